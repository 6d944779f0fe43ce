package com.pelvivel.superpower.ui

import android.os.Bundle
import com.ad.FLAdLoader
import com.evvono.healthy.spring.AdError
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.StringDecryptor2
import com.pelvivel.superpower.common.core.base.BaseActivity

/** A screen with no face of its own that shows an interstitial ad and leaves when the ad closes. */
class EmptyAdActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FLAdLoader.E(this, StringDecryptor2.decrypt(""), object : AdListener() {
            override fun onAdClosed() {
                finish()
            }

            override fun onAdFailed(error: AdError?) {
                finish()
            }
        })
    }
}
