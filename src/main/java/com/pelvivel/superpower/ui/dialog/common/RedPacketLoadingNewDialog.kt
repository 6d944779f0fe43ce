/*
 * Shows a non-cancelable progress dialog while an ad for the given position is loaded and shown,
 * and races a timed progress animation against the ad callbacks. The animation runs from 0 to 100
 * over a configured number of seconds. If it ends before the ad has completed or appeared, the
 * dialog marks itself dismissed, shows a toast and reports onFinish. The ad callbacks read the
 * same atomic flags, so whichever side acts first stops the other from acting. Set the listener
 * before the ad callbacks fire, or the caller will not hear about them.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRedPacketLoadingNewBinding
import com.evvono.healthy.spring.AdCallback
import com.evvono.healthy.spring.AdLoader
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.ConfigHolder
import com.evvono.healthy.spring.ConfigLoader
import com.evvono.healthy.spring.RedPacketListener
import java.util.concurrent.atomic.AtomicBoolean

class RedPacketLoadingNewDialog : BaseCommonDialog<DialogRedPacketLoadingNewBinding>() {

    private var listener : RedPacketListener? = null
    /**
     * Ad position, read under the same key that newInstance writes; used when arguments are
     * missing, the fallback is used instead.
     */
    private val argument by lazy { arguments?.getString("") ?: "" }

    fun setListener(callback: RedPacketListener) {
        listener = callback
    }


    /**
     * Set once the timer has given up: ad completion is then ignored and canContinue returns
     * false.
     */
    private val dismissed = AtomicBoolean(false)
    /**
     * Set when the ad completes or is shown, so the end of the timer no longer takes the toast
     * path.
     */
    private val adFinished = AtomicBoolean(false)
    private val adShown = AtomicBoolean(false)

    companion object {
        @JvmStatic
        fun newInstance(adPos: String): RedPacketLoadingNewDialog {
            val fragment = RedPacketLoadingNewDialog()
            fragment.arguments = bundleOf("" to adPos)
            return fragment
        }
    }

    override fun getBindingInflater() = BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogRedPacketLoadingNewBinding>(
       com.pelvivel.superpower.databinding.DialogRedPacketLoadingNewBinding::inflate)
    /**
     * Built lazily, so the config is read on first use in onViewCreated; the duration is the
     * configured seconds times 1000, so 5 seconds gives a 5000 ms run from 0 to 100.
     */
    private val progressAnimator by lazy {
        ValueAnimator.ofInt(0, 100)
            .apply {
                duration = ConfigLoader.load(ConfigHolder.Keys.RED_PKG_RISK).seconds * 1000L
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog; only the timer or the ad
        // callbacks dismiss it.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            onDialogCancel(it)
        }
        progressAnimator.addUpdateListener { animation ->
            updateProgress(animation)
        }
        progressAnimator.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // If the ad has already completed or appeared, the end of the timer does nothing.
                if (adFinished.get()) return
                // The flag is set before dismissing, so ad callbacks that arrive late see the
                // timeout and return early.
                dismissed.set(true)
                dismiss()

                showToastAndFinish()
                progressAnimator.cancel()
            }
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
        // The timer starts before the ad request, so the timeout covers the whole load.
        progressAnimator.start()
        loadAd()
    }


    private fun updateProgress(animation: ValueAnimator) {
        // Copies the animated 0–100 value onto the progress bar, and closes the dialog when the
        // value reaches 100.
        binding.progress.progress = animation.animatedValue as Int
        if (binding.progress.progress == 100) {
            dismiss()
        }
    }

    private fun onDialogCancel(dialog: DialogInterface) {
        // The dialog is not cancelable, so there is nothing to handle here.
    }

    private fun loadAd() {
        ""
        ""
        // Each callback checks the shared flags, so nothing acts a second time after the timer has
        // ended the wait.
        AdLoader.loadAndShow(activity, argument + "", object : AdCallback {
            override fun onAdComplete() {
                // Completion that arrives after the timeout is dropped.
                if (dismissed.get()) return
                adFinished.set(true)
                showToastAndFinish()
            }

            // The loader polls this, and it returns false once the timeout path has run.
            override fun canContinue(): Boolean {
                return !dismissed.get()
            }

            // Showing counts as finished, so the timer will not toast; the loading dialog closes
            // while the ad stays on screen.
            override fun onAdShown() {
                adFinished.set(true)
                adShown.set(true)
                listener?.onAdShow()
                dismiss()
            }

            // Runs the interface's default close handling first, then tells the listener.
            override fun onAdClose() {
                super.onAdClose()
                listener?.onAdClosed()
            }
        },false)
    }

    /**
     * The end path shared by the timeout and by ad completion: toast, then onFinish, then close.
     */
    fun showToastAndFinish() {
        Toast.makeText(SuperPowerApplication.getContext(),"",
            Toast.LENGTH_SHORT).show()
        listener?.onFinish()
        dismiss()
    }

}
