package k1

/** Holds h, the analytics collector. */
class h1_2(@JvmField val h: l1.z_2)
