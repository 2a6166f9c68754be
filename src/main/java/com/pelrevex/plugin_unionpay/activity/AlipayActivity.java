package com.pelrevex.plugin_unionpay.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.pelrevex.plugin_unionpay.XmUnionPayModule;

public class AlipayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().getData() != null) {

            Uri uri = getIntent().getData();

            JSONObject jSONObject = new JSONObject();
            jSONObject.put("payWay", "支付宝");
            jSONObject.put("errCode", uri.getQueryParameter("errCode"));
            jSONObject.put("errStr", uri.getQueryParameter("errStr"));

            XmUnionPayModule.onCallbackPayResult(jSONObject, true, "支付结果", true);

            finish();
        }
    }
}
