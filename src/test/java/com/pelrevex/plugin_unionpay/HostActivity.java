package com.pelrevex.plugin_unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the uni-app host for the example and the tests: it holds the module, keeps what reaches
 * the callback and passes its Activity results on to the module.
 */
public class HostActivity extends Activity {

    public final XmUnionPayModule module = new XmUnionPayModule();
    public final List<Object> invoked = new ArrayList<>();
    public final List<Object> keptAlive = new ArrayList<>();
    public final UniJSCallback callback = new UniJSCallback() {
        @Override
        public void invoke(Object data) {
            invoked.add(data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            keptAlive.add(data);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        module.mUniSDKInstance = new UniSDKInstance(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        module.onActivityResult(requestCode, resultCode, data);
    }
}
