/*
 * Maps ids to instances; adding under an existing id replaces the old instance.
 */
package db

/** The instance manager: keeps instances by id. */
class c_2 {

    @JvmField
    val b: MutableMap<Long, Any> = HashMap()

    fun a(id: Long, instance: Any) {
        b[id] = instance
    }
}
