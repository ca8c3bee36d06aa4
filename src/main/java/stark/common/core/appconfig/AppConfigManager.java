package stark.common.core.appconfig;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's ad configuration, kept in its own preferences file. A fresh install has ads on and
 * the splash ad on.
 */
public class AppConfigManager {

    public static final String PREFS = "stk_app_config";
    /** true when the user or the server has turned ads off. */
    public static final String KEY_AD_CLOSED = "ad_closed";
    /** false when the splash ad is switched off. */
    public static final String KEY_SPLASH_AD_ON = "splash_ad_on";

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Ads are closed for the whole app at once, so the asking activity does not change the answer. */
    public boolean isAdClosed(Activity activity) {
        return prefs().getBoolean(KEY_AD_CLOSED, false);
    }

    public boolean isSplashAdOn() {
        return prefs().getBoolean(KEY_SPLASH_AD_ON, true);
    }
}
