/*
 * Fills the two views of ActivitySelPicBinding from an inflated layout, binding no variables. The
 * root constructor gets a view array keyed by sViewsWithIds. The private one casts entry 0 to
 * TextView and entry 1 to StkRecycleView, and the public one passes both to the superclass.
 * mDirtyFlags tracks a pending rebind under a lock on this object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding {

    /**
     * Two ids map to slots 1 and 2, matching the two view fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362341, 1);
        sViewsWithIds.put(2131363479, 2);
    }

    public long mDirtyFlags;

    /**
     * Builds the binding over an inflated layout: the views are found through sViewsWithIds.
     */
    public ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingViews.inIdOrder(root, sViewsWithIds));
    }

    private ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root, View[] views) {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (TextView) views[0], (StkRecycleView) views[1]);
    }

    public ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView,
            StkRecycleView recycleView) {
        super(bindingComponent, root, textView, recycleView);
    }

    /**
     * With no expressions to evaluate, executing a rebind only resets the flag to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized (ActivitySelPicBindingImpl.this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ActivitySelPicBindingImpl.this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (ActivitySelPicBindingImpl.this) {
            mDirtyFlags=1L;}
        // The flag is already 1 here, so hasPendingBindings returns true until the scheduled
        // rebind runs executeBindings.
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
