/*
 * Ad listener whose load and shown callbacks only run the base AdListener behaviour.
 */
package com.pelvivel.superpower.ui.dialog.common

import com.evvono.healthy.spring.AdListener

class GuideAdCallback: AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onAdShown() {
        super.onAdShown()
    }

}
