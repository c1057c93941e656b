package m

/** Messaging client. */
class s_2
