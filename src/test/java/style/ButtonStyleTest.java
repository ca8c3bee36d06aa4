/*
 * Builds the views of ButtonStyle for several style codes, and of SelectableStyle, and compares a
 * one-line summary of their colours and backgrounds with expected strings. look creates each view
 * from the style and joins hex colours, visibility and text summaries. text reads a TextView's
 * colour and probes a state-list background in the pressed, focused and idle states. Codes 2 and 7
 * give the same look, and SelectableStyle(1) keeps style 1's colours but uses the theme's
 * selectable background.
 */
package style;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ButtonStyleTest {
    /**
     * A set-up Activity supplies the theme from which the selectable background is resolved.
     */
    private final Activity context = Robolectric.buildActivity(Activity.class).setup().get();

    private static String hex(int colour) {
        // toHexString drops leading zeros, so transparent prints as 0 and 0x0C000000 prints as
        // c000000.
        return Integer.toHexString(colour);
    }

    /** Text colour, then the background's colour when pressed, focused and idle (or its class). */
    private static String text(TextView text) {
        StringBuilder look = new StringBuilder(hex(text.getCurrentTextColor()));
        Drawable background = text.getBackground();
        // The empty state set comes last and selects the idle item.
        for (int[] state : new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused}, {}}) {
            if (background instanceof StateListDrawable) {
                background.setState(state);
                // Each state's current item must be a ColorDrawable, or the cast throws.
                look.append('/').append(hex(((ColorDrawable) background.getCurrent()).getColor()));
            } else {
                // A background that is not a StateListDrawable is named by its class once per
                // state, three times in all.
                look.append('/').append(background.getClass().getSimpleName());
            }
        }
        return look.toString();
    }

    /** Divider colour and visibility, bar colour, side text, hint text, title colour, icon colour. */
    private String look(ButtonStyle style) {
        View line = style.createView(context);
        // Visibility is printed as its int value: 0 is VISIBLE and 4 is INVISIBLE.
        return hex(((ColorDrawable) line.getBackground()).getColor()) + " " + line.getVisibility() + " "
                + hex(style.getBackground().getColor()) + " " + text(style.createTextView(context)) + " "
                + text(style.createHintText(context)) + " " + hex(style.createTitleText(context).getCurrentTextColor())
                + " " + hex(((GradientDrawable) style.getIconDrawable(context)).getColor().getDefaultColor());
    }

    @Test
    public void eachStyleBuildsItsColoursAndBackgrounds() {
        // Style 0 has a light divider, a white bar, grey texts with a faint pressed and focused
        // colour, and a transparent idle state.
        assertEquals("ffececec 0 ffffffff ff666666/c000000/c000000/0 ffa4a4a4/c000000/c000000/0 ff222222 ffa38ae7",
                look(new ButtonStyle(0)));
        assertEquals("ffffffff 0 ff000000 ccffffff/66ffffff/66ffffff/0 ccffffff/66ffffff/66ffffff/0 eeffffff ff8291a3",
                look(new ButtonStyle(1)));
        // Codes 2 and 7 share this look: an INVISIBLE divider, a transparent bar and white texts.
        String fallback = "ffececec 4 0 ffffffff/22000000/22000000/0 ffffffff/22000000/22000000/0 ffffffff ff8291a3";
        assertEquals(fallback, look(new ButtonStyle(2)));
        assertEquals(fallback, look(new ButtonStyle(7)));

        TypedValue value = new TypedValue();
        // The theme's selectableItemBackground is not a colour state list, so its class name is
        // expected in all three state positions.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        String themed = context.getDrawable(value.resourceId).getClass().getSimpleName();
        themed = String.join("/", themed, themed, themed);
        assertEquals("ffffffff 0 ff000000 ccffffff/" + themed + " ccffffff/" + themed + " eeffffff ff8291a3",
                look(new SelectableStyle(1)));
    }
}
