package com.google.android.gms.internal.auth

/** Holds q, whose h collects the analytics. */
class m_2(@JvmField val q: k1.h1_2)
