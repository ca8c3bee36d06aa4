package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClickDispatcher;
import stark.common.basic.event.EventStatProxy;

/**
 * Activity base whose view clicks are counted by the event stat before the screen handles them
 * in onClickCallback.
 */
public abstract class BaseActivity1 extends AppCompatActivity implements View.OnClickListener {

    private ProgressDialog mDialog;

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

    /** Shows a blocking progress message; a second call only changes the text. */
    public void showDialog(String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    /** Safe to call when no dialog is showing: the translate callbacks dismiss unconditionally. */
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
