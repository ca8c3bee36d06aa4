// Stands in for the GroMore mediation SDK's custom GDT banner ad.
package gdtcustom;

import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerAd extends CustomAd {
    public UnifiedBannerView bannerView;
}
