package db

/** Base of the host APIs. */
open class h0_2
