/*
 * Contract for pulling a possibly null token string out of a w6.h_2 task.
 */
package w6

/** Reads a token from a finished task. */
interface a_2 {
    fun n(task: h_2): String?
}
