// Stands in for the GDT (Tencent ads) SDK's RewardVideoAD: a loaded reward video with its price.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

public interface RewardVideoAD {
    int getECPM();

    void setBidECPM(int price);

    void showAD(Activity activity);
}
