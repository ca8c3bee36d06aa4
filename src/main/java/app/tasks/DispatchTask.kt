/*
 * Runnable that, like ConnectionTask, chooses its job by integer type code and casts target and
 * arg to match. Its codes cover ad start-up and display, telling an HTTP/2 connection's listener
 * of new settings, passing a finished PendingResult to a listener, and running a Callable into a
 * ResultHolder. Others set an activity's soft-input mode, show a word explanation, or check a
 * typed spelling answer on the learning screen. ConnectionTask.applySettings creates type 1
 * through the four-argument constructor, passing itself as target.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.graphics.Color

import com.kwad.sdk.api.KsVideoPlayConfig
import com.valtaza.endic.lib.model.bean.EnWord
import com.valtaza.endic.lib.ui.ListenTestActivity

import ads.KsInterstitialAdapter
import async.CompleteListener
import async.ListenerHolder
import async.PendingResult
import async.ResultHolder
import flc.ast.R
import flc.ast.activity.GoLearnActivity
import flc.ast.activity.MultiTextWatcher
import http2.H2Connection

import java.util.concurrent.Callable

class DispatchTask(val type: Int, val target: Any?, val arg: Any?) : Runnable {

    /**
     * Takes its arguments in (arg, target, type) order. The flag is not stored.
     */
    constructor(arg: Any?, target: Any?, type: Int, flag: Boolean) : this(type, target, arg)

    override fun run() {
        when(this.type) {
            0 -> {
                val context = this.arg as Context
                (this.target as AdInitializer).initialize(context)
                TaskMonitor.onTaskDone(context, DispatchTask::class.qualifiedName)
            }

            // The thread runs the listener under the name given in arg. The finally block restores
            // the old name even if onSettings throws.
            1 -> {
                val thread = Thread.currentThread()
                val name = thread.name
                thread.name = this.arg as String
                try {
                    val connectTask = this.target as ConnectionTask
                    val connection = connectTask.target as H2Connection
                    connection.listener.onSettings(connection)
                } finally {
                    thread.name = name
                }
            }

            2 -> {
                // Works as ConnectionTask type 2 does, except onComplete receives the
                // PendingResult itself rather than its result.
                synchronized((this.target as ListenerHolder).lock) {
                    val listener = (this.target as ListenerHolder).listener as CompleteListener?
                    listener?.onComplete(this.arg as PendingResult)
                }
            }

            3 -> {
                val holder = this.arg as ResultHolder
                try {
                    // Exceptions are stored as they are. Other throwables, such as Errors, are
                    // wrapped in RuntimeException, so the holder is always given an Exception.
                    val call = (this.target as Callable<*>).call()
                    holder.setResult(call)
                } catch (e: Exception) {
                    holder.setException(e)
                } catch (e: Throwable) {
                    holder.setException(RuntimeException(e))
                }
            }

            4 -> {
                try {
                    val window = (this.arg as Activity).window
                    if (window != null) {
                        // target carries the soft-input mode as a boxed Int. A null window is
                        // skipped, and any exception here is caught and dropped.
                        window.setSoftInputMode(this.target as Int)
                    }
                } catch (e: Exception) {
                }
            }

            5 -> {
                (this.target as ListenTestActivity).showExplain(this.arg as String, false)
            }

            6 -> {
                val adapter = this.target as GdtInterstitialAdapter
                val activity = this.arg as Activity
                // Nothing is shown if the adapter has no interstitial loaded.
                adapter.interstitialAd?.showFullScreenAD(activity)
            }

            7 -> {
                val adapter = this.target as GdtAdAdapter
                val activity = this.arg as Activity
                if (adapter.ad != null) {
                    // For server-bidding slots, the ad's own ECPM is reported back as the bid
                    // before showing.
                    if (adapter.adSlot.isServerBidding()) {
                        adapter.ad.setBidECPM(adapter.ad.getECPM())
                    }
                    adapter.ad.showAD(activity)
                }
            }

            8 -> {
                val adapter = this.target as KsInterstitialAdapter
                val activity = this.arg as Activity
                if (adapter.interstitialAd != null) {
                    // Sound is enabled exactly when the adapter is not muted.
                    val isMuted = adapter.isMuted
                    adapter.interstitialAd.showInterstitialAd(activity, KsVideoPlayConfig.Builder().videoSoundEnable(!isMuted).build())
                }
            }

            else -> {
                // Any other type code checks the spelling typed into the learning screen (arg)
                // against the current word.
                val activity = (this.target as MultiTextWatcher).host as GoLearnActivity
                // The match is exact and case-sensitive.
                if ((this.arg as String).equals(GoLearnActivity.getRightAnswer(activity))) {
                    // On a correct answer at studyPos equal to countCom, the round is finished
                    // through callCompNewStudy. Otherwise studyPos moves on by one (2 becomes 3)
                    // and the next word is loaded.
                    if (GoLearnActivity.getStudyPos(activity) == GoLearnActivity.getCountCom(activity)) {
                        GoLearnActivity.getRightList(activity).add(GoLearnActivity.getWordList(activity)[GoLearnActivity.getStudyPos(activity)] as EnWord)
                        activity.mDataBinding.etSpell.setText("")
                        GoLearnActivity.getSpellAdapter(activity).spellPosition = 0
                        GoLearnActivity.getSpellAdapter(activity).spellText = ""
                        GoLearnActivity.getSpellAdapter(activity).spellDone = false
                        GoLearnActivity.callCompNewStudy(activity)
                    } else {
                        GoLearnActivity.getRightList(activity).add(GoLearnActivity.getWordList(activity)[GoLearnActivity.getStudyPos(activity)] as EnWord)
                        activity.mDataBinding.etSpell.setText("")
                        GoLearnActivity.getSpellAdapter(activity).spellPosition = 0
                        GoLearnActivity.getSpellAdapter(activity).spellText = ""
                        GoLearnActivity.getSpellAdapter(activity).spellDone = false
                        GoLearnActivity.setStudyPos(activity, GoLearnActivity.getStudyPos(activity) + 1)
                        GoLearnActivity.callGetMode3Data(activity)
                    }
                } else {
                    // A wrong answer records the word in the wrong list and clears the input, but
                    // studyPos stays, so the same word is asked again.
                    GoLearnActivity.getWrongList(activity).add(GoLearnActivity.getWordList(activity)[GoLearnActivity.getStudyPos(activity)] as EnWord)
                    activity.mDataBinding.etSpell.setText("")
                    GoLearnActivity.getSpellAdapter(activity).spellPosition = 0
                    GoLearnActivity.getSpellAdapter(activity).spellText = ""
                    GoLearnActivity.getSpellAdapter(activity).spellDone = false
                    GoLearnActivity.getSpellAdapter(activity).notifyDataSetChanged()
                }
                // The prompt icon and label are reset to their off state after every check, right
                // or wrong.
                activity.mDataBinding.ivPrompt.setImageResource(R.drawable.ic_prompt_off)
                activity.mDataBinding.tvPrompt.setText("提示")
                activity.mDataBinding.tvPrompt.setTextSize(16.0f)
                activity.mDataBinding.tvPrompt.setTextColor(Color.parseColor("#8291A3"))
            }
        }
    }

}
