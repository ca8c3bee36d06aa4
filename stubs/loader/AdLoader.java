// Stands in for an ad SDK's title-bar click listener (left, title and right views).
package loader;

import android.view.View;

public interface AdLoader {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
