package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application. Library manifests are not merged into this build, so utilcode's own
 * start-up provider never runs: Utils.init gives Utils.getApp(), ToastUtils, SPUtils and the other
 * utilcode helpers their context here.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
