/*
 * Lambda-friendly sink for a camera error text, which may be null.
 */
package fa

/** Sends a camera error message on. */
fun interface r0_2 {
    fun b(message: String?)
}
