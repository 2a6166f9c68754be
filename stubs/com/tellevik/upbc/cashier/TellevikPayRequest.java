// Stand-in for the payment cashier SDK com.tellevik.upbc.cashier (not served by any registry):
// a payment: the channel's payment address and the channel.
package com.tellevik.upbc.cashier;

public class TellevikPayRequest {
    public String chnlUrl;
    public TellevikPayChannel payChannel;
}
