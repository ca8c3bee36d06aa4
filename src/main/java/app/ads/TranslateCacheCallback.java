package app.ads;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import callback.BaseTableCallback;

/**
 * Sits between the translate service and the caller's callback: a successful result is stored as
 * JSON under the cache key (the store AdCallbackHandler.translateText reads first), then the
 * result is handed on unchanged.
 */
public class TranslateCacheCallback implements BaseTableCallback {
    public final String cacheKey;
    public final BaseTableCallback callback;
    public final int kind;

    public TranslateCacheCallback(String cacheKey, BaseTableCallback callback, int kind) {
        this.cacheKey = cacheKey;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // Failures are not cached, so the next request asks the service again.
        if (success && data != null) {
            SPStaticUtils.put(cacheKey, GsonUtils.toJson(data));
        }
        callback.onResult(success, msg, data);
    }
}
