package p3

/** Holds b, the service. */
class a_2(@JvmField val b: c_2)
