/*
 * Receives the Alipay return URI, copies its errCode and errStr query parameters into a keep-alive
 * result, and forwards it through the module's static callback before closing.
 */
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

        // Without intent data the activity neither reports a result nor calls finish; a missing
        // query parameter is stored as null.
        if (getIntent() != null && getIntent().getData() != null) {

            Uri uri = getIntent().getData();

            JSONObject resultData = new JSONObject();
            resultData.put("payWay", "支付宝");
            resultData.put("errCode", uri.getQueryParameter("errCode"));
            resultData.put("errStr", uri.getQueryParameter("errStr"));

            XmUnionPayModule.onCallbackPayResult(resultData, true, "支付结果", true);

            finish();
        }
    }
}
