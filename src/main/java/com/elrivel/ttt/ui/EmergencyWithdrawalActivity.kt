package com.elrivel.ttt.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw

import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityEmergencyWithdrawalBinding
import com.evvono.healthy.spring.Analytics
import com.evvono.healthy.spring.Logger
import com.evvono.healthy.spring.ScreenUtils
import com.evvono.healthy.spring.SettingsStore
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.setFullScreen

open class EmergencyWithdrawalActivity : BaseActivity() {

    val binding by lazy { ActivityEmergencyWithdrawalBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        binding.titleText.text = StringDecryptor2.decrypt("")
        binding.subtitleText.text = StringDecryptor2.decrypt("")
        binding.contentText.text = StringDecryptor2.decrypt("")
        binding.hintText.text = StringDecryptor2.decrypt("")
        setFullScreen()
        val top = ScreenUtils.getStatusBarHeight(this)
        binding.withdrawView.layoutParams = (binding.withdrawView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin += top
        }

        // Log the thread and screen this activity was opened on
        val simpleName = javaClass.simpleName
        Logger.tag(StringDecryptor2.decrypt(""))
        Logger.i("[" + Thread.currentThread().name + "]" + "[" + simpleName + StringDecryptor2.decrypt("") + StringDecryptor2.decrypt(""))
        Analytics.logScreen(StringDecryptor2.decrypt(""))
        setupClickListeners()

        // Update settings
        SettingsStore.cacheTime = System.currentTimeMillis()
        SettingsStore.limitCount = SettingsStore.limitCount + 1

        (findViewById<View>(android.R.id.content) as? ViewGroup)?.clipChildren = false

        binding.root.doOnPreDraw {
            val bottomViewHeight = binding.withdrawView.height

            val animator = ObjectAnimator.ofFloat(binding.withdrawView, StringDecryptor2.decrypt(""), -bottomViewHeight * 1f, 0f).apply {
                duration = 500 // Animation duration in milliseconds
                interpolator = AccelerateDecelerateInterpolator()
            }

            animator.start()
            animatorUp = animator
        }
    }

    override fun onBackPressed() {
        // Disable back
    }

    fun setupClickListeners() {
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }

        binding.withdrawView.setOnClickListener {
            onWithdrawClick(it)
        }
    }
    var animatorUp: Animator? = null
    override fun onDestroy() {
        super.onDestroy()
        if (animatorUp?.isRunning == true) {
            animatorUp?.cancel()
        }
    }

    private fun onCloseClick(view: View) {
        Analytics.logEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
        finish()
    }

    private fun onWithdrawClick(view: View) {
        Analytics.logEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
        openScene(StringDecryptor2.decrypt(""))
    }

}
