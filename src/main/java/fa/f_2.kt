package fa

/** Camera holder; c carries its messenger. */
class f_2(@JvmField val c: q0_2)
