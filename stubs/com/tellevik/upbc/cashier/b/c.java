// Stand-in for the payment cashier SDK com.tellevik.upbc.cashier (not served by any registry):
// the cashier, a dialog with one row per channel left; its pay button opens the chosen channel.
package com.tellevik.upbc.cashier.b;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.tellevik.upbc.cashier.TellevikEnv;
import com.tellevik.upbc.cashier.TellevikPayChannel;
import com.tellevik.upbc.cashier.TellevikPayConfig;
import com.tellevik.upbc.cashier.TellevikPayListener;
import com.tellevik.upbc.cashier.TellevikPayPlugin;
import com.tellevik.upbc.cashier.TellevikPayRequest;
import com.tellevik.upbc.cashier.TellevikPayResult;
import com.tellevik.upbc.cashier.b.d.d;
import com.tellevik.upbc.cashier.c.b;
import com.tellevik.upbc.cashier.layout.ListItemView;

import java.util.ArrayList;
import java.util.List;

public class c {

    private static final d[] CHANNELS = {
            new d(TellevikPayChannel.WXPAY, android.R.drawable.sym_action_chat, "微信支付"),
            new d(TellevikPayChannel.ALIPAY, android.R.drawable.ic_menu_send, "支付宝"),
            new d(TellevikPayChannel.CUPPAY, android.R.drawable.ic_menu_agenda, "云闪付"),
    };

    private final Context context;
    private final TellevikPayRequest request;
    private final TellevikPayListener listener;
    private d chosen;

    public c(Context context, TellevikPayRequest request, TellevikPayListener listener) {
        this.context = context;
        this.request = request;
        this.listener = listener;
    }

    public void a() {
        TellevikPayConfig config = TellevikPayConfig.builder();
        List<ListItemView<d>> rows = new ArrayList<>();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = com.tellevik.upbc.cashier.c.d.px(16);
        for (d item : CHANNELS) {
            if (config.getPayChannelSet().contains(item.channel)
                    || item.channel == TellevikPayChannel.WXPAY && config.getWxAppId() == null) {
                continue;
            }
            ListItemView<d> row = new ListItemView<>(context, item);
            row.setPadding(pad, 0, pad, 0);
            row.setMinimumHeight(com.tellevik.upbc.cashier.c.d.px(56));
            if (config.getEnv() == TellevikEnv.TEST) {
                row.setTag("测试环境");
            }
            row.setOnClickListener(v -> choose(rows, item));
            rows.add(row);
            chosen = chosen == null ? item : chosen;
            list.addView(row);
        }
        if (rows.isEmpty()) {
            listener.onTellevikPayResult(new TellevikPayResult(TellevikPayResult.FAIL, "没有可用的支付渠道"), null);
            return;
        }
        choose(rows, chosen);
        new AlertDialog.Builder(context)
                .setTitle(b.label())
                .setView(list)
                .setPositiveButton("支付", (dialog, which) -> {
                    request.payChannel = chosen.channel;
                    listener.onTellevikPayResult(TellevikPayPlugin.sendPayRequest(context, request), chosen.b());
                })
                .setOnCancelListener(dialog -> listener.onTellevikPayResult(
                        new TellevikPayResult(TellevikPayResult.CANCEL, "用户取消支付"), null))
                .show();
    }

    private void choose(List<ListItemView<d>> rows, d item) {
        chosen = item;
        for (ListItemView<d> row : rows) {
            row.setSelected(item);
        }
    }
}
