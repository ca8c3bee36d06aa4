package app.ads;

import androidx.lifecycle.LifecycleOwner;

import callback.BaseTableCallback;
import stark.common.other.LanCode;

/**
 * A translate service. The answer (a TranslateRet on success) reaches the callback on the main
 * thread, and not at all once the owner is destroyed.
 */
public interface TranslateApi {
    void translate(LifecycleOwner owner, String text, LanCode from, LanCode to, BaseTableCallback callback);
}
