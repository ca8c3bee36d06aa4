// Stands in for the GDT (Tencent ads) SDK's UnifiedInterstitialAD: a loaded interstitial ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

public interface UnifiedInterstitialAD {
    void showFullScreenAD(Activity activity);
}
