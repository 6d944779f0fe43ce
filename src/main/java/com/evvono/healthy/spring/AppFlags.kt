package com.evvono.healthy.spring

/** Flags that live as long as the process. */
object AppFlags {
    /** True until the home screen first resumes. */
    @JvmStatic
    var firstResume = true
}
