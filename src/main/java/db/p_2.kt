package db

/** Host API of the custom view callback. */
class p_2
