/*
 * Shows a full-screen panel whose texts come from StringDecryptor2 and which, once laid out,
 * animates in from one panel-height above its resting place. onCreate fills the texts and pushes
 * the panel below the status bar. It then logs a screen view and a debug line, wires the clicks,
 * stamps SettingsStore.deadline with the current time and increments SettingsStore.priority. The
 * close button logs an event and finishes, a tap on the panel logs an event and calls openScene,
 * and the system back press does nothing.
 */
package com.elrivel.ttt.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityNormalWithdrawalBinding
import com.evvono.healthy.spring.Analytics
import com.evvono.healthy.spring.Logger
import com.evvono.healthy.spring.ScreenUtils
import com.evvono.healthy.spring.SettingsStore
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.setFullScreen

class NormalWithdrawalActivity : BaseActivity() {

    // ViewBinding
    private val binding by lazy { ActivityNormalWithdrawalBinding.inflate(layoutInflater) }

    /**
     * Assigned only inside the pre-draw callback, so it stays null if the activity is destroyed
     * before its first draw; the safe calls in onDestroy cover that case.
     */
    private var animator: Animator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setFullScreen()

        binding.titleText.text = StringDecryptor2.decrypt("")
        binding.amountText.text = StringDecryptor2.decrypt("")
        binding.actionText.text = StringDecryptor2.decrypt("")
        binding.noteText.text = StringDecryptor2.decrypt("")



        // 将 contentPanel 的 topMargin 加上状态栏高度
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        binding.contentPanel.run {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            // Adds to the margin from the layout instead of replacing it, so a 16px margin with a
            // 24px status bar becomes 40px. A recreated activity inflates a fresh layout, so the
            // offset is never applied twice.
            layoutParams.topMargin = layoutParams.topMargin + statusBarHeight
            this.layoutParams = layoutParams
        }

        Analytics.logScreen(StringDecryptor2.decrypt(""))
        val simpleName = this.javaClass.simpleName
        Logger.LoggerInstance.tag(StringDecryptor2.decrypt(""))
        val threadName = Thread.currentThread().name
        val message = StringDecryptor2.decrypt("")
        Logger.LoggerInstance.debug("[$threadName][$simpleName${StringDecryptor2.decrypt("")}$message")


        // 绑定事件监听
        bindListeners()
        // 记录当前时间并累加次数
        SettingsStore.deadline = System.currentTimeMillis()
        // Runs on every onCreate, so recreating the activity, for example after rotation, also
        // counts.
        SettingsStore.priority = SettingsStore.priority + 1

        // 允许动画中的视图超出内容区域的边界绘制
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.let { rootView ->
            rootView.clipChildren = false
        }

        // 使用 OneShotPreDrawListener 在布局完成后、绘制前执行动画
        // 这会确保 binding.contentPanel.height 返回正确的值
        OneShotPreDrawListener.add(binding.root) {
            // 起始位置为向上偏移自身高度
            val containerHeight = binding.contentPanel.height
            // For a 600px panel this gives -600f, so the animation runs from -600f to 0f and ends
            // exactly at the laid-out position.
            val distance = -containerHeight * 1.0f

            // 创建属性动画
            animator = ObjectAnimator.ofFloat(
                binding.contentPanel,
                StringDecryptor2.decrypt(""),
                distance,
                0f
            ).apply {
                // 500 ms; the accelerate-decelerate interpolator makes the panel start and stop
                // slowly.
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
                start() // 开始动画
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels only a running animation, so a panel destroyed mid-slide does not keep
        // animating.
        if ((animator?.isRunning) == true) {
            animator?.cancel()
        }
    }

    /**
     * 绑定点击事件监听器
     */
    private fun bindListeners() {
        binding.closeButton.setOnClickListener(::onBackClick)
        // The whole content panel is the confirm target, so a tap anywhere on it reaches
        // onConfirmClick.
        binding.contentPanel.setOnClickListener(::onConfirmClick)
    }

    fun onBackClick(view: View) {
        Analytics.logEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
        finish()
    }

    fun onConfirmClick(view: View) {
        Analytics.logEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
        // Unlike onBackClick, this does not call finish here.
        openScene(StringDecryptor2.decrypt(""))
    }

    override fun onBackPressed() {
        // 什么都不做，自然禁用了返回键
    }
}
