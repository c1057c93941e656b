package a2

/** A period of a window. */
class e0_2
