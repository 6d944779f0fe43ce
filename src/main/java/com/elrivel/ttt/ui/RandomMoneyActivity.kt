/*
 * Shows a screen with an image that rotates continuously and an amount text that a ticker flow
 * keeps rewriting. All texts come from StringDecryptor2. setupViews starts the lazily built
 * animator on its first access, launches the flow in lifecycleScope so it stops with the activity,
 * and wires the two clicks. Only the back button closes the screen, because the system back press
 * is ignored.
 */
package com.elrivel.ttt.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityRandomMoneyBinding
import com.evvono.healthy.spring.Logger
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.TickerFlowBuilder
import com.evvono.healthy.spring.autoCancel
import com.evvono.healthy.spring.setPivot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RandomMoneyActivity : BaseActivity() {

    private val binding by lazy { ActivityRandomMoneyBinding.inflate(layoutInflater) }

    // 创建一个ValueAnimator来控制旋转
    private val animator by lazy {
        // The value maps directly to degrees. On each repeat it jumps from 360 to 0, which is the
        // same angle, so the spin looks seamless at 6000 ms per turn.
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000 // 6秒旋转一周
            repeatCount = ValueAnimator.INFINITE // 无限循环
            interpolator = LinearInterpolator() // 线性插值，确保匀速旋转
            autoCancel(this@RandomMoneyActivity)
            addUpdateListener { animation ->
                val angle = animation.animatedValue as Float
                // Only rotatingImage is rotated; iconImage gets just a pivot and a click handler.
                binding.rotatingImage.rotation = angle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupViews()
        // The runtime class name goes into the bracketed prefix of the debug line below, after the
        // thread name.
        val simpleName = this.javaClass.simpleName
        Logger.LoggerInstance.tag(StringDecryptor2.decrypt(""))
        val threadName = Thread.currentThread().name
        val message = StringDecryptor2.decrypt("")
        Logger.LoggerInstance.debug("[$threadName][$simpleName${StringDecryptor2.decrypt("")}$message")
    }

    private fun setupViews() {
        binding.titleText.text = StringDecryptor2.decrypt("")
        binding.infoText.text = StringDecryptor2.decrypt("")
        binding.detailText.text = StringDecryptor2.decrypt("")
        binding.extraText.text = StringDecryptor2.decrypt("")
        binding.amountText.text = StringDecryptor2.decrypt("")

        binding.iconImage.setPivot(this)

        // 开始旋转动画
        animator.start()

        // 定时刷新金额文字
        flow(TickerFlowBuilder(7, 1001L, null))
            .onEach { value ->
                if (value > 0) {
                    // Only positive ticker values are written, so zero or negative values leave
                    // the previous amount on screen; the number goes through String.format with
                    // the default locale.
                    binding.amountText.text = String.format(StringDecryptor2.decrypt(""), value)
                }
            }.flowOn(Dispatchers.Default)
            .launchIn(lifecycleScope)

        binding.backButton.setOnClickListener(::onBackClick)
        // The handler has an empty body, so taps on the icon currently have no effect.
        binding.iconImage.setOnClickListener(::onImageClick)
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onImageClick(view: View) {
    }

    override fun onBackPressed() {
        // 屏蔽返回键
    }
}
