// Stand-in for the payment cashier SDK com.tellevik.upbc.cashier (not served by any registry):
// the one configuration: the environment, the WeChat app id and the channels filtered out.
package com.tellevik.upbc.cashier;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public class TellevikPayConfig {

    private static final TellevikPayConfig CONFIG = new TellevikPayConfig();

    private TellevikEnv env = TellevikEnv.TEST;
    private String wxAppId;
    private final Set<TellevikPayChannel> payChannelSet = EnumSet.noneOf(TellevikPayChannel.class);

    public static TellevikPayConfig builder() {
        return CONFIG;
    }

    public TellevikPayConfig env(TellevikEnv env) {
        this.env = env;
        return this;
    }

    public TellevikEnv getEnv() {
        return env;
    }

    /** The WeChat app id that WXPAY needs; the payment apps themselves are not here. */
    public TellevikPayConfig createWXAPI(Context context, String appId) {
        this.wxAppId = appId;
        return this;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public Set<TellevikPayChannel> getPayChannelSet() {
        return payChannelSet;
    }

    public TellevikPayConfig filter(TellevikPayChannel channel) {
        payChannelSet.add(channel);
        return this;
    }
}
