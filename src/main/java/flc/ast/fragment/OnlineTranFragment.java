/*
 * Runs a text translation screen. The user picks a source and a target language from two
 * full-width dialogs anchored to the top, types text and taps translate. The text goes to
 * AdCallbackHandler.translateText with the current pair and a CallbackDispatcher tagged 19; other
 * classes reach this fragment through the static hooks. onTranslateSuccess appends a history
 * record under "PhotoTran", setCnSpeak opens or closes the speak button, and resetCollect re-arms
 * the collect button. Collecting appends a copy under "CollectTran" that reuses the id of the last
 * history record. Speech goes through one TtSpeaker, which is stopped in onStop and released in
 * onDestroy.
 */
package flc.ast.fragment;

import app.dispatch.CallbackDispatcher;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdCallbackHandler;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.translator.util.LanCodeUtil;

import flc.ast.R;
import flc.ast.activity.MultiTextWatcher;
import flc.ast.activity.ShootActivity;
import flc.ast.activity.TransFavActivity;
import flc.ast.activity.VoiceTranActivity;
import flc.ast.adapter.OnlineLangAdapter;
import flc.ast.bean.MyLangBean;
import flc.ast.bean.PhotoTranBean;
import flc.ast.databinding.FragmentOnlineTranBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.tts.TtSpeaker;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.other.LanCode;

public class OnlineTranFragment extends BaseNoModelFragment<FragmentOnlineTranBinding> {
    /**
     * Two separate pickers, left (source) and right (target). Each gets its own list in initData,
     * so a flag set in one never shows in the other.
     */
    private OnlineLangAdapter online1Adapter;
    private OnlineLangAdapter online2Adapter;
    /**
     * Neither dialog can be cancelled, so only a row click in onItemClickCallback dismisses it.
     */
    private Dialog myLeftDialog;
    private Dialog myRightDialog;
    /**
     * Each holds the index of the row currently flagged selected in its picker. Item clicks unflag
     * this index before flagging the new one, so it must stay within the adapter's list. At startup
     * they flag the starting codes: ZH is row 0 and EN row 1 of LanCodeUtil.getLanCodes().
     */
    private int posLeft = 0;
    private int posRight = 1;
    private LanCode leftLanCode = LanCode.ZH;
    private LanCode rightLanCode = LanCode.EN;
    /**
     * Gates the speak button. It starts true and can only be changed from outside through
     * setCnSpeak.
     */
    private boolean isCnSpeak = true;
    /**
     * Whether the current result has been collected. The collect button sets it, resetCollect
     * clears it, and each saved record stores the value it has at that moment.
     */
    private boolean isColl = false;
    /**
     * Id of the last history record SaveTran wrote. Its favourite copy reuses it, so the
     * favourites screen can keep the record's favourite flag in step.
     */
    private String tranId;
    private TtSpeaker myTTS;

    /**
     * Builds the source-language dialog once and keeps it for reuse. initView calls this before
     * anything reads online1Adapter, because initData fills that adapter and would fail on null.
     */
    private void LeftLangDialog() {
        myLeftDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_left_lang, null);
        myLeftDialog.setContentView(view);
        myLeftDialog.setCancelable(false);
        Window window = myLeftDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The factor 1.0 makes the window as wide as the screen; its height is left as the window
        // sets it.
        attributes.width = (int) (dm.widthPixels * (1.0));
        window.setAttributes(attributes);

        RecyclerView rvMyLang = view.findViewById(R.id.rvMyLang);
        rvMyLang.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        online1Adapter = new OnlineLangAdapter();
        rvMyLang.setAdapter(online1Adapter);
        online1Adapter.setOnItemClickListener(this);
    }


    private void RightLangDialog() {
        myRightDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_right_lang, null);
        myRightDialog.setContentView(view);
        myRightDialog.setCancelable(false);
        Window window = myRightDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * (1.0));
        window.setAttributes(attributes);

        RecyclerView rvIntLang = view.findViewById(R.id.rvIntLang);
        rvIntLang.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        online2Adapter = new OnlineLangAdapter();
        rvIntLang.setAdapter(online2Adapter);
        online2Adapter.setOnItemClickListener(this);
    }

    /**
     * Appends the shown input and result as one favourite to the JSON list under "CollectTran",
     * reading and rewriting the whole list. tranId is whatever SaveTran set last, and stays null
     * if no translation has been saved yet. isColl is already true when this runs from the collect
     * button, so the stored copy is marked collected.
     */
    private void SaveCollectTran() {
        String cn = mDataBinding.etInput.getText().toString();
        String tran = mDataBinding.tvResult.getText().toString();
        List<PhotoTranBean> photoList = new ArrayList<>();
        photoList.add(new PhotoTranBean(tranId, "", cn, tran, leftLanCode, rightLanCode, isColl, 1));
        String photoTranStr = SPUtil.getString(mContext, "CollectTran", "");
        // An empty stored string, or JSON that parses to null or to an empty list, is replaced by
        // a list holding only the new record.
        if (!TextUtils.isEmpty(photoTranStr)) {
            List<PhotoTranBean> list = GsonUtils.fromJson(photoTranStr, new TypeToken<List<PhotoTranBean>>() {
            }.getType());
            if (null != list && !list.isEmpty()) {
                list.addAll(photoList);
                String json = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "CollectTran", json);
            } else {
                String json = GsonUtils.toJson(photoList);
                SPUtil.putString(mContext, "CollectTran", json);
            }
        } else {
            String json = GsonUtils.toJson(photoList);
            SPUtil.putString(mContext, "CollectTran", json);
        }
    }

    /**
     * Same read-append-rewrite as SaveCollectTran, but under "PhotoTran", and it makes a new id on
     * every call. A record saved before the user collects stores isColl as false.
     */
    private void SaveTran() {
        String cn = mDataBinding.etInput.getText().toString();
        String tran = mDataBinding.tvResult.getText().toString();
        List<PhotoTranBean> photoList = new ArrayList<>();
        // A random id: time-based ids made in the same second were deleted and edited together.
        tranId = UUID.randomUUID().toString();
        photoList.add(new PhotoTranBean(tranId, "", cn, tran, leftLanCode, rightLanCode, isColl, 1));
        String photoTranStr = SPUtil.getString(mContext, "PhotoTran", "");
        if (!TextUtils.isEmpty(photoTranStr)) {
            List<PhotoTranBean> list = GsonUtils.fromJson(photoTranStr, new TypeToken<List<PhotoTranBean>>() {
            }.getType());
            if (null != list && !list.isEmpty()) {
                list.addAll(photoList);
                String json = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "PhotoTran", json);
            } else {
                String json = GsonUtils.toJson(photoList);
                SPUtil.putString(mContext, "PhotoTran", json);
            }
        } else {
            String json = GsonUtils.toJson(photoList);
            SPUtil.putString(mContext, "PhotoTran", json);
        }
    }

    /**
     * Static hooks that give other classes access to private state without widening the fields.
     */
    public static void setCnSpeak(OnlineTranFragment fragment, boolean isCnSpeak) {
        fragment.isCnSpeak = isCnSpeak;
    }

    /**
     * Each call adds one more history record, so a second success for the same text gives a second
     * entry with a new id.
     */
    public static void onTranslateSuccess(OnlineTranFragment fragment) {
        fragment.SaveTran();
    }

    public static void resetCollect(OnlineTranFragment fragment) {
        fragment.isColl = false;
    }

    private void initMyTTS(){
        myTTS = new TtSpeaker(new SpeakerCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_online_tran;
    }

    /**
     * Wires the click targets, then builds both dialogs and the speaker, so all of them exist
     * before initData or any click uses them.
     */
    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(mActivity, 16);
        mDataBinding.ivFav.setOnClickListener(this);
        mDataBinding.tvLeftLang.setOnClickListener(this);
        mDataBinding.tvRightLang.setOnClickListener(this);
        mDataBinding.ivSwitch.setOnClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);
        mDataBinding.tvTranslate.setOnClickListener(this);
        mDataBinding.ivSpeak.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.ivVoice.setOnClickListener(this);
        LeftLangDialog();
        RightLangDialog();
        initMyTTS();
    }

    @Override
    public void initData() {
        // Wraps every code in two bean instances, one per picker, so the two selected flags stay
        // independent.
        List<LanCode> list = LanCodeUtil.getLanCodes();
        List<MyLangBean> myLangList = new ArrayList<>();
        List<MyLangBean> intLangList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            myLangList.add(new MyLangBean(list.get(i)));
            intLangList.add(new MyLangBean(list.get(i)));
        }
        online1Adapter.setList(myLangList);
        online2Adapter.setList(intLangList);
        ((MyLangBean) online1Adapter.getItem(posLeft)).selected = true;
        online1Adapter.notifyItemChanged(posLeft);
        ((MyLangBean) online2Adapter.getItem(posRight)).selected = true;
        online2Adapter.notifyItemChanged(posRight);

        mDataBinding.etInput.addTextChangedListener(new MultiTextWatcher(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        switch (v.getId()) {
            case R.id.tvFromLang:
                myLeftDialog.show();
                break;
            case R.id.tvToLang:
                myRightDialog.show();
                break;
            case R.id.ivSwitch:
                // The labels are set from the old codes first; only after that are the codes
                // swapped through a temporary. For example ZH→EN becomes EN→ZH.
                mDataBinding.tvLeftLang.setText(rightLanCode.getName());
                mDataBinding.tvRightLang.setText(leftLanCode.getName());
                LanCode switchLanCode = leftLanCode;
                leftLanCode = rightLanCode;
                rightLanCode = switchLanCode;
                break;
            case R.id.ivClear:
                mDataBinding.etInput.setText("");
                break;
            case R.id.ivShoot:
                startActivity(ShootActivity.class);
                break;
            case R.id.ivVoice:
                startActivity(VoiceTranActivity.class);
                break;
            case R.id.tvTranslate:
                // The trimmed text is checked and sent, so input made only of spaces shows the
                // empty-input toast and no request is made.
                String text = mDataBinding.etInput.getText().toString().trim();
                if (text.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.input_empty));
                    return;
                }
                translate(text);
                break;
            case R.id.ivCollect:
                String enText = mDataBinding.etInput.getText().toString();
                String resultText = mDataBinding.tvResult.getText().toString();
                // All three conditions must hold, so repeated taps on an already collected result
                // add no duplicate favourites. Unlike translate, the check here uses the untrimmed
                // input.
                if (!enText.isEmpty() && !resultText.isEmpty() && !isColl){
                    isColl = true;
                    mDataBinding.ivCollect.setImageResource(R.drawable.ic_learn_collect_2);
                    SaveCollectTran();
                }
                break;
            case R.id.ivCopyResult:
                String tranStr = mDataBinding.tvResult.getText().toString();
                if (TextUtils.isEmpty(tranStr)) {
                    ToastUtils.showShort(R.string.copy_nothing);
                    return;
                } else {
                    ClipboardUtils.copyText(tranStr);
                    ToastUtils.showShort(R.string.copy_success);
                }
                break;
            case R.id.ivFav:
                startActivity(TransFavActivity.class);
                break;
            case R.id.ivSpeak:
                // Speech only runs when isCnSpeak is true and the target is ZH or EN; any other
                // target gets a toast. An empty result is ignored without a message.
                if (!isCnSpeak) {
                    ToastUtils.showShort(R.string.speak_not_ready);
                    return;
                } else if (rightLanCode.equals(LanCode.ZH) || rightLanCode.equals(LanCode.EN)) {
                    String content = mDataBinding.tvResult.getText().toString();
                    if (content.isEmpty()) return;
                    myTTS.speak(content);
                    return;
                } else {
                    ToastUtils.showShort(R.string.lang_cannot_speak);
                    return;
                }
        }
    }

    /**
     * Shows a blocking progress dialog, then hands the text and the current pair to
     * AdCallbackHandler. The outcome arrives through the CallbackDispatcher built with this
     * fragment and tag 19, not through a return value.
     */
    private void translate(String text) {
        if (TextUtils.isEmpty(text) || rightLanCode == null) {
            return;
        }

        showDialog(getString(R.string.translating_now));
        AdCallbackHandler.getInstance().translateText(this, text, leftLanCode, rightLanCode, new CallbackDispatcher(this,19));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter reference tells the pickers apart. The old row is unflagged before the new
        // one is flagged, so exactly one row stays selected. For example, with left at 0 (ZH),
        // clicking row 3 clears row 0, flags row 3 and sets posLeft to 3. Clicking the flagged row
        // clears and re-flags it, so it stays selected.
        if (adapter == online1Adapter) {
            ((MyLangBean) online1Adapter.getItem(posLeft)).selected = false;
            online1Adapter.notifyItemChanged(posLeft);
            posLeft = position;
            ((MyLangBean) online1Adapter.getItem(position)).selected = true;
            online1Adapter.notifyItemChanged(position);
            mDataBinding.tvLeftLang.setText(online1Adapter.getItem(position).getLanCode().getName());
            leftLanCode = online1Adapter.getItem(position).getLanCode();
            myLeftDialog.dismiss();
        } else if (adapter == online2Adapter) {
            ((MyLangBean) online2Adapter.getItem(posRight)).selected = false;
            online2Adapter.notifyItemChanged(posRight);
            posRight = position;
            ((MyLangBean) online2Adapter.getItem(position)).selected = true;
            online2Adapter.notifyItemChanged(position);
            mDataBinding.tvRightLang.setText(online2Adapter.getItem(position).getLanCode().getName());
            rightLanCode = online2Adapter.getItem(position).getLanCode();
            myRightDialog.dismiss();
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops speech when the screen leaves view, so audio does not go on behind another
        // activity.
        myTTS.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The engine is bound to the app and holds this fragment through its callback.
        myTTS.release();
    }
}
