/*
 * Connects the five views of one inflated layout to the fields of ActivityFavoritesBinding and
 * binds no variables. The root constructor gets a view array keyed by sViewsWithIds. The private
 * constructor casts its entries to a TextView, two ImageViews, a LinearLayout and a
 * StkRecycleView, and the last constructor hands them to the superclass. mDirtyFlags is the one
 * shared state: invalidateAll raises it, executeBindings clears it and hasPendingBindings reads
 * it, each under a lock on this object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityFavoritesBindingImpl extends ActivityFavoritesBinding {

    /**
     * Keys are layout view ids and values are the slot numbers 1 to 5, one per view the
     * constructors take.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362308, 1);
        sViewsWithIds.put(2131362310, 2);
        sViewsWithIds.put(2131362309, 3);
        sViewsWithIds.put(2131363474, 4);
        sViewsWithIds.put(2131363129, 5);
    }

    public long mDirtyFlags;

    /**
     * Builds the binding over an inflated layout: the views are found through sViewsWithIds.
     */
    public ActivityFavoritesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingViews.inIdOrder(root, sViewsWithIds));
    }

    /**
     * An entry whose type differs from its cast throws ClassCastException, and an array shorter
     * than five throws ArrayIndexOutOfBoundsException.
     */
    private ActivityFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, View[] views) {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (TextView) views[0], (ImageView) views[1], (ImageView) views[2],
                (LinearLayout) views[3], (StkRecycleView) views[4]);
    }

    public ActivityFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView,
            ImageView imageView, ImageView imageView2, LinearLayout linearLayout, StkRecycleView recycleView) {
        super(bindingComponent, root, textView, imageView, imageView2, linearLayout, recycleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (ActivityFavoritesBindingImpl.this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ActivityFavoritesBindingImpl.this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (ActivityFavoritesBindingImpl.this) {
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released; the base class schedules the rebind that leads back to
        // executeBindings.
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
