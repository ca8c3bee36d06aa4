/*
 * Fills the four views of ActivityTransFavBinding from an inflated layout and binds no variables.
 * The root constructor gets a view array keyed by sViewsWithIds. The private one casts entries 0
 * to 3 to TextView, ImageView, ImageView and StkRecycleView, and the public one passes them on.
 * mDirtyFlags records a pending rebind under a lock on this object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityTransFavBindingImpl extends ActivityTransFavBinding {

    /**
     * Its four ids and slot numbers are the same as the first four entries in the map of
     * ActivityFavoritesBindingImpl.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362308, 1);
        sViewsWithIds.put(2131362310, 2);
        sViewsWithIds.put(2131362309, 3);
        sViewsWithIds.put(2131363474, 4);
    }

    public long mDirtyFlags;

    /**
     * Builds the binding over an inflated layout: the views are found through sViewsWithIds.
     */
    public ActivityTransFavBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingViews.inIdOrder(root, sViewsWithIds));
    }

    /**
     * Entries 1 and 2 are both ImageView, so their order decides which becomes backIcon and which
     * becomes favIcon.
     */
    private ActivityTransFavBindingImpl(DataBindingComponent bindingComponent, View root, View[] views) {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (TextView) views[0], (ImageView) views[1], (ImageView) views[2],
                (StkRecycleView) views[3]);
    }

    public ActivityTransFavBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView,
            ImageView imageView, ImageView imageView2, StkRecycleView recycleView) {
        super(bindingComponent, root, textView, imageView, imageView2, recycleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (ActivityTransFavBindingImpl.this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ActivityTransFavBindingImpl.this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (ActivityTransFavBindingImpl.this) {
            mDirtyFlags = 1L;
        }
        // Requested after the lock is released; executeBindings then clears the flag when the
        // rebind runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
