/*
 * Shows a full-screen reward page that spins an image, shows a random amount that changes every
 * half second, and counts down from a value read from channel config. The page opens a scene when
 * the countdown reaches zero or when the open button is tapped. onCreate builds the views, starts
 * the spin and the amount feed, records a start time, increments a stored counter and sends a page
 * event. Each onResume starts a countdown and each onPause cancels it. maxCount keeps the last
 * count shown, so a resumed countdown never starts above where it stopped.
 */
package com.elrivel.ttt.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityLuckyRedPacketBinding
import com.evvono.healthy.spring.Analytics
import com.evvono.healthy.spring.ChannelStore
import com.evvono.healthy.spring.Logger
import com.evvono.healthy.spring.RewardInfo
import com.evvono.healthy.spring.SettingsStore
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.TickerFlowBuilder
import com.evvono.healthy.spring.autoCancel
import com.evvono.healthy.spring.enableClickScale
import com.evvono.healthy.spring.fitSystemBars
import com.evvono.healthy.spring.hide
import com.evvono.healthy.spring.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlin.math.min

class LuckyRedPacketActivity : BaseActivity() {

    // Back presses are ignored on this page.
    override fun onBackPressed() {}

    private val binding by lazy {
        ActivityLuckyRedPacketBinding.inflate(layoutInflater)
    }

    /**
     * Turns the image once every 6000 ms, at constant speed and with no end; each update copies
     * the current angle onto the image's rotation.
     */
    private val rotateAnimatorLazy = lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            autoCancel(this@LuckyRedPacketActivity)
            addUpdateListener {
                binding.ivRotate.rotation = it.animatedValue as Float
            }
        }
    }

    private val rotateAnimator by rotateAnimatorLazy

    /**
     * Holds the running countdown collection, so that onPause or a new countdown can cancel it.
     */
    private var countdownJob: Job? = null
    /**
     * Zero means no countdown has ticked yet, or the last one finished; otherwise it is the last
     * positive count shown.
     */
    private var maxCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        fitSystemBars(binding.root)

        setupViews()

        // Records when this page was shown and adds one to the stored counter each time it is
        // created.
        SettingsStore.startTime = System.currentTimeMillis()
        SettingsStore.batchSize = SettingsStore.batchSize + 1

        // Log line: thread name, class name and message
        val simpleName = javaClass.simpleName
        Logger.setTag(StringDecryptor2.decrypt(""))
        val threadName = Thread.currentThread().name.toString()
        val message = StringDecryptor2.decrypt("")
        val content = "" + simpleName + StringDecryptor2.decrypt("") + message
        Logger.log("" + threadName + "" + content)

        Analytics.onPageEvent(StringDecryptor2.decrypt(""))
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticker while the page is hidden, so it cannot open the scene in the
        // background; onResume starts a new one.
        if (countdownJob?.isActive == true) {
            countdownJob?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        startCountdown()
    }

    private fun setupViews() {
        binding.tvTitle.text = StringDecryptor2.decrypt("")

        binding.tvAmount.text = StringDecryptor2.decrypt("")
        binding.tvDesc.text = StringDecryptor2.decrypt("")
        binding.tvCountdown.text = StringDecryptor2.decrypt("")

        binding.ivRedPacket.enableClickScale(this)
        rotateAnimator.start()

        // Starts a collection that runs until the lifecycle scope is cancelled.
        startTextFeed()

        binding.btnClose.setOnClickListener {
            Analytics.onEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
            finish()
        }

        binding.btnOpen.setOnClickListener {
            openScene(StringDecryptor2.decrypt(""))
            Analytics.onEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
        }
    }

    private fun startCountdown() {
        // The cast throws if the config stored under this key is not a RewardInfo.
        val config = ChannelStore.getConfig(StringDecryptor2.decrypt("")) as RewardInfo

        // A remaining count of -1 means no countdown: the label is hidden and no job is started.
        if (config.remainCount() == -1) {
            val simpleName = javaClass.simpleName
            Logger.setTag(StringDecryptor2.decrypt(""))
            val threadName = Thread.currentThread().name.toString()
            val message = StringDecryptor2.decrypt("")
            val content = "" + simpleName + StringDecryptor2.decrypt("") + message
            Logger.log("" + threadName + "" + content)
            binding.tvCountdown.hide()
            return
        }

        // Cancels any earlier job so two tickers never update the label at once.
        if (countdownJob?.isActive == true) {
            countdownJob?.cancel()
        }

        // Example: remainCount 30 on first resume gives 30; if the page is paused at 12, maxCount
        // is 12, and the next resume gives min(30, 12) = 12.
        val initialCount = if (maxCount == 0) {
            config.remainCount()
        } else min(config.remainCount(), maxCount)

        val simpleName = javaClass.simpleName
        Logger.setTag(StringDecryptor2.decrypt(""))
        val threadName = Thread.currentThread().name.toString()
        val message = StringDecryptor2.decrypt("") + initialCount
        val content = "" + simpleName + StringDecryptor2.decrypt("") + message
        Logger.log("" + threadName + "" + content)

        binding.tvCountdown.text = String.format(StringDecryptor2.decrypt(""), initialCount)
        binding.tvCountdown.show()

        // The ticker runs on Dispatchers.Default, but onEach runs in the lifecycle scope's
        // context, so it can update views.
        countdownJob = TickerFlowBuilder(
            seconds = initialCount,
            intervalMs = 1000L,
        ).flowOn(Dispatchers.Default).onEach { count ->
            if (count <= 0) {
                // Resets maxCount so the next countdown starts again from the full remainCount.
                maxCount = 0
                openScene(StringDecryptor2.decrypt(""))
            } else {
                maxCount = count
                binding.tvCountdown.text = String.format(StringDecryptor2.decrypt(""), count)
            }
        }
            .launchIn(lifecycleScope)
    }

    private fun startTextFeed() {
        lifecycleScope.launch {
            // Ticks every 500 ms on the IO dispatcher. Each tick becomes a random integer from 88
            // to 880 divided by 10, so 437 becomes "43.7"; values range from 8.8 to 88.0.
            flow {
                while (true) {
                    emit(1)
                    delay(500L)
                }
            }.map {
                (88..880).random().div(10f).toString()
            }.flowOn(Dispatchers.IO)
                .collect { amount ->
                    binding.tvAmount.text = amount
                }
        }
    }
}
