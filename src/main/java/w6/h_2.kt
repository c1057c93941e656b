/*
 * Holds one outcome. d(result) fills a and sets f only while f is false. There is no setter for b,
 * so a failure is marked by assigning b and f directly. g, c, d() and e read the fields without
 * waiting.
 */
package w6

/**
 * A task that ends once: a holds the result, b the failure, f whether it has ended.
 */
class h_2 {

    @JvmField
    var a: Any? = null
    @JvmField
    var b: Exception? = null
    @JvmField
    var f: Boolean = false

    // Ended, and with no failure.
    fun g(): Boolean = f && b == null

    fun c(): Exception? = b

    fun d(): Any? = a

    // A failure of the given type is thrown as it is; another is wrapped in a RuntimeException.
    fun <X : Throwable> e(type: Class<X>): Any? {
        // With no failure, a is returned even when f is still false.
        val failure = b ?: return a
        if (type.isInstance(failure)) {
            throw type.cast(failure)
        }
        throw RuntimeException(failure)
    }

    // Ends the task with result; a task that has ended already keeps its outcome.
    fun d(result: Any?) {
        if (!f) {
            a = result
            f = true
        }
    }
}
