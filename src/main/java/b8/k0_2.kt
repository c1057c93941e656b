/*
 * Wraps a single w6.h_2 task, which is created with the holder and never replaced.
 */
package b8

/** Holds b, a task that ends once. */
class k0_2 {

    @JvmField
    val b = w6.h_2()
}
