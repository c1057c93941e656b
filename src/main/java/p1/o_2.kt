/*
 * Event listener contract; C receives a window index, a period and an integer state.
 */
package p1

/** Told of an event in a window's period. */
fun interface o_2 {
    fun C(windowIndex: Int, period: a2.e0_2?, state: Int)
}
