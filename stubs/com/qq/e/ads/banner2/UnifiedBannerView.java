// Stands in for the GDT (Tencent ads) SDK's UnifiedBannerView: a loaded banner with its price.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    private final int ecpm;
    private final String ecpmLevel;

    /** The price and price level are what the ad network quoted for this banner. */
    public UnifiedBannerView(Context context, int ecpm, String ecpmLevel) {
        super(context);
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
