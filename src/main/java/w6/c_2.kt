/*
 * Completion listener; d receives the w6.h_2 task itself.
 */
package w6

/** Told when a task completes. */
interface c_2 {
    fun d(task: h_2)
}
