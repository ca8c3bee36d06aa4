// Stands in for the ad mediation's GDT interstitial adapter.
package app.tasks;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class GdtInterstitialAdapter {
    /** Null until the ad has loaded. */
    public UnifiedInterstitialAD interstitialAd;
}
