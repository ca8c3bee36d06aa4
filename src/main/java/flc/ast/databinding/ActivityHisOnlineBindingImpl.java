/*
 * Connects nine views of one inflated layout to ActivityHisOnlineBinding and binds no variables.
 * The root constructor gets a view array keyed by sViewsWithIds. The private constructor casts
 * four ImageViews, a RelativeLayout and four TextViews out of it, and the public one passes them
 * to the superclass. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under
 * a lock on this object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityHisOnlineBindingImpl extends ActivityHisOnlineBinding {

    /**
     * Ten ids map to slots 1 to 10, one more than the nine views the constructors take.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362313, 1);
        sViewsWithIds.put(2131363147, 2);
        sViewsWithIds.put(2131363648, 3);
        sViewsWithIds.put(2131362296, 4);
        sViewsWithIds.put(2131363695, 5);
        sViewsWithIds.put(2131362371, 6);
        sViewsWithIds.put(2131363669, 7);
        sViewsWithIds.put(2131362346, 8);
        sViewsWithIds.put(2131363732, 9);
        sViewsWithIds.put(2131363345, 10);
    }

    public long mDirtyFlags;

    /**
     * Builds the binding over an inflated layout: the views are found through sViewsWithIds.
     */
    public ActivityHisOnlineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingViews.inIdOrder(root, sViewsWithIds));
    }

    /**
     * Indices run 0 to 4, then 6 to 9, so the array needs at least ten entries even though index 5
     * is never read; a wrongly typed entry throws ClassCastException.
     */
    private ActivityHisOnlineBindingImpl(DataBindingComponent bindingComponent, View root, View[] views) {
        // Ascending ids are the constructor order. Id 2131363345 has no constructor view and is
        // passed over.
        this(bindingComponent, root, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2],
                (ImageView) views[3], (RelativeLayout) views[4], (TextView) views[6], (TextView) views[7],
                (TextView) views[8], (TextView) views[9]);
    }

    public ActivityHisOnlineBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, RelativeLayout relativeLayout,
            TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, imageView, imageView2, imageView3, imageView4, relativeLayout, textView,
                textView2, textView3, textView4);
    }

    @Override
    public final void executeBindings() {
        synchronized (ActivityHisOnlineBindingImpl.this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ActivityHisOnlineBindingImpl.this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (ActivityHisOnlineBindingImpl.this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock; the base class schedules the rebind, and executeBindings later
        // sets the flag back to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without keeping the object.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
