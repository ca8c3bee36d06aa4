/*
 * Supplies colors, backgrounds and an icon for views built by BaseStyle, choosing among three
 * looks by styleId: 0, 1, and 2, with every other value sharing the look of 2. Each creating
 * method calls the BaseStyle version to build the view and then recolors it for the chosen look.
 * createTextView and createHintText stay open for subclasses, and SelectableStyle replaces their
 * backgrounds; every other override here is final.
 */
package style;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import base.BaseStyle;
import flc.ast.R;

public class ButtonStyle extends BaseStyle {
    /**
     * Fixed at construction. Any value other than 0 or 1 behaves exactly like 2.
     */
    public final int styleId;

    public ButtonStyle(int styleId) {
        this.styleId = styleId;
    }

    @Override
    public final View createView(Context context) {
        switch (styleId) {
            case 0:
                View v0 = super.createView(context);
                v0.setBackground(new ColorDrawable(0xFFECECEC));
                return v0;
            case 1:
                View v1 = super.createView(context);
                v1.setBackground(new ColorDrawable(0xFFFFFFFF));
                return v1;
            case 2:
            default:
                View v2 = super.createView(context);
                v2.setBackground(new ColorDrawable(0xFFECECEC));
                // The style 2 view still takes its space in the layout but is not drawn, since it
                // uses INVISIBLE rather than GONE.
                v2.setVisibility(View.INVISIBLE);
                return v2;
        }
    }

    @Override
    public final ColorDrawable getBackground() {
        switch (styleId) {
            case 0:
                return new ColorDrawable(0xffffffff);
            case 1:
                return new ColorDrawable(0xff000000);
            case 2:
            default:
                return new ColorDrawable(0x00000000);
        }
    }

    @Override
    public TextView createTextView(Context context) {
        switch (styleId) {
            case 0:
                TextView tv0 = super.createTextView(context);
                tv0.setTextColor(0xff666666);
                final ColorDrawable bgTransparent = new ColorDrawable(0x00000000);
                // Black at alpha 0x0c, which is 12 of 255 or about 5%. The pressed and focused
                // states share this color but use separate drawable instances.
                final ColorDrawable bgColor = new ColorDrawable(0x0c000000);
                final ColorDrawable bgColorFocus = new ColorDrawable(0x0c000000);
                StateListDrawable sld = new StateListDrawable();
                // StateListDrawable picks the first entry whose states match. The empty state set
                // matches every state, so it must be added last; if it came first, the pressed and
                // focused tints would never show. A view that is both pressed and focused gets the
                // pressed entry.
                sld.addState(new int[]{android.R.attr.state_pressed}, bgColorFocus);
                sld.addState(new int[]{android.R.attr.state_focused}, bgColor);
                sld.addState(new int[]{}, bgTransparent);
                tv0.setBackground(sld);
                return tv0;
            case 1:
                TextView tv1 = super.createTextView(context);
                // Alpha 0xcc is 204 of 255, so the text is white at 80% opacity.
                tv1.setTextColor(0xccffffff);
                final ColorDrawable bgTransparent2 = new ColorDrawable(0x00000000);
                // White at alpha 0x66, which is 102 of 255 or 40%.
                final ColorDrawable bgColor2 = new ColorDrawable(0x66ffffff);
                final ColorDrawable bgColorFocus2 = new ColorDrawable(0x66ffffff);
                StateListDrawable sld2 = new StateListDrawable();
                sld2.addState(new int[]{android.R.attr.state_pressed}, bgColorFocus2);
                sld2.addState(new int[]{android.R.attr.state_focused}, bgColor2);
                sld2.addState(new int[]{}, bgTransparent2);
                tv1.setBackground(sld2);
                return tv1;
            case 2:
            default:
                TextView tv2 = super.createTextView(context);
                tv2.setTextColor(0xffffffff);
                final ColorDrawable bgTransparent3 = new ColorDrawable(0x00000000);
                // Black at alpha 0x22, which is 34 of 255 or about 13%.
                final ColorDrawable bgColor3 = new ColorDrawable(0x22000000);
                final ColorDrawable bgColorFocus3 = new ColorDrawable(0x22000000);
                StateListDrawable sld3 = new StateListDrawable();
                sld3.addState(new int[]{android.R.attr.state_pressed}, bgColorFocus3);
                sld3.addState(new int[]{android.R.attr.state_focused}, bgColor3);
                sld3.addState(new int[]{}, bgTransparent3);
                tv2.setBackground(sld3);
                return tv2;
        }
    }

    @Override
    public final TextView createTitleText(Context context) {
        switch (styleId) {
            case 0:
                TextView tv0 = super.createTitleText(context);
                tv0.setTextColor(0xff222222);
                return tv0;
            case 1:
                TextView tv1 = super.createTitleText(context);
                // Alpha 0xee is 238 of 255, so the title is about 93% opaque.
                tv1.setTextColor(0xeeffffff);
                return tv1;
            case 2:
            default:
                TextView tv2 = super.createTitleText(context);
                tv2.setTextColor(0xffffffff);
                return tv2;
        }
    }

    @Override
    public TextView createHintText(Context context) {
        switch (styleId) {
            case 0:
                TextView tv0 = super.createHintText(context);
                tv0.setTextColor(0xffa4a4a4);
                final ColorDrawable bgTransparent = new ColorDrawable(0x00000000);
                final ColorDrawable bgColor = new ColorDrawable(0x0c000000);
                final ColorDrawable bgColorFocus = new ColorDrawable(0x0c000000);
                StateListDrawable sld = new StateListDrawable();
                sld.addState(new int[]{android.R.attr.state_pressed}, bgColorFocus);
                sld.addState(new int[]{android.R.attr.state_focused}, bgColor);
                sld.addState(new int[]{}, bgTransparent);
                tv0.setBackground(sld);
                return tv0;
            case 1:
                TextView tv1 = super.createHintText(context);
                tv1.setTextColor(0xccffffff);
                final ColorDrawable bgTransparent2 = new ColorDrawable(0x00000000);
                final ColorDrawable bgColor2 = new ColorDrawable(0x66ffffff);
                final ColorDrawable bgColorFocus2 = new ColorDrawable(0x66ffffff);
                StateListDrawable sld2 = new StateListDrawable();
                sld2.addState(new int[]{android.R.attr.state_pressed}, bgColorFocus2);
                sld2.addState(new int[]{android.R.attr.state_focused}, bgColor2);
                sld2.addState(new int[]{}, bgTransparent2);
                tv1.setBackground(sld2);
                return tv1;
            case 2:
            default:
                TextView tv2 = super.createHintText(context);
                tv2.setTextColor(0xffffffff);
                final ColorDrawable bgTransparent3 = new ColorDrawable(0x00000000);
                final ColorDrawable bgColor3 = new ColorDrawable(0x22000000);
                final ColorDrawable bgColorFocus3 = new ColorDrawable(0x22000000);
                StateListDrawable sld3 = new StateListDrawable();
                sld3.addState(new int[]{android.R.attr.state_pressed}, bgColorFocus3);
                sld3.addState(new int[]{android.R.attr.state_focused}, bgColor3);
                sld3.addState(new int[]{}, bgTransparent3);
                tv2.setBackground(sld3);
                return tv2;
        }
    }

    @Override
    public final Drawable getIconDrawable(Context context) {
        switch (styleId) {
            case 0:
                return context.getResources().getDrawable(R.drawable.ic_button_style_1, context.getTheme());
            case 1:
                return context.getResources().getDrawable(R.drawable.ic_button_style_2, context.getTheme());
            case 2:
            default:
                return context.getResources().getDrawable(R.drawable.ic_button_style_2, context.getTheme());
        }
    }
}
