/*
 * Holds five views of an inflated layout for ActivityWrongBookBinding. They are found through
 * viewIndexes and passed by position to the typed constructor and then the superclass. No
 * variables are bound and no fields observed. dirtyFlags only records whether invalidateAll has
 * run since the last executeBindings, and every access holds the lock on this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityWrongBookBindingImpl extends ActivityWrongBookBinding
{

    /**
     * Five ids map to indexes 1 to 5, one per constructor view.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    // Layout view ids mapped to their binding index
    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362388, 1);
        viewIndexes.put(2131362390, 2);
        viewIndexes.put(2131362389, 3);
        viewIndexes.put(2131363484, 4);
        viewIndexes.put(2131363133, 5);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is applied to the views; the pass only resets the flag.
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
        // The flag is already 1 when the rebind is requested, so hasPendingBindings is true until
        // executeBindings clears it.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    /**
     * Builds the binding over an inflated layout: the views are found through viewIndexes.
     */
    public ActivityWrongBookBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, BindingViews.inIdOrder(root, viewIndexes));
    }

    /**
     * views[0] must be a TextView for backBtn and views[4] a StkRecycleView for recycleView; a
     * shorter array or a wrong class stops construction with an exception.
     */
    private ActivityWrongBookBindingImpl(DataBindingComponent bindingComponent, View root, View[] views)
    {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (TextView) views[0], (ImageView) views[1], (ImageView) views[2],
                (LinearLayout) views[3], (StkRecycleView) views[4]);
    }

    public ActivityWrongBookBindingImpl(DataBindingComponent bindingComponent, View root, TextView backBtn, ImageView callIv, ImageView cleanBtn, LinearLayout staticsBtn, StkRecycleView recycleView)
    {
        super(bindingComponent, root, backBtn, callIv, cleanBtn, staticsBtn, recycleView);
    }
}
