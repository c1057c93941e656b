package db

/** Made for an origin a and its host API b. */
class c0_2(@JvmField val a: String, @JvmField val b: d0_2)
