/*
 * Callback that pairs an integer id with an arbitrary, possibly null value.
 */
package p3

/** Receives a value for a callback id. */
fun interface c_2 {
    fun g(callbackId: Int, value: Any?)
}
