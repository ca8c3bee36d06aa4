/*
 * Builder gathers permission names, mapping the maker's media name to the platform ones for the
 * running Android version, and request() works out which are still missing. Missing permissions
 * are asked through a one-off ActivityResultRegistry entry on the top ComponentActivity, whose
 * handler unregisters it and then calls onGranted only if every asked permission came back
 * granted, otherwise onRefused. callback must be set before request(), as every path calls it.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions: permission(...).reqPermissionDesc(...).callback(...).request(). The
 * callback's onGranted runs at once when everything is already granted, otherwise after the
 * user grants the request made through the current activity; its onDenied runs when they are
 * refused.
 */
public class StkPermissionHelper {

    /** The maker's name for "read the user's pictures and videos". */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /**
     * Gives each request its own registry key, e.g. "stk_permission_3" for the third, so
     * overlapping requests on one activity do not collide.
     */
    private static final AtomicInteger sNextRequest = new AtomicInteger();

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    public static class Builder {
        private final List<String> permissions = new ArrayList<>();
        private String desc;
        private ACallback callback;

        Builder(String... names) {
            for (String name : names) {
                // E.g. on API 33 the media name becomes READ_MEDIA_IMAGES plus READ_MEDIA_VIDEO
                // and below it READ_EXTERNAL_STORAGE; any other name passes through unchanged.
                if (ACCESS_IMAGE_VIDEO.equals(name)) {
                    // Android 13 split storage reading into per-media permissions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                        permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    permissions.add(name);
                }
            }
        }

        /** Why the app needs the permissions; shown when the user refuses. */
        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            Activity activity = ActivityUtils.getTopActivity();
            // Without a top activity the check still runs against the app context, but a missing
            // permission then ends in onRefused.
            Context context = activity != null ? activity : Utils.getApp();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // With nothing missing, including an empty list, onGranted runs synchronously and no
            // system dialog appears.
            if (missing.isEmpty()) {
                callback.onGranted();
                return;
            }
            if (!(activity instanceof ComponentActivity)) {
                // Nothing on screen can ask the user.
                onRefused();
                return;
            }
            // Registering straight on the registry rather than through registerForActivityResult
            // allows this after the activity has started.
            String key = "stk_permission_" + sNextRequest.incrementAndGet();
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        // Unregistering first frees the key, since this registration has no
                        // lifecycle owner to remove it.
                        launcher[0].unregister();
                        if (allGranted(result, missing)) {
                            callback.onGranted();
                        } else {
                            onRefused();
                        }
                    });
            launcher[0].launch(missing.toArray(new String[0]));
        }

        private static boolean allGranted(Map<String, Boolean> result, List<String> asked) {
            for (String permission : asked) {
                // A permission missing from the result map counts as refused, just like a false
                // entry.
                if (!Boolean.TRUE.equals(result.get(permission))) {
                    return false;
                }
            }
            return true;
        }

        private void onRefused() {
            // The toast is skipped when desc is null or empty; onDenied runs either way.
            if (!TextUtils.isEmpty(desc)) {
                ToastUtils.showShort(desc);
            }
            callback.onDenied();
        }
    }
}
