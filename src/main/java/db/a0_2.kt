package db

/** Host API of the geolocation callback. */
class a0_2
