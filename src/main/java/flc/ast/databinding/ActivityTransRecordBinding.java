/*
 * Hands code the fourteen views of a screen as typed, public final fields that the constructor
 * fills once from its arguments, keeping each reference unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the fourteen views of this screen. There are no variables or observed fields.
 */
public abstract class ActivityTransRecordBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final LinearLayout emptyView;
    /**
     * The tab fields come in three parallel sets, a layout, a text and an indicator, numbered 1 to
     * 3; adding a tab means a new field, a new constructor parameter and a new assignment for each
     * of the three.
     */
    public final RelativeLayout tab1Layout;
    public final RelativeLayout tab2Layout;
    public final RelativeLayout tab3Layout;
    public final StkRecycleView historyList;
    public final TextView tab1Text;
    public final TextView tab1Indicator;
    public final TextView tab2Text;
    public final TextView tab2Indicator;
    public final TextView tab3Text;
    public final TextView tab3Indicator;

    /**
     * All fourteen views go by position: the three RelativeLayouts and the six TextViews share
     * types, so a swapped pair still compiles and ties one tab's layout, text or indicator to
     * another tab's field.
     */
    public ActivityTransRecordBinding(DataBindingComponent bindingComponent, View root, ImageView backButton,
            ImageView deleteButton, ImageView editButton, LinearLayout emptyView, RelativeLayout tab1Layout,
            RelativeLayout tab2Layout, RelativeLayout tab3Layout, StkRecycleView historyList,
            TextView tab1Text, TextView tab1Indicator, TextView tab2Text, TextView tab2Indicator,
            TextView tab3Text, TextView tab3Indicator) {
        // The cast selects the Object overload. The trailing 0 declares no observed local fields.
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.emptyView = emptyView;
        this.tab1Layout = tab1Layout;
        this.tab2Layout = tab2Layout;
        this.tab3Layout = tab3Layout;
        this.historyList = historyList;
        this.tab1Text = tab1Text;
        this.tab1Indicator = tab1Indicator;
        this.tab2Text = tab2Text;
        this.tab2Indicator = tab2Indicator;
        this.tab3Text = tab3Text;
        this.tab3Indicator = tab3Indicator;
    }
}
