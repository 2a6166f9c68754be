// Stand-in for the uni-app runtime (not served by any registry): the JS callback that the
// runtime hands to a module method.
package io.dcloud.feature.uniapp.bridge;

import com.taobao.weex.bridge.JSCallback;

public interface UniJSCallback extends JSCallback {
}
