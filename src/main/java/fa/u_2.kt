/*
 * Camera error listener; b gets a code and a message, each possibly null.
 */
package fa

/** Told of a camera error. */
interface u_2 {
    fun b(errorCode: String?, errorMessage: String?)
}
