package flc.ast;

import android.app.Activity;

import stark.common.core.splash.ADBaseSplashActivity;

/** The launcher: the splash screen, after which the home screen opens. */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected Class<? extends Activity> getMainActivityClass() {
        return HomeActivity.class;
    }
}
