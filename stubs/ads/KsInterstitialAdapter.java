// Stands in for the Kuaishou interstitial adapter of the ad mediation.
package ads;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialAdapter {
    /** Null until the ad has loaded. */
    public KsInterstitialAd interstitialAd;
    public boolean isMuted;
}
