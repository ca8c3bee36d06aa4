/*
 * Lets a user revisit one saved photo translation held in the static TranBean. initData loads the
 * image at TranBean.sourceText, shows the translation in tvResultPhoto and the language pair, and
 * keeps the recognised text in desStr. The bottom language dialog changes leftLanCode and
 * rightLanCode, and both confirming and swapping call translate, which sends desStr from the left
 * language to the right through AdCallbackHandler. Leaving through back or ivBackPhoto runs
 * ModifyTran to rewrite the matching "PhotoTran" entry by tranId, while favouriting appends a copy
 * to "CollectTran".
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.translator.util.LanCodeUtil;

import app.ads.AdCallbackHandler;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LanguageAdapter;
import flc.ast.bean.MyLangBean;
import flc.ast.bean.PhotoTranBean;
import flc.ast.databinding.ActivityHisPhotoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.tts.TtSpeaker;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.other.LanCode;

/**
 * Shows one stored photo history entry: TranBean.sourceText loaded into ivPhotoImage with Glide, the
 * text in tvResultPhoto and a language pair. ModifyTran writes changes back to the "PhotoTran" list.
 */
public class HisPhotoActivity extends BaseAc<ActivityHisPhotoBinding> {

    /**
     * Created once in initView. It is reused for every opening, so its labels and list selection
     * persist.
     */
    private Dialog myLanguageDialog;
    /**
     * Chooses which side a tap in the language list changes: 0 for left and 1 for right. It is set
     * by the main label that opened the dialog.
     */
    private int isLeft;

    /**
     * The caller must set this before the activity starts. initData does nothing when it is null,
     * and ModifyTran and SaveCollectTran read its id and sourceText.
     */
    public static PhotoTranBean TranBean;

    /**
     * Created in initView, stopped in onStop and released in onDestroy.
     */
    private TtSpeaker myTTS;
    private LanCode leftLanCode;
    private LanCode rightLanCode;
    private LanguageAdapter languageAdapter;
    /**
     * Index of the single row marked selected in languageAdapter.
     */
    private int posLang;
    /**
     * Favourite state shown on ivFavoritePhoto. It is saved by ModifyTran and carried into the
     * copy by SaveCollectTran.
     */
    private boolean isColl = false;
    private TextView tvLeftLang;
    private TextView tvRightLang;
    /**
     * Filled from TranBean.resultText. It is the input of every translation and is written back
     * unchanged as resultText.
     */
    private String desStr = "";
    /**
     * Starts as false and is not set to true in this class.
     */
    private boolean isTran = false;
    /**
     * When false, the speak button shows a toast instead of speaking. setCnSpeak changes it.
     */
    private boolean isCnSpeak = true;

    @Override
    public int onCreate() {
        return R.layout.activity_his_photo;
    }

    /**
     * Builds the full-width bottom language dialog. It is not cancelable, so it closes on
     * ivConfirm. The activity listens for list taps and for both dialog buttons.
     */
    private void LanguageDialog() {
        myLanguageDialog = new Dialog(mContext, R.style.DialogBottom);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_language, null);
        myLanguageDialog.setContentView(inflate);
        myLanguageDialog.setCancelable(false);
        Window window = myLanguageDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // A factor of 1.0 keeps the full width, for example 1080 px stays 1080.
        p.width = (int) (displayMetrics.widthPixels * 1.0);
        window.setAttributes(p);
        tvLeftLang = inflate.findViewById(R.id.tvLeftLang);
        tvRightLang = inflate.findViewById(R.id.tvRightLang);
        ImageView ivConfirm = inflate.findViewById(R.id.ivConfirm);
        ImageView ivChange = inflate.findViewById(R.id.ivChange);
        StkRecycleView rvLang = inflate.findViewById(R.id.rvLang);
        rvLang.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        languageAdapter = new LanguageAdapter();
        rvLang.setAdapter(languageAdapter);
        languageAdapter.setOnItemClickListener(this);
        ivConfirm.setOnClickListener(this);
        ivChange.setOnClickListener(this);
    }

    // Writes the current translation, languages and favourite state back into the stored history, then closes.
    private void ModifyTran() {
        // resultText always receives desStr. Only the text in tvResultPhoto can differ from what was
        // loaded.
        String result = mDataBinding.tvResultPhoto.getText().toString();

        String texts = SPUtil.getString(mContext, "PhotoTran", "");
        // With nothing stored, nothing is written, and the screen still closes.
        if (TextUtils.isEmpty(texts)) {
            finish();
            return;
        }
        // The TypeToken gives Gson the generic list type so the elements come back as
        // PhotoTranBean.
        List<PhotoTranBean> photoTranBeans = GsonUtils.fromJson(texts, new TypeToken<List<PhotoTranBean>>() {

        }.getType());

        // A null or empty list skips the update and is still serialised and stored below.
        if (photoTranBeans != null && !photoTranBeans.isEmpty()) {

            for (PhotoTranBean photoTran : photoTranBeans) {
                // Every stored entry with TranBean's tranId is updated, not just the first match.
                if (photoTran.getTranId().equals(TranBean.getTranId())) {
                    photoTran.resultText = desStr;
                    photoTran.extraText = result;
                    photoTran.fromLang = leftLanCode;
                    photoTran.toLang = rightLanCode;
                    photoTran.favorite = isColl;
                }
            }
        }
        // The whole list replaces the stored string. Entries with other ids are written back as
        // they were parsed.
        String toJson = GsonUtils.toJson(photoTranBeans);
        SPUtil.putString(mContext, "PhotoTran", toJson);
        finish();
    }

    /**
     * Appends a copy with TranBean.sourceText carried over and 2 as the last argument. Entries are never
     * replaced, so each call adds one more.
     */
    private void SaveCollectTran() {
        // After an ivChangeLangPhoto swap, desStr holds what was the translation, so the copy
        // stores the current direction.
        String text = desStr;
        String text2 = mDataBinding.tvResultPhoto.getText().toString();
        List<PhotoTranBean> photoTranBeans = new ArrayList<>();
        // isColl is already true here, because the favourite button sets it before this call.
        PhotoTranBean item = new PhotoTranBean(TranBean.getTranId(), TranBean.sourceText, text, text2, leftLanCode, rightLanCode, isColl, 2);
        photoTranBeans.add(item);

        String texts = SPUtil.getString(mContext, "CollectTran", "");
        // An empty stored value means the one-item list becomes the whole "CollectTran" value.
        if (TextUtils.isEmpty(texts)) {
            String toJson = GsonUtils.toJson(photoTranBeans);
            SPUtil.putString(mContext, "CollectTran", toJson);
        } else {
            List<PhotoTranBean> photoTranBean = GsonUtils.fromJson(texts, new TypeToken<List<PhotoTranBean>>() {

            }.getType());

            // A value that parses to null or empty is also replaced by the single new entry.
            if (photoTranBean == null || photoTranBean.isEmpty()) {
                String toJson = GsonUtils.toJson(photoTranBeans);
                SPUtil.putString(mContext, "CollectTran", toJson);
            } else {
                // Otherwise the new entry is added at the end, even if an entry with the same
                // tranId is already present.
                photoTranBean.addAll(photoTranBeans);
                String toJson = GsonUtils.toJson(photoTranBean);
                SPUtil.putString(mContext, "CollectTran", toJson);
            }
        }
    }

    /**
     * Sets isCnSpeak on the given instance. The speak button reads it.
     */
    public static void setCnSpeak(HisPhotoActivity activity, boolean bEnable) {
        activity.isCnSpeak = bEnable;
    }

    /**
     * The init listener is given this activity so the speech engine can report back to it.
     */
    private void initMyTTS() {
        myTTS = new TtSpeaker(new HisPhotoInitListener(this));
    }

    /**
     * Does nothing when srcString is empty or rightLanCode is null. Otherwise it shows the
     * progress dialog and requests a translation from leftLanCode to rightLanCode, not from an
     * auto-detected language. The result comes back through the AdCallbackHandler built with 14,
     * not as a return value.
     */
    private void translate(String srcString) {
        if (!TextUtils.isEmpty(srcString)) {
            if (rightLanCode != null) {
                this.showDialog(getString(R.string.translating_str));
                AdCallbackHandler.getInstance().translateText(this,
                        srcString, leftLanCode, rightLanCode,
                        new AdCallbackHandler(this, 14));
            }
        }
    }

    /**
     * The listeners are set first, then the speech engine and the dialog are created. The dialog
     * must exist before initData fills its labels and list.
     */
    @Override
    public void initView() {
        mDataBinding.tvLeftLangPhoto.setOnClickListener(this);
        mDataBinding.tvRightLangPhoto.setOnClickListener(this);
        mDataBinding.ivBackPhoto.setOnClickListener(this);
        mDataBinding.ivChangeLangPhoto.setOnClickListener(this);

        mDataBinding.ivFavoritePhoto.setOnClickListener(this);
        mDataBinding.ivCopyPhoto.setOnClickListener(this);
        mDataBinding.ivSpeakPhoto.setOnClickListener(this);

        initMyTTS();
        LanguageDialog();
    }

    @Override
    public void onBackPressed() {
        // ModifyTran writes the entry back and calls finish.
        super.onBackPressed();
        ModifyTran();
    }

    @Override
    public void initData() {
        // Relies on LanguageDialog() having created the dialog labels and languageAdapter. fromLang
        // and toLang must be non-null.
        if (TranBean == null) return;
        mDataBinding.tvResultPhoto.setText(TranBean.extraText);
        // sourceText is passed to Glide as the image source, so for photo entries it holds the
        // picture rather than text.
        Glide.with(mContext).load(TranBean.sourceText).into(mDataBinding.ivPhotoImage);
        leftLanCode = TranBean.fromLang;
        rightLanCode = TranBean.toLang;
        mDataBinding.tvLeftLangPhoto.setText(leftLanCode.getName());
        mDataBinding.tvRightLangPhoto.setText(rightLanCode.getName());
        tvLeftLang.setText(leftLanCode.getName());
        tvRightLang.setText(rightLanCode.getName());
        isColl = TranBean.favorite;
        mDataBinding.ivFavoritePhoto.setImageResource(isColl ? R.drawable.isc : R.drawable.isn);
        desStr = TranBean.resultText;

        // Each language code is wrapped so the adapter can keep a selected flag for each row.
        List<LanCode> lanCodes = LanCodeUtil.getLanCodes();
        List<MyLangBean> langBeans = new ArrayList<>();
        for (int i = 0; i < lanCodes.size(); i++) {
            langBeans.add(new MyLangBean(lanCodes.get(i)));
        }
        // The first row is marked regardless of the stored languages, and list taps start out
        // changing the left side.
        posLang = 0;
        isLeft = 0;
        languageAdapter.setList(langBeans);
        languageAdapter.getItem(posLang).selected = true;
        languageAdapter.notifyItemChanged(posLang);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops speech when the screen is no longer visible.
        myTTS.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the speech engine for good.
        myTTS.release();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Opens the dialog for the left side, with the left dialog label coloured "#A38AE7"
            // and the right one "#1A3458".
            case R.id.tvLeftLangPhoto:
                isLeft = 0;
                tvLeftLang.setTextColor(Color.parseColor("#A38AE7"));
                tvRightLang.setTextColor(Color.parseColor("#1A3458"));
                myLanguageDialog.show();
                break;
            // The mirror case for the right side, with the colours swapped.
            case R.id.tvRightLangPhoto:
                isLeft = 1;
                tvLeftLang.setTextColor(Color.parseColor("#1A3458"));
                tvRightLang.setTextColor(Color.parseColor("#A38AE7"));
                myLanguageDialog.show();
                break;
            case R.id.ivChange:
                // Swaps only inside the dialog. The labels tvLeftLangPhoto and tvRightLangPhoto
                // follow when ivConfirm is pressed.
                tvLeftLang.setText(rightLanCode.getName());
                tvRightLang.setText(leftLanCode.getName());
                LanCode tempLangCode = leftLanCode;
                leftLanCode = rightLanCode;
                rightLanCode = tempLangCode;
                break;
            // Copies the dialog labels onto the main labels, translates desStr once with the
            // chosen pair and closes the dialog.
            case R.id.ivConfirm:
                mDataBinding.tvLeftLangPhoto.setText(tvLeftLang.getText().toString());
                mDataBinding.tvRightLangPhoto.setText(tvRightLang.getText().toString());
                translate(desStr);
                myLanguageDialog.dismiss();
                break;
            case R.id.ivChangeLangPhoto:
                // Swap the languages and translate the recognised text again
                mDataBinding.tvLeftLangPhoto.setText(rightLanCode.getName());
                mDataBinding.tvRightLangPhoto.setText(leftLanCode.getName());
                tvLeftLang.setText(rightLanCode.getName());
                tvRightLang.setText(leftLanCode.getName());

                // The texts swap with the languages: the translation becomes the source, and the
                // new run translates it into what was the source language.
                LanCode temp = leftLanCode;
                leftLanCode = rightLanCode;
                rightLanCode = temp;
                // For example, with desStr "bonjour", a result of "hello" and the pair fr to en,
                // the swap leaves the pair en to fr, shows "bonjour" in tvResultPhoto, sets desStr
                // to "hello" and translates "hello" into fr.
                String resultText = mDataBinding.tvResultPhoto.getText().toString();
                mDataBinding.tvResultPhoto.setText(desStr);
                desStr = resultText;

                translate(desStr);
                break;
            // The same save-and-close path as the back button.
            case R.id.ivBackPhoto:
                ModifyTran();
                break;
            // Favouriting works in one direction only, and each first tap appends one copy to
            // "CollectTran".
            case R.id.ivFavoritePhoto:
                if (!isColl) {
                    isColl = true;
                    mDataBinding.ivFavoritePhoto.setImageResource(R.drawable.isc);
                    SaveCollectTran();
                }
                break;
            case R.id.ivSpeakPhoto:
                if (!isCnSpeak) {
                    ToastUtils.showShort(R.string.current_nospeak);
                    return;
                }
                // An empty result returns with no toast and no speech.
                String str = mDataBinding.tvResultPhoto.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                myTTS.speak(str);
                break;
            case R.id.ivCopyPhoto:
                // The copy button warns with a toast on empty text. Otherwise it copies the result
                // and confirms with a toast.
                String tranText = mDataBinding.tvResultPhoto.getText().toString();
                if (TextUtils.isEmpty(tranText)) {
                    ToastUtils.showShort(R.string.empty_str);
                    return;
                }
                ClipboardUtils.copyText(tranText);
                ToastUtils.showShort(R.string.detect_table_copied);
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the single selection mark to the tapped row and notifies both rows. For example,
        // with isLeft 0 and a tap at position 2, posLang becomes 2 and leftLanCode and tvLeftLang
        // take item 2's language, while the main labels wait for ivConfirm.
        languageAdapter.getItem(posLang).selected = false;
        languageAdapter.notifyItemChanged(posLang);
        posLang = position;
        languageAdapter.getItem(position).selected = true;
        languageAdapter.notifyItemChanged(position);
        if (isLeft == 0) {
            tvLeftLang.setText(languageAdapter.getItem(position).getLanCode().getName());
            leftLanCode = languageAdapter.getItem(position).getLanCode();
        } else {
            tvRightLang.setText(languageAdapter.getItem(position).getLanCode().getName());
            rightLanCode = languageAdapter.getItem(position).getLanCode();
        }
    }

}
