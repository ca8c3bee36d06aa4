package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of a splash screen that may show a splash ad; when it is over the app goes on to its
 * main screen, which the subclass names.
 */
public abstract class ADBaseSplashActivity extends AppCompatActivity {

    /** The screen to open after the splash. */
    protected abstract Class<? extends Activity> getMainActivityClass();

    public void goToMainActivity() {
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }
}
