/*
 * Per-listener state: a fixed listener and a fixed flag set, plus two mutable booleans that start
 * false.
 */
package g1

/**
 * Holds the listener a, the flags b of its events, c whether it had an event and d whether it
 * was released.
 */
class l_2(@JvmField val a: Any?) {

    @JvmField
    val b = k_2()
    @JvmField
    var c: Boolean = false
    @JvmField
    var d: Boolean = false
}
