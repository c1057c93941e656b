/*
 * Key event callback declared as a fun interface; h takes one boolean.
 */
package y0

/** Told whether a key event was handled. */
fun interface g_2 {
    fun h(handled: Boolean)
}
