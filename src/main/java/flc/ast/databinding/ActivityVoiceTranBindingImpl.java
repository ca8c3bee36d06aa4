/*
 * Holds the views of an inflated layout for ActivityVoiceTranBinding. viewIndexes lists thirteen
 * ids, and twelve of the looked-up views reach the typed constructor and then the superclass. No
 * variables or observed fields exist, so dirtyFlags is the only state. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it, all under the
 * same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityVoiceTranBindingImpl extends ActivityVoiceTranBinding
{

    /**
     * Thirteen ids map to indexes 1 to 13, one more than the constructor has view parameters.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    // Layout view ids mapped to their binding index
    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362370, 1);
        viewIndexes.put(2131363146, 2);
        viewIndexes.put(2131363647, 3);
        viewIndexes.put(2131362295, 4);
        viewIndexes.put(2131363694, 5);
        viewIndexes.put(2131362377, 6);
        viewIndexes.put(2131363738, 7);
        viewIndexes.put(2131363150, 8);
        viewIndexes.put(2131364271, 9);
        viewIndexes.put(2131364272, 10);
        viewIndexes.put(2131364273, 11);
        viewIndexes.put(2131363731, 12);
        viewIndexes.put(2131363344, 13);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is written to the views; resetting the flag ends the pass.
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
        // Requested outside the lock once the flag is set, so a pass that runs right away already
        // sees pending work.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Reports every variable id as handled and keeps none of them.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Returns false for every field, so no field change ever asks for a rebind.
        return false;
    }

    /**
     * Builds the binding over an inflated layout: the views are found through viewIndexes.
     */
    public ActivityVoiceTranBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The views are fetched once in the delegating call, by which time the static table is
        // complete.
        this(bindingComponent, root, BindingViews.inIdOrder(root, viewIndexes));
    }

    /**
     * Index 5 is never read: views[4] goes to top and views[6] to afterTranIv, so twelve
     * parameters come from thirteen slots. The last three slots are cast only to View and accept
     * any widget, while the earlier casts throw ClassCastException on a mismatch.
     */
    private ActivityVoiceTranBindingImpl(DataBindingComponent bindingComponent, View root, View[] views)
    {
        // Ascending ids are the constructor order. Id 2131363344 has no constructor view and is
        // passed over.
        this(bindingComponent, root, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2],
                (RelativeLayout) views[3], (RelativeLayout) views[4], (TextView) views[6],
                (TextView) views[7], (TextView) views[8], (TextView) views[9], (View) views[10],
                (View) views[11], (View) views[12]);
    }

    /**
     * Forwards the twelve views to the superclass unchanged and in order.
     */
    public ActivityVoiceTranBindingImpl(DataBindingComponent bindingComponent, View root, ImageView afterPlayIv, ImageView backBtn, ImageView beforePlayIv, RelativeLayout langChangeLl, RelativeLayout top, TextView afterTranIv, TextView beforeTranIv, TextView listenIv, TextView sourceTv, View nullTv, View targetTv, View viewbin)
    {
        super(bindingComponent, root, afterPlayIv, backBtn, beforePlayIv, langChangeLl, top, afterTranIv, beforeTranIv, listenIv, sourceTv, nullTv, targetTv, viewbin);
    }
}
