/*
 * Checks that each ad holder, adapter and bridge passes SDK events on to the callback attached to
 * it. Events are dropped while no callback is set. Events are checked as a list of event codes,
 * plus the payloads some of them carry. It also checks the banner bridge's single price report,
 * the tasks that hand loaded ads or contexts to their adapters, and the splash gate that decides
 * whether an ad or the home screen comes next. check() drives most tests: it runs a batch of
 * events before and after a callback is attached, then compares the codes.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.view.*;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import ads.*;
import app.ads.AdCallbackHandler;
import app.tasks.*;
import banner.BannerAdLoader;
import flc.ast.HomeActivity;
import flc.ast.SplashActivity;
import gdt.*;
import gdtbridge.*;
import gdtcustom.*;
import splash.SplashAdProvider;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {
    /**
     * Every attached callback appends its event map here; check() reads it and clears it.
     */
    private final List<SparseArray<Object>> got = new ArrayList<>();
    private final Function<SparseArray<Object>, Object> rec = got::add;
    /**
     * One error instance is shared, so payload checks can use assertSame.
     */
    private final AdError err = new AdError(4001, "timeout");
    private final Map<String, Object> prize = Collections.singletonMap("amount", 10);

    /** Runs the events with no callback set (all dropped), attaches one, runs them again and checks the codes. */
    private List<SparseArray<Object>> check(Runnable events, Runnable attach, Integer... codes) {
        // The first run happens with no callback attached, so nothing may be recorded.
        events.run();
        assertEquals(0, got.size());
        attach.run();
        events.run();
        // Each event's code is read from its map at key -99999987.
        assertEquals(Arrays.asList(codes), got.stream().map(m -> m.get(-99999987)).collect(Collectors.toList()));
        // Returns a copy before clearing, so callers can inspect the payloads while the next check
        // starts from an empty list.
        List<SparseArray<Object>> maps = new ArrayList<>(got);
        got.clear();
        return maps;
    }

    @Test
    public void handlerEventsReachTheirCallbacks() {
        // The three holder types, 8, 9 and 11, must map the same six video events to the same
        // codes.
        for (int type : new int[]{8, 9, 11}) {
            AdHolder holder = type == 8 ? new VideoAdHolderA() : type == 9 ? new VideoAdHolderB() : new NativeAdHolder();
            AdCallbackHandler h = new AdCallbackHandler(holder, type);
            List<SparseArray<Object>> maps = check(() -> {
                h.onVideoStart(); h.onVideoPause(); h.onVideoResume(); h.onVideoCompleted(); h.onVideoError(err); h.onVideoClicked();
            }, () -> holder.callback = rec, 60018, 60019, 60020, 60005, 60010, 60004);
            // The fifth event, onVideoError, carries the original error wrapped under key 50006.
            assertSame(err, ((AdErrorWrapper) maps.get(4).get(50006)).error);
        }
        RewardAdHolder reward = new RewardAdHolder();
        InitConfigHolder init = new InitConfigHolder();
        AdShowHolder show = new AdShowHolder();
        NativeAdContainer natives = new NativeAdContainer();
        NativeUnifiedADData data = new NativeUnifiedADData() { };
        List<SparseArray<Object>> maps = check(() -> {
            new AdCallbackHandler(reward, 0).onReward(prize);
            new AdCallbackHandler(init, 0).onButtonClick(2);
            new AdCallbackHandler(show, 0).onADClicked();
            new AdCallbackHandler(show, 0).onADExposed();
            new AdCallbackHandler(natives, 0).onADLoaded(Collections.singletonList(data));
            new AdCallbackHandler(natives, 0).onNoAD(err);
        }, () -> {
            // Each holder receives its callback in its own field; the init config takes it in its
            // constructor.
            reward.callback = rec; init.initConfig = new MediationInitConfig(rec); show.callback = rec; natives.callback = rec;
        }, 60007, 8212, 60004, 60002, 60000, 60001);
        assertSame(prize, maps.get(0).get(50010));
        // The clicked button's index, 2, is carried under key 8095.
        assertEquals(2, maps.get(1).get(8095));
        // onADLoaded wraps each native data in a NativeAdHolder. The holder's media listener then
        // reports to the callback attached to that holder.
        NativeAdHolder loaded = ((List<NativeAdHolder>) maps.get(4).get(50015)).get(0);
        assertSame(data, loaded.adData);
        check(() -> loaded.mediaListener.onVideoStart(), () -> loaded.callback = rec, 60018);
    }

    @Test
    public void dispatcherEventsReachTheirCallbacks() {
        RewardVideoAdapter reward = new RewardVideoAdapter();
        CallbackDispatcher r = new CallbackDispatcher(reward, 0);
        // Load events go to the adapter's loadCallback, and show events go to the callback on the
        // loaded ad. Each group is therefore checked separately.
        List<SparseArray<Object>> maps = check(() -> { r.onADLoad(); r.onVideoCached(); r.onError(err); },
                () -> reward.loadCallback = rec, 60000, 60003, 60001);
        assertSame(reward.ad, maps.get(0).get(50005));
        assertSame(err, ((AdErrorInfo) maps.get(2).get(50006)).error);
        maps = check(() -> { r.onADShow(); r.onADClick(); r.onVideoComplete(); r.onReward(prize); r.onADClose(); },
                () -> reward.ad.eventCallback = rec, 60002, 60004, 60005, 60007, 60006);
        assertSame(prize, maps.get(3).get(50010));

        InterstitialAdapter inter = new InterstitialAdapter();
        CallbackDispatcher i = new CallbackDispatcher(inter, 13);
        // The interstitial adapter has four show events but only three codes: onADLeftApplication
        // reports nothing there.
        maps = check(() -> { i.onADReceive(); i.onVideoCached(); i.onNoAD(err); }, () -> inter.loadCallback = rec, 60008, 60003, 60001);
        assertSame(inter.ad, maps.get(0).get(50005));
        check(() -> { i.onADExposure(); i.onADClicked(); i.onADClosed(); i.onADLeftApplication(); },
                () -> inter.ad.eventCallback = rec, 60009, 60004, 60006);

        BannerAdapter banner = new BannerAdapter();
        banner.bannerView = new UnifiedBannerView(RuntimeEnvironment.getApplication(), 50, "L1");
        CallbackDispatcher b = new CallbackDispatcher(banner, 10);
        maps = check(() -> { b.onADReceive(); b.onNoAD(err); }, () -> banner.loadCallback = rec, 60008, 60001);
        assertSame(banner.bannerView, ((BannerAd) maps.get(0).get(50005)).bannerView);
        // Unlike the interstitial adapter, the banner's onADLeftApplication does report, with
        // 60012.
        check(() -> { b.onADExposure(); b.onADClicked(); b.onADClosed(); b.onADLeftApplication(); },
                () -> banner.ad.eventCallback = rec, 60009, 60004, 60006, 60012);

        GdtBannerBridge bridge = new GdtBannerBridge();
        CallbackDispatcher g = new CallbackDispatcher(bridge, 8);
        check(() -> { g.onADExposure(); g.onADClicked(); g.onADClosed(); g.onADLeftApplication(); }, () -> bridge.mGMAd = rec, 1008, 1009, 1014, 1016);

        GdtFullVideoBridge full = new GdtFullVideoBridge();
        CallbackDispatcher f = new CallbackDispatcher(full, 9);
        // Three events give only two codes, because onVideoError(null) reports nothing. The error
        // map carries the message under key 8015 and the code under key 8014.
        maps = check(() -> { f.onVideoComplete(); f.onVideoError(err); f.onVideoError(null); }, () -> full.mGMAd = rec, 1026, 1021);
        assertEquals("timeout", maps.get(1).get(8015));
        assertEquals(4001, maps.get(1).get(8014));

        CustomAd[] ads = {new NativeAd(), new NativeExpressAd(), new NativeUnifiedAd()};
        CallbackDispatcher[] n = {new CallbackDispatcher(ads[0], 11), new CallbackDispatcher(ads[1], 12), new CallbackDispatcher(ads[2], 0)};
        // Each of the three custom ads must report a click and then an exposure.
        check(() -> { for (CallbackDispatcher d : n) { d.onADClicked(); d.onADExposed(); } },
                () -> { for (CustomAd ad : ads) ad.eventCallback = rec; }, 60004, 60009, 60004, 60009, 60004, 60009);
    }

    @Test
    public void bannerBridgeReportsOnlyTheFirstOutcomeWithItsPrice() {
        List<String> told = new ArrayList<>();
        CallbackDispatcher client = new CallbackDispatcher(bridge(told, true, 120), 8);
        // Only the first outcome is reported, so the later onNoAD on the same bridge adds nothing.
        client.onADReceive();
        client.onNoAD(err);
        // Multi-bidding reports cpm 0.0 and the banner view's level "L2". Client bidding, in the
        // first line, reports the view's price, 120, with no level.
        new CallbackDispatcher(bridge(told, false, 0), 8).onADReceive();
        // onNoAD(null) still fails, with code -1 and a fixed message.
        new CallbackDispatcher(bridge(told, true, 0), 8).onNoAD(null);
        assertEquals(Arrays.asList("ok 120.0 null", "ok 0.0 L2", "fail -1 位置错误"), told);
    }

    private GdtBannerBridge bridge(List<String> told, boolean client, int ecpm) {
        GdtBannerBridge bridge = new GdtBannerBridge();
        // The second argument is the price the bridge reads, and the third is the level string.
        bridge.bannerView = new UnifiedBannerView(RuntimeEnvironment.getApplication(), ecpm, "L2");
        bridge.loader = new GdtBannerBridge.Loader(new GdtBannerBridge.Adapter() {
            public boolean isClientBidding() { return client; }
            public boolean isMultiBidding() { return !client; }
            public void notifyAdSuccess(MediationBaseAdBridge ad, Function<SparseArray<Object>, Object> cb) { told.add("ok " + ad.cpm + " " + ad.cpmLevel); }
            public void notifyAdFailed(int code, String msg) { told.add("fail " + code + " " + msg); }
        });
        return bridge;
    }

    @Test
    public void tasksHandTheAdToItsAdapter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context app = RuntimeEnvironment.getApplication();
        List<Object> calls = new ArrayList<>();
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet(true);
        MediationInitConfig config = new MediationInitConfig(rec);
        GdtAdAdapter gdt = new GdtAdAdapter(slot) {
            public void load(Context context) { calls.add(context); }
        };
        GdtInterstitialAdapter inter = new GdtInterstitialAdapter();
        KsInterstitialAdapter ks = new KsInterstitialAdapter();
        ViewAdAdapter view = new ViewAdAdapter() {
            public void render(ViewGroup container) { calls.add(container.getParent() != null && container.getAlpha() == 0f); super.render(container); }
        };
        FrameLayout group = new FrameLayout(activity);
        // All ten tasks run once while the ads of tasks 6 to 9 are unset, and those four add
        // nothing then. The loop further down runs them again after the fields are set.
        Runnable[] tasks = {new ConnectionTask(0, gdt, activity),
                new ConnectionTask(3, new BannerAdLoader(app), (TTNativeExpressAd) () -> calls.add("render")),
                new ConnectionTask(6, (GdtInitAdapter) calls::add, config),
                new ConnectionTask(8, (ActivityAdAdapter) calls::add, activity),
                new DispatchTask(0, (AdInitializer) calls::add, app),
                new InitTask((c, s) -> calls.add(s), slot, app),
                new ConnectionTask(7, view, group), new DispatchTask(6, inter, activity),
                new DispatchTask(7, gdt, activity), new DispatchTask(8, ks, activity)};
        for (Runnable task : tasks) task.run();
        view.ad = new View(activity);
        inter.interstitialAd = calls::add;
        gdt.ad = new RewardVideoAD() {
            public int getECPM() { return 300; }
            public void setBidECPM(int price) { calls.add("bid " + price); }
            public void showAD(Activity a) { calls.add(a); }
        };
        ks.isMuted = true;
        ks.interstitialAd = (a, play) -> calls.add(GsonUtils.toJson(play));
        for (int k = 6; k < tasks.length; k++) tasks[k].run();
        // ConnectionTask 0 loads with the application context, not the activity. The view task
        // gives true because the container is attached and transparent at render time. The reward
        // ad bids back its own ECPM of 300 before showing. Muting turns into videoSoundEnable
        // false in the play config.
        assertEquals(Arrays.asList(app, "render", config, activity, app, slot, true, activity, "bid 300", activity, "{\"videoSoundEnable\":false}"), calls);
        // The banner task also logs a success event under the EventTracker tag.
        assertEquals("ID_AD_Banner=success", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
        // After rendering, the container holds the ad view, is detached, and is opaque again.
        assertTrue(group.getChildAt(0) == view.ad && group.getParent() == null && group.getAlpha() == 1f);
    }

    @Test
    public void splashAdOnlyWhenAdsOpenSplashOnAndRealDevice() {
        List<String> shown = new ArrayList<>();
        CallbackDispatcher gate = new CallbackDispatcher(new SplashAdProvider() {
            public boolean isAdReady() { return true; }
            public void showSplashAd(ADBaseSplashActivity a, FrameLayout c, String adId, AdCallbackHandler cb) { shown.add(adId); }
        }, 0);
        // Robolectric's default build values are not taken for a real device, so even a ready ad
        // leads straight to the home screen.
        assertTrue(gate.isAdReady() && goesToMain(gate));
        // Setting fingerprint, product and hardware to a phone's values makes the gate show the ad
        // instead, which adds "splash-1" to shown.
        ShadowBuild.setFingerprint("google/oriole/oriole:14/UQ1A/1:user/release-keys");
        ShadowBuild.setProduct("oriole");
        ShadowBuild.setHardware("oriole");
        assertFalse(goesToMain(gate));
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences(AppConfigManager.PREFS, 0).edit();
        // Turning the splash ad off in the app config sends the user to the home screen again.
        prefs.putBoolean(AppConfigManager.KEY_SPLASH_AD_ON, false).commit();
        assertTrue(goesToMain(gate));
        prefs.putBoolean(AppConfigManager.KEY_SPLASH_AD_ON, true).putBoolean(AppConfigManager.KEY_AD_CLOSED, true).commit();
        // The ads-closed flag also skips the ad, even with the splash ad switched on.
        assertTrue(goesToMain(gate));
        assertEquals(Collections.singletonList("splash-1"), shown);
    }

    private boolean goesToMain(CallbackDispatcher gate) {
        // Not created, so only the gate under test decides; onCreate asks the app's own gate.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        gate.showSplashAd(splash, new FrameLayout(splash), "splash-1", new AdCallbackHandler(splash, 0));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Starting any activity must also finish the splash screen, and not starting one must
        // leave it open.
        assertEquals(next != null, splash.isFinishing());
        return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
    }
}
