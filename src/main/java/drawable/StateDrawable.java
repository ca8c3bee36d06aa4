package drawable;

import android.graphics.drawable.StateListDrawable;

/** The pressed / focused / normal background that the title-bar looks give their texts. */
public class StateDrawable extends StateListDrawable {
}
