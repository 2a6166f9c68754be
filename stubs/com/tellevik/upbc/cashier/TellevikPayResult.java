// Stand-in for the payment cashier SDK com.tellevik.upbc.cashier (not served by any registry):
// one report of the cashier: a status and a message.
package com.tellevik.upbc.cashier;

public class TellevikPayResult {

    public static final String PAYING = "PAYING";
    public static final String FAIL = "FAIL";
    public static final String CANCEL = "CANCEL";

    private final String status;
    private final String msg;

    public TellevikPayResult(String status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
