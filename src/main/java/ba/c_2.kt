/*
 * Contract for message handlers; c takes the call object and answers through a g8.e_2 reply.
 */
package ba

/** Handles a call message and answers through result. */
interface c_2 {
    fun c(call: Any?, result: g8.e_2)
}
