// Stands in for the ad SDK's splash ad provider.
package splash;

import android.widget.FrameLayout;

import app.ads.AdCallbackHandler;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdProvider {
    boolean isAdReady();

    /** Shows the splash ad in container; callback.onComplete() is called when it is over. */
    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, AdCallbackHandler callback);
}
