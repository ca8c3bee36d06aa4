package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Finds the views a binding holds from its id table. The tables list ids in layout order, but the
 * binding constructors take their views in ascending id order, which is the order SparseIntArray
 * keeps its keys in, so the views come back ready to pass on by position.
 */
final class BindingViews {

    private BindingViews() {
    }

    /** The view of each table id under root, smallest id first; an id the layout lacks gives null. */
    static View[] inIdOrder(View root, SparseIntArray viewsWithIds) {
        View[] views = new View[viewsWithIds.size()];
        for (int i = 0; i < views.length; i++) {
            views[i] = root.findViewById(viewsWithIds.keyAt(i));
        }
        return views;
    }
}
