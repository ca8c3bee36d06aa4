/*
 * Connects eight views of one inflated layout to ActivityStudyPlanBinding and binds no variables.
 * The root constructor gets a view array keyed by sViewsWithIds. The private constructor casts it
 * into an ImageView, a LinearLayout, a SeekBar, three TextViews and two WheelViews, and the public
 * one passes them to the superclass. mDirtyFlags, locked on this object, is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;

public class ActivityStudyPlanBindingImpl extends ActivityStudyPlanBinding {

    /**
     * Eight ids map to slots 1 to 8, one per constructor view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363676, 1);
        sViewsWithIds.put(2131362380, 2);
        sViewsWithIds.put(2131363759, 3);
        sViewsWithIds.put(2131363397, 4);
        sViewsWithIds.put(2131364304, 5);
        sViewsWithIds.put(2131364305, 6);
        sViewsWithIds.put(2131363750, 7);
        sViewsWithIds.put(2131363140, 8);
    }

    public long mDirtyFlags;

    /**
     * Builds the binding over an inflated layout: the views are found through sViewsWithIds.
     */
    public ActivityStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingViews.inIdOrder(root, sViewsWithIds));
    }

    /**
     * Entries 3 to 5 share the TextView type and entries 6 and 7 the WheelView type, so a swap
     * among them still compiles. Any other type mismatch throws ClassCastException.
     */
    private ActivityStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root, View[] views) {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (ImageView) views[0], (LinearLayout) views[1], (SeekBar) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (WheelView) views[6],
                (WheelView) views[7]);
    }

    public ActivityStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            LinearLayout linearLayout, SeekBar seekBar, TextView textView, TextView textView2, TextView textView3,
            WheelView wheelView, WheelView wheelView2) {
        super(bindingComponent, root, imageView, linearLayout, seekBar, textView, textView2, textView3, wheelView,
                wheelView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (ActivityStudyPlanBindingImpl.this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ActivityStudyPlanBindingImpl.this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the flag to 1 and, outside the lock, asks the base class to schedule a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (ActivityStudyPlanBindingImpl.this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and keeps no reference to the object.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
