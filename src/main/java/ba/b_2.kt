/*
 * Callback contract for message replies; e takes any reply object, possibly null.
 */
package ba

/** Receives the reply to a message. */
interface b_2 {
    fun e(reply: Any?)
}
