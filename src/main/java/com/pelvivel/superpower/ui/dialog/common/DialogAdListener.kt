/*
 * An ad listener whose show and click overrides only call the base AdListener.
 */
package com.pelvivel.superpower.ui.dialog.common

import com.evvono.healthy.spring.AdListener

class DialogAdListener : AdListener() {
    override fun onAdShow() {
        super.onAdShow()
    }
    override fun onAdClick() {
        super.onAdClick()
    }
}
