package e

/** Holds a, the callback registered for a key. */
class c_2(@JvmField val a: b_2?)
