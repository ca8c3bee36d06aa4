// Stands in for the ad SDK's banner loader.
package banner;

import android.content.Context;

public class BannerAdLoader {
    public final Context context;

    public BannerAdLoader(Context context) {
        this.context = context;
    }
}
