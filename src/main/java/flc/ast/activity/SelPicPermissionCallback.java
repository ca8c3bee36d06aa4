/*
 * Once the permission is granted, it starts SelPicActivity's picture loading.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPicActivity activity;

    public SelPicPermissionCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SelPicActivity.loadPictures(activity);
    }
}
