package stark.common.other.baidu.translate;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;

import app.ads.TranslateApi;
import callback.BaseTableCallback;
import okhttp3.FormBody;
import remote.ApiServer;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

/**
 * Translates through the translate service that the given server hosts: the text and the two
 * language codes are posted as a form, and the JSON answer becomes a TranslateRet.
 */
public class BdTranslateApiHelper implements TranslateApi {
    private final ApiServer apiServer;

    public BdTranslateApiHelper(ApiServer apiServer) {
        this.apiServer = apiServer;
    }

    @Override
    public void translate(LifecycleOwner owner, String text, LanCode from, LanCode to, BaseTableCallback callback) {
        FormBody form = new FormBody.Builder()
                .add("q", text)
                .add("from", from.getCode())
                .add("to", to.getCode())
                .build();
        apiServer.post(owner, "translate", form, (success, msg, data) -> {
            if (success) {
                callback.onResult(true, msg, GsonUtils.fromJson((String) data, TranslateRet.class));
            } else {
                callback.onResult(false, msg, null);
            }
        });
    }
}
