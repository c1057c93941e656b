package fa

/** An error: a code, a name and a message. */
class b0_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: String?)
