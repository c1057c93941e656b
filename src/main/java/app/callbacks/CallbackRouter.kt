/*
 * Acts as a single callback object whose constructor kind picks which behavior runs and whose
 * target holds the object each branch casts and acts on. Each overridden method serves one of the
 * implemented interfaces: testing a view against an array of classes, reporting a failure,
 * answering a call from positional arguments, reacting to a finished task, passing on a handled
 * flag from a JSON reply, and turning a Bundle into a string or an IOException. Wrong kind/target
 * pairings surface as ClassCastException at the cast.
 */
package app.callbacks

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import fa.p0_2
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import org.json.JSONException
import org.json.JSONObject

class CallbackRouter(@JvmField val kind: Int, @JvmField val target: Any?) :
    w6.a_2, w6.c_2, ba.c_2, fa.u_2, ba.b_2, eb.b_2 {

    /**
     * Stops at the first class in the target array that v is an instance of and returns true; an
     * empty array, or a null v (isInstance(null) is false), gives false.
     */
    override fun a(v: View?): Boolean {
        var result = false
        val classes = this.target as Array<Class<*>>
        for (c in classes) {
            if (c.isInstance(v)) {
                result = true
                break
            }
        }
        return result
    }

    override fun b(
        errorCode: String?,
        errorMessage: String?,
    ) {
        // Kind 6 sends a fixed exposure-offset error to the target and ignores both parameters;
        // every other kind forwards only errorMessage and drops errorCode.
        when (this.kind) {
            6 -> {
                (this.target as p0_2).b(fa.b0_2(null, "setExposureOffsetFailed", "Could not set exposure offset."))
            }
            else -> {
                val c = (this.target as fa.f_2).c
                c.h.b(errorMessage)
            }
        }
    }

    override fun c(
        call: Any?,
        result: g8.e_2,
    ) {
        // Each branch reads positional arguments from call as a list; a missing index or wrong
        // type throws before runCatching, so only the action itself becomes a failure reply.
        when (this.kind) {
            12 -> {
                // the target is only checked, not used
                this.target as db.p_2
                val arg = call as List<*>
                val callback = arg[0] as WebChromeClient.CustomViewCallback
                // runCatching turns any exception from the callback into a failure value, so
                // result.e runs once with either a success wrapper around null or a failure
                // wrapper around the exception.
                val wrapped: Result<Unit?> = runCatching {
                    callback.onCustomViewHidden()
                }
                result.e(wrapped.fold(onSuccess = { fa.i_2.j(null) }, onFailure = { ex -> fa.i_2.b(ex) }))
            }
            13 -> {
                val handler = this.target as db.h0_2
                val arg = call as List<*>
                val callbackId = arg[0] as Long
                val wrapped: Result<Any?> = runCatching {
                    val api = handler as db.u_2
                    // The callbackId taken from the call is passed to api.a.c.a together with a
                    // new db.t_2 built from the same api.
                    api.a.c.a(callbackId, db.t_2(api))
                }
                result.e(wrapped.fold(onSuccess = { fa.i_2.j(null) }, onFailure = { ex -> fa.i_2.b(ex) }))
            }
            14 -> {
                // the target is only checked, not used
                this.target as db.a0_2
                val arg = call as List<*>
                val callback = arg[0] as GeolocationPermissions.Callback
                val origin = arg[1] as String
                val allow = arg[2] as Boolean
                val retain = arg[3] as Boolean
                val wrapped: Result<Unit?> = runCatching {
                    callback.invoke(origin, allow, retain)
                }
                result.e(wrapped.fold(onSuccess = { fa.i_2.j(null) }, onFailure = { ex -> fa.i_2.b(ex) }))
            }
            else -> {
                // Covers every kind other than 12, 13 and 14; the db.c0_2 passed on is built from
                // the origin string and the handler.
                val handler = this.target as db.d0_2
                val arg = call as List<*>
                val callbackId = arg[0] as Long
                val origin = arg[1] as String
                val wrapped: Result<Any?> = runCatching {
                    val callback = db.c0_2(origin, handler)
                    handler.a.c.a(callbackId, callback)
                }
                result.e(wrapped.fold(onSuccess = { fa.i_2.j(null) }, onFailure = { ex -> fa.i_2.b(ex) }))
            }
        }
    }

    /**
     * Kinds 1, 2 and 3 ignore the task; only the remaining kinds inspect it.
     */
    override fun d(task: w6.h_2) {
        when (this.kind) {
            1 -> b8.i0_2.b(this.target as Intent)
            2 -> {
                val holder = this.target as b8.k0_2
                // reads the static field without using its value
                b8.j0_2.d
                holder.b.d(null)
            }
            // cancel(false) lets a run that has already started finish instead of interrupting it.
            3 -> (this.target as ScheduledFuture<*>).cancel(false)
            else -> {
                val callback = this.target as ta.m_2
                // reads the static field without using its value
                ta.c_2.q
                // When task.g() is true, task.d() goes to callback.a; otherwise task.c() goes to
                // callback.b, so exactly one of them is called.
                if (task.g()) {
                    callback.a(task.d())
                } else {
                    callback.b(task.c())
                }
            }
        }
    }

    // Called with the reply to a key event message; tells whether it was handled.
    override fun e(reply: Any?) {
        // The target is a second CallbackRouter, and the flag goes to that router's own target.
        val router = this.target as CallbackRouter
        var result = false
        // A null reply or a JSONException leaves result false, so the event is reported as not
        // handled.
        if (reply != null) {
            try {
                val jsonMessage = reply as JSONObject
                result = jsonMessage.getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
            }
        }
        (router.target as y0.g_2).h(result)
    }

    override fun n(task: w6.h_2): String? {
        // the target is only checked, not used
        this.target as m.s_2
        // A null bundle is reported as SERVICE_NOT_AVAILABLE.
        val bundle = task.e(IOException::class.java) as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are checked in order registration_id, unregistered, error; the first non-null
        // string wins, so a bundle with both registration_id and error still returns the
        // registration.
        var registration = bundle.getString("registration_id")
        if (registration != null) {
            return registration
        }
        registration = bundle.getString("unregistered")
        if (registration != null) {
            return registration
        }
        val err = bundle.getString("error")
        // For example error "RST" throws INSTANCE_ID_RESET, while any other error string such as
        // "X" throws IOException("X").
        if ("RST" == err) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (err != null) {
            throw IOException(err)
        }
        // Reached only when none of the three keys is present; the fresh Throwable puts a stack
        // trace in the log before the exception is thrown.
        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }
}
