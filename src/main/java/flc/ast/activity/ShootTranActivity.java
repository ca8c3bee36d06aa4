package flc.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.imgocr.api.OcrApi;

import app.ads.AdCallbackHandler;
import app.dispatch.CallbackDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.PhotoTranBean;
import flc.ast.databinding.ActivityShootTranBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stark.common.basic.tts.TtSpeaker;
import stark.common.basic.utils.SPUtil;
import stark.common.other.LanCode;

/**
 * Photo translation result: the cropped picture at imgPath is read by OCR (OcrResultListener),
 * and the text is translated into the left language (tvLeftResult) and the right one (tvResult).
 * Leaving after a translation saves a photo record (position 2) to the "PhotoTran" history.
 */
public class ShootTranActivity extends BaseAc<ActivityShootTranBinding> {

    /**
     * The cropped picture, as a file and as a bitmap. CropImageTask sets both before the start.
     */
    public static String imgPath;
    public static Bitmap myBitmap;

    private TtSpeaker myTTS;
    /**
     * The picture's text is read as English, so the pair starts EN (left) to ZH (right).
     */
    private LanCode leftLanCode = LanCode.EN;
    private LanCode rightLanCode = LanCode.ZH;
    /**
     * The text OCR read from the picture: the input of both translations.
     */
    private String desStr = "";
    private boolean isCnSpeak = true;
    private boolean isColl = false;
    private boolean isTran = false;
    /**
     * One id for the history record and its favourite copy, so the favourites screen can keep the
     * record's favourite flag in step.
     */
    private String tranId;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_tran;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.ivChange.setOnClickListener(this);
        mDataBinding.ivFavorite.setOnClickListener(this);
        mDataBinding.rlSpeak.setOnClickListener(this);
        myTTS = new TtSpeaker(new TtsInitListener(this));
    }

    @Override
    public void initData() {
        // A random id, as the other records have: records made in the same second stay apart.
        tranId = UUID.randomUUID().toString();
        mDataBinding.tvLeftLang.setText(leftLanCode.getName());
        mDataBinding.tvRightLang.setText(rightLanCode.getName());
        // OcrResultListener dismisses the dialog and starts both translations.
        showDialog(getString(R.string.loading));
        OcrApi.recognize(imgPath, new OcrResultListener(this));
    }

    public static void setDesStr(ShootTranActivity activity, String desStr) {
        activity.desStr = desStr;
    }

    public static LanCode getLeftLanCode(ShootTranActivity activity) {
        return activity.leftLanCode;
    }

    public static LanCode getRightLanCode(ShootTranActivity activity) {
        return activity.rightLanCode;
    }

    public static void setCnSpeak(ShootTranActivity activity, boolean bEnable) {
        activity.isCnSpeak = bEnable;
    }

    public static void onTranslateSuccess(ShootTranActivity activity) {
        activity.isTran = true;
    }

    /**
     * The source language is auto-detected; the result comes back to tvLeftResult through
     * CallbackDispatcher kind 20.
     */
    public static void invokeTranslateLeft(ShootTranActivity activity, LanCode target) {
        activity.translate(target, new CallbackDispatcher(activity, 20));
    }

    /**
     * The result comes back to tvResult through CallbackDispatcher kind 17.
     */
    public static void invokeTranslateRight(ShootTranActivity activity, LanCode target) {
        activity.translate(target, new CallbackDispatcher(activity, 17));
    }

    private void translate(LanCode target, CallbackDispatcher callback) {
        if (TextUtils.isEmpty(desStr) || target == null) {
            return;
        }
        showDialog(getString(R.string.translating_str));
        AdCallbackHandler.getInstance().translateText(this, desStr, LanCode.AUTO, target, callback);
    }

    /**
     * Appends this screen's record to the JSON list under key: the picture path as source text,
     * the OCR text and the right-hand translation.
     */
    private void saveRecord(String key) {
        List<PhotoTranBean> list = GsonUtils.fromJson(SPUtil.getString(mContext, key, ""),
                new TypeToken<List<PhotoTranBean>>() {
                }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(new PhotoTranBean(tranId, imgPath, desStr, mDataBinding.tvResult.getText().toString(),
                leftLanCode, rightLanCode, isColl, 2));
        SPUtil.putString(mContext, key, GsonUtils.toJson(list));
    }

    /**
     * Leaving saves the record once, and only if something was translated.
     */
    private void leave() {
        if (isTran) {
            saveRecord("PhotoTran");
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        leave();
    }

    @Override
    public void onStop() {
        super.onStop();
        myTTS.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myTTS.release();
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivBack) {
            leave();
        } else if (v == mDataBinding.ivChange) {
            // Both sides are translations of the same text, so swapping the languages swaps the
            // results too, without translating again.
            LanCode temp = leftLanCode;
            leftLanCode = rightLanCode;
            rightLanCode = temp;
            mDataBinding.tvLeftLang.setText(leftLanCode.getName());
            mDataBinding.tvRightLang.setText(rightLanCode.getName());
            CharSequence leftText = mDataBinding.tvLeftResult.getText();
            mDataBinding.tvLeftResult.setText(mDataBinding.tvResult.getText());
            mDataBinding.tvResult.setText(leftText);
        } else if (v == mDataBinding.ivCopy) {
            String tranText = mDataBinding.tvResult.getText().toString();
            if (TextUtils.isEmpty(tranText)) {
                ToastUtils.showShort(R.string.empty_str);
                return;
            }
            ClipboardUtils.copyText(tranText);
            ToastUtils.showShort(R.string.detect_table_copied);
        } else if (v == mDataBinding.ivFavorite) {
            // Favouriting is one-way; the saved copy and the later history record carry true.
            if (!isColl && !TextUtils.isEmpty(desStr)) {
                isColl = true;
                mDataBinding.ivFavorite.setImageResource(R.drawable.isc);
                saveRecord("CollectTran");
            }
        } else if (v == mDataBinding.rlSpeak) {
            if (!isCnSpeak) {
                ToastUtils.showShort(R.string.current_nospeak);
                return;
            }
            String str = mDataBinding.tvResult.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                myTTS.speak(str);
            }
        }
    }
}
