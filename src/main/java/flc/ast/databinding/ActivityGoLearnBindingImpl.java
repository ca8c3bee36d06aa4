/*
 * Connects 41 views of one inflated layout to the fields of ActivityGoLearnBinding, with no
 * variables or observed fields. The root constructor gets a view array keyed by sViewsWithIds. The
 * private constructor casts its 41 entries, indices 0 to 40 in order, into four RelativeLayouts,
 * one EditText, eleven ImageViews, eight LinearLayouts, one StkRecycleView and sixteen TextViews.
 * The public constructor passes them to the superclass in that same order. mDirtyFlags is the only
 * state: invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityGoLearnBindingImpl extends ActivityGoLearnBinding {

    /**
     * Holds 41 entries whose values run from 1 to 41 with no gaps, so every slot has one id and
     * each view the constructors take has a key.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362323, 1);
        sViewsWithIds.put(2131363643, 2);
        sViewsWithIds.put(2131362324, 3);
        sViewsWithIds.put(2131363642, 4);
        sViewsWithIds.put(2131363687, 5);
        sViewsWithIds.put(2131363634, 6);
        sViewsWithIds.put(2131363125, 7);
        sViewsWithIds.put(2131363743, 8);
        sViewsWithIds.put(2131362381, 9);
        sViewsWithIds.put(2131363741, 10);
        sViewsWithIds.put(2131363740, 11);
        sViewsWithIds.put(2131363143, 12);
        sViewsWithIds.put(2131363755, 13);
        sViewsWithIds.put(2131363655, 14);
        sViewsWithIds.put(2131363126, 15);
        sViewsWithIds.put(2131363744, 16);
        sViewsWithIds.put(2131362382, 17);
        sViewsWithIds.put(2131361807, 18);
        sViewsWithIds.put(2131363682, 19);
        sViewsWithIds.put(2131362350, 20);
        sViewsWithIds.put(2131361808, 21);
        sViewsWithIds.put(2131363683, 22);
        sViewsWithIds.put(2131362351, 23);
        sViewsWithIds.put(2131361809, 24);
        sViewsWithIds.put(2131363684, 25);
        sViewsWithIds.put(2131362352, 26);
        sViewsWithIds.put(2131361810, 27);
        sViewsWithIds.put(2131363685, 28);
        sViewsWithIds.put(2131362353, 29);
        sViewsWithIds.put(2131363127, 30);
        sViewsWithIds.put(2131363478, 31);
        sViewsWithIds.put(2131362085, 32);
        sViewsWithIds.put(2131362383, 33);
        sViewsWithIds.put(2131363745, 34);
        sViewsWithIds.put(2131363120, 35);
        sViewsWithIds.put(2131363130, 36);
        sViewsWithIds.put(2131363160, 37);
        sViewsWithIds.put(2131362343, 38);
        sViewsWithIds.put(2131363144, 39);
        sViewsWithIds.put(2131362369, 40);
        sViewsWithIds.put(2131363719, 41);
    }

    /**
     * 0 means no rebind is pending; 1, set by invalidateAll, is the only other value this class
     * writes. Every read and write holds a lock on this object.
     */
    public long mDirtyFlags;

    /**
     * Builds the binding over an inflated layout: the views are found through sViewsWithIds.
     */
    public ActivityGoLearnBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingViews.inIdOrder(root, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at that index, for example the EditText at index 4 or the
     * StkRecycleView at 24. A mismatch throws ClassCastException while the binding is built, and
     * an array shorter than 41 throws ArrayIndexOutOfBoundsException.
     */
    private ActivityGoLearnBindingImpl(DataBindingComponent bindingComponent, View root, View[] views) {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (RelativeLayout) views[0], (RelativeLayout) views[1],
                (RelativeLayout) views[2], (RelativeLayout) views[3], (EditText) views[4],
                (ImageView) views[5], (ImageView) views[6], (ImageView) views[7], (ImageView) views[8],
                (ImageView) views[9], (ImageView) views[10], (ImageView) views[11], (ImageView) views[12],
                (ImageView) views[13], (ImageView) views[14], (ImageView) views[15], (LinearLayout) views[16],
                (LinearLayout) views[17], (LinearLayout) views[18], (LinearLayout) views[19],
                (LinearLayout) views[20], (LinearLayout) views[21], (LinearLayout) views[22],
                (LinearLayout) views[23], (StkRecycleView) views[24], (TextView) views[25],
                (TextView) views[26], (TextView) views[27], (TextView) views[28], (TextView) views[29],
                (TextView) views[30], (TextView) views[31], (TextView) views[32], (TextView) views[33],
                (TextView) views[34], (TextView) views[35], (TextView) views[36], (TextView) views[37],
                (TextView) views[38], (TextView) views[39], (TextView) views[40]);
    }

    /**
     * Takes the 41 views grouped by type, in the same order the superclass constructor receives
     * them; reordering parameters of one type still compiles but attaches those views to different
     * fields.
     */
    public ActivityGoLearnBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
            EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
            ImageView imageView9, ImageView imageView10, ImageView imageView11, LinearLayout linearLayout,
            LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
            LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
            LinearLayout linearLayout8, StkRecycleView recycleView, TextView textView, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
            TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12,
            TextView textView13, TextView textView14, TextView textView15, TextView textView16) {
        super(bindingComponent, root, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, editText,
                imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8,
                imageView9, imageView10, imageView11, linearLayout, linearLayout2, linearLayout3, linearLayout4,
                linearLayout5, linearLayout6, linearLayout7, linearLayout8, recycleView, textView, textView2,
                textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11,
                textView12, textView13, textView14, textView15, textView16);
    }

    /**
     * Nothing is bound to the views, so executing only clears the pending flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (ActivityGoLearnBindingImpl.this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the lock; any nonzero value counts as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ActivityGoLearnBindingImpl.this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks the binding dirty, then asks the base class for a rebind; requestRebind is called
     * after the lock is released, so the base class does not run while this object is locked.
     */
    @Override
    public final void invalidateAll() {
        synchronized (ActivityGoLearnBindingImpl.this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field and object, so no field change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and object, returning true without storing or binding anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
