/*
 * Bridges a uni-app JS page to the cashier payment SDK. iniSDK picks the test or production
 * environment and an optional WeChat app id, once per module instance. sendPayRequest checks its
 * options, keeps the JS callback in a static field, and then either starts one channel directly or
 * opens the cashier with a filtered channel set. Results come back through onCallbackPayResult
 * from three callers: onActivityResult for the CUPPAY request code, onTellevikPayResult as the
 * cashier listener, and AlipayActivity. Because the callback is static, each accepted
 * sendPayRequest replaces the callback from the one before.
 */
package com.pelrevex.plugin_unionpay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellevik.upbc.cashier.TellevikEnv;
import com.tellevik.upbc.cashier.TellevikPayChannel;
import com.tellevik.upbc.cashier.TellevikPayConfig;
import com.tellevik.upbc.cashier.TellevikPayListener;
import com.tellevik.upbc.cashier.TellevikPayPlugin;
import com.tellevik.upbc.cashier.TellevikPayRequest;
import com.tellevik.upbc.cashier.TellevikPayResult;
import com.tellevik.upbc.cashier.b.c;
import com.tellevik.upbc.cashier.c.b;
import com.tellevik.upbc.cashier.c.d;
import com.taobao.weex.bridge.JSCallback;
import com.pelrevex.plugin_unionpay.model.Result;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class XmUnionPayModule extends UniModule implements TellevikPayListener {

    /**
     * Set before the options are examined, so every later call on this instance returns the
     * "already initialized" result, however the first call ended.
     */
    private boolean initSDK = false;

    /**
     * Static so that AlipayActivity can reach it through onCallbackPayResult without a module
     * instance; only one pending JS callback exists at a time.
     */
    private static UniJSCallback callback;

    /**
     * With uiThread false the method returns its Result to JS as the call's value rather than
     * through a callback.
     */
    @UniJSMethod(uiThread = false)
    public Result iniSDK(JSONObject options) {

        if (initSDK) {
            return new Result(true, "已经完成初始化，请不要重复初始化！");
        }

        initSDK = true;

        // Null or empty options fall back to the test environment with no WeChat setup.
        if (options == null || options.isEmpty()) {
            // 默认初始化为测试环境
            TellevikPayConfig.builder().env(TellevikEnv.TEST);
            return new Result(true, "初始化成功，当前为不包含微信支付的测试环境");
        }

        // 配置环境
        if ("PRO".equalsIgnoreCase(options.getString("env"))) {
            TellevikPayConfig.builder().env(TellevikEnv.PRO);
        } else {
            TellevikPayConfig.builder().env(TellevikEnv.TEST);
        }

        // 配置微信
        String appId = options.getString("wx_appid");
        // A missing or empty wx_appid still counts as success, only without WeChat; otherwise the
        // application context registers the WeChat API.
        if (TextUtils.isEmpty(appId)) {
            return new Result(true, "初始化成功，当前未配置微信支付环境");
        }
        TellevikPayConfig.builder().createWXAPI(mUniSDKInstance.getContext().getApplicationContext(), appId);

        return new Result(true, "初始化成功，当前已配置微信支付环境");
    }

    /**
     * Each failed check reports through invoke2Web as a JSON string and returns before the static
     * callback is replaced, so an earlier pending callback is left alone.
     */
    @UniJSMethod(uiThread = true)
    public void sendPayRequest(JSONObject options, UniJSCallback callback) {

        if (options == null || options.isEmpty()) {
            invoke2Web(callback, false, "参数错误，请传入JSON参数！");
            return;
        }

        // 支付地址
        String chnlUrl = options.getString("chnlUrl");
        if (TextUtils.isEmpty(chnlUrl)) {
            invoke2Web(callback, false, "chnlUrl参数错误，不能为空！");
            return;
        }

        // 支付渠道
        String payChannel = options.getString("payChannel");
        if (TextUtils.isEmpty(payChannel)) {
            invoke2Web(callback, false, "payChannel参数错误，不能为空！");
            return;
        }

        TellevikPayRequest request = new TellevikPayRequest();
        request.chnlUrl = chnlUrl;

        XmUnionPayModule.callback = callback;

        // Case-sensitive, so "wxpay" or any other unlisted value goes to the cashier branch.
        switch (payChannel) {
            case "WXPAY":
                request.payChannel = TellevikPayChannel.WXPAY;
                TellevikPayPlugin.sendPayRequest(mUniSDKInstance.getContext(), request);
                break;
            case "ALIPAY":
                request.payChannel = TellevikPayChannel.ALIPAY;
                TellevikPayPlugin.sendPayRequest(mUniSDKInstance.getContext(), request);
                break;
            case "CUPPAY":
                request.payChannel = TellevikPayChannel.CUPPAY;
                TellevikPayPlugin.sendPayRequest(mUniSDKInstance.getContext(), request);
                break;
            // The channel set is cleared first so filters from an earlier call don't carry over;
            // getBooleanValue yields false for a missing key. For example, {enableAli:true}
            // filters out WXPAY and CUPPAY.
            default:
                request.payChannel = TellevikPayChannel.CASHIER;

                TellevikPayConfig.builder().getPayChannelSet().clear();
                if (!options.getBooleanValue("enableWx")) {
                    TellevikPayConfig.builder().filter(TellevikPayChannel.WXPAY);
                }
                if (!options.getBooleanValue("enableAli")) {
                    TellevikPayConfig.builder().filter(TellevikPayChannel.ALIPAY);
                }
                if (!options.getBooleanValue("enableCup")) {
                    TellevikPayConfig.builder().filter(TellevikPayChannel.CUPPAY);
                }

                // 收银台模式动态配置渠道
                sendCashierPayRequest(mUniSDKInstance.getContext(), this, request);
                break;
        }
    }

    /**
     * Calls d.a and b.a with the context, then builds c from the request and listener and calls
     * its a(); the module passes itself as the listener so that onTellevikPayResult receives the
     * outcome.
     */
    public static void sendCashierPayRequest(Context context, TellevikPayListener listener, TellevikPayRequest request) {
        d.a(context);
        b.a(context);
        new c(context, request, listener).a();
    }

    /**
     * Does nothing when no callback is stored. Keep-alive leaves the callback usable for further
     * results, while the one-shot path clears it after one invoke; every caller shown passes true.
     */
    public static void onCallbackPayResult(JSONObject resultData, boolean success, String msg, boolean isKeepAlive) {
        if (callback != null) {
            if (isKeepAlive) {
                // 可以多次返回
                callback.invokeAndKeepAlive(new Result(success, msg, resultData));
            } else {
                // 只能返回一次
                callback.invoke(new Result(success, msg, resultData));
                callback = null;
            }
        }
    }

    /**
     * The variants without data send a JSON string, and those with data send the Result object
     * itself; a null callback is ignored.
     */
    protected void invoke2Web(JSCallback callback, boolean success, String msg) {
        if (callback != null) {
            callback.invoke(JSON.toJSONString(new Result(success, msg)));
        }
    }

    protected void invoke2Web(JSCallback callback, boolean success, String msg, Object data) {
        if (callback != null) {
            callback.invoke(new Result(success, msg, data));
        }
    }

    /**
     * Same as invoke2Web, but the JS callback stays alive for later invocations.
     */
    protected void invoke2WebKeepAlive(JSCallback callback, boolean success, String msg) {
        if (callback != null) {
            callback.invokeAndKeepAlive(JSON.toJSONString(new Result(success, msg)));
        }
    }

    protected void invoke2WebKeepAlive(JSCallback callback, boolean success, String msg, Object data) {
        if (callback != null) {
            callback.invokeAndKeepAlive(new Result(success, msg, data));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only the CUPPAY request code is turned into a payment result; other codes reach only the
        // superclass.
        if (requestCode != TellevikPayPlugin.REQUEST_CODE_CUPPAY) {
            return;
        }

        JSONObject resultData = new JSONObject();
        resultData.put("payWay", "云闪付");

        // The success flag is true on every path here, and the real outcome travels in errStr,
        // even when no extras came back.
        if (data == null || data.getExtras() == null) {
            resultData.put("errStr", "云闪付支付结果为空");
            onCallbackPayResult(resultData, true, "支付结果", true);
            return;
        }

        // Compared case-insensitively; a null or unknown pay_result maps to the abnormal-status
        // text.
        String payResult = data.getExtras().getString("pay_result");
        if ("success".equalsIgnoreCase(payResult)) {
            resultData.put("errStr", "支付成功");
        } else if ("fail".equalsIgnoreCase(payResult)) {
            resultData.put("errStr", "支付失败");
        } else if ("cancel".equalsIgnoreCase(payResult)) {
            resultData.put("errStr", "支付取消");
        } else {
            resultData.put("errStr", "状态异常");
        }

        onCallbackPayResult(resultData, true, "支付结果", true);
    }

    @Override
    public void onTellevikPayResult(TellevikPayResult tellevikPayResult, String msg) {

        // errCode takes the SDK status, errStr its message, and otherMsg the listener's separate
        // msg argument.
        JSONObject resultData = new JSONObject();
        resultData.put("payWay", "收银台");
        resultData.put("errCode", tellevikPayResult.getStatus());
        resultData.put("errStr", tellevikPayResult.getMsg());
        resultData.put("otherMsg", msg);

        onCallbackPayResult(resultData, true, "支付状态", true);
    }

}
