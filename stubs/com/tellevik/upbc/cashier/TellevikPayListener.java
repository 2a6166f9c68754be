// Stand-in for the payment cashier SDK com.tellevik.upbc.cashier (not served by any registry):
// what the cashier reports to.
package com.tellevik.upbc.cashier;

public interface TellevikPayListener {
    void onTellevikPayResult(TellevikPayResult result, String msg);
}
