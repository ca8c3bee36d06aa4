package app.ads;

import ocr.ImgOcrHolder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.kwad.sdk.core.videocache.a.h;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.endic.lib.ui.WordListFragment;
import com.valtaza.endic.lib.ui.WordListPresenter;
import com.valtaza.imgedit.ImgEditActivity;
import com.valtaza.imgocr.ImgOcrCropActivity;
import com.valtaza.imgocr.ImgOcrTakePicActivity;
import com.valtaza.media.recorder.RecorderListener;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import adapter.OnItemSelectListener;
import callback.BaseTableCallback;
import loader.AdLoader;
import logging.AdLogger;
import openapi.OpenApiClient;
import provider.AdProvider;
import remote.ApiServer;
import seekbar.ExposureController;
import seekbar.ProgressInfo;

import app.tasks.VideoAdHolder;
import app.tasks.InitConfigHolder;
import app.tasks.AdShowHolder;

import gdt.AdErrorWrapper;
import gdt.NativeAdHolder;
import gdt.NativeAdContainer;
import gdt.RewardAdHolder;
import gdt.VideoAdHolderA;
import gdt.VideoAdHolderB;

import flc.ast.activity.HisPhotoActivity;
import flc.ast.activity.VoiceTranActivity;
import flc.ast.databinding.ActivityHisPhotoBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stark.common.apis.base.JokeBean;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.bean.StkJokeBean;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.other.LanCode;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

/**
 * Shared callback bridge: {@code type} selects which kind of {@code target} the callbacks act on.
 * The no-arg instance wraps the Baidu translate API.
 */
public final class AdCallbackHandler
        implements BitmapCallback,
        AdLoader,
        OnConfirmListener,
        NativeADEventListener,
        NativeADMediaListener,
        GDTAppDialogClickListener,
        ADRewardListener,
        NativeADUnifiedListener,
        IReqRetCallback,
        BaseTableCallback,
        AdProvider,
        RecorderListener,
        ExposureController,
        OnItemSelectListener
{
    public static AdCallbackHandler instance;
    public static OpenApiClient sharedApi;

    /**
     * Lazily creates the single no-arg instance. The method is synchronized so that two threads
     * calling it at the same time cannot both construct one.
     */
    public synchronized static AdCallbackHandler getInstance(){
        if (instance == null) {
            instance = new AdCallbackHandler();
        }
        return instance;
    }

    public final Object target;
    public final int type;

    public AdCallbackHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private void releaseResources() {}
    private void handleAdError(AdError adError) {}
    private void onAdPrepared() {}
    private void onAdShown() {}
    private void onAdDismissed() {}
    private void onAdCode(int int_code){}
    private void onAdStatus(int status){}
    private void onAdProgress(int progress){}
    private void onAdReset(){}
    private void onAdResume(){}
    private void onAdPause(){}
    private void onAdFinish(){}
    private void onAdRefresh(){}
    private void onAdRetry(){}
    private void onAdCancel(){}
    private void onAdClose(){}
    private void onAdSkip(){}
    private void onAdTimeout(){}
    private void onAdError(){}
    /**
     * The no-arg instance has type 0. Its target is the translate helper that translate() casts
     * and calls.
     */
    public AdCallbackHandler() {
        this.type = 0;
        // sharedApi is static and built only by the first no-arg construction. Every no-arg
        // instance still creates its own translate helper.
        if (sharedApi == null) {
            AssertUtil.assertForNull(OpenApiType.BD_TRANSLATE, "openApiType is null");
            AssertUtil.assertForEmpty("xxxx", "appId is null or empty");
            AssertUtil.assertForEmpty("xxxx", "appSecret is null or empty");
            sharedApi = new OpenApiClient(13);
        }
        this.target = new BdTranslateApiHelper(new ApiServer(AppServerConst.getBaseUrl()));
    }
    @Override
    public void onExposureChanged(ProgressInfo info, float float_param, boolean boolean_param) {
        // Exposure changes only when the flag is true. Other updates leave the camera as it is.
        if (boolean_param) {
            CameraActivity param_activity = (CameraActivity)target;
            // With no camera options the min and max correction are unknown, so the change is
            // skipped.
            if (param_activity.mCameraOptions != null) {
                // The progress is truncated to an int before conversion, e.g. 37.9 becomes 37, and
                // the max progress is truncated the same way.
                float float_3 = ProgressConvertUtil.progress2value((int)float_param, param_activity.mCameraOptions.getExposureCorrectionMinValue(), param_activity.mCameraOptions.getExposureCorrectionMaxValue(), (int)info.getMaxProgress());
                ((ActivityCkCameraBinding)param_activity.mDataBinding).cameraView.setExposureCorrection(float_3);
            }
        }
    }
    @Override
    public void onItemSelected(int position, Object obj) {
        // Type 2 targets a PictureSelectActivity and only refreshes positions, ignoring position
        // and the entity. Other types target a SelectVideoFragment and preview the selected
        // position through its host activity.
        switch (type) {
            case 2: {
                SelectMediaEntity entity = (SelectMediaEntity)obj;
                ((PictureSelectActivity)target).refreshAllPosition();
                return;
            }
            default: {
                SelectMediaEntity entity = (SelectMediaEntity)obj;
                ((PictureSelectActivity)((SelectVideoFragment)target).getActivity()).goPreview(1, position);
                return;
            }
        }
    }

    public void onComplete() {
        ((ADBaseSplashActivity)target).goToMainActivity();
    }
    @Override
    public void onADStatusChanged() {}
    @Override
    public void onStateChanged(int state) {
        // Type 16 follows VoiceTranActivity's recorder: once a recording has stopped the screen
        // is ready for the next one, and what was recorded is sent for recognition (unless the
        // stop came from the screen being destroyed).
        if (type == 16 && state == RecorderListener.STATE_STOPPED) {
            VoiceTranActivity param_activity = (VoiceTranActivity)target;
            VoiceTranActivity.setStart(param_activity, false);
            if (!param_activity.isDestroyed()) {
                VoiceTranActivity.runStartRecognize(param_activity);
            }
        }
    }
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The target holds the capture activity, and the bitmap goes to the crop screen started
        // from it.
        ImgOcrCropActivity.start((ImgOcrTakePicActivity)((ImgOcrHolder)target).activity, bitmap);
    }
    @Override
    public void onButtonClick(int index) {
        InitConfigHolder param_holder = (InitConfigHolder)target;

        // The index is forwarded under key 8095 only when both the init config and its callback
        // are present.
        if ((param_holder.initConfig != null) &&
                (param_holder.initConfig.getInitCallback() != null)) {
            SparseArray<Object> param = new SparseArray<>();
            h.k(8212, param, -99999987, -99999985, Void.class);
            param.put(8095, index);
            param_holder.initConfig.getInitCallback().apply(param);
        }
    }
    @Override
    public void onConfirm() {
        ((WordListPresenter)((WordListFragment)target).mPresenter).clearAllDataByType();
    }
    @Override
    public void onLeftClick(View param_view) {
        ((ImgEditActivity)target).onBackPressed();
    }
    @Override
    public void onNoAD(AdError adError) {
        // The error is logged before the container handles the missing ad.
        String str = "onNoAD adError = " + adError;
        AdLogger.log(str);
        NativeAdContainer.handleNoAd((NativeAdContainer)target, adError);
    }
    @Override
    public void onResult(boolean status, String message, Object data) {
        switch (type) {
            // Type 13 resolves the free-use switch. A fresh bean is cached and used. With no bean,
            // the cached copy is used. With no bean and an empty cache, the switch defaults to
            // true, so a failed fetch with no prior result leaves it on.
            case 13: {
                AppSwitchBean param_appSwitchBean = (AppSwitchBean)data;
                boolean param_boolean;
                final String key_str = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
                if (param_appSwitchBean != null) {
                    // The cache is written only from a non-null bean, so a failed request never
                    // overwrites a stored value.
                    SPStaticUtils.put(key_str, GsonUtils.toJson(param_appSwitchBean));
                    param_boolean = param_appSwitchBean.value != 0;
                } else {
                    String string = SPStaticUtils.getString(key_str);
                    if (!TextUtils.isEmpty(string)) {
                        param_boolean = ((AppSwitchBean) GsonUtils.fromJson(string, AppSwitchBean.class)).value != 0;
                    } else {
                        param_boolean = true;
                    }
                }

                // The target is typed as IReqRetCallback and receives a Boolean as its data, not
                // the AppSwitchBean.
                IReqRetCallback param_callback = (IReqRetCallback)target;
                if (param_callback != null) {
                    param_callback.onResult(status, message, param_boolean);
                }
                return;
            }
            // Type 14 closes the dialog before anything else, so it is dismissed whether or not a
            // result came back. A null result shows the message instead.
            case 14: {
                TranslateRet ret = (TranslateRet)data;
                HisPhotoActivity param_activity = (HisPhotoActivity)target;
                param_activity.dismissDialog();
                if (ret != null) {
                    String stringParam = ret.getResult();
                    ((ActivityHisPhotoBinding)param_activity.mDataBinding).i.setText(stringParam);
                } else {
                    ToastUtils.showShort(message);
                }
                return;
            }
            // The default branch adapts joke results. A null or empty source list yields null, not
            // an empty list, so the receiving callback has to handle null.
            default: {
                List<StkJokeBean> param_beanList = (List<StkJokeBean>)data;
                List<JokeBean> adaptBeanList = null;
                if (param_beanList != null && param_beanList.size() > 0) {
                    adaptBeanList = new ArrayList<>();
                    for (StkJokeBean bean : param_beanList) {
                        if (!TextUtils.isEmpty(bean.getContent())) {
                            // Every literal "&nbsp;" is stripped from the content before
                            // conversion, e.g. "a&nbsp;b" becomes "ab". The source bean is changed
                            // in place.
                            bean.setContent(bean.getContent().replace("&nbsp;", ""));
                        }
                        adaptBeanList.add((JokeBean) GsonUtils.fromJson(GsonUtils.toJson(bean), JokeBean.class));
                    }
                }

                BaseTableCallback param_callback = (BaseTableCallback)target;
                if (param_callback != null) {
                    param_callback.onResult(status, message, adaptBeanList);
                }
                return;
            }
        }
    }
    @Override
    public void onReward(Map param_map) {
        h.s("onReward map = ", param_map);

        // The reward map is forwarded under key 50010. When the holder has no callback, the reward
        // is only logged.
        RewardAdHolder param_holder = (RewardAdHolder)target;
        if (param_holder.callback != null) {
            SparseArray param = new SparseArray();
            h.k(60007, param, -99999987, -99999985, Void.class);
            param.put(50010, param_map);
            param_holder.callback.apply(param);
        }
    }
    @Override
    public void onRightClick(View param_view) {
        ((ImgEditActivity)target).save();
    }
    @Override
    public void onTitleClick(View param_view) {}
    @Override
    public void onVideoClicked() {
        // The branches here and in the other video callbacks follow one mapping: type 6 uses
        // VideoAdHolder, 8 uses VideoAdHolderA, 9 uses VideoAdHolderB, and any other type uses
        // NativeAdHolder. A target of the wrong class throws ClassCastException.
        switch (type) {
            case 6:
                MediationApiLog.i(((VideoAdHolder)target).tag, "onVideoClicked");
                return;
            case 8:
                AdLogger.log("onVideoCompleted");
                ((VideoAdHolderA)target).handleVideoClick();
                return;
            case 9:
                AdLogger.log("onVideoCompleted");
                ((VideoAdHolderB)target).handleVideoClick();
                return;
            default:
                AdLogger.log("onVideoCompleted");
                ((NativeAdHolder)target).handleVideoClick();
                return;
        }
    }
    @Override
    public void onVideoCompleted() {
        switch (type) {
            // Type 6 only logs through MediationApiLog with the holder's tag. Completion, error,
            // pause and resume forward nothing to it.
            case 6:
                return;
            case 8: {
                AdLogger.log("onVideoCompleted");

                VideoAdHolderA param_holder_2 = (VideoAdHolderA)target;
                // Each forward is skipped when the holder has no callback, so events that arrive
                // before a callback is set are dropped.
                if (param_holder_2.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60005, param, -99999987, -99999985, Void.class);
                    param_holder_2.callback.apply(param);
                }
                return;
            }
            case 9: {
                AdLogger.log("onVideoCompleted");

                VideoAdHolderB param_holder_3 = (VideoAdHolderB)target;
                if (param_holder_3.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60005, param, -99999987, -99999985, Void.class);
                    param_holder_3.callback.apply(param);
                }
                return;
            }
            default: {
                AdLogger.log("onVideoCompleted");

                NativeAdHolder param_holder = (NativeAdHolder)target;
                if (param_holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60005, param, -99999987, -99999985, Void.class);
                    param_holder.callback.apply(param);
                }
                return;
            }
        }
    }
    @Override
    public void onVideoError(AdError param_adError) {
        switch (type) {
            case 6:
                return;
            // The error is wrapped in an AdErrorWrapper and put under key 50006 next to the two
            // header entries.
            case 8: {
                AdLogger.log("onVideoError adError = " + param_adError);

                VideoAdHolderA param_holder_2 = (VideoAdHolderA)target;
                if (param_holder_2.callback != null) {
                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60010);
                    param.put(-99999985, Void.class);
                    param.put(50006, new AdErrorWrapper(param_adError));
                    param_holder_2.callback.apply(param);
                }
                return;
            }
            case 9: {
                AdLogger.log("onVideoError adError = " + param_adError);

                VideoAdHolderB param_holder_3 = (VideoAdHolderB)target;
                if (param_holder_3.callback != null) {
                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60010);
                    param.put(-99999985, Void.class);
                    param.put(50006, new AdErrorWrapper(param_adError));
                    param_holder_3.callback.apply(param);
                }
                return;
            }
            default: {
                AdLogger.log("onVideoError adError = " + param_adError);

                NativeAdHolder param_holder = (NativeAdHolder)target;
                if (param_holder.callback != null) {
                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60010);
                    param.put(-99999985, Void.class);
                    param.put(50006, new AdErrorWrapper(param_adError));
                    param_holder.callback.apply(param);
                }
                return;
            }
        }
    }
    @Override
    public void onVideoInit() {
        switch (type) {
            case 6:
                MediationApiLog.i(((VideoAdHolder)target).tag, "onVideoInit: ");
                return;
            default: return;
        }
    }
    @Override
    public void onVideoLoaded(int int_param) {
        switch (type) {
            case 6:
                MediationApiLog.i(((VideoAdHolder)target).tag, "onVideoLoaded: ");
                return;
            default: return;
        }
    }
    @Override
    public void onVideoLoading() {
        switch (type) {
            case 6:
                MediationApiLog.i(((VideoAdHolder)target).tag, "onVideoLoading: ");
                return;
            default: return;
        }
    }
    @Override
    public void onVideoPause() {
        switch (type) {
            case 6:
                return;
            case 8: {
                AdLogger.log("onVideoPause");

                VideoAdHolderA param_holder_2 = (VideoAdHolderA)target;
                if (param_holder_2.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60019, param, -99999987, -99999985, Void.class);
                    param_holder_2.callback.apply(param);
                }
                return;
            }
            case 9: {
                AdLogger.log("onVideoPause");

                VideoAdHolderB param_holder_3 = (VideoAdHolderB)target;
                if (param_holder_3.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60019, param, -99999987, -99999985, Void.class);
                    param_holder_3.callback.apply(param);
                }
                return;
            }
            default: {
                AdLogger.log("onVideoPause");

                NativeAdHolder param_holder = (NativeAdHolder)target;
                if (param_holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60019, param, -99999987, -99999985, Void.class);
                    param_holder.callback.apply(param);
                }
                return;
            }
        }
    }
    @Override
    public void onVideoReady() {
        switch (type) {
            case 6:
                MediationApiLog.i(((VideoAdHolder)target).tag, "onVideoReady");
                return;
            default:
                return;
        }
    }
    @Override
    public void onVideoResume() {
        switch (type) {
            case 6:
                return;
            case 8: {
                AdLogger.log("onVideoResume");

                VideoAdHolderA param_holder_2 = (VideoAdHolderA)target;
                if (param_holder_2.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60020, param, -99999987, -99999985, Void.class);
                    param_holder_2.callback.apply(param);
                }
                return;
            }
            case 9: {
                AdLogger.log("onVideoResume");

                VideoAdHolderB param_holder_3 = (VideoAdHolderB)target;
                if (param_holder_3.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60020, param, -99999987, -99999985, Void.class);
                    param_holder_3.callback.apply(param);
                }
                return;
            }
            default: {
                AdLogger.log("onVideoResume");

                NativeAdHolder param_holder = (NativeAdHolder)target;
                if (param_holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60020, param, -99999987, -99999985, Void.class);
                    param_holder.callback.apply(param);
                }
                return;
            }
        }
    }
    @Override
    public void onVideoStart() {
        switch (type) {
            case 6:
                MediationApiLog.i(((VideoAdHolder)target).tag, "onVideoStart");
                return;
            case 8: {
                AdLogger.log("onVideoStart");

                VideoAdHolderA param_holder_2 = (VideoAdHolderA)target;
                if (param_holder_2.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60018, param, -99999987, -99999985, Void.class);
                    param_holder_2.callback.apply(param);
                }
                return;
            }
            case 9: {
                AdLogger.log("onVideoStart");

                VideoAdHolderB param_holder_3 = (VideoAdHolderB)target;
                if (param_holder_3.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60018, param, -99999987, -99999985, Void.class);
                    param_holder_3.callback.apply(param);
                }
                return;
            }
            default: {
                AdLogger.log("onVideoStart");

                NativeAdHolder param_holder = (NativeAdHolder)target;
                if (param_holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60018, param, -99999987, -99999985, Void.class);
                    param_holder.callback.apply(param);
                }
                return;
            }
        }
    }
    @Override
    public void onVideoStop() {
        switch (type) {
            case 6:
                MediationApiLog.i(((VideoAdHolder)target).tag, "onVideoStop");
                return;
            default: return;
        }
    }
    @Override
    public void onADClicked() {
        ((AdShowHolder)target).notifyOnClickAd();
    }
    @Override
    public void onADError(AdError adError) {}
    @Override
    public void onADExposed() {
        ((AdShowHolder)target).notifyOnShowAd();
    }
    @Override
    public void onADLoaded(List param_list) {
        String observable_msg = "onADLoaded native list = " + param_list
                + " list.size = " + (param_list != null ? param_list.size() : 0);
        AdLogger.log(observable_msg);

        NativeAdContainer param_container = (NativeAdContainer)target;
        // Nothing is delivered when the callback or the list is null. An empty list still delivers
        // an empty holder list.
        if ((param_container.callback != null) && (param_list != null)) {
            SparseArray param_sparseArray = new SparseArray();
            List<NativeAdHolder> nativeAdHolderList = new ArrayList<>(param_list.size());
            for (NativeUnifiedADData param_data : (List<NativeUnifiedADData>)param_list) {
                NativeAdHolder param_holder = new NativeAdHolder();
                // Each holder starts with ready false and gets its own media listener bound to
                // that holder.
                param_holder.ready = false;
                // Type 11 matches no case label in this class, so every dispatch on this handler
                // takes the default branch, which treats the target as a NativeAdHolder.
                param_holder.mediaListener = new AdCallbackHandler(param_holder, 11);
                param_holder.adData = param_data;

                nativeAdHolderList.add(param_holder);
            }

            // The holder list is sent under key 50015, in the same order as the loaded ad data.
            param_sparseArray.put(50015, nativeAdHolderList);
            param_sparseArray.put(-99999987, 60000);
            param_sparseArray.put(-99999985, null);

            param_container.callback.apply(param_sparseArray);
        }
    }

    public void translateText(LifecycleOwner owner, String text, LanCode from, LanCode to, BaseTableCallback callback) {
        // Both language names enter the cache key, so one text in different language pairs gets
        // separate entries.
        String fromSuffix = "-" + from.name();
        String toSuffix = "-" + to.name();
        // Cache key derived from the text and the language pair
        String cacheKey = MD5Utils.strToMd5By32("translate:" + text + fromSuffix + toSuffix);
        String cached = SPStaticUtils.getString(cacheKey);
        // On a cache hit the callback runs synchronously with success and the stored result, and
        // no request is made.
        if (!TextUtils.isEmpty(cached)) {
            Log.i("d", "translate: get from local cache.");
            callback.onResult(true, "success", (TranslateRet) GsonUtils.fromJson(cached, TranslateRet.class));
            return;
        }
        // On a miss, the request goes through a callback that holds the cache key and wraps the
        // caller's callback.
        TranslateCacheCallback cacheCallback = new TranslateCacheCallback(cacheKey, callback, 0);
        ((TranslateApi) target).translate(owner, text, from, to, cacheCallback);
    }
}
