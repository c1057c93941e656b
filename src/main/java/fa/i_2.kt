/*
 * Replies are lists: a success is a one-element list, and an error is a three-element list of
 * class name, text and stack trace.
 */
package fa

import android.util.Log

/** Builds the replies of call messages. */
object i_2 {

    fun j(result: Any?): List<Any?> = listOf(result)

    // The error's class name, its text and its stack trace.
    fun b(error: Throwable): List<Any?> =
        listOf(error.javaClass.simpleName, error.toString(), Log.getStackTraceString(error))
}
