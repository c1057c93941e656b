/*
 * Routes activity results by request code, and ignores a code with no mapping. A registered
 * callback gets the result only if its key can be removed from d, so each launch is answered once.
 * With no callback, the key's ready value in f is dropped and the ActivityResult waits in g.
 */
package c

import android.app.Instrumentation
import android.content.Intent

/**
 * The result registry: a maps request codes to keys, d lists the keys launched and not yet
 * answered, e_3 holds the callbacks by key, f the ready results and g the raw results that wait.
 */
class o_2 {

    @JvmField
    val a: MutableMap<Int, String> = HashMap()
    @JvmField
    val d: MutableList<String> = ArrayList()
    @JvmField
    val e_3: MutableMap<String, e.c_2> = HashMap()
    @JvmField
    val f: MutableMap<String, Any?> = HashMap()
    @JvmField
    val g: MutableMap<String, Any?> = HashMap()

    // The result goes to the callback waiting under the request code's key, at most once, or waits in g.
    fun a(requestCode: Int, resultCode: Int, data: Intent?) {
        val key = a[requestCode] ?: return
        val result = Instrumentation.ActivityResult(resultCode, data)
        val callback = e_3[key]?.a
        if (callback == null) {
            f.remove(key)
            g[key] = result
        } else if (d.remove(key)) {
            callback.e(result)
        }
    }
}
