package l1

/** The analytics collector. */
interface z_2 : p1.o_2
