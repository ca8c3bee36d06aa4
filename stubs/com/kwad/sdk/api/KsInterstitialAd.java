// Stands in for the Kuaishou ads SDK's KsInterstitialAd: a loaded interstitial ad.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
