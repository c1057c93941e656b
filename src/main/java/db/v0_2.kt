package db

/** Holds c, the instance manager. */
class v0_2(@JvmField val c: c_2)
