package d8

/** Holds o, a ready value. */
class c_2(@JvmField val o: Any?)
