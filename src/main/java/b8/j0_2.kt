/*
 * Exposes d, a shared executor that never hands a command to another thread.
 */
package b8

import java.util.concurrent.Executor

object j0_2 {

    // Runs a command at once, on the calling thread.
    @JvmField
    val d: Executor = Executor { it.run() }
}
