package db

/** Host API whose a holds the instance manager. */
class d0_2(@JvmField val a: v0_2)
