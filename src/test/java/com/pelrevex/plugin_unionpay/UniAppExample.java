package com.pelrevex.plugin_unionpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Plays uni-app, which is not here: calls iniSDK with the JSON options of -Dinit and sendPayRequest
 * with those of -Dpay, pays in the cashier if one opens, and prints what the module answers and
 * which payment Intent it started. A payment started for a result gets -DpayResult back.
 */
@RunWith(RobolectricTestRunner.class)
public class UniAppExample {

    @Test
    public void run() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        System.out.println("iniSDK: " + JSON.toJSONString(host.module.iniSDK(JSON.parseObject(System.getProperty("init")))));
        host.module.sendPayRequest(JSON.parseObject(System.getProperty("pay")), host.callback);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog cashier = ShadowAlertDialog.getLatestAlertDialog();
        if (cashier != null && cashier.isShowing()) {
            System.out.println("cashier: paying with the selected channel");
            cashier.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        if (started != null) {
            System.out.println("started: " + started.intent.getAction() + " " + started.intent.getData()
                    + ", requestCode " + started.requestCode);
        }
        if (started != null && started.requestCode >= 0) {
            shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK,
                    new Intent().putExtra("pay_result", System.getProperty("payResult", "success")));
        }
        host.invoked.forEach(data -> System.out.println("callback invoke: " + data));
        host.keptAlive.forEach(data -> System.out.println("callback invokeAndKeepAlive: " + JSON.toJSONString(data)));
    }
}
