/*
 * Lets a user revise one saved translation held in the static TranBean. initData copies its two
 * texts, its language pair and its favourite flag into the views and fields. The bottom language
 * dialog built by LanguageDialog changes leftLanCode and rightLanCode through onItemClickCallback
 * and onClickCallback. Confirming the dialog starts two translations of desStr through
 * AdCallbackHandler. Leaving through the back button or ivBackOnline runs ModifyTran, which finds
 * the entry by tranId in the "PhotoTran" JSON list and rewrites it, while favouriting appends a
 * separate copy to the "CollectTran" list.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.translator.util.LanCodeUtil;

import app.ads.AdCallbackHandler;
import app.dispatch.CallbackDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LanguageAdapter;
import flc.ast.bean.MyLangBean;
import flc.ast.bean.PhotoTranBean;
import flc.ast.databinding.ActivityHisOnlineBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.tts.TtSpeaker;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.other.LanCode;

/**
 * Shows one stored history entry for editing: the texts in tvSourceOnline and tvResultOnline, a
 * language pair, a favourite flag, and speak and copy actions. ModifyTran writes edits back to the
 * "PhotoTran" list.
 */
public class HisOnlineActivity extends BaseAc<ActivityHisOnlineBinding> {

    /**
     * Built once by LanguageDialog in initView and then only shown and dismissed, so its labels
     * and adapter keep their state between openings.
     */
    private Dialog myLanguageDialog;
    /**
     * Chooses which side a tap in the language list changes: 0 for the left language, 1 for the
     * right. It is set by whichever main label opened the dialog.
     */
    private int isLeft;

    /**
     * Static, so the caller sets it before starting the activity and every instance shares it.
     * initData returns early when it is null, and ModifyTran and SaveCollectTran read its tranId.
     */
    public static PhotoTranBean TranBean;
    /**
     * Passed as the last constructor argument when SaveCollectTran builds the favourite copy. It
     * is public and non-final, so whatever value it holds at that moment is stored.
     */
    public static int kindType = 1;
    /**
     * Becomes true only through onTranslateSuccess.
     */
    private boolean isTran = false;
    /**
     * When false, the speak button shows a toast and speaks nothing. setCnSpeak changes it.
     */
    private boolean isCnSpeak = true;

    /**
     * Created in initView, stopped in onStop and released in onDestroy.
     */
    private TtSpeaker myTTS;
    private LanCode leftLanCode;
    private LanCode rightLanCode;
    private LanguageAdapter languageAdapter;
    /**
     * Index of the one list item currently marked selected. onItemClickCallback clears this item
     * before marking the new one, so at most one item stays marked.
     */
    private int posLang;
    /**
     * Favourite state shown on ivFavoriteOnline. It is stored into the entry by ModifyTran and
     * into the copy by SaveCollectTran.
     */
    private boolean isColl;
    /**
     * Labels inside the dialog. They change as the user picks languages, and their text is copied
     * to the main labels only on ivConfirm.
     */
    private TextView tvLeftLang;
    private TextView tvRightLang;
    /**
     * Filled from TranBean.resultText in initData and not updated by later edits, so both translations
     * start from the loaded text.
     */
    private String desStr = "";

    /**
     * Builds the bottom language dialog. Because it is not cancelable, back presses and outside
     * taps do not close it, and ivConfirm's dismiss closes it. The activity itself listens for
     * list taps and for both dialog buttons.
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
        // A factor of 1.0 gives the full screen width, for example 1080 px becomes 1080.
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

    // Writes the edited texts, languages and favourite state back into the stored history, then closes.
    private void ModifyTran() {
        // Both texts are read before storage is touched, so any edits made on screen are what gets
        // saved.
        String source = mDataBinding.tvSourceOnline.getText().toString();
        String result = mDataBinding.tvResultOnline.getText().toString();

        // With nothing stored, nothing is written, and the screen still closes.
        String texts = SPUtil.getString(mContext, "PhotoTran", "");
        if (TextUtils.isEmpty(texts)) {
            finish();
            return;
        }
        // The TypeToken supplies the generic List<PhotoTranBean> type that Gson needs to rebuild
        // the elements.
        List<PhotoTranBean> photoTranBeans = GsonUtils.fromJson(texts, new TypeToken<List<PhotoTranBean>>() {

        }.getType());

        // A null or empty list skips the update and is still serialised and written back below.
        if (photoTranBeans != null && !photoTranBeans.isEmpty()) {

            for (PhotoTranBean photoTran : photoTranBeans) {
                // Every stored entry whose tranId equals TranBean's is updated. The source text
                // goes into resultText and the result into extraText, the same fields initData
                // reads them from.
                if (photoTran.getTranId().equals(TranBean.getTranId())) {
                    photoTran.resultText = source;
                    photoTran.extraText = result;
                    photoTran.fromLang = leftLanCode;
                    photoTran.toLang = rightLanCode;
                    photoTran.favorite = isColl;
                }
            }
        }
        // The whole list is serialised again and replaces the stored string, so entries with other
        // ids are written back as they were read.
        String toJson = GsonUtils.toJson(photoTranBeans);
        SPUtil.putString(mContext, "PhotoTran", toJson);
        finish();
    }

    /**
     * Appends one new entry built from the current texts and languages, with an empty second
     * argument, to the "CollectTran" list. When the key is empty or parses to null or empty, the
     * one-item list becomes the whole stored value. No existing entry is checked or replaced.
     */
    private void SaveCollectTran() {
        String text = mDataBinding.tvSourceOnline.getText().toString();
        String text2 = mDataBinding.tvResultOnline.getText().toString();
        List<PhotoTranBean> photoTranBeans = new ArrayList<>();
        // isColl is already true here, because the favourite button sets it before calling this
        // method.
        PhotoTranBean item = new PhotoTranBean(TranBean.getTranId(), "", text, text2, leftLanCode, rightLanCode, isColl, kindType);
        photoTranBeans.add(item);

        String texts = SPUtil.getString(mContext, "CollectTran", "");
        if (TextUtils.isEmpty(texts)) {
            String toJson = GsonUtils.toJson(photoTranBeans);
            SPUtil.putString(mContext, "CollectTran", toJson);
        } else {
            List<PhotoTranBean> photoTranBean = GsonUtils.fromJson(texts, new TypeToken<List<PhotoTranBean>>() {

            }.getType());

            if (photoTranBean == null || photoTranBean.isEmpty()) {
                String toJson = GsonUtils.toJson(photoTranBeans);
                SPUtil.putString(mContext, "CollectTran", toJson);
            } else {
                photoTranBean.addAll(photoTranBeans);
                String toJson = GsonUtils.toJson(photoTranBean);
                SPUtil.putString(mContext, "CollectTran", toJson);
            }
        }
    }

    /**
     * Sets isCnSpeak on the given instance. The speak button reads it.
     */
    public static void setCnSpeak(HisOnlineActivity activity, boolean bEnable) {
        activity.isCnSpeak = bEnable;
    }

    /**
     * Marks the given instance as having finished a translation by setting isTran.
     */
    public static void onTranslateSuccess(HisOnlineActivity activity) {
        activity.isTran = true;
    }

    /**
     * The init listener is given this activity, so the speech engine can report back to it.
     */
    private void initMyTTS() {
        myTTS = new TtSpeaker(new HisOnlineInitListener(this));
    }

    /**
     * Does nothing when desStr is empty or source is null. Otherwise it shows the progress dialog
     * and requests desStr translated from an auto-detected language into source. The result comes
     * back through the CallbackDispatcher built with 16, not as a return value.
     */
    private void translateLeft(LanCode source, int pos) {
        if (!TextUtils.isEmpty(desStr)) {
            if (source != null) {
                this.showDialog(getString(R.string.translating_str));

                AdCallbackHandler.getInstance().translateText(
                        this, desStr, LanCode.AUTO, source,
                        new CallbackDispatcher(this, 16));
            }
        }
    }

    /**
     * The same check and request as translateLeft, but into target, with 15 given to the
     * CallbackDispatcher. Both requests start from the same desStr.
     */
    private void translateRight(LanCode target, int pos) {
        if (!TextUtils.isEmpty(desStr)) {
            if (target != null) {
                this.showDialog(getString(R.string.translating_str));

                AdCallbackHandler.getInstance().translateText(this, desStr,
                        LanCode.AUTO, target, new CallbackDispatcher(this, 15));
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_his_online;
    }

    @Override
    public void initView() {

        mDataBinding.tvLeftLangOnline.setOnClickListener(this);
        mDataBinding.tvRightLangOnline.setOnClickListener(this);
        mDataBinding.ivBackOnline.setOnClickListener(this);
        mDataBinding.ivChangeLangOnline.setOnClickListener(this);
        mDataBinding.ivFavoriteOnline.setOnClickListener(this);
        mDataBinding.ivCopyOnline.setOnClickListener(this);
        mDataBinding.ivSpeakOnline.setOnClickListener(this);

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
        // Relies on LanguageDialog() having created tvLeftLang, tvRightLang and languageAdapter.
        // fromLang and toLang must be non-null because their names are read straight away.
        if (TranBean == null) return;
        mDataBinding.tvSourceOnline.setText(TranBean.resultText);
        mDataBinding.tvResultOnline.setText(TranBean.extraText);
        leftLanCode = TranBean.fromLang;
        rightLanCode = TranBean.toLang;
        mDataBinding.tvLeftLangOnline.setText(leftLanCode.getName());
        mDataBinding.tvRightLangOnline.setText(rightLanCode.getName());
        tvLeftLang.setText(leftLanCode.getName());
        tvRightLang.setText(rightLanCode.getName());
        isColl = TranBean.favorite;
        mDataBinding.ivFavoriteOnline.setImageResource(isColl ? R.drawable.isc : R.drawable.isn);
        desStr = TranBean.resultText;

        // Every code from LanCodeUtil is wrapped in a MyLangBean so the adapter can keep a
        // selected flag for each row.
        List<LanCode> lanCodes = LanCodeUtil.getLanCodes();
        List<MyLangBean> langBeans = new ArrayList<>();
        for (int i = 0; i < lanCodes.size(); i++) {
            langBeans.add(new MyLangBean(lanCodes.get(i)));
        }
        // The first row is marked no matter which languages the entry holds, and list taps start
        // out changing the left side.
        posLang = 0;
        isLeft = 0;
        languageAdapter.setList(langBeans);
        languageAdapter.getItem(posLang).selected = true;
        languageAdapter.notifyItemChanged(posLang);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any speech in progress when the screen is no longer visible.
        myTTS.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the speech engine. It is not used after this.
        myTTS.release();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Opens the dialog for the left side: isLeft becomes 0, and the left dialog label gets
            // "#A38AE7" while the right gets "#1A3458".
            case R.id.tvLeftLangOnline:
                isLeft = 0;
                tvLeftLang.setTextColor(Color.parseColor("#A38AE7"));
                tvRightLang.setTextColor(Color.parseColor("#1A3458"));
                myLanguageDialog.show();
                break;
            // The mirror case: isLeft becomes 1 and the colours are swapped.
            case R.id.tvRightLangOnline:
                isLeft = 1;
                tvLeftLang.setTextColor(Color.parseColor("#1A3458"));
                tvRightLang.setTextColor(Color.parseColor("#A38AE7"));
                myLanguageDialog.show();
                break;
            case R.id.ivChange:
                // Swaps only inside the dialog. The labels tvLeftLangOnline and tvRightLangOnline
                // follow when ivConfirm is pressed.
                tvLeftLang.setText(rightLanCode.getName());
                tvRightLang.setText(leftLanCode.getName());
                LanCode tempLangCode = leftLanCode;
                leftLanCode = rightLanCode;
                rightLanCode = tempLangCode;
                break;
            // Copies the dialog labels onto the main labels, starts both translations and closes
            // the dialog. The languages themselves were already set by list taps or ivChange.
            case R.id.ivConfirm:
                mDataBinding.tvLeftLangOnline.setText(tvLeftLang.getText().toString());
                mDataBinding.tvRightLangOnline.setText(tvRightLang.getText().toString());
                translateLeft(leftLanCode, 0);
                translateRight(rightLanCode, 1);
                myLanguageDialog.dismiss();
                break;
            case R.id.ivChangeLangOnline:
                // Swap the languages and the two texts
                mDataBinding.tvLeftLangOnline.setText(rightLanCode.getName());
                mDataBinding.tvRightLangOnline.setText(leftLanCode.getName());
                tvLeftLang.setText(rightLanCode.getName());
                tvRightLang.setText(leftLanCode.getName());
                LanCode temp = leftLanCode;
                leftLanCode = rightLanCode;
                rightLanCode = temp;

                // Both texts are trimmed while they swap, for example " hi " becomes "hi". desStr
                // is left unchanged, so a later confirm still translates the loaded text.
                String rightText = mDataBinding.tvSourceOnline.getText().toString().trim();
                mDataBinding.tvSourceOnline.setText(mDataBinding.tvResultOnline.getText().toString().trim());
                mDataBinding.tvResultOnline.setText(rightText);
                break;
            // The same save-and-close path as the back button.
            case R.id.ivBackOnline:
                ModifyTran();
                break;
            // Favouriting works in one direction only: once isColl is true, further taps do
            // nothing, and each first tap appends one copy to "CollectTran".
            case R.id.ivFavoriteOnline:
                if (!isColl) {
                    isColl = true;
                    mDataBinding.ivFavoriteOnline.setImageResource(R.drawable.isc);
                    SaveCollectTran();
                }
                break;
            case R.id.ivSpeakOnline:
                if (!isCnSpeak) {
                    ToastUtils.showShort(R.string.current_nospeak);
                    return;
                }
                // An empty result returns quietly, with no toast, unlike the copy button.
                String str = mDataBinding.tvResultOnline.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    return;
                }

                myTTS.speak(str);
                break;
            case R.id.ivCopyOnline:
                // The copy button warns with a toast on empty text. Otherwise it copies the result
                // text and confirms with a toast.
                String tranText = mDataBinding.tvResultOnline.getText().toString();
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
        // Unmarks the old row and marks the new one, notifying the adapter for each so both rows
        // redraw. For example, with isLeft 1 and a tap at position 3, posLang becomes 3 and
        // rightLanCode and tvRightLang take item 3's language, while the main labels wait for
        // ivConfirm.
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
