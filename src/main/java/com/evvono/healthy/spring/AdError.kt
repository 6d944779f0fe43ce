package com.evvono.healthy.spring

/** Why an ad failed to load or show. */
class AdError(val code: Int, val message: String?)
