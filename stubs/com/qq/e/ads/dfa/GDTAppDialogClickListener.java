// Stands in for the GDT (Tencent ads) SDK's download-confirm dialog listener.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int index);
}
