// Stands in for the ad SDK's splash ad provider. No ad service is reached here, so no ad is ever
// ready and the splash ad is over at once.
package splash;

import android.widget.FrameLayout;

import app.ads.AdCallbackHandler;
import stark.common.core.splash.ADBaseSplashActivity;

public class SplashAdStandIn implements SplashAdProvider {

    @Override
    public boolean isAdReady() {
        return false;
    }

    @Override
    public void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, AdCallbackHandler callback) {
        callback.onComplete();
    }
}
