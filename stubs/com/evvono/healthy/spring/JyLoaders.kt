// Stand-ins for the "jy" ad channel's loaders (an ad SDK: not in the tree, served by no registry, not rebuilt):
// each holds the ad position it was made for and loads nothing.
package com.evvono.healthy.spring

import com.`fun`.ad.sdk.internal.api.PidLoader
import com.`fun`.ad.sdk.internal.api.config.Ssp

open class JyLoader(private val pid: Ssp.Pid) : PidLoader {
    override fun getPid(): Ssp.Pid = pid
}

class JyNativeLoader(pid: Ssp.Pid) : JyLoader(pid)

class JySplashLoader(pid: Ssp.Pid) : JyLoader(pid)

class JyDrawVideoLoader(pid: Ssp.Pid) : JyLoader(pid)

class JyRewardVideoLoader(pid: Ssp.Pid) : JyLoader(pid)

class JyInterstitialLoader(pid: Ssp.Pid) : JyLoader(pid)
