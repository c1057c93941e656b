/*
 * Reply sink for call messages, declared as a fun interface so lambdas can serve as it.
 */
package g8

/** The reply to a call message. */
fun interface e_2 {
    fun e(reply: Any?)
}
