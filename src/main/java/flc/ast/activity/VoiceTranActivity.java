/*
 * Records a spoken phrase, turns it into text, translates it between two chosen languages and
 * stores the text and translation as a history entry before returning home. Tapping ivRec asks for
 * microphone permission and switches the screen to its recording look. The static helpers let code
 * outside the class set desStr and isStart and run the recognition, animation and translation
 * steps on a given instance. leftLanCode and rightLanCode are shared by the picker dialog,
 * ivChange, ivExchange and translate, while a non-empty desStr decides whether leaving saves
 * history and whether a language change translates again. initView must build the picker before
 * initData fills it.
 */
package flc.ast.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.speechrec.lib.ShortSpeechRecognizer;
import com.valtaza.translator.util.LanCodeUtil;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.LanguageAdapter;
import flc.ast.bean.MyLangBean;
import flc.ast.bean.PhotoTranBean;
import flc.ast.databinding.ActivityVoiceTranBinding;

import app.dispatch.CallbackDispatcher;
import app.ads.AdCallbackHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.other.LanCode;

public class VoiceTranActivity extends BaseAc<ActivityVoiceTranBinding> {

    /**
     * Process-wide recognizer from ShortSpeechRecognizer.getInstance, assigned in initData; every
     * method that uses it, onDestroy included, assumes initData has run.
     */
    private ShortSpeechRecognizer mSpeechRecognizer;

    /**
     * Text from the last recognition; while it is empty, back and ivTran go home without saving
     * and language changes do not translate.
     */
    private String desStr = "";
    private LanguageAdapter languageAdapter;
    private TextView tvLeftLang;
    private TextView tvRightLang;
    /**
     * Index of the single highlighted row in languageAdapter, moved on each list tap.
     */
    private int posLang;
    /**
     * 0 while the picker edits the source language, 1 while it edits the target; set by tapping
     * tvLang1 or tvLang2.
     */
    private int isLeft;
    /**
     * Source and target passed to translate; initData sets them to entries 1 and 0 of
     * LanCodeUtil.getLanCodes.
     */
    private LanCode leftLanCode;
    private LanCode rightLanCode;

    /**
     * Kept so the stop branch of ivRec and onDestroy can end the looping animation; null until
     * startAn first runs.
     */
    private AnimatorSet animatorSet;

    /**
     * Bound to the main looper, so posted work runs on the UI thread; onDestroy clears everything
     * queued on it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable taskUpdateTime = new TimeUpdateRunnable(this,23);

    /**
     * Builds the bottom language picker once. Back and outside taps cannot close it, so ivConfirm
     * is the way out. Taps on ivConfirm, ivChange and list rows go to this activity's callbacks.
     * initData relies on this having run, because it writes into languageAdapter and the two
     * dialog labels.
     */
    private void LanguageDialog() {
        myLanguageDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_language, null);
        myLanguageDialog.setContentView(inflate);
        myLanguageDialog.setCancelable(false);
        Window window = myLanguageDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A factor of 1.0 makes the window exactly the screen width, e.g. 1080 pixels on a
        // 1080-pixel-wide display.
        attributes.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(attributes);
        tvLeftLang = inflate.findViewById(R.id.tvLeftLang);
        tvRightLang = inflate.findViewById(R.id.tvRightLang);
        // Bound to R.id.ivConfirm, so its tap is handled by the ivConfirm case, which applies the
        // choice and closes the dialog.
        ImageView ivCancel = inflate.findViewById(R.id.ivConfirm);
        ImageView ivLang1 = inflate.findViewById(R.id.ivChange);
        StkRecycleView rvLanguage = inflate.findViewById(R.id.rvLang);
        rvLanguage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        languageAdapter = new LanguageAdapter();
        rvLanguage.setAdapter(languageAdapter);
        languageAdapter.setOnItemClickListener(this);
        ivCancel.setOnClickListener(this);
        ivLang1.setOnClickListener(this);
    }

    private Dialog myLanguageDialog;

    private boolean isStart = false;

    /**
     * These static helpers read or write the given instance directly and do no null checks.
     */
    public static Handler getHandler(VoiceTranActivity activity) {
        return activity.mHandler;
    }

    public static ShortSpeechRecognizer getSpeechRecognizer(VoiceTranActivity activity) {
        return activity.mSpeechRecognizer;
    }

    public static void setSourceText(VoiceTranActivity activity, String desStr) {
        activity.desStr = desStr;
        // Shown so the user sees what was heard before its translation arrives.
        ((TextView) activity.findViewById(R.id.tvVoiceSource)).setText(desStr);
    }

    public static void setStart(VoiceTranActivity activity, boolean isStart) {
        activity.isStart = isStart;
    }

    public static void startAnimation(VoiceTranActivity activity) {
        activity.startAn();
    }

    public static void runStartRecognize(VoiceTranActivity activity) {
        activity.startRecognize();
    }

    public static void startTranslate(VoiceTranActivity activity) {
        activity.translate();
    }

    /**
     * Shows a loading dialog, then recognizes the file the recorder wrote at getRecFilePath; the
     * outcome goes to CallbackDispatcher kind 18 built with this activity.
     */
    private void startRecognize() {
        showDialog(getString(R.string.loading));
        mSpeechRecognizer.startRecognize(this, mSpeechRecognizer.getRecFilePath(), new CallbackDispatcher(this, 18));
    }

    private void startRecAudio() {
        // Requests microphone access plus a second permission string, with a reason text;
        // RecordPermissionCallback decides what happens on grant or refusal.
        StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO, "stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.perm_desc_rec_audio))
            .callback(new RecordPermissionCallback(VoiceTranActivity.this))
            .request();
    }

    private void stopRecAudio() {
        mSpeechRecognizer.stopRecAudio();
    }

    /**
     * Two views slide in step over the width of rlSpeak, looping linearly once per second. With a
     * width of 300, vWaveLeft moves from 0 to -300 while vWaveRight moves from 300 to 0. The width
     * is read now, so before layout it is 0 and nothing moves.
     */
    private void startAn() {
        animatorSet = new AnimatorSet();
        ObjectAnimator anim0 = ObjectAnimator.ofFloat(mDataBinding.vWaveLeft, "translationX", 0,
                -mDataBinding.rlSpeak.getWidth());
        anim0.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 is ValueAnimator.INFINITE, so the waves loop until end() is called.
        anim0.setRepeatCount(-1);

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(mDataBinding.vWaveRight, "translationX",
                mDataBinding.rlSpeak.getWidth(), 0);
        anim1.setInterpolator(new LinearInterpolator());
        anim1.setRepeatCount(-1);
        //动画时长
        animatorSet.setDuration(1000);
        //两个动画同时移动
        animatorSet.playTogether(anim0, anim1);
        animatorSet.start();
    }
    /**
     * Does nothing when there is no text or no target language. The result is delivered to
     * CallbackDispatcher kind 21.
     */
    private void translate() {
        if (!TextUtils.isEmpty(desStr) && rightLanCode != null) {
            showDialog(getString(R.string.translate_ing));
            AdCallbackHandler.getInstance().translateText(this, desStr, leftLanCode, rightLanCode, new CallbackDispatcher(this, 21));
        }
    }

    /**
     * Adds one history record for the current text and result to the JSON list kept under
     * PhotoTran, then opens HomeActivity. With two records stored, three are written back. When
     * nothing is stored, or the stored text parses to null or an empty list, a one-item list is
     * written.
     */
    private void SaveTran() {

        //保存你的历史记录
        String word = desStr;
        // Takes whatever tvResult shows at this moment, so a save made before any result arrives
        // stores an empty translation.
        String trans = mDataBinding.tvResult.getText().toString();
        List<PhotoTranBean> photoTranBeans = new ArrayList<>();
        // A random id: time-based ids made in the same second were deleted and edited together.
        photoTranBeans.add(new PhotoTranBean(UUID.randomUUID().toString(), "", word, trans, leftLanCode,
            rightLanCode, false, 3));
        String newPhotoTran = SPUtil.getString(mContext, "PhotoTran", "");
        if (!TextUtils.isEmpty(newPhotoTran)) {
            // The anonymous TypeToken subclass keeps the generic List<PhotoTranBean> type, so Gson
            // builds PhotoTranBean items.
            List<PhotoTranBean> stored =
                GsonUtils.fromJson(newPhotoTran, new TypeToken<List<PhotoTranBean>>() {
                }.getType());
            if (stored != null && !stored.isEmpty()) {
                stored.addAll(photoTranBeans);
                String toJson = GsonUtils.toJson(stored);
                SPUtil.putString(mContext, "PhotoTran", toJson);

            } else {
                String toJson = GsonUtils.toJson(photoTranBeans);
                SPUtil.putString(mContext, "PhotoTran", toJson);
            }
        } else {
            String toJson = GsonUtils.toJson(photoTranBeans);
            SPUtil.putString(mContext, "PhotoTran", toJson);
        }
        startActivity(HomeActivity.class);

    }

    @Override
    public int onCreate() {
        return R.layout.activity_voice_tran;
    }

    @Override
    public void initView() {
        mDataBinding.tvLang1.setOnClickListener(this);
        mDataBinding.tvLang2.setOnClickListener(this);
        mDataBinding.ivTran.setOnClickListener(this);
        mDataBinding.ivExchange.setOnClickListener(this);
        mDataBinding.ivRec.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
        // Must run before initData, which fills this dialog's adapter and labels.
        LanguageDialog();

    }

    @Override
    public void initData() {

        // Wraps each language code in a MyLangBean for the picker. At least two codes are needed,
        // since the defaults read indexes 0 and 1.
        List<LanCode> lanCodeList = LanCodeUtil.getLanCodes();
        List<MyLangBean> myLangBeans = new ArrayList<>();
        for (int i = 0; i < lanCodeList.size(); i++) {
            myLangBeans.add(new MyLangBean(lanCodeList.get(i)));
        }
        posLang = 0;
        isLeft = 0;
        languageAdapter.setList(myLangBeans);
        // Marks row 0 to match posLang, so the first list tap has a row to unselect.
        languageAdapter.getItem(posLang).selected = true;
        languageAdapter.notifyItemChanged(posLang);
        leftLanCode = lanCodeList.get(1);
        mDataBinding.tvLang1.setText(leftLanCode.getName());
        rightLanCode = lanCodeList.get(0);
        mDataBinding.tvLang2.setText(rightLanCode.getName());
        tvLeftLang.setText(leftLanCode.getName());
        tvRightLang.setText(rightLanCode.getName());
        mSpeechRecognizer = ShortSpeechRecognizer.getInstance();
        // Recognizer state changes go to AdCallbackHandler kind 16 built with this activity.
        mSpeechRecognizer.setStateListener(new AdCallbackHandler(this, 16));
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, recognized text is saved to history, which then opens
        // HomeActivity; with no text, HomeActivity opens directly.
        super.onBackPressed();
        if (!desStr.isEmpty()) {
            SaveTran();
        } else {
            startActivity(HomeActivity.class);

        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Ends the session the same way as back: save when there is text, otherwise go
            // straight home.
            case R.id.ivTran:

                if (!desStr.isEmpty()) {
                    //保存你的历史记录
                    SaveTran();
                } else {
                    startActivity(HomeActivity.class);

                }
                break;
            case R.id.tvLang1:
                isLeft = 0;
                // The two label colors swap to mark which side the next list tap replaces, here
                // the left one.
                tvLeftLang.setTextColor(Color.parseColor("#A38AE7"));
                tvRightLang.setTextColor(Color.parseColor("#1A3458"));
                myLanguageDialog.show();
                break;
            case R.id.tvLang2:
                isLeft = 1;
                tvLeftLang.setTextColor(Color.parseColor("#1A3458"));
                tvRightLang.setTextColor(Color.parseColor("#A38AE7"));
                myLanguageDialog.show();
                break;
            // Labels, the picker's too, are set from the old codes before the swap. Existing text
            // is translated again in the new direction.
            case R.id.ivExchange:
                mDataBinding.tvLang1.setText(rightLanCode.getName());
                mDataBinding.tvLang2.setText(leftLanCode.getName());
                tvLeftLang.setText(rightLanCode.getName());
                tvRightLang.setText(leftLanCode.getName());
                LanCode tmpLanCode = leftLanCode;
                leftLanCode = rightLanCode;
                rightLanCode = tmpLanCode;
                if (!desStr.isEmpty()) {
                    translate();
                }
                break;
            // Row taps have already changed leftLanCode or rightLanCode. This copies the dialog
            // labels to the main screen and, when there is text, translates again with the new
            // pair.
            case R.id.ivConfirm:
                mDataBinding.tvLang1.setText(tvLeftLang.getText().toString());
                mDataBinding.tvLang2.setText(tvRightLang.getText().toString());
                if (!desStr.isEmpty()) {
                    translate();
                }
                myLanguageDialog.dismiss();

                break;
            // Swaps inside the dialog only. The main labels follow when the dialog is closed with
            // ivConfirm.
            case R.id.ivChange:
                tvLeftLang.setText(rightLanCode.getName());
                tvRightLang.setText(leftLanCode.getName());
                LanCode temp = leftLanCode;
                leftLanCode = rightLanCode;
                rightLanCode = temp;
                break;
            case R.id.ivRec:

                // This branch raises isStart. The stop branch does not lower it: the recorder's
                // stopped state does, through setStart (AdCallbackHandler type 16), or a refused
                // permission (RecordPermissionCallback.onDenied).
                if (!isStart) {
                    mDataBinding.vRecIdle.setVisibility(View.GONE);
                    mDataBinding.vWaveLeft.setVisibility(View.VISIBLE);
                    mDataBinding.vWaveRight.setVisibility(View.VISIBLE);
                    isStart = true;
                    mDataBinding.tvRecState.setText(R.string.stop);
                    // The screen switches to its recording look before the permission result is
                    // known.
                    startRecAudio();
                } else {
                    stopRecAudio();
                    mDataBinding.vRecIdle.setVisibility(View.VISIBLE);
                    mDataBinding.vWaveLeft.setVisibility(View.GONE);
                    mDataBinding.vWaveRight.setVisibility(View.GONE);
                    mDataBinding.tvRecState.setText(getString(R.string.start));
                    // No animation runs when the recording permission was refused.
                    if (animatorSet != null) {
                        animatorSet.end();
                    }

                }
                break;
            case R.id.ivCopy:
                // An empty result shows a toast and leaves the clipboard as it is; otherwise the
                // whole translation is copied.
                String result = mDataBinding.tvResult.getText().toString();
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showShort(R.string.translation_empty);
                    return;
                }
                ClipboardUtils.copyText(result);
                ToastUtils.showShort(R.string.ptr_hint_success);
                break;
        }

    }

    /**
     * Keeps exactly one row selected and assigns its code to the side chosen by isLeft. The main
     * screen labels are unchanged until ivConfirm.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                       int position) {
        languageAdapter.getItem(posLang).selected = false;
        languageAdapter.notifyItemChanged(posLang);
        posLang = position;
        languageAdapter.getItem(posLang).selected = true;
        languageAdapter.notifyItemChanged(posLang);
        if (isLeft == 0) {
            tvLeftLang.setText(languageAdapter.getItem(posLang).getLanCode().getName());
            leftLanCode = languageAdapter.getItem(posLang).getLanCode();
        } else {
            tvRightLang.setText(languageAdapter.getItem(posLang).getLanCode().getName());
            rightLanCode = languageAdapter.getItem(posLang).getLanCode();
        }
    }

    /**
     * Stops any recording and its animation and drops every pending handler post, so none of them
     * runs after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSpeechRecognizer.stopRecAudio();
        mHandler.removeCallbacksAndMessages(null);
        if (animatorSet != null) {
            animatorSet.end();
        }

    }
}
