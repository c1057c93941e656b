package fa

/** Holds h, the messenger that camera errors go to. */
class q0_2(@JvmField val h: r0_2)
