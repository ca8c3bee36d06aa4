/*
 * One class adapts many unrelated listener interfaces: camera capture and exposure, picture
 * selection, recorder state, dialogs, title-bar clicks, network results, and native, reward and
 * video ad events. Each instance wraps one target object and an int type. Callbacks cast target to
 * the screen or holder they expect and, where several kinds share a callback, switch on type to
 * choose the cast and the action. Most ad events become SparseArray bundles handed to the callback
 * object on the matching holder. The no-arg constructor, which the lazy singleton uses, wraps a
 * translate helper instead, and translateText reads a local cache before calling it.
 */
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
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.endic.lib.ui.WordListFragment;
import com.valtaza.endic.lib.ui.WordListPresenter;
import com.valtaza.imgedit.ImgEditActivity;
import com.valtaza.imgocr.ImgOcrCropActivity;
import com.valtaza.imgocr.ImgOcrTakePicActivity;
import com.valtaza.media.recorder.RecorderListener;
import com.valtaza.picselect.activity.PictureSelectActivity;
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
    /**
     * Lazily created by getInstance with the no-arg constructor. Instances built directly with new
     * are never stored here.
     */
    public static AdCallbackHandler instance;
    /**
     * Static, so it is shared by every instance. Only the first no-arg construction that finds it
     * null creates it; later constructions reuse it.
     */
    public static OpenApiClient sharedApi;

    /**
     * Synchronized on the class, so two threads that both find instance null cannot each build one
     * through this method.
     */
    public synchronized static AdCallbackHandler getInstance(){
        if (instance == null) {
            instance = new AdCallbackHandler();
        }
        return instance;
    }

    /**
     * Whatever object the callbacks act on. Its class must match what the callback that fires will
     * cast it to, or that callback throws ClassCastException.
     */
    public final Object target;
    /**
     * Chooses the branch in the callbacks that switch on it. Values 2, 6, 8, 9, 13, 14 and 16 have
     * their own cases. Any other value, such as the 11 given to native ad holders, takes each
     * switch's default branch.
     */
    public final int type;

    /**
     * Neither argument is checked. A null target makes most callbacks throw on first use; onResult
     * types 13 and the default are the exceptions, because they check for null before calling
     * back.
     */
    public AdCallbackHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type is 0, so the switching callbacks take their default branches on this instance. The
     * assertions and the client creation run only while sharedApi is still null. A new helper is
     * made as target on every call.
     */
    public AdCallbackHandler() {
        this.type = 0;
        if (sharedApi == null) {
            AssertUtil.assertForNull(OpenApiType.BD_TRANSLATE, "openApiType is null");
            AssertUtil.assertForEmpty("xxxx", "appId is null or empty");
            AssertUtil.assertForEmpty("xxxx", "appSecret is null or empty");
            sharedApi = new OpenApiClient(13);
        }
        this.target = new BdTranslateApiHelper(new ApiServer(AppServerConst.getBaseUrl()));
    }
    @Override
    public void onExposureChanged(ProgressInfo info, float progress, boolean fromUser) {
        // Progress changes not made by the user are ignored, so setting the seekbar from code does
        // not push a new exposure value to the camera.
        if (fromUser) {
            CameraActivity activity = (CameraActivity)target;
            // The exposure range comes from the camera options, so nothing is applied while they
            // are null.
            if (activity.mCameraOptions != null) {
                // The float progress and the max progress are both truncated to int before being
                // mapped into the camera's exposure-correction range, from its min value to its
                // max value.
                float exposure = ProgressConvertUtil.progress2value((int)progress, activity.mCameraOptions.getExposureCorrectionMinValue(), activity.mCameraOptions.getExposureCorrectionMaxValue(), (int)info.getMaxProgress());
                activity.mDataBinding.cameraView.setExposureCorrection(exposure);
            }
        }
    }
    @Override
    public void onItemSelected(int position, Object obj) {
        // Type 2 expects the selection activity itself and only refreshes its positions, ignoring
        // position and obj. Any other type expects a SelectVideoFragment and opens preview in its
        // host activity at the chosen position.
        switch (type) {
            case 2: {
                ((PictureSelectActivity)target).refreshAllPosition();
                return;
            }
            default: {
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
            VoiceTranActivity activity = (VoiceTranActivity)target;
            VoiceTranActivity.setStart(activity, false);
            if (!activity.isDestroyed()) {
                VoiceTranActivity.runStartRecognize(activity);
            }
        }
    }
    /**
     * The captured bitmap is passed, together with the take-picture activity held by the
     * ImgOcrHolder target, to the crop screen's start method.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ImgOcrCropActivity.start((ImgOcrTakePicActivity)((ImgOcrHolder)target).activity, bitmap);
    }
    @Override
    public void onButtonClick(int index) {
        // Nothing is sent when the holder has no init config or its config has no init callback.
        InitConfigHolder holder = (InitConfigHolder)target;

        if ((holder.initConfig != null) &&
                (holder.initConfig.getInitCallback() != null)) {
            // A fresh bundle is built for each click. After h.k is called on it, the clicked index
            // is stored under key 8095 and the bundle goes to the init callback.
            SparseArray<Object> param = new SparseArray<>();
            h.k(8212, param, -99999987, -99999985, Void.class);
            param.put(8095, index);
            holder.initConfig.getInitCallback().apply(param);
        }
    }
    @Override
    public void onConfirm() {
        ((WordListPresenter)((WordListFragment)target).mPresenter).clearAllDataByType();
    }
    @Override
    public void onLeftClick(View view) {
        ((ImgEditActivity)target).onBackPressed();
    }
    @Override
    public void onNoAD(AdError adError) {
        AdLogger.log("onNoAD adError = " + adError);
        // The error is logged first and then handed, with the container target, to
        // NativeAdContainer's static handler.
        NativeAdContainer.handleNoAd((NativeAdContainer)target, adError);
    }
    @Override
    public void onResult(boolean status, String message, Object data) {
        switch (type) {
            case 13: {
                // Type 13 resolves a feature switch. A fresh bean is cached as JSON and used. A
                // null bean falls back to the last cached JSON, and with no cache the switch
                // defaults to on. Any nonzero value means on: 0 gives false, 1 or 2 give true.
                AppSwitchBean appSwitchBean = (AppSwitchBean)data;
                boolean switchOn;
                final String cacheKey = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
                if (appSwitchBean != null) {
                    SPStaticUtils.put(cacheKey, GsonUtils.toJson(appSwitchBean));
                    switchOn = appSwitchBean.value != 0;
                } else {
                    String string = SPStaticUtils.getString(cacheKey);
                    if (!TextUtils.isEmpty(string)) {
                        switchOn = ((AppSwitchBean) GsonUtils.fromJson(string, AppSwitchBean.class)).value != 0;
                    } else {
                        switchOn = true;
                    }
                }

                // The status and message pass through unchanged. The resolved switch goes out as a
                // boxed Boolean in place of the bean, and a null target is skipped.
                IReqRetCallback callback = (IReqRetCallback)target;
                if (callback != null) {
                    callback.onResult(status, message, switchOn);
                }
                return;
            }
            case 14: {
                // Type 14 expects a HisPhotoActivity. Its dialog is dismissed on both paths,
                // before either the translated text is shown or the message is toasted for a null
                // result.
                TranslateRet ret = (TranslateRet)data;
                HisPhotoActivity activity = (HisPhotoActivity)target;
                activity.dismissDialog();
                if (ret != null) {
                    activity.mDataBinding.tvResultPhoto.setText(ret.getResult());
                } else {
                    ToastUtils.showShort(message);
                }
                return;
            }
            default: {
                // By default data is a joke list. A null or empty list reaches the callback as
                // null, not as an empty list.
                List<StkJokeBean> beanList = (List<StkJokeBean>)data;
                List<JokeBean> adaptBeanList = null;
                if (beanList != null && beanList.size() > 0) {
                    adaptBeanList = new ArrayList<>();
                    for (StkJokeBean bean : beanList) {
                        // Beans with empty content are still converted and added, just left
                        // unchanged.
                        if (!TextUtils.isEmpty(bean.getContent())) {
                            // Every literal "&nbsp;" is stripped from the content before
                            // conversion, e.g. "a&nbsp;b" becomes "ab". The source bean is changed
                            // in place.
                            bean.setContent(bean.getContent().replace("&nbsp;", ""));
                        }
                        // Each bean is converted by serialising it to JSON and parsing that as a
                        // JokeBean, so only fields whose JSON names match carry over. Output order
                        // follows input order.
                        adaptBeanList.add((JokeBean) GsonUtils.fromJson(GsonUtils.toJson(bean), JokeBean.class));
                    }
                }

                // A null target is allowed: the converted list is then dropped without error.
                BaseTableCallback callback = (BaseTableCallback)target;
                if (callback != null) {
                    callback.onResult(status, message, adaptBeanList);
                }
                return;
            }
        }
    }
    @Override
    public void onReward(Map map) {
        h.s("onReward map = ", map);

        // The target must be a RewardAdHolder. With no callback set the reward is ignored;
        // otherwise the reward map is stored under key 50010 in a new bundle.
        RewardAdHolder holder = (RewardAdHolder)target;
        if (holder.callback != null) {
            SparseArray param = new SparseArray();
            h.k(60007, param, -99999987, -99999985, Void.class);
            param.put(50010, map);
            holder.callback.apply(param);
        }
    }
    @Override
    public void onRightClick(View view) {
        ((ImgEditActivity)target).save();
    }
    @Override
    public void onTitleClick(View view) {}
    @Override
    public void onVideoClicked() {
        // Type 6 only logs under the holder's tag. Types 8, 9 and the default run the same click
        // handling on their own holder class.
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
        // Type 6 ignores completion. Types 8, 9 and the default each send a new bundle to their
        // holder's callback when one is set; the three branches differ only in the holder class
        // they cast to.
        switch (type) {
            case 6:
                return;
            case 8: {
                AdLogger.log("onVideoCompleted");

                VideoAdHolderA holder = (VideoAdHolderA)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60005, param, -99999987, -99999985, Void.class);
                    holder.callback.apply(param);
                }
                return;
            }
            case 9: {
                AdLogger.log("onVideoCompleted");

                VideoAdHolderB holder = (VideoAdHolderB)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60005, param, -99999987, -99999985, Void.class);
                    holder.callback.apply(param);
                }
                return;
            }
            default: {
                AdLogger.log("onVideoCompleted");

                NativeAdHolder holder = (NativeAdHolder)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60005, param, -99999987, -99999985, Void.class);
                    holder.callback.apply(param);
                }
                return;
            }
        }
    }
    @Override
    public void onVideoError(AdError adError) {
        // Type 6 ignores errors. The other branches set both keys directly and add the error,
        // wrapped in AdErrorWrapper, under key 50006, rather than calling h.k.
        switch (type) {
            case 6:
                return;
            case 8: {
                AdLogger.log("onVideoError adError = " + adError);

                VideoAdHolderA holder = (VideoAdHolderA)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60010);
                    param.put(-99999985, Void.class);
                    param.put(50006, new AdErrorWrapper(adError));
                    holder.callback.apply(param);
                }
                return;
            }
            case 9: {
                AdLogger.log("onVideoError adError = " + adError);

                VideoAdHolderB holder = (VideoAdHolderB)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60010);
                    param.put(-99999985, Void.class);
                    param.put(50006, new AdErrorWrapper(adError));
                    holder.callback.apply(param);
                }
                return;
            }
            default: {
                AdLogger.log("onVideoError adError = " + adError);

                NativeAdHolder holder = (NativeAdHolder)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60010);
                    param.put(-99999985, Void.class);
                    param.put(50006, new AdErrorWrapper(adError));
                    holder.callback.apply(param);
                }
                return;
            }
        }
    }
    @Override
    public void onVideoInit() {
        // Only type 6 reacts, by logging under the holder's tag. Every other type ignores the
        // event.
        switch (type) {
            case 6:
                MediationApiLog.i(((VideoAdHolder)target).tag, "onVideoInit: ");
                return;
            default: return;
        }
    }
    @Override
    public void onVideoLoaded(int duration) {
        // Only type 6 logs; the duration argument is unused on every path.
        switch (type) {
            case 6:
                MediationApiLog.i(((VideoAdHolder)target).tag, "onVideoLoaded: ");
                return;
            default: return;
        }
    }
    @Override
    public void onVideoLoading() {
        // Only type 6 logs. Other types return at once.
        switch (type) {
            case 6:
                MediationApiLog.i(((VideoAdHolder)target).tag, "onVideoLoading: ");
                return;
            default: return;
        }
    }
    @Override
    public void onVideoPause() {
        // Same layout as completion, but the bundle is built with 60019 in the h.k call, so
        // receivers can tell pause apart from the other events.
        switch (type) {
            case 6:
                return;
            case 8: {
                AdLogger.log("onVideoPause");

                VideoAdHolderA holder = (VideoAdHolderA)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60019, param, -99999987, -99999985, Void.class);
                    holder.callback.apply(param);
                }
                return;
            }
            case 9: {
                AdLogger.log("onVideoPause");

                VideoAdHolderB holder = (VideoAdHolderB)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60019, param, -99999987, -99999985, Void.class);
                    holder.callback.apply(param);
                }
                return;
            }
            default: {
                AdLogger.log("onVideoPause");

                NativeAdHolder holder = (NativeAdHolder)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60019, param, -99999987, -99999985, Void.class);
                    holder.callback.apply(param);
                }
                return;
            }
        }
    }
    @Override
    public void onVideoReady() {
        // Only type 6 logs readiness; other types ignore it.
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
        // Resume uses 60020 in the h.k call; type 6 ignores it.
        switch (type) {
            case 6:
                return;
            case 8: {
                AdLogger.log("onVideoResume");

                VideoAdHolderA holder = (VideoAdHolderA)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60020, param, -99999987, -99999985, Void.class);
                    holder.callback.apply(param);
                }
                return;
            }
            case 9: {
                AdLogger.log("onVideoResume");

                VideoAdHolderB holder = (VideoAdHolderB)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60020, param, -99999987, -99999985, Void.class);
                    holder.callback.apply(param);
                }
                return;
            }
            default: {
                AdLogger.log("onVideoResume");

                NativeAdHolder holder = (NativeAdHolder)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60020, param, -99999987, -99999985, Void.class);
                    holder.callback.apply(param);
                }
                return;
            }
        }
    }
    @Override
    public void onVideoStart() {
        // Start uses 60018 in the h.k call. Unlike pause and resume, type 6 logs start under the
        // holder's tag.
        switch (type) {
            case 6:
                MediationApiLog.i(((VideoAdHolder)target).tag, "onVideoStart");
                return;
            case 8: {
                AdLogger.log("onVideoStart");

                VideoAdHolderA holder = (VideoAdHolderA)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60018, param, -99999987, -99999985, Void.class);
                    holder.callback.apply(param);
                }
                return;
            }
            case 9: {
                AdLogger.log("onVideoStart");

                VideoAdHolderB holder = (VideoAdHolderB)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60018, param, -99999987, -99999985, Void.class);
                    holder.callback.apply(param);
                }
                return;
            }
            default: {
                AdLogger.log("onVideoStart");

                NativeAdHolder holder = (NativeAdHolder)target;
                if (holder.callback != null) {
                    SparseArray param = new SparseArray();
                    h.k(60018, param, -99999987, -99999985, Void.class);
                    holder.callback.apply(param);
                }
                return;
            }
        }
    }
    @Override
    public void onVideoStop() {
        // Only type 6 logs a stop; other types ignore it.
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
    public void onADLoaded(List list) {
        // A null list is logged with size 0 instead of throwing.
        AdLogger.log("onADLoaded native list = " + list
                + " list.size = " + (list != null ? list.size() : 0));

        NativeAdContainer container = (NativeAdContainer)target;
        // Nothing is delivered without a container callback or with a null list. An empty list
        // still delivers an empty holder list.
        if ((container.callback != null) && (list != null)) {
            SparseArray params = new SparseArray();
            List<NativeAdHolder> nativeAdHolderList = new ArrayList<>(list.size());
            for (NativeUnifiedADData adData : (List<NativeUnifiedADData>)list) {
                // Each ad gets its own holder, marked not ready. Its media listener is a new
                // handler of type 11, so that ad's video events take the default branches and
                // reach this holder's callback. For example, a list of three ads yields three
                // holders and three handlers.
                NativeAdHolder holder = new NativeAdHolder();
                holder.ready = false;
                holder.mediaListener = new AdCallbackHandler(holder, 11);
                holder.adData = adData;

                nativeAdHolderList.add(holder);
            }

            // The holder list goes under key 50015, next to the two keys the other bundles also
            // use. Here the second key is null rather than Void.class.
            params.put(50015, nativeAdHolderList);
            params.put(-99999987, 60000);
            params.put(-99999985, null);

            container.callback.apply(params);
        }
    }

    /**
     * The callback must be non-null, because it is called on the cache-hit path without a check.
     */
    public void translateText(LifecycleOwner owner, String text, LanCode from, LanCode to, BaseTableCallback callback) {
        // Suffixes use the enum constant names. For example, text "hi" between codes named X and Y
        // is hashed as "translate:hi-X-Y", so each text and direction pair gets its own key.
        String fromSuffix = "-" + from.name();
        String toSuffix = "-" + to.name();
        // Cache key derived from the text and the language pair
        String cacheKey = MD5Utils.strToMd5By32("translate:" + text + fromSuffix + toSuffix);
        // An empty or missing entry counts as a miss. A hit answers synchronously with status true
        // and message "success", and makes no request.
        String cached = SPStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cached)) {
            Log.i("d", "translate: get from local cache.");
            callback.onResult(true, "success", (TranslateRet) GsonUtils.fromJson(cached, TranslateRet.class));
            return;
        }
        // On a miss, the request goes to the target helper through a TranslateCacheCallback that
        // holds the computed key and the caller's callback.
        TranslateCacheCallback cacheCallback = new TranslateCacheCallback(cacheKey, callback, 0);
        ((TranslateApi) target).translate(owner, text, from, to, cacheCallback);
    }
}
