package db

/** Host API whose a holds the instance manager. */
class u_2(@JvmField val a: v0_2) : h0_2()
