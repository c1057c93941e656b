package ta

import java.util.concurrent.Executor

/**
 * Exposes q, a shared executor that never switches threads.
 */
object c_2 {

    // Runs a command at once, on the calling thread.
    @JvmField
    val q: Executor = Executor { it.run() }
}
