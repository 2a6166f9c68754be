// Stand-in for the payment cashier SDK com.tellevik.upbc.cashier (not served by any registry):
// one channel of the cashier, which ListItemView shows: a() its icon, b() its name.
package com.tellevik.upbc.cashier.b.d;

import com.tellevik.upbc.cashier.TellevikPayChannel;

public class d {

    public final TellevikPayChannel channel;
    private final int icon;
    private final String name;

    public d(TellevikPayChannel channel, int icon, String name) {
        this.channel = channel;
        this.icon = icon;
        this.name = name;
    }

    public int a() {
        return icon;
    }

    public String b() {
        return name;
    }
}
