/*
 * Runs DeferredCall once for each kind, passing the target, an int, a value and the kind in that
 * order, and records in got what reaches the callbacks. The registry fixture maps code 1 to a
 * pending key that has a callback, and code 2 to a key with no callback.
 */
package app.tasks

import android.app.Activity
import android.app.Instrumentation.ActivityResult
import android.content.IntentSender
import android.util.Pair
import java.util.concurrent.CopyOnWriteArraySet
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeferredCallTest {

    private val got = ArrayList<Any?>()
    private val registry = c.o_2().apply {
        a[1] = "waiting"
        a[2] = "absent"
        d.add("waiting")
        e_3["waiting"] = e.c_2 { got.add(it) }
    }

    @Test
    fun kind0DeliversTheValueOnce() {
        DeferredCall(registry, 1, d8.c_2("value"), 0).run()
        // The key left d on the first run, so the second value is dropped.
        DeferredCall(registry, 1, d8.c_2("again"), 0).run()
        assertEquals(listOf("value"), got)
    }

    @Test
    fun kind0KeepsTheValueWithNoCallbackAndSkipsAnUnknownIndex() {
        // Kind 0 puts the ready value into f and clears this raw entry from g.
        registry.g["absent"] = "raw"
        DeferredCall(registry, 2, d8.c_2("value"), 0).run()
        // Code 3 has no key, so this run changes nothing.
        DeferredCall(registry, 3, d8.c_2("lost"), 0).run()
        assertEquals(mapOf("absent" to "value"), registry.f)
        assertTrue(registry.g.isEmpty() && got.isEmpty())
    }

    @Test
    fun kind1ReturnsTheSendFailureAsAResult() {
        val error = IntentSender.SendIntentException("gone")
        // Kind 1 wraps the send exception in a RESULT_CANCELED ActivityResult and routes it like
        // o_2.a: to the callback for code 1, and into g for code 2.
        DeferredCall(registry, 1, error, 1).run()
        DeferredCall(registry, 2, error, 1).run()
        for (result in listOf(got.single(), registry.g["absent"]) as List<ActivityResult>) {
            assertEquals(Activity.RESULT_CANCELED, result.resultCode)
            assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", result.resultData.action)
            assertSame(error, result.resultData.getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"))
        }
    }

    @Test
    fun kind2RunsTheEventForEachLiveHolder() {
        val live = g1.l_2("live")
        val released = g1.l_2("released").apply { d = true }
        val unflagged = g1.l_2("unflagged")
        // The released holder is skipped; the live one gets the event and flag 4.
        DeferredCall(CopyOnWriteArraySet(listOf(live, released)), 4, g1.j_2 { got.add(it) }, 2).run()
        // Flag -1 still marks the event as run but adds no flag.
        DeferredCall(CopyOnWriteArraySet(listOf(unflagged)), -1, g1.j_2 { got.add(it) }, 2).run()
        assertEquals(listOf("live", "unflagged"), got)
        assertEquals(setOf(4), live.b.a)
        assertTrue(live.c && unflagged.c && !released.c && released.b.a.isEmpty() && unflagged.b.a.isEmpty())
    }

    private val listener = object : l1.z_2 {
        override fun C(windowIndex: Int, period: a2.e0_2?, state: Int) {
            got.add(listOf(windowIndex, period, state))
        }
    }
    private val period = a2.e0_2()

    @Test
    fun kind3GivesTheCollectorThePair() {
        // The Pair gives the window index and period, and the int 3 becomes the state.
        DeferredCall(com.google.android.gms.internal.auth.m_2(k1.h1_2(listener)), 3, Pair(1, period), 3).run()
        assertEquals(listOf(listOf(1, period, 3)), got)
    }

    @Test
    fun kind4GivesTheListenerTheDispatchersPeriod() {
        // The index and period come from the dispatcher, and the int 5 is the state.
        DeferredCall(p1.n_2(2, period), 5, listener, 4).run()
        assertEquals(listOf(listOf(2, period, 5)), got)
    }

    private val service = p3.c_2 { id, value -> got.add(listOf(id, value)) }

    @Test
    fun kind5GivesTheHeldServiceTheValue() {
        // Kind 5 takes the service out of the holder and passes the int as the callback id.
        DeferredCall(p3.a_2(service), 7, "five", 5).run()
        assertEquals(listOf(listOf(7, "five")), got)
    }

    @Test
    fun otherKindsGiveTheServiceTheValue() {
        // Any other kind treats the target itself as the service.
        DeferredCall(service, 8, "other", 6).run()
        assertEquals(listOf(listOf(8, "other")), got)
    }
}
