/*
 * Wraps a target, an argument, an index and a kind into a Runnable so an action can be queued and
 * run later. When run() is called, kind selects which cast is applied to target and arg and what
 * is done with them. The two constructors set the same four fields and differ only in whether
 * index or arg comes second.
 */
package app.tasks

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import java.util.concurrent.CopyOnWriteArraySet

class DeferredCall : Runnable {

    @JvmField
    val target: Any?
    @JvmField
    val index_: Int
    @JvmField
    val arg: Any?
    @JvmField
    val kind: Int

    constructor(target: Any?, index: Int, arg: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.index_ = index
        this.arg = arg
    }

    /**
     * Same fields as the other constructor, with arg and index in swapped positions.
     */
    constructor(target: Any?, arg: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.index_ = index
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val registry = this.target as c.o_2
                val holder = this.arg as d8.c_2
                val value = holder.o
                // index_ selects a key from registry.a; if there is no key, nothing happens.
                val key = registry.a.get(this.index_)
                if (key != null) {
                    val info = registry.e_3.get(key)
                    // With no entry or no callback, the key is dropped from g and the value is
                    // stored in f under that key.
                    if (info == null || info.a == null) {
                        registry.g.remove(key)
                        registry.f.put(key, value)
                    } else {
                        val callback = info.a
                        // The callback fires only if the key was still in d, so a second run for
                        // the same key does not deliver again.
                        if (registry.d.remove(key)) {
                            callback.e(value)
                        }
                    }
                }
            }
            1 -> {
                val registry = this.target as c.o_2
                val error = this.arg as IntentSender.SendIntentException
                // Reports the send failure as RESULT_CANCELED for index_, carrying the exception
                // as an extra on the intent.
                registry.a(
                    this.index_, Activity.RESULT_CANCELED, Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", error
                    )
                )
            }
            2 -> {
                val holders = this.target as CopyOnWriteArraySet<g1.l_2>
                val invoker = this.arg as g1.j_2
                val flag = this.index_
                // Iteration over a CopyOnWriteArraySet walks a snapshot, so holders added or
                // removed during the loop do not throw; holders with d set are skipped.
                for (holder in holders) {
                    if (!holder.d) {
                        // A flag of -1 skips the b.b call; c is still set and the invoker still
                        // runs.
                        if (flag != -1) {
                            holder.b.b(flag)
                        }
                        holder.c = true
                        invoker.c(holder.a)
                    }
                }
            }
            3 -> {
                val service = this.target as com.google.android.gms.internal.auth.m_2
                val windowAndPeriod = this.arg as Pair<*, *>
                val collector = service.q.h
                // The pair's first item is the window index and its second item is the period,
                // passed to C with index_.
                val windowIndex = windowAndPeriod.first as Int
                val period = windowAndPeriod.second as a2.e0_2
                collector.C(windowIndex, period, this.index_)
            }
            4 -> {
                val dispatcher = this.target as p1.n_2
                val listener = this.arg as p1.o_2
                listener.C(
                    dispatcher.a, dispatcher.b, this.index_
                )
            }
            // Kind 5 forwards index_ and arg through service.b; every other kind calls g on the
            // service directly.
            5 -> {
                val service = this.target as p3.a_2
                service.b.g(this.index_, this.arg)
            }
            else -> {
                val service = this.target as p3.c_2
                service.g(this.index_, this.arg)
            }
        }
    }
}
