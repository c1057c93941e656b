/*
 * Result callback declared as a fun interface, so a lambda can implement e.
 */
package e

/** Receives a result. */
fun interface b_2 {
    fun e(result: Any?)
}
