// Stand-in for the payment cashier SDK com.tellevik.upbc.cashier (not served by any registry):
// keeps the application's label, which titles the cashier.
package com.tellevik.upbc.cashier.c;

import android.content.Context;

public class b {

    private static CharSequence label = "";

    public static void a(Context context) {
        label = context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    public static CharSequence label() {
        return label;
    }
}
