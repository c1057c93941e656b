package db

/** Made for a host API a. */
class t_2(@JvmField val a: u_2)
