/*
 * Runnable that picks one of several unrelated jobs by its integer type code, casting target and
 * arg to whatever that code expects: loading or showing an ad, rendering a banner or a view ad,
 * showing a word explanation, passing a pending result to a listener, or running an HTTP/2
 * connection's frame-reading loop. applySettings handles a peer SETTINGS frame for the
 * H2Connection held in target. It merges the flagged slots and acknowledges them, then shifts
 * every open stream's send window by the change in initial window size. Last, it queues a
 * DispatchTask of type 1 on the connection's executor so the connection listener hears of the new
 * settings.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.valtaza.endic.lib.ui.FillWordActivity
import com.valtaza.endic.lib.ui.ZwSelWordActivity

import ads.ActivityAdAdapter
import analytics.EventTracker
import app.util.FlagArray
import async.ListenerHolder
import async.PendingResult
import async.SuccessListener
import banner.BannerAdLoader
import http2.H2Connection
import http2.H2Reader
import http2.H2Stream

import java.io.IOException

import okhttp3.internal.closeQuietly

class ConnectionTask(val type: Int, val target: Any?, val arg: Any?) : Runnable {

    /**
     * InitTask's settings form calls this on a thread renamed for the duration. target must be an
     * H2Connection here, whatever this task's type is.
     */
    fun applySettings(settings: FlagArray) {
        val c = this.target as H2Connection
        var delta = 0L
        var streams: Array<H2Stream>? = null
        // The writer lock is held across both the merge and the acknowledgement, so no other write
        // through that writer can fall between them. The inner connection lock guards peerSettings
        // and the streams map.
        synchronized(c.writer) {
            synchronized(c) {
                // The old initial window size is read before the merge so the change can be
                // measured afterwards.
                val oldInitialWindowSize = c.peerSettings.getInitialWindowSize()
                val peerSettings = c.peerSettings
                val mask = settings.mask
                val values = settings.slots
                var i = 0
                while (true) {
                    // There are ten slots. Bit i of mask says slot i was sent. For example, mask
                    // 16 (bit 4 only) copies just values[4] and leaves the other slots as they
                    // were.
                    if (i >= 10) {
                        break
                    } else {
                        if ((mask and (1 shl i)) != 0) {
                            peerSettings.setSlot(i, values[i])
                        }
                        i++
                    }
                }
                val newInitialWindowSize = c.peerSettings.getInitialWindowSize()
                // A result of -1 or an unchanged size gives no delta. Example: old 65535 and new
                // 131071 give delta 65536, which is added to every stream's writeWindow below.
                if (newInitialWindowSize != -1 && newInitialWindowSize != oldInitialWindowSize) {
                    delta = (newInitialWindowSize - oldInitialWindowSize).toLong()
                    if (!c.streams.isEmpty()) {
                        // The streams are copied while the connection lock is held, so each one
                        // can be updated later under its own monitor instead.
                        streams = c.streams.values.toTypedArray()
                    }
                }
            }
            try {
                c.writer.writeSettingsAck(c.peerSettings)
            } catch (e: IOException) {
                // If the acknowledgement fails to write, the connection is closed with codes 2, 2
                // and the cause. The window update and listener dispatch below still run.
                c.close(2, 2, e)
            }
        }
        val pending = streams
        if (pending != null) {
            for (stream in pending) {
                synchronized(stream) {
                    // A negative delta shrinks the window. Only growth wakes the threads waiting
                    // on the stream's monitor.
                    stream.writeWindow += delta
                    if (delta > 0) {
                        (stream as Object).notifyAll()
                    }
                }
            }
        }
        // DispatchTask type 1 renames its thread to this string and calls the connection
        // listener's onSettings.
        H2Connection.executor.execute(DispatchTask("OkHttp " + c.hostname + " settings", this, 1, false))
    }

    /**
     * Type 2 reads and calls the listener while holding the holder's lock, and a null listener is
     * skipped. Any code not listed below shows an activity ad.
     */
    override fun run() {
        when(this.type) {
            0 -> {
                val context = this.arg as Context
                (this.target as GdtAdAdapter).load(context.applicationContext)
                // After the load, completion is reported to TaskMonitor under this class's
                // qualified name.
                TaskMonitor.onTaskDone(context, ConnectionTask::class.qualifiedName)
            }

            1 -> {
                val connection = this.target as H2Connection
                val reader = this.arg as H2Reader
                try {
                    // The first frame must be the SETTINGS preface (nextFrame with true). After
                    // that, the empty loop reads frames until nextFrame returns false.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    do {
                    } while (reader.nextFrame(false, this))
                } catch (e: IOException) {
                    // An I/O failure closes with codes 2, 2 and the cause. The return skips the
                    // normal close below.
                    connection.close(2, 2, e)
                    reader.closeQuietly()
                    return
                } catch (e: Throwable) {
                    // Any other throwable closes with codes 3, 3, then is rethrown after the
                    // reader is closed.
                    connection.close(3, 3, null)
                    reader.closeQuietly()
                    throw e
                }
                // A clean end of the stream closes with codes 1 and 6.
                connection.close(1, 6, null)
                reader.closeQuietly()
            }

            2 -> {
                synchronized ((this.target as ListenerHolder).lock) {
                    val listener = (this.target as ListenerHolder).listener as SuccessListener?
                    listener?.onSuccess((this.arg as PendingResult).getResult())
                }
            }

            3 -> {
                (this.arg as TTNativeExpressAd).render()
                // render() is called before the success event is tracked against the loader's
                // context.
                val loader = this.target as BannerAdLoader
                EventTracker.track(loader.context, "ID_AD_Banner", "success")
            }

            4 -> {
                (this.target as FillWordActivity).showExplain(this.arg as String, false)
            }

            5 -> {
                (this.target as ZwSelWordActivity).showExplain(this.arg as String, false)
            }

            6 -> {
                (this.target as GdtInitAdapter).initialize(this.arg as MediationInitConfig)
            }

            7 -> {
                val adapter = this.target as ViewAdAdapter
                // Nothing happens if the adapter has no ad or the group is null.
                if (adapter.ad != null) {
                    val viewGroup = this.arg as ViewGroup?
                    if (viewGroup != null) {
                        viewGroup.removeAllViews()
                        val context = viewGroup.context
                        var contentView = if (context is Activity) context.findViewById<ViewGroup>(android.R.id.content) else null
                        // A detached group is briefly attached, fully transparent, to the
                        // activity's content view so it is rendered while attached. It is then
                        // removed and made opaque again. If the context is not an Activity, it is
                        // rendered detached.
                        if (viewGroup.parent == null) {
                            if (contentView != null) {
                                viewGroup.alpha = 0.0f
                                contentView.addView(viewGroup)
                            }
                            adapter.render(viewGroup)
                            if (contentView != null) {
                                contentView.removeView(viewGroup)
                                viewGroup.alpha = 1.0f
                            }
                        } else {
                            adapter.render(viewGroup)
                        }
                    }
                }
            }

            else -> {
                // Every type code other than 0 to 7 ends up here.
                val adapter = this.target as ActivityAdAdapter
                adapter.show(this.arg as Activity)
            }
        }
    }

}
