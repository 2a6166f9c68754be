// Stand-in for the uni-app runtime (not served by any registry): the instance that a module
// belongs to, which hands the module its host's Context.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance {

    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
