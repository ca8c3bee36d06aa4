/*
 * Keeps ButtonStyle's look but swaps the backgrounds of text and hint views for the theme's
 * selectableItemBackground, so their touch feedback comes from the context's theme.
 */
package style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

public final class SelectableStyle extends ButtonStyle {
    public SelectableStyle(int styleId) {
        super(styleId);
    }

    @Override
    public final TextView createTextView(Context context) {
        TextView tv = super.createTextView(context);
        Drawable bg = getSelectableBackground(context);
        // If the attribute cannot be resolved, the StateListDrawable background set by ButtonStyle
        // stays in place.
        if (bg != null) {
            tv.setBackground(bg);
        }
        return tv;
    }


    @Override
    public final TextView createHintText(Context context) {
        TextView hintText = super.createHintText(context);
        // Same null fallback as createTextView: the ButtonStyle state list stays when the
        // attribute is missing.
        Drawable bg = getSelectableBackground(context);
        if (bg != null) {
            hintText.setBackground(bg);
        }
        return hintText;
    }

    /**
     * Resolves the attribute through the context's theme with references followed, then loads the
     * drawable resource it points to. Returns null when the theme does not resolve the attribute.
     * Each call loads a separate drawable instance, one per view.
     */
    public static Drawable getSelectableBackground(Context context) {
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
            int res = outValue.resourceId;
            return context.getResources().getDrawable(res, context.getTheme());
        }
        return null;
    }
}
