/*
 * Event action that c applies to a single listener object, possibly null.
 */
package g1

/** The event run for a listener. */
fun interface j_2 {
    fun c(listener: Any?)
}
