/*
 * Collects event flags in a HashSet, so adding a flag twice keeps one copy.
 */
package g1

/** A set a of event flags. */
class k_2 {

    @JvmField
    val a: MutableSet<Int> = HashSet()

    fun b(flag: Int) {
        a.add(flag)
    }
}
