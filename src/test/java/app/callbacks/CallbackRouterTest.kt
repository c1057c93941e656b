/*
 * Checks CallbackRouter one method at a time. The constructor's first argument picks a kind and
 * the second gives the target. got records everything the callbacks and the shared reply receive,
 * so each test asserts the order and content of side effects. A c reply is listOf(null) on success
 * and fa.i_2.b's triple on error.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient.CustomViewCallback
import android.widget.Button
import android.widget.TextView
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallbackRouterTest {

    /**
     * Fresh for each test, since JUnit creates a new instance for every test method.
     */
    private val got = ArrayList<Any?>()
    private val reply = g8.e_2 { got.add(it) }
    /**
     * Instance manager that c writes into for kind 13 and for a db.d0_2 target; tests read its map
     * b.
     */
    private val manager = db.c_2()

    @Test
    fun aTellsWhetherTheViewIsOfAListedClass() {
        val view = TextView(RuntimeEnvironment.getApplication())
        // TextView is listed only in the first array; a null view and an empty array both give
        // false.
        assertTrue(CallbackRouter(0, arrayOf(Button::class.java, TextView::class.java)).a(view))
        assertFalse(CallbackRouter(0, arrayOf(Button::class.java)).a(view))
        assertFalse(CallbackRouter(0, arrayOf(TextView::class.java)).a(null))
        assertFalse(CallbackRouter(0, emptyArray<Class<*>>()).a(view))
    }

    @Test
    fun bKind6ReportsTheExposureOffsetFailure() {
        // Kind 6 sends a fixed b0_2 with a null code; neither argument passed to b appears in it.
        CallbackRouter(6, fa.p0_2 { got.addAll(listOf(it.a, it.b, it.c)) }).b("code", "message")
        assertEquals(listOf(null, "setExposureOffsetFailed", "Could not set exposure offset."), got)
    }

    @Test
    fun bSendsTheMessageToTheMessenger() {
        // With an fa.f_2 target only the message reaches the messenger, and the code is dropped.
        CallbackRouter(0, fa.f_2(fa.q0_2 { got.add(it) })).b("code", "camera closed")
        assertEquals(listOf("camera closed"), got)
    }

    @Test
    fun cKind12HidesTheCustomView() {
        // The custom view callback runs first, then the reply gets listOf(null).
        CallbackRouter(12, db.p_2()).c(listOf(CustomViewCallback { got.add("hidden") }), reply)
        assertEquals(listOf("hidden", listOf(null)), got)
    }

    @Test
    fun cKind13KeepsAnInstanceUnderTheId() {
        val api = db.u_2(db.v0_2(manager))
        // Id 5 maps to a new db.t_2 that wraps the same api object.
        CallbackRouter(13, api).c(listOf(5L), reply)
        assertSame(api, (manager.b[5L] as db.t_2).a)
        assertEquals(listOf(listOf(null)), got)
    }

    @Test
    fun cKind14AnswersTheGeolocationCallback() {
        val callback = GeolocationPermissions.Callback { origin, allow, retain -> got.add("$origin $allow $retain") }
        // The arguments are positional: callback, origin, allow, retain.
        CallbackRouter(14, db.a0_2()).c(listOf(callback, "o", true, false), reply)
        assertEquals(listOf("o true false", listOf(null)), got)
    }

    @Test
    fun cKeepsAnOriginCallbackUnderTheId() {
        val handler = db.d0_2(db.v0_2(manager))
        // Kind 0 with a db.d0_2 target stores a db.c0_2 of the origin and the handler under id 9.
        CallbackRouter(0, handler).c(listOf(9L, "o"), reply)
        val callback = manager.b[9L] as db.c0_2
        assertTrue(callback.a == "o" && callback.b === handler && got == listOf(listOf(null)))
    }

    @Test
    fun cRepliesWithTheErrorAndThrowsOnAMalformedCall() {
        val error = IllegalStateException("no view")
        // An error thrown by the callback becomes the reply instead of escaping c.
        CallbackRouter(12, db.p_2()).c(listOf(CustomViewCallback { throw error }), reply)
        assertEquals(fa.i_2.b(error), got.single())
        // A call that is not a list, or that has a String where a Long id belongs, throws
        // ClassCastException instead of replying.
        assertThrows(ClassCastException::class.java) { CallbackRouter(14, db.a0_2()).c("call", reply) }
        assertThrows(ClassCastException::class.java) { CallbackRouter(0, db.d0_2(db.v0_2(manager))).c(listOf("9", 1), reply) }
    }

    @Test
    fun dKind1ReleasesTheWakeLockOfAWakefulIntent() {
        val power = RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE) as PowerManager
        // Installs an acquired lock in the static field that kind 1 releases.
        b8.i0_2.a = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test").apply { acquire() }
        // An intent without the extra leaves the lock held.
        CallbackRouter(1, Intent()).d(w6.h_2())
        assertTrue(b8.i0_2.a!!.isHeld)
        val intent = Intent().putExtra("wakefulintent", true)
        CallbackRouter(1, intent).d(w6.h_2())
        // A flagged intent releases the lock, and its extra now reads false.
        assertFalse(b8.i0_2.a!!.isHeld || intent.getBooleanExtra("wakefulintent", true))
    }

    @Test
    fun dKind2EndsTheHoldersTask() {
        val holder = b8.k0_2()
        // Kind 2 ends the holder's own task with a null result, whatever task d is given.
        CallbackRouter(2, holder).d(w6.h_2())
        assertTrue(holder.b.g() && holder.b.d() == null)
    }

    @Test
    fun dKind3CancelsTheFuture() {
        // Scheduled an hour out, so it is still pending when kind 3 cancels it.
        val future = Executors.newSingleThreadScheduledExecutor().schedule({}, 1, TimeUnit.HOURS)
        CallbackRouter(3, future).d(w6.h_2())
        assertTrue(future.isCancelled)
    }

    @Test
    fun dPassesTheResultOrTheFailure() {
        val callback = object : ta.m_2 {
            override fun a(result: Any?) { got.add(result) }
            override fun b(error: Exception?) { got.add(error) }
        }
        // Marked failed by hand, since w6.h_2 has no setter for b.
        val failed = w6.h_2().apply { b = IOException(); f = true }
        CallbackRouter(0, callback).d(w6.h_2().apply { d("result") })
        CallbackRouter(0, callback).d(failed)
        // A successful task passes its result to a; a failed task passes its exception to b.
        assertEquals(listOf("result", failed.b), got)
    }

    @Test
    fun eTellsTheInnerTargetWhetherTheKeyWasHandled() {
        val inner = CallbackRouter(0, y0.g_2 { got.add(it) })
        // The outer router passes the answer on to inner; a missing handled key or a null JSON
        // gives false.
        CallbackRouter(0, inner).e(JSONObject().put("handled", true))
        CallbackRouter(0, inner).e(null)
        CallbackRouter(0, inner).e(JSONObject())
        assertEquals(listOf(true, false, false), got)
    }

    /**
     * Kind 0 with an m.s_2 target, the same setup Example uses.
     */
    private fun n(task: w6.h_2) = CallbackRouter(0, m.s_2()).n(task)

    private fun n(key: String, value: String) = n(w6.h_2().apply { d(Bundle().apply { putString(key, value) }) })

    /**
     * Returns the message of the IOException that n is expected to throw.
     */
    private fun nFails(task: w6.h_2) = assertThrows(IOException::class.java) { n(task) }.message

    private fun nFails(key: String, value: String) = assertThrows(IOException::class.java) { n(key, value) }.message

    @Test
    fun nReadsTheRegistrationOrTheError() {
        assertEquals("token", n("registration_id", "token"))
        assertEquals("app", n("unregistered", "app"))
        // The error value RST becomes INSTANCE_ID_RESET; another error value such as TIMEOUT
        // becomes the message unchanged.
        assertEquals("INSTANCE_ID_RESET", nFails("error", "RST"))
        assertEquals("TIMEOUT", nFails("error", "TIMEOUT"))
        // A bundle with none of the expected keys, or a null result, gives SERVICE_NOT_AVAILABLE.
        assertEquals("SERVICE_NOT_AVAILABLE", nFails("other", "x"))
        assertEquals("SERVICE_NOT_AVAILABLE", nFails(w6.h_2().apply { d(null) }))
        val failed = w6.h_2().apply { b = IOException(); f = true }
        // A task failure is rethrown as the same IOException object, not wrapped.
        assertSame(failed.b, assertThrows(IOException::class.java) { n(failed) })
    }
}
