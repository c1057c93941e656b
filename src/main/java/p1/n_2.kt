package p1

/** The dispatcher: a window index a and its period b. */
class n_2(@JvmField val a: Int, @JvmField val b: a2.e0_2?)
