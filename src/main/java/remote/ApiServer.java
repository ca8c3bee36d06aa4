package remote;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;

import callback.BaseTableCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The client side of one server: every path is taken relative to the base URL, which comes from
 * the app's settings (AppServerConst), so the server can be any machine the setting names.
 */
public class ApiServer {
    /** One client for all servers, so connections and threads are shared. */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final String baseUrl;

    public ApiServer(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Posts body to path without blocking. The callback runs on the main thread, with the
     * response text on success, or with false and the reason (the server's message for an error
     * status). It is skipped once owner is destroyed, because the screen that asked is gone.
     */
    public void post(LifecycleOwner owner, String path, RequestBody body, BaseTableCallback callback) {
        Request request = new Request.Builder().url(baseUrl + path).post(body).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                answer(owner, callback, false, String.valueOf(e.getMessage()), null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody.string();
                    if (response.isSuccessful()) {
                        answer(owner, callback, true, "success", text);
                    } else {
                        answer(owner, callback, false, text, null);
                    }
                }
            }
        });
    }

    private static void answer(LifecycleOwner owner, BaseTableCallback callback, boolean success, String msg, String text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(success, msg, text);
            }
        });
    }
}
