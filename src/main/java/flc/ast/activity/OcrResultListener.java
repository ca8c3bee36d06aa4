/*
 * Turns an OCR result on the shoot-translate screen into text and starts both translations with
 * it. The dialog is dismissed first, even when the activity is already destroyed. A null word
 * list, or words that join to an empty string, shows the no-text toast and stops. Otherwise the
 * text is stored before the left and right translations start.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.util.List;
import flc.ast.R;

public final class OcrResultListener implements com.valtaza.imgocr.api.IOcrCallback {

    public final ShootTranActivity activity;

    public OcrResultListener(ShootTranActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOcrResult(String path, List words) {
        ShootTranActivity activity = this.activity;
        activity.dismissDialog();
        if (activity.isDestroyed()) {
            return;
        }
        if (words == null) {
            ToastUtils.showShort(R.string.ocr_no_text);
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < words.size(); i++) {
            builder.append(((OcrRetBean.Word) words.get(i)).getWords());
            // Newlines go only between words, so three words A, B, C join to "A\nB\nC" with no
            // trailing newline.
            if (i != words.size() - 1) {
                builder.append("\n");
            }
        }
        if (TextUtils.isEmpty(builder.toString())) {
            ToastUtils.showShort(R.string.ocr_no_text);
            return;
        }
        ShootTranActivity.setDesStr(activity, builder.toString());
        ShootTranActivity.invokeTranslateLeft(activity, ShootTranActivity.getLeftLanCode(activity));
        ShootTranActivity.invokeTranslateRight(activity, ShootTranActivity.getRightLanCode(activity));
    }
}
