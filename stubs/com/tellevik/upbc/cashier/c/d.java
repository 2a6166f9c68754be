// Stand-in for the payment cashier SDK com.tellevik.upbc.cashier (not served by any registry):
// keeps the screen density, which the cashier's rows are sized by.
package com.tellevik.upbc.cashier.c;

import android.content.Context;

public class d {

    private static float density = 1f;

    public static void a(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int px(int dp) {
        return Math.round(dp * density);
    }
}
