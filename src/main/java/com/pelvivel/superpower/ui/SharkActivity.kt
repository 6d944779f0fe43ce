package com.pelvivel.superpower.ui

import androidx.fragment.app.FragmentActivity

/** The shake page that red-packet results may open over; the result dialog only asks whether its host is one. */
class SharkActivity : FragmentActivity()
