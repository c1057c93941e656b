/*
 * Failure-only callback that takes an fa.b0_2 error; it has no success path.
 */
package fa

/** A result that ends with an error. */
fun interface p0_2 {
    fun b(error: b0_2)
}
