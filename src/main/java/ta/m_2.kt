/*
 * Two-path task listener: a is called with a result, b with a failure.
 */
package ta

/** Told of a task's result or failure. */
interface m_2 {
    fun a(result: Any?)

    fun b(error: Exception?)
}
