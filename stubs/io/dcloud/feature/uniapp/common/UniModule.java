// Stand-in for the uni-app runtime (not served by any registry): the base class of a native
// module. The host sets mUniSDKInstance and passes its Activity results on to the module.
package io.dcloud.feature.uniapp.common;

import android.content.Intent;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {

    public UniSDKInstance mUniSDKInstance;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
