package stark.common.basic.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClickDispatcher;
import stark.common.basic.event.EventStatProxy;

/**
 * Activity base whose view clicks are counted by the event stat before the screen handles them
 * in onClickCallback.
 */
public abstract class BaseActivity1 extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Kind 2 makes ClickDispatcher hand the stat's OK back to this activity.
        EventStatProxy.getInstance().statClick(this, new ClickDispatcher(2, this, v));
    }

    /** The screen's own click handling. */
    public void onClickCallback(View v) {
    }

    /** Runs when the stat has accepted the click on v. */
    public static void handleStatOk(BaseActivity1 activity, View v) {
        activity.onClickCallback(v);
    }
}
