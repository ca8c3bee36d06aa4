/*
 * Holds twelve views of an inflated layout for FragmentWordBinding. They are found through
 * viewIndexes and cast by position in the private constructor. The typed constructor then forwards
 * them to the superclass. With no variables or observed fields, dirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class FragmentWordBindingImpl extends FragmentWordBinding
{

    /**
     * Twelve ids map to indexes 1 to 12, one per constructor view.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    // Layout view ids mapped to their binding index
    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363627, 1);
        viewIndexes.put(2131363759, 2);
        viewIndexes.put(2131363618, 3);
        viewIndexes.put(2131363398, 4);
        viewIndexes.put(2131363630, 5);
        viewIndexes.put(2131363658, 6);
        viewIndexes.put(2131363659, 7);
        viewIndexes.put(2131361803, 8);
        viewIndexes.put(2131362344, 9);
        viewIndexes.put(2131362354, 10);
        viewIndexes.put(2131363689, 11);
        viewIndexes.put(2131363688, 12);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // No expressions exist, so the pass only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1L;
        }
        // Requested outside the lock after the flag is set, so pending work is visible before the
        // rebind runs.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Reports every variable id as handled while storing none.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Always false, as this binding observes no fields.
        return false;
    }

    /**
     * Builds the binding over an inflated layout: the views are found through viewIndexes.
     */
    public FragmentWordBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The lookup in the delegating call depends on the static table already being filled.
        this(bindingComponent, root, BindingViews.inIdOrder(root, viewIndexes));
    }

    /**
     * Twelve entries are needed: views[2] must be a RoundImageView for ivWord, views[3] a SeekBar
     * for top and views[5] an ImageView for tvDate, or a ClassCastException stops construction.
     */
    private FragmentWordBindingImpl(DataBindingComponent bindingComponent, View root, View[] views)
    {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (LinearLayout) views[0], (ImageView) views[1], (RoundImageView) views[2],
                (SeekBar) views[3], (TextView) views[4], (ImageView) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8], (TextView) views[9], (TextView) views[10],
                (TextView) views[11]);
    }

    /**
     * Forwards the twelve views to the superclass unchanged and in order.
     */
    public FragmentWordBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout clock, ImageView ivBg, RoundImageView ivWord, SeekBar top, TextView view, ImageView tvDate, TextView tvDustText, TextView tvExplain, TextView tvModeTime, TextView tvNum, TextView tvSpeak, TextView tvTime)
    {
        super(bindingComponent, root, clock, ivBg, ivWord, top, view, tvDate, tvDustText, tvExplain, tvModeTime, tvNum, tvSpeak, tvTime);
    }
}
