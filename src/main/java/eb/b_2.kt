/*
 * Predicate on views; a takes a nullable view and returns whether it passes.
 */
package eb

import android.view.View

/** Tests a view. */
interface b_2 {
    fun a(v: View?): Boolean
}
