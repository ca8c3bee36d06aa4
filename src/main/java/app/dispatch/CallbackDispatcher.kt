/*
 * Routes callbacks from many listener and data-access interfaces to one untyped `delegate`, which
 * each method casts to the type it expects. The listener callbacks that several ad interfaces
 * share read the integer `kind` to choose a cast and a forwarding path. Ad callbacks are packed
 * into `SparseArray` maps and passed to an adapter's `loadCallback`, to an ad's `eventCallback`,
 * or to a bridge's `mGMAd`. The word-table methods run Room queries against the delegate database,
 * and `onResult` routes translation, speech and weather results to a screen. Each instance works
 * only for the methods whose cast matches its delegate; any other method fails with a cast
 * exception.
 */
package app.dispatch

import adcore.AdContext
import logging.AdLogger
import adcore.DeviceProvider
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import callback.BaseTableCallback
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.kwad.sdk.core.videocache.a.h
import com.otaliastudios.cameraview.BitmapCallback
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.valtaza.camera.kit.filter.PicPreviewActivity
import com.valtaza.endic.lib.model.bean.EnWord
import com.valtaza.endic.lib.model.db.EnDicDatabase_Impl
import com.valtaza.endic.lib.model.db.EnWordDao
import com.valtaza.more.CommonMoreInfoActivity
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.fragment.SelectAllFragment
import flc.ast.R
import flc.ast.activity.HisOnlineActivity
import flc.ast.activity.ShootTranActivity
import flc.ast.activity.VoiceTranActivity
import flc.ast.fragment.OnlineTranFragment
import gdtbridge.GdtBannerBridge
import gdtbridge.GdtFullVideoBridge
import gdtcustom.AdErrorInfo
import gdtcustom.BannerAd
import gdtcustom.BannerAdapter
import gdtcustom.InterstitialAdapter
import gdtcustom.NativeAd
import gdtcustom.NativeExpressAd
import gdtcustom.NativeUnifiedAd
import gdtcustom.RewardVideoAdapter
import java.io.PrintWriter
import java.io.Serializable
import loader.AdLoader
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import splash.SplashAdProvider
import app.ads.AdCallbackHandler
import stark.common.apis.base.ShortSpeechRecRet
import stark.common.apis.base.Weather
import stark.common.basic.device.DeviceCheckUtil
import stark.common.bean.StkWeather
import stark.common.core.appconfig.AppConfigManager
import stark.common.core.splash.ADBaseSplashActivity
import stark.common.other.bean.TranslateRet
import video.VideoAdListener
import zoom.ZoomAttacher

/**
 * One object implements all of these interfaces, so the calling SDK or screen sees a real
 * implementation of each. Only the methods whose cast matches the current `delegate` (and, where
 * it is read, `kind`) run without a cast exception.
 */
class CallbackDispatcher : EventListener.Factory, AdLoader, VideoAdListener, UnifiedBannerADListener,
    UnifiedInterstitialMediaListener, NativeADEventListener, UnifiedInterstitialADListener, RewardVideoADListener,
    BaseTableCallback, SplashAdProvider, BitmapCallback, EnWordDao {

    /**
     * Selects the branch in callbacks that several interfaces share. Kind 8 means
     * `GdtBannerBridge` and 9 means `GdtFullVideoBridge`; 10 means `BannerAdapter`, 11 `NativeAd`,
     * 12 `NativeExpressAd` and 13 `InterstitialAdapter`. Kinds 15 to 21 pick a result screen in
     * `onResult`. Any other value falls to the `else` branch of each method, and that branch's
     * target differs from method to method.
     */
    @JvmField
    val kind: Int

    /**
     * Public and mutable, so callers may set or replace it after construction. Its expected
     * runtime type depends on which method will be called, as described on each method.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Leaves `delegate` null. It must be assigned before any method that casts it, or that cast
     * throws.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Locks on this instance, so two threads removing routes do not run at the same moment. The
     * delegate must be the `LinkedHashSet` that the no-argument constructor creates. Removing a
     * route that is not in the set leaves the set unchanged.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        // The set's element type is erased at runtime, so this cast cannot be checked and its
        // warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        (delegate as LinkedHashSet<Any?>).remove(route)
    }

    /**
     * Opens the picture preview at the clicked position, passing 0 as the first argument. The
     * delegate fragment must be attached to a `PictureSelectActivity`; a null activity fails the
     * cast.
     */
    override fun onItemClick(position: Int, item: Any?) {
        ((delegate as SelectAllFragment).activity as PictureSelectActivity).goPreview(0, position)
    }

    /**
     * Returns the same delegate listener for every OkHttp call and never looks at `call`. As a
     * result, all calls made through this factory report their events to one shared listener.
     */
    override fun create(call: Call): EventListener {
        return delegate as EventListener
    }

    /**
     * Passes the readiness check straight through to the splash provider in `delegate`.
     */
    override fun isAdReady(): Boolean {
        return (delegate as SplashAdProvider).isAdReady()
    }

    override fun showSplashAd(
        activity: ADBaseSplashActivity?,
        container: FrameLayout?,
        adId: String?,
        callback: AdCallbackHandler?
    ) {
        // A splash ad is shown only if ads are not closed for this activity, the splash switch is
        // on, and the device passes the real-user check. If any of the three fails, control drops
        // to `onComplete`.
        val config = AppConfigManager.getInstance()
        if (!config.isAdClosed(activity) && config.isSplashAdOn() && DeviceCheckUtil.isRealUserDevice()) {
            (delegate as SplashAdProvider).showSplashAd(activity, container, adId, callback)
            // Returns so that `onComplete` is not called here. From this point the delegate
            // provider drives the callback.
            return
        }
        // This is reached when no ad is shown. A null `callback` throws at this point instead of
        // completing quietly.
        callback!!.onComplete()
    }

    /**
     * Returns the number of rows in `word` whose `id` is not null; `count()` skips nulls. The zero
     * fallback covers a cursor with no first row.
     */
    override fun getTotalCount(): Int {
        // The second argument is the number of bind arguments, and this query has none.
        val query = RoomSQLiteQuery.acquire("select count(id) from word", 0)
        val db: RoomDatabase = delegate as EnDicDatabase_Impl
        // Room's check that a blocking query is not being issued on a thread inside a suspending
        // transaction. It throws before any query is run.
        db.assertNotSuspendingTransaction()
        // Runs the query with no cursor copy and no cancellation signal.
        val cursor = query(db, query, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            // Closing the cursor and then releasing the statement back to Room's pool happens in
            // `finally`. It therefore runs on both the return and the exception path, so neither
            // object leaks.
            cursor.close()
            query.release()
        }
    }

    /**
     * Pages through words whose id is NOT in `ids`, with `limit` and `offset` bound after the id
     * list. For ids [3, 7], limit 20 and offset 40, the SQL is "select * from word where id not in
     * (?,?) limit ? offset ?". The bindings are 3 and 7 at indexes 1 and 2, then 20 at 3 and 40 at
     * 4. A null in `ids` binds NULL. Under SQL's NOT IN rule that makes the test unknown for every
     * row, so the method returns an empty list.
     */
    override fun getWords(ids: MutableList<Int?>, offset: Int, limit: Int): MutableList<EnWord> {
        val builder = newStringBuilder()
        builder.append("select * from word where id not in (")
        val p_size = ids.size
        // Appends one comma-separated `?` per id. This keeps the placeholder count in step with
        // the binding loop below.
        appendPlaceholders(builder, p_size)
        val p_content = builder.append(") limit ").append("?").append(" offset ").append("?").toString()
        // Holds the total bind count, and it is also the index of the last parameter, `offset`.
        // With two ids it is 4.
        val p_statementMaxSize = p_size + 2
        val query = RoomSQLiteQuery.acquire(p_content, p_statementMaxSize)
        // SQLite bind indexes start at 1, not 0.
        var index = 1
        for (id in ids) {
            if (id == null) {
                query.bindNull(index)
            } else {
                query.bindLong(index, id.toLong())
            }
            index++
        }
        // `limit` goes at the index just past the ids and `offset` at the last one. This matches
        // the order "limit ? offset ?" in the SQL text.
        query.bindLong(p_size + 1, limit.toLong())
        query.bindLong(p_statementMaxSize, offset.toLong())
        val db: RoomDatabase = delegate as EnDicDatabase_Impl
        db.assertNotSuspendingTransaction()
        val cursor = query(db, query, false, null)
        try {
            // Each column index is looked up once by name before the row loop, and the lookup
            // throws if a column is missing from the result.
            val p_cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
            val p_cursorIndexOfWordName = getColumnIndexOrThrow(cursor, "word_name")
            val p_cursorIndexOfPhEn = getColumnIndexOrThrow(cursor, "ph_en")
            val p_cursorIndexOfPhAm = getColumnIndexOrThrow(cursor, "ph_am")
            val p_cursorIndexOfMeans = getColumnIndexOrThrow(cursor, "means")
            // The cursor's row count sizes the list up front, so adding rows does not grow it.
            val p_result = ArrayList<EnWord>(cursor.count)
            while (cursor.moveToNext()) {
                val p_item = EnWord()
                // The id is read with no null check. The four text columns below are checked
                // first, so a NULL in the database becomes a null field.
                p_item.id = cursor.getInt(p_cursorIndexOfId)
                if (cursor.isNull(p_cursorIndexOfWordName)) {
                    p_item.word_name = null
                } else {
                    p_item.word_name = cursor.getString(p_cursorIndexOfWordName)
                }
                if (cursor.isNull(p_cursorIndexOfPhEn)) {
                    p_item.ph_en = null
                } else {
                    p_item.ph_en = cursor.getString(p_cursorIndexOfPhEn)
                }
                if (cursor.isNull(p_cursorIndexOfPhAm)) {
                    p_item.ph_am = null
                } else {
                    p_item.ph_am = cursor.getString(p_cursorIndexOfPhAm)
                }
                // `means` is written through its setter, while the other fields are assigned
                // directly. Both routes get null when the column is NULL.
                p_item.setMeans(if (cursor.isNull(p_cursorIndexOfMeans)) null else cursor.getString(p_cursorIndexOfMeans))
                p_result.add(p_item)
            }
            return p_result
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * `key` is used as the LIKE pattern exactly as given. A caller wanting a partial match must
     * add `%` wildcards itself. Without them, only whole values match (case-insensitively for
     * ASCII, in SQLite). A null key binds NULL, and `LIKE NULL` matches no row, so the result is
     * an empty list.
     */
    override fun getWordsByKey(key: String?, offset: Int, limit: Int): MutableList<EnWord> {
        // There are three fixed placeholders, bound in order as key, limit and offset.
        val query = RoomSQLiteQuery.acquire("select * from word where word_name like ? limit ? offset ?", 3)
        if (key == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, key)
        }
        query.bindLong(2, limit.toLong())
        query.bindLong(3, offset.toLong())
        val db: RoomDatabase = delegate as EnDicDatabase_Impl
        db.assertNotSuspendingTransaction()
        val cursor = query(db, query, false, null)
        try {
            val p_cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
            val p_cursorIndexOfWordName = getColumnIndexOrThrow(cursor, "word_name")
            val p_cursorIndexOfPhEn = getColumnIndexOrThrow(cursor, "ph_en")
            val p_cursorIndexOfPhAm = getColumnIndexOrThrow(cursor, "ph_am")
            val p_cursorIndexOfMeans = getColumnIndexOrThrow(cursor, "means")
            val p_result = ArrayList<EnWord>(cursor.count)
            while (cursor.moveToNext()) {
                val p_item = EnWord()
                p_item.id = cursor.getInt(p_cursorIndexOfId)
                if (cursor.isNull(p_cursorIndexOfWordName)) {
                    p_item.word_name = null
                } else {
                    p_item.word_name = cursor.getString(p_cursorIndexOfWordName)
                }
                if (cursor.isNull(p_cursorIndexOfPhEn)) {
                    p_item.ph_en = null
                } else {
                    p_item.ph_en = cursor.getString(p_cursorIndexOfPhEn)
                }
                if (cursor.isNull(p_cursorIndexOfPhAm)) {
                    p_item.ph_am = null
                } else {
                    p_item.ph_am = cursor.getString(p_cursorIndexOfPhAm)
                }
                p_item.setMeans(if (cursor.isNull(p_cursorIndexOfMeans)) null else cursor.getString(p_cursorIndexOfMeans))
                p_result.add(p_item)
            }
            return p_result
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * This is the same as `getWords` except that it keeps only words whose id IS in `ids`. For ids
     * [5], limit 10 and offset 0, the SQL is "select * from word where id in (?) limit ? offset ?"
     * with bindings 5, 10 and 0. A null id binds NULL, which matches no row under IN, while the
     * other ids still match.
     */
    override fun getWordsIn(ids: MutableList<Int?>, offset: Int, limit: Int): MutableList<EnWord> {
        val builder = newStringBuilder()
        builder.append("select * from word where id in (")
        val p_size = ids.size
        appendPlaceholders(builder, p_size)
        val p_content = builder.append(") limit ").append("?").append(" offset ").append("?").toString()
        val p_statementMaxSize = p_size + 2
        val query = RoomSQLiteQuery.acquire(p_content, p_statementMaxSize)
        var index = 1
        for (id in ids) {
            if (id == null) {
                query.bindNull(index)
            } else {
                query.bindLong(index, id.toLong())
            }
            index++
        }
        query.bindLong(p_size + 1, limit.toLong())
        query.bindLong(p_statementMaxSize, offset.toLong())
        val db: RoomDatabase = delegate as EnDicDatabase_Impl
        db.assertNotSuspendingTransaction()
        val cursor = query(db, query, false, null)
        try {
            val p_cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
            val p_cursorIndexOfWordName = getColumnIndexOrThrow(cursor, "word_name")
            val p_cursorIndexOfPhEn = getColumnIndexOrThrow(cursor, "ph_en")
            val p_cursorIndexOfPhAm = getColumnIndexOrThrow(cursor, "ph_am")
            val p_cursorIndexOfMeans = getColumnIndexOrThrow(cursor, "means")
            val p_result = ArrayList<EnWord>(cursor.count)
            while (cursor.moveToNext()) {
                val p_item = EnWord()
                p_item.id = cursor.getInt(p_cursorIndexOfId)
                if (cursor.isNull(p_cursorIndexOfWordName)) {
                    p_item.word_name = null
                } else {
                    p_item.word_name = cursor.getString(p_cursorIndexOfWordName)
                }
                if (cursor.isNull(p_cursorIndexOfPhEn)) {
                    p_item.ph_en = null
                } else {
                    p_item.ph_en = cursor.getString(p_cursorIndexOfPhEn)
                }
                if (cursor.isNull(p_cursorIndexOfPhAm)) {
                    p_item.ph_am = null
                } else {
                    p_item.ph_am = cursor.getString(p_cursorIndexOfPhAm)
                }
                p_item.setMeans(if (cursor.isNull(p_cursorIndexOfMeans)) null else cursor.getString(p_cursorIndexOfMeans))
                p_result.add(p_item)
            }
            return p_result
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * The scale is post-multiplied about the focus point, and then `applyMatrix` pushes the matrix
     * to the view. The factor is applied whole, with no clamp. At current scale 2.9 with a max of
     * 3, a factor of 1.2 passes the check and is applied in full.
     */
    fun zoom(scaleFactor: Float, focusX: Float, focusY: Float) {
        val attacher = delegate as ZoomAttacher
        // zooming in stops at the max scale, zooming out is always applied
        if (!(attacher.currentScale() < attacher.maxScale) && !(scaleFactor < 1.0f)) {
            // This is reached when the scale is at or above the max and the factor is 1.0 or more.
            // For example, at scale 3 with a max of 3, a factor of 1.2 stops here while 0.8 goes
            // on.
            return
        }
        attacher.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
        attacher.applyMatrix()
    }

    /**
     * Prefers the id from `AdContext`'s device provider. If that is null, empty or the string "0",
     * it reads `device_id` from the delegate `SharedPreferences` instead. The result is "0" when
     * neither source holds one.
     */
    fun getDeviceId(): String? {
        val id = (AdContext.instance.deviceProvider as DeviceProvider).getDeviceId()
        if (!TextUtils.isEmpty(id) && "0" != id) {
            return id
        }
        return (delegate as SharedPreferences).getString("device_id", "0")
    }

    /**
     * The delegate must be a `PrintWriter`. The value is printed through `println(Object)`, so a
     * null value prints as "null".
     */
    fun printLine(value: Serializable?) {
        (delegate as PrintWriter).println(value)
    }

    /**
     * This is the reward-video click. It always casts to `RewardVideoAdapter`, whatever `kind` is.
     * An empty map and the value 60004 go to `h.k`, and the map is then given to the ad's
     * `eventCallback`. Nothing is sent if the ad or its callback is still null.
     */
    override fun onADClick() {
        AdLogger.log("adn onADClick")
        val ad = (delegate as RewardVideoAdapter).ad
        if (ad != null && ad.eventCallback != null) {
            val p_map = SparseArray<Any?>()
            h.k(60004, p_map, -99999987, -99999985, Void::class.java)
            ad.eventCallback.apply(p_map)
        }
    }

    /**
     * This is shared by the banner, interstitial and native listeners, so `kind` chooses the
     * delegate type.
     */
    override fun onADClicked() {
        when (kind) {
            // Kind 8 reports through the bridge's `mGMAd` using 1009. That value differs from the
            // 60004 used for the adapter kinds.
            8 -> {
                val bridge: MediationBaseAdBridge = delegate as GdtBannerBridge
                if (bridge.mGMAd != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(1009, p_map, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(p_map)
                }
            }
            10 -> {
                AdLogger.log("onADClicked ")
                val ad = (delegate as BannerAdapter).ad
                if (ad != null && ad.eventCallback != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(60004, p_map, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(p_map)
                }
            }
            // Kinds 11 and 12 do not build a map. They call `notifyClick` on the ad object itself.
            11 -> {
                AdLogger.log("onADClicked")
                (delegate as NativeAd).notifyClick()
            }
            12 -> {
                AdLogger.log("onADClicked")
                (delegate as NativeExpressAd).notifyClick()
            }
            13 -> {
                AdLogger.log("onADClicked")
                val ad = (delegate as InterstitialAdapter).ad
                if (ad != null && ad.eventCallback != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(60004, p_map, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(p_map)
                }
            }
            else -> {
                // Any kind other than 8, 10, 11, 12 or 13 lands here, so for those kinds the
                // delegate must be a `NativeUnifiedAd`.
                AdLogger.log("onADClicked")
                (delegate as NativeUnifiedAd).notifyClick()
            }
        }
    }

    /**
     * This is the reward-video close. It sends 60006, the same value that `onADClosed` sends for
     * kind 10 and for its other-kinds branch.
     */
    override fun onADClose() {
        AdLogger.log("adn onADClose")
        val ad = (delegate as RewardVideoAdapter).ad
        if (ad != null && ad.eventCallback != null) {
            val p_map = SparseArray<Any?>()
            h.k(60006, p_map, -99999987, -99999985, Void::class.java)
            ad.eventCallback.apply(p_map)
        }
    }

    /**
     * Kind 8 sends 1014 to the bridge, and kind 10 goes to the banner adapter. Every other kind,
     * 13 among them, is cast to `InterstitialAdapter`.
     */
    override fun onADClosed() {
        when (kind) {
            8 -> {
                val bridge: MediationBaseAdBridge = delegate as GdtBannerBridge
                if (bridge.mGMAd != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(1014, p_map, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(p_map)
                }
            }
            10 -> {
                AdLogger.log("onADClosed ")
                val ad = (delegate as BannerAdapter).ad
                if (ad != null && ad.eventCallback != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(60006, p_map, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(p_map)
                }
            }
            else -> {
                AdLogger.log("onADClose")
                val ad = (delegate as InterstitialAdapter).ad
                if (ad != null && ad.eventCallback != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(60006, p_map, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(p_map)
                }
            }
        }
    }

    /**
     * Errors arriving through this callback are ignored. Load failures reach adapters through
     * `onNoAD` and `onError` instead.
     */
    override fun onADError(error: AdError?) {

    }

    /**
     * Reward-video exposure is not forwarded anywhere.
     */
    override fun onADExpose() {

    }

    /**
     * Kinds 11 and 12 and the other-kinds branch read `eventCallback` from the delegate itself,
     * not from an `ad` field, and all of them send 60009. The delegate must be non-null, because
     * only the callback is null-checked.
     */
    override fun onADExposed() {
        when (kind) {
            11 -> {
                AdLogger.log("onADExposed")
                val ad = delegate as NativeAd
                if (ad.eventCallback != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(60009, p_map, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(p_map)
                }
            }
            12 -> {
                AdLogger.log("onADExposed")
                val ad = delegate as NativeExpressAd
                if (ad.eventCallback != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(60009, p_map, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(p_map)
                }
            }
            else -> {
                AdLogger.log("onADExposed")
                val ad = delegate as NativeUnifiedAd
                if (ad.eventCallback != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(60009, p_map, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(p_map)
                }
            }
        }
    }

    /**
     * Kind 8 sends 1008 to the bridge. Kind 10 and every other kind send 60009, the same value
     * `onADExposed` uses, to the banner or interstitial ad.
     */
    override fun onADExposure() {
        when (kind) {
            8 -> {
                val bridge: MediationBaseAdBridge = delegate as GdtBannerBridge
                if (bridge.mGMAd != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(1008, p_map, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(p_map)
                }
            }
            10 -> {
                AdLogger.log("onADExposure ")
                val ad = (delegate as BannerAdapter).ad
                if (ad != null && ad.eventCallback != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(60009, p_map, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(p_map)
                }
            }
            else -> {
                AdLogger.log("onADExposure")
                val ad = (delegate as InterstitialAdapter).ad
                if (ad != null && ad.eventCallback != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(60009, p_map, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(p_map)
                }
            }
        }
    }

    /**
     * Kind 8 sends 1016 and kind 10 sends 60012. For every other kind, leaving the app is not
     * reported.
     */
    override fun onADLeftApplication() {
        when (kind) {
            8 -> {
                val bridge: MediationBaseAdBridge = delegate as GdtBannerBridge
                if (bridge.mGMAd != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(1016, p_map, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(p_map)
                }
            }
            10 -> {
                AdLogger.log("onADLeftApplication ")
                val ad = (delegate as BannerAdapter).ad
                if (ad != null && ad.eventCallback != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(60012, p_map, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(p_map)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Runs only when a `loadCallback` exists. `prepareAd` runs first, and `adapter.ad` is read
     * afterwards, so the map carries the ad as it stands after preparation. The map holds 60000
     * under -99999987, null under -99999985 and the ad under 50005.
     */
    override fun onADLoad() {
        AdLogger.log("adn onADLoad")
        val adapter = delegate as RewardVideoAdapter
        if (adapter.loadCallback != null) {
            adapter.prepareAd()
            val p_map = SparseArray<Any?>()
            p_map.put(-99999987, 60000)
            p_map.put(-99999985, null)
            p_map.put(50005, adapter.ad)
            adapter.loadCallback.apply(p_map)
        }
    }

    /**
     * Opening is not reported to any delegate.
     */
    override fun onADOpened() {

    }

    /**
     * Kind 8 prices the banner and reports success to the loader. Kind 10 wraps the banner view in
     * a `BannerAd`. Other kinds prepare an interstitial. Kinds 10 and others both send 60008 to
     * the load callback.
     */
    override fun onADReceive() {
        when (kind) {
            8 -> {
                val bridge = delegate as GdtBannerBridge
                // Kind 8 shares `callbackHandled` with `onNoAD`, so only the first of the two
                // results reaches the loader and later calls are ignored. The flag is set before
                // any other work, so a repeat call sees it at once.
                if (!bridge.callbackHandled) {
                    bridge.callbackHandled = true
                    val p_bannerView = bridge.bannerView
                    val loader = bridge.loader
                    if (p_bannerView != null) {
                        if (loader.adapter.isClientBidding()) { // 竞价模式
                            // With client bidding, a positive eCPM becomes the price and anything
                            // else becomes 0.0. For example, -1 sets a cpm of 0.0. With tiered
                            // bidding, the eCPM level is set instead, and with neither, no price
                            // is set.
                            val p_price = bridge.bannerView.getECPM()
                            bridge.setCpm(if (p_price > 0) p_price.toDouble() else 0.0)
                        } else if (loader.adapter.isMultiBidding()) { // 分层
                            bridge.setCpmLevel(bridge.bannerView.getECPMLevel())
                        }
                    }
                    // Success is reported even when `bannerView` is null. In that case no price or
                    // level is set.
                    loader.adapter.notifyAdSuccess(bridge, bridge.mGMAd)
                }
            }
            // A new `BannerAd` replaces `adapter.ad` only when a banner view exists. Otherwise
            // whatever `adapter.ad` already held, possibly null, is sent under 50005.
            10 -> {
                AdLogger.log("onADReceive")
                val adapter = delegate as BannerAdapter
                if (adapter.loadCallback != null) {
                    val p_unifiedBannerView = adapter.bannerView
                    if (p_unifiedBannerView != null) {
                        val p_ad = BannerAd()
                        p_ad.bannerView = p_unifiedBannerView
                        adapter.ad = p_ad
                    }
                    val p_map = SparseArray<Any?>()
                    p_map.put(-99999987, 60008)
                    p_map.put(-99999985, null)
                    p_map.put(50005, adapter.ad)
                    adapter.loadCallback.apply(p_map)
                }
            }
            else -> {
                // For kinds other than 8 and 10, the delegate must be an `InterstitialAdapter`.
                // `prepareAd` runs before `adapter.ad` goes into the map, just as in `onADLoad`.
                // For kind 13, `onVideoCached` sends a second load-callback map to the same
                // adapter, this time with 60003.
                AdLogger.log("adn onADReceive")
                val adapter = delegate as InterstitialAdapter
                if (adapter.loadCallback != null) {
                    adapter.prepareAd()
                    val p_map = SparseArray<Any?>()
                    p_map.put(-99999987, 60008)
                    p_map.put(-99999985, null)
                    p_map.put(50005, adapter.ad)
                    adapter.loadCallback.apply(p_map)
                }
            }
        }
    }

    /**
     * This is the reward-video show. It sends 60002 to the ad's `eventCallback` when both the ad
     * and the callback exist.
     */
    override fun onADShow() {
        AdLogger.log("adn onADShow")
        val ad = (delegate as RewardVideoAdapter).ad
        if (ad != null && ad.eventCallback != null) {
            val p_map = SparseArray<Any?>()
            h.k(60002, p_map, -99999987, -99999985, Void::class.java)
            ad.eventCallback.apply(p_map)
        }
    }

    /**
     * Status changes are not forwarded.
     */
    override fun onADStatusChanged() {

    }

    /**
     * Shows the captured bitmap in the preview activity held in `delegate`. If
     * `PicPreviewActivity` has no static watermark, the bitmap is shown and stored as it is.
     * Otherwise the watermark is drawn onto a copy at a position proportional to the image size.
     * For a 1080x1920 image with left rate 0.1 and top rate 0.5, it is drawn at (108, 960).
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        val watermarkBitmap = PicPreviewActivity.watermarkBitmap
        val activity = delegate as PicPreviewActivity
        if (watermarkBitmap == null) {
            activity.mDataBinding.ivPreview
                .setImageBitmap(bitmap)
            activity.mRetBitmap = bitmap
            return
        }

        // `Canvas` needs a mutable bitmap, so a mutable ARGB_8888 copy is made and the camera's
        // bitmap is left unchanged. A null `bitmap` throws here. In the no-watermark path, a null
        // `bitmap` only clears the image view.
        val p_bitmap = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
        val p_canvas = Canvas(p_bitmap)

        val left = p_bitmap.width * PicPreviewActivity.watermarkLeftRate
        val top = p_bitmap.height * PicPreviewActivity.watermarkTopRate
        // The watermark is drawn at its own pixel size with its top-left corner at (left, top).
        // Its scale does not follow the photo's, and a null paint means default drawing.
        p_canvas.drawBitmap(PicPreviewActivity.watermarkBitmap!!, left, top, null)
        activity.mDataBinding.ivPreview
            .setImageBitmap(p_bitmap)
        // `mRetBitmap` keeps the watermarked copy, so it matches what the preview shows.
        activity.mRetBitmap = p_bitmap
    }

    /**
     * This is the reward-video load failure. It sends 60001, with the error wrapped in
     * `AdErrorInfo` under 50006, and the wrapped error may itself be null. It is sent only when a
     * `loadCallback` exists.
     */
    override fun onError(error: AdError?) {
        AdLogger.log("adnOnError adError = $error")
        val adapter = delegate as RewardVideoAdapter
        if (adapter.loadCallback != null) {
            val p_map = SparseArray<Any?>()
            p_map.put(-99999987, 60001)
            p_map.put(-99999985, null)
            p_map.put(50006, AdErrorInfo(error))
            adapter.loadCallback.apply(p_map)
        }
    }

    /**
     * The title bar's left button acts as the back key of `CommonMoreInfoActivity`.
     */
    override fun onLeftClick(view: View?) {
        (delegate as CommonMoreInfoActivity).onBackPressed()
    }

    /**
     * Kind 8 reports failure to the loader once, guarded by the same `callbackHandled` flag as
     * `onADReceive`. A null error becomes code -1 with a fixed message. Kind 10 hands off to
     * `BannerAdapter.handleNoAd`. Other kinds send the same 60001 map as `onError` to an
     * interstitial.
     */
    override fun onNoAD(error: AdError?) {
        when (kind) {
            8 -> {
                val bridge = delegate as GdtBannerBridge
                if (!bridge.callbackHandled) {
                    bridge.callbackHandled = true
                    bridge.loader.adapter.notifyAdFailed(
                        if (error != null) error.errorCode else -1,
                        if (error != null) error.errorMsg else "位置错误"
                    )
                }
            }
            10 -> {
                AdLogger.log("onNoAD adError = $error")
                BannerAdapter.handleNoAd(delegate as BannerAdapter, error)
            }
            else -> {
                AdLogger.log("adnOnError adError = $error")
                val adapter = delegate as InterstitialAdapter
                if (adapter.loadCallback != null) {
                    val p_map = SparseArray<Any?>()
                    p_map.put(-99999987, 60001)
                    p_map.put(-99999985, null)
                    p_map.put(50006, AdErrorInfo(error))
                    adapter.loadCallback.apply(p_map)
                }
            }
        }
    }

    /**
     * Native render results are not forwarded.
     */
    override fun onRenderFail() {

    }

    override fun onRenderSuccess() {

    }

    /**
     * Success is decided by whether `data` is non-null, and `success` is never checked on the
     * translation kinds. Every translation kind closes its dialog first, then shows either the
     * result or a toast of `msg`. The delegate may be null only in the weather branch, where a
     * safe call is used.
     */
    override fun onResult(success: Boolean, msg: String?, data: Any?) {
        when (kind) {
            // HisOnlineActivity's right-hand language: the result goes into the right text,
            // tvResultOnline.
            15 -> {
                val ret = data as TranslateRet?
                val activity = delegate as HisOnlineActivity
                activity.dismissDialog()
                if (ret != null) {
                    // `onTranslateSuccess` runs before the text is set. In kind 19 the order is
                    // reversed.
                    HisOnlineActivity.onTranslateSuccess(activity)
                    activity.mDataBinding.tvResultOnline.setText(ret.result)
                } else {
                    ToastUtils.showShort(msg)
                }
            }
            // Kind 16 uses the same result handling as 15, on the same activity.
            16 -> {
                val ret = data as TranslateRet?
                val activity = delegate as HisOnlineActivity
                activity.dismissDialog()
                if (ret != null) {
                    HisOnlineActivity.onTranslateSuccess(activity)
                    val result = ret.result
                    // The left-hand language's result belongs in the left text, tvSourceOnline.
                    activity.mDataBinding.tvSourceOnline.setText(result)
                } else {
                    ToastUtils.showShort(msg)
                }
            }
            // Kind 17 calls `ShootTranActivity.onTranslateSuccess` and then writes the result to
            // `tvResult`.
            17 -> {
                val ret = data as TranslateRet?
                val activity = delegate as ShootTranActivity
                activity.dismissDialog()
                if (ret != null) {
                    ShootTranActivity.onTranslateSuccess(activity)
                    val result = ret.result
                    activity.mDataBinding.tvResult.setText(result)
                } else {
                    ToastUtils.showShort(msg)
                }
            }
            // Kind 18 carries speech recognition, not translation. The recognized parts are joined
            // with no separator, so ["hello", " world"] gives "hello world". If the joined text is
            // empty, a no-text toast is shown. Otherwise the source text is set first and
            // translation is started after it.
            18 -> {
                val ret = data as ShortSpeechRecRet?
                val activity = delegate as VoiceTranActivity
                activity.dismissDialog()
                // A result object whose `result` list is null is treated like a missing result,
                // and `msg` is toasted.
                if (ret != null && ret.result != null) {
                    val builder = StringBuilder()
                    for (part in ret.result) {
                        builder.append(part)
                    }
                    if (TextUtils.isEmpty(builder.toString())) {
                        ToastUtils.showShort(R.string.speech_no_text)
                    } else {
                        VoiceTranActivity.setSourceText(activity, builder.toString())
                        VoiceTranActivity.startTranslate(activity)
                    }
                } else {
                    ToastUtils.showShort(msg)
                }
            }
            // Kind 19 is the online translation fragment. It writes the text and then calls
            // `onTranslateSuccess`.
            19 -> {
                val ret = data as TranslateRet?
                val fragment = delegate as OnlineTranFragment
                fragment.dismissDialog()
                if (ret != null) {
                    val result = ret.result
                    fragment.mDataBinding.tvResult.setText(result)
                    OnlineTranFragment.onTranslateSuccess(fragment)
                } else {
                    ToastUtils.showShort(msg)
                }
            }
            // ShootTranActivity's left-hand language: the second of its two translations (17 is
            // the right-hand one).
            20 -> {
                // Unlike 17, kind 20 only writes the text and calls no `onTranslateSuccess`.
                val ret = data as TranslateRet?
                val activity = delegate as ShootTranActivity
                activity.dismissDialog()
                if (ret != null) {
                    activity.mDataBinding.tvLeftResult.setText(ret.result)
                } else {
                    ToastUtils.showShort(msg)
                }
            }
            // VoiceTranActivity: the translation of the recognized text goes into tvResult, which
            // copy and the saved record read.
            21 -> {
                // Like 20, kind 21 calls no success hook.
                val ret = data as TranslateRet?
                val activity = delegate as VoiceTranActivity
                activity.dismissDialog()
                if (ret != null) {
                    activity.mDataBinding.tvResult.setText(ret.result)
                } else {
                    ToastUtils.showShort(msg)
                }
            }
            else -> {
                // Any other kind is treated as a weather result. `StkWeather` is turned into
                // `Weather` by a JSON round trip through Gson. Only fields whose JSON names match
                // carry over; the rest keep their defaults. Null data stays null.
                val weather = data as StkWeather?
                val converted = if (weather != null) {
                    com.blankj.utilcode.util.GsonUtils.fromJson(
                        com.blankj.utilcode.util.GsonUtils.toJson(weather),
                        Weather::class.java
                    ) as Weather?
                } else {
                    null
                }
                // This is the only branch that tolerates a null delegate. With no callback
                // present, the result is dropped.
                val callback = delegate as BaseTableCallback?
                callback?.onResult(success, msg, converted)
            }
        }
    }

    /**
     * Logs through `h.s`, then sends 60007 with the reward map, which may be null, under 50010. It
     * does this only when the ad and its `eventCallback` exist.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        h.s("adn onReward map = ", map)
        val ad = (delegate as RewardVideoAdapter).ad
        if (ad != null && ad.eventCallback != null) {
            val p_map = SparseArray<Any?>()
            h.k(60007, p_map, -99999987, -99999985, Void::class.java)
            p_map.put(50010, map)
            ad.eventCallback.apply(p_map)
        }
    }

    /**
     * The right button and title taps of the title bar do nothing.
     */
    override fun onRightClick(view: View?) {

    }

    override fun onTitleClick(view: View?) {

    }

    /**
     * Kind 13 treats the delegate as an interstitial, and every other kind as a reward video. Both
     * prepare the ad and then send 60003 with it under 50005, and only when a `loadCallback`
     * exists.
     */
    override fun onVideoCached() {
        when (kind) {
            13 -> {
                AdLogger.log("adn onVideoCached")
                val adapter = delegate as InterstitialAdapter
                if (adapter.loadCallback != null) {
                    adapter.prepareAd()
                    val p_map = SparseArray<Any?>()
                    p_map.put(-99999987, 60003)
                    p_map.put(-99999985, null)
                    p_map.put(50005, adapter.ad)
                    adapter.loadCallback.apply(p_map)
                }
            }
            else -> {
                AdLogger.log("adn onVideoCached")
                val adapter = delegate as RewardVideoAdapter
                if (adapter.loadCallback != null) {
                    adapter.prepareAd()
                    val p_map = SparseArray<Any?>()
                    p_map.put(-99999987, 60003)
                    p_map.put(-99999985, null)
                    p_map.put(50005, adapter.ad)
                    adapter.loadCallback.apply(p_map)
                }
            }
        }
    }

    /**
     * Kind 9 sends 1026 through the full-video bridge's `mGMAd`. Every other kind sends 60005 to
     * the reward-video ad's `eventCallback`.
     */
    override fun onVideoComplete() {
        when (kind) {
            9 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete")
                val bridge: MediationBaseAdBridge = delegate as GdtFullVideoBridge
                if (bridge.mGMAd != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(1026, p_map, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(p_map)
                }
            }
            else -> {
                AdLogger.log("adn onVideoComplete")
                val ad = (delegate as RewardVideoAdapter).ad
                if (ad != null && ad.eventCallback != null) {
                    val p_map = SparseArray<Any?>()
                    h.k(60005, p_map, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(p_map)
                }
            }
        }
    }

    // 广点通全屏视频
    override fun onVideoError(error: AdError?) {
        // This casts to `GdtFullVideoBridge` for every `kind`. It forwards only when both `mGMAd`
        // and the error are non-null, with the message under 8015 and the code under 8014.
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError")
        val bridge: MediationBaseAdBridge = delegate as GdtFullVideoBridge
        if (bridge.mGMAd != null && error != null) {
            val p_map = SparseArray<Any?>()
            h.k(1021, p_map, -99999987, -99999985, Void::class.java)
            p_map.put(8015, error.errorMsg)
            p_map.put(8014, error.errorCode)
            bridge.mGMAd.apply(p_map)
        }
    }

    /**
     * This and the video lifecycle callbacks below (loading, page open and close, pause, ready,
     * start) forward nothing.
     */
    override fun onVideoInit() {

    }

    override fun onVideoLoading() {

    }

    override fun onVideoPageClose() {

    }

    override fun onVideoPageOpen() {

    }

    override fun onVideoPause() {

    }

    /**
     * The reported duration is ignored.
     */
    override fun onVideoReady(duration: Long) {

    }

    override fun onVideoStart() {

    }

    /**
     * This is the general form: it pairs a delegate with the `kind` that selects the branches that
     * will cast it.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Fixes `kind` at 6 and stores the string as the delegate. The `map` argument is not kept.
     */
    constructor(delegate: String?, map: HashMap<*, *>?) {
        this.kind = 6
        this.delegate = delegate
    }

    /**
     * Fixes `kind` at 0 and wraps the context in a `ContextHelper`.
     */
    constructor(context: Context) {
        this.kind = 0
        delegate = ContextHelper(context)
    }

    /**
     * Fixes `kind` at 3 and creates the empty `LinkedHashSet` that `removeRoute` casts its
     * delegate to.
     */
    constructor() {
        this.kind = 3
        delegate = LinkedHashSet<Any?>()
    }

    companion object {
        @JvmField
        @Volatile
        var instance: CallbackDispatcher? = null
    }
}
