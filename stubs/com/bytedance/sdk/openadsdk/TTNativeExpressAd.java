// Stands in for the Pangle SDK's TTNativeExpressAd: an express (server-rendered) ad.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    void render();
}
