// Stand-in for the payment cashier SDK com.tellevik.upbc.cashier (not served by any registry):
// the environment that payments run in.
package com.tellevik.upbc.cashier;

public enum TellevikEnv {
    TEST, PRO
}
