// Stand-in for the uni-app runtime's weex bridge (not served by any registry): a callback to JS
// that either answers once, or answers and stays alive for more answers.
package com.taobao.weex.bridge;

public interface JSCallback {

    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
