/*
 * Runnable with two jobs, chosen by which public constructor built it. The slot-loader form (type
 * 0) loads an ad slot with its context and reports to TaskMonitor. The settings form (type 1)
 * passes a FlagArray to ConnectionTask.applySettings on a thread renamed to the given string.
 */
package app.tasks

import android.content.Context

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet

import app.util.FlagArray

/**
 * The primary constructor is private, so type always matches what the public constructors put in
 * owner, payload and extra.
 */
class InitTask private constructor(
    val type: Int, val owner: Any?, val payload: Any?, val extra: Any?
) : Runnable {

    constructor(owner: SlotAdLoader, payload: MediationAdSlotValueSet, extra: Context) : this(0, owner, payload, extra)

    constructor(payload: String, extra: ConnectionTask, owner: FlagArray) : this(1, owner, payload, extra)

    override fun run() {
        when(this.type) {
            0 -> {
                val context = this.extra as Context
                (this.owner as SlotAdLoader).load(context, this.payload as MediationAdSlotValueSet)
                TaskMonitor.onTaskDone(context, InitTask::class.qualifiedName)
            }

            else -> {
                val thread = Thread.currentThread()
                val name = thread.name

                // The old thread name is restored in finally even if applySettings throws.
                thread.name = this.payload as String
                try {
                    (this.extra as ConnectionTask).applySettings(this.owner as FlagArray)
                } finally {
                    thread.name = name
                }
            }
        }
    }

}
