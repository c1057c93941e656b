/*
 * Keeps a wake lock in a static field; b releases it for an intent flagged wakeful, and clears the
 * flag so later calls skip the release.
 */
package b8

import android.content.Intent
import android.os.PowerManager

/** Holds a, the wake lock held while wakeful intents are handled. */
object i0_2 {

    @JvmField
    var a: PowerManager.WakeLock? = null

    // A wakeful intent gives up its hold on a, once.
    fun b(intent: Intent) {
        val lock = a ?: return
        if (intent.getBooleanExtra("wakefulintent", false)) {
            intent.putExtra("wakefulintent", false)
            lock.release()
        }
    }
}
