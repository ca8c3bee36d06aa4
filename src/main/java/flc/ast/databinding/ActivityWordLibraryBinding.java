package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the eight views of this screen. The field names are the layout's ids; the constructor takes
 * the views in ascending id order. There are no variables or observed fields.
 */
public abstract class ActivityWordLibraryBinding extends ViewDataBinding {

    public final TextView ivBack;
    public final RelativeLayout tvMainWord;
    public final RelativeLayout tvKeyWord;
    public final RelativeLayout tvExWord;
    public final StkRecycleView rvWordLibrary;
    public final TextView tvMainWordLine;
    public final TextView tvKeyWordLine;
    public final TextView tvExWordLine;

    public ActivityWordLibraryBinding(DataBindingComponent bindingComponent, View root, TextView ivBack,
            RelativeLayout tvMainWord, RelativeLayout tvKeyWord, RelativeLayout tvExWord,
            StkRecycleView rvWordLibrary, TextView tvMainWordLine, TextView tvKeyWordLine,
            TextView tvExWordLine) {
        // The cast selects the Object overload. The trailing 0 declares no observed local fields.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvMainWord = tvMainWord;
        this.tvKeyWord = tvKeyWord;
        this.tvExWord = tvExWord;
        this.rvWordLibrary = rvWordLibrary;
        this.tvMainWordLine = tvMainWordLine;
        this.tvKeyWordLine = tvKeyWordLine;
        this.tvExWordLine = tvExWordLine;
    }
}
