// Stand-in for the payment cashier SDK com.tellevik.upbc.cashier (not served by any registry):
// the payment channels; CASHIER lets the user choose one of the others.
package com.tellevik.upbc.cashier;

public enum TellevikPayChannel {
    WXPAY, ALIPAY, CUPPAY, CASHIER
}
