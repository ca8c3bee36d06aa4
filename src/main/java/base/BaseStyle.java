package base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base of the title-bar looks. It builds the bar's parts with the layout all looks share (the
 * divider line under the bar, the side texts, the title, the hint text); a look adds its colours,
 * backgrounds and back icon.
 */
public abstract class BaseStyle {

    /** The divider under the bar: full width, one pixel high. */
    public View createView(Context context) {
        View line = new View(context);
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    /** The bar's own background. */
    public abstract Drawable getBackground();

    /** A side text (left or right button). */
    public TextView createTextView(Context context) {
        return createSideText(context);
    }

    /** The title: one line, centred, cut with an ellipsis when too long for the bar. */
    public TextView createTitleText(Context context) {
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return title;
    }

    /** The hint text: laid out like a side text. */
    public TextView createHintText(Context context) {
        return createSideText(context);
    }

    /** The back icon. */
    public abstract Drawable getIconDrawable(Context context);

    // Not createTextView itself: a look overriding that would then also restyle the hint text.
    private static TextView createSideText(Context context) {
        TextView text = new TextView(context);
        // Side padding widens the touch area of the short button texts.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        text.setPadding(padding, 0, padding, 0);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setSingleLine();
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return text;
    }
}
