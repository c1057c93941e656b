/*
 * Drives CallbackRouter and DeferredCall under Robolectric and prints each outcome. The three
 * outcomes are a token read from a registration bundle, a value routed through a result registry,
 * and a geolocation answer.
 */
package app

import android.os.Bundle
import android.webkit.GeolocationPermissions
import app.callbacks.CallbackRouter
import app.tasks.DeferredCall
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A caller's run of three jobs on made-up input: `mvn -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun run() {
        // A registration bundle, read through CallbackRouter.n.
        val task = w6.h_2()
        // The task ends with the bundle as its result, so n finds registration_id and prints
        // token-4711.
        task.d(Bundle().apply { putString("registration_id", "token-4711") })
        println("token: " + CallbackRouter(0, m.s_2()).n(task))

        // A ready value, delivered by DeferredCall kind 0 to the callback of its request code.
        val registry = c.o_2()
        // Code 7 maps to the key, the key is pending in d and has a callback, so kind 0 prints
        // delivered: photo-1.jpg once.
        registry.a[7] = "pick-photo"
        registry.d.add("pick-photo")
        registry.e_3["pick-photo"] = e.c_2 { println("delivered: $it") }
        DeferredCall(registry, 7, d8.c_2("photo-1.jpg"), 0).run()

        // A geolocation answer through CallbackRouter.c kind 14.
        val callback = GeolocationPermissions.Callback { origin, allow, retain ->
            println("geolocation: $origin allow=$allow retain=$retain")
        }
        // The list is read by position as callback, origin, allow and retain; the reply printed is
        // a one-element list holding null.
        CallbackRouter(14, db.a0_2()).c(listOf(callback, "https://maps.example", true, false)) {
            println("reply: $it")
        }
    }
}
