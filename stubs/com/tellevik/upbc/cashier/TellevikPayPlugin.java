// Stand-in for the payment cashier SDK com.tellevik.upbc.cashier (not served by any registry):
// opens the chosen channel's payment app on the payment address, as an ACTION_VIEW Intent.
package com.tellevik.upbc.cashier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TellevikPayPlugin {

    /** The request code of a UnionPay payment, whose answer comes back to the host Activity. */
    public static final int REQUEST_CODE_CUPPAY = 10;

    public static TellevikPayResult sendPayRequest(Context context, TellevikPayRequest request) {
        if (request.payChannel == TellevikPayChannel.WXPAY && TellevikPayConfig.builder().getWxAppId() == null) {
            return new TellevikPayResult(TellevikPayResult.FAIL, "未配置微信支付");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.chnlUrl));
        if (!(context instanceof Activity)) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (request.payChannel == TellevikPayChannel.CUPPAY) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_CUPPAY);
        } else {
            context.startActivity(intent);
        }
        return new TellevikPayResult(TellevikPayResult.PAYING, "已打开" + request.payChannel + "支付");
    }
}
