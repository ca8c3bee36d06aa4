/*
 * Once the permission is granted, it starts ShootActivity's camera view set-up.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ShootPermissionCallback extends StkPermissionHelper.ACallback {
    public final ShootActivity activity;

    public ShootPermissionCallback(ShootActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        ShootActivity.invokeInitCameraView(activity);
    }
}
