package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdCallbackHandler;
import app.dispatch.CallbackDispatcher;
import splash.SplashAdStandIn;

/**
 * Base of a splash screen that may show a splash ad; when it is over the app goes on to its
 * main screen, which the subclass names.
 */
public abstract class ADBaseSplashActivity extends AppCompatActivity {

    private static final String SPLASH_AD_ID = "splash";

    /** The screen to open after the splash. */
    protected abstract Class<? extends Activity> getMainActivityClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // The gate completes the handler at once unless the ad may be shown; the handler then
        // calls goToMainActivity.
        new CallbackDispatcher(new SplashAdStandIn(), 0)
                .showSplashAd(this, container, SPLASH_AD_ID, new AdCallbackHandler(this, 0));
    }

    public void goToMainActivity() {
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }
}
