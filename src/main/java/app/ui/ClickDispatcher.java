/*
 * Routes list item clicks and stat-OK callbacks to static handlers on the host screens, choosing
 * the handler by kind. The code casts target and extra to the types that the chosen handler
 * expects. The kind given to the constructor must therefore match the objects passed in, or the
 * first callback throws ClassCastException.
 */
package app.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.camera.kit.BaseCameraKitActivity;
import com.valtaza.camera.kit.adapter.CameraKitAdapter;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class ClickDispatcher implements OnItemClickListener, IEventStat.IStatEventCallback {
    /**
     * Picks the route. For item clicks, 0 goes to the about screen and any other value goes to the
     * camera kit screen. For stat callbacks, 2 goes to BaseActivity1 and any other value goes to
     * BaseNoModelFragment.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.kind != 0) {
            BaseCameraKitActivity.handleItemClick(
                    (BaseCameraKitActivity) target,
                    (CameraKitAdapter) extra,
                    adapter,
                    view,
                    position
            );
        } else {
            DefAboutActivity.handleItemClick(
                    (DefAboutActivity) target,
                    (DefAboutItemAdapter) extra,
                    adapter,
                    view,
                    position
            );
        }
    }

    @Override
    public void onStatOKCb() {
        // Kinds 0 and 1 both land in this branch, so extra must be a View and target a
        // BaseNoModelFragment whenever such a dispatcher is used as a stat callback.
        if (this.kind != 2) {
            BaseNoModelFragment.handleStatOk(
                    (BaseNoModelFragment) target,
                    (View) extra
            );
        } else {
            BaseActivity1.handleStatOk(
                    (BaseActivity1) target,
                    (View) extra
            );
        }
    }
}
