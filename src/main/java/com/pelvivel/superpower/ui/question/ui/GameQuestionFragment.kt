/*
 * Runs one quiz screen. On view creation it asks the view model for questions, and each emission
 * replaces the local list and shows whichever item CacheNavigator.nextItem picks, binding it into
 * the two answer containers through AdManager.bindQuestion. A tap on an answer goes to
 * onCorrectAnswer or onWrongAnswer, which raise the stored right or wrong count, disable the
 * action buttons and refresh the score, tip and progress views. Both then call loadNextQuestion,
 * whose animation-end callback turns the buttons back on. The counters live in CacheInitializer
 * and QuestionConfig, so every view update reads them again, while the question list, handler task
 * and guideView are fragment state shared across lifecycle callbacks.
 */
package com.pelvivel.superpower.ui.question.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.viewModels
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.FragmentGameQuestionBinding
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.ui.question.GameQuestionViewModel
import com.evvono.healthy.spring.AdLoaderHelper
import com.evvono.healthy.spring.AdManager
import com.evvono.healthy.spring.Analytics
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.CacheInitializer
import com.evvono.healthy.spring.CacheNavigator
import com.evvono.healthy.spring.Question
import com.evvono.healthy.spring.QuestionConfig
import com.evvono.healthy.spring.QuestionTracker
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.ScreenUtil
import com.evvono.healthy.spring.SoundPlayer
import com.evvono.healthy.spring.StatusBarHelper
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.TotalCounter
import com.evvono.healthy.spring.UserSession
import com.evvono.healthy.spring.ViewVisibility
import com.evvono.healthy.spring.formatPercent
import com.evvono.healthy.spring.getFormattedString
import com.evvono.healthy.spring.showToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Random

/**
 * 游戏答题页
 */
@BindEventBus
@BindStatusBar
class GameQuestionFragment : BaseFragment() {
    /**
     * Takes no arguments and sets no Bundle, so every value the screen shows comes from the view
     * model and the shared counter stores.
     */
    companion object {
        fun newInstance(): GameQuestionFragment {
            return GameQuestionFragment()
        }
    }

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGameQuestionBinding
    /**
     * Scoped to this fragment by viewModels(), so it outlives a view recreation, while the
     * questions field is refilled by the observer.
     */
    private val viewModel: GameQuestionViewModel by viewModels()
    /**
     * Replaced wholesale on each LiveData emission, and read by CacheNavigator.nextItem and by
     * onCompleteCallback. The emitted list must really be an ArrayList for the cast in
     * observeQuestions to succeed.
     */
    private var questions: ArrayList<Question> = arrayListOf()
    /**
     * Bound to the main looper, so refreshTask runs on the UI thread; delays posted through the
     * application's main handler elsewhere are not queued here.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Created in initGuide when the splash animation starts, and released and nulled on cancel, on
     * end or in onDestroyView; the nullable calls make play and stop do nothing when it is absent.
     */
    private var guideView: SoundPlayer? = null

    /**
     * Turns 0 to 360 degrees in 6 seconds at constant speed and repeats forever, so it must be
     * cancelled in onDestroyView; it is created lazily on first use.
     */
    private val animator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Kept as one Runnable instance so removeCallbacks matches the exact object that postDelayed
     * queued.
     */
    private val refreshTask = Runnable { onRefreshQuestion() }

    // Called when the current question list runs out; loads the next page if needed
    private val onCompleteCallback: () -> Unit = {
        StringDecryptor2.decrypt("")
        val cursorEmpty = QuestionConfig.getCursor().isEmpty()
        if (cursorEmpty) {
            // Reached only when QuestionConfig's cursor is empty; CacheNavigator decides from the
            // current list whether another page is needed.
            val shouldLoad = CacheNavigator.shouldLoadMore(questions)
            StringDecryptor2.decrypt("")
            if (shouldLoad) {
                // The next request starts one past the last position reached, e.g. lastPosition 9
                // asks for index 10.
                val idx = CacheNavigator.lastPosition + 1
                StringDecryptor2.decrypt("")
                // Passes false, unlike the first loadQuestions(true) call in observeQuestions.
                viewModel.loadNextQuestion(false, idx)
            }
        }
        if (!cursorEmpty) {
            StringDecryptor2.decrypt("")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentGameQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stops the endless spin, hides the progress UI, resets the tracker and frees the sound
     * player, so nothing keeps running for a view that no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        animator.cancel()
        AdManager.hideProgress()
        QuestionTracker.reset()
        guideView?.release()
        guideView = null
    }

    /**
     * Cancelling the pending refresh keeps a hidden screen from marking its question shown.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(refreshTask)
        QuestionTracker.reset()
    }

    /**
     * Redraws the progress bars, balance and native ad card from the shared stores each time the
     * screen returns. Removing before posting leaves at most one refreshTask queued, which runs
     * 400 ms later, and the pre-draw listeners make the answer containers slide in again on the
     * next draw.
     */
    override fun onResume() {
        super.onResume()
        updateProgressBars()
        updateCoinCountdown()
        updateCardSize()
        handler.removeCallbacks(refreshTask)
        handler.postDelayed(refreshTask, 400L)
        addPreDrawListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.track(page = StringDecryptor2.decrypt(""), eventName = StringDecryptor2.decrypt(""))
        StatusBarHelper.setup(this)
        // 查询题目
        observeQuestions()

        // The result container starts hidden, and the score text runs the slide-in panel animation
        // only when the stored score is nonzero.
        ViewVisibility.hide(binding.btnResult.clContainer)
        binding.tvRewardTips.text = StringDecryptor2.decrypt("")
        binding.btnResult.btnHelp.text = StringDecryptor2.decrypt("")
        updateTipText()
        updateScoreText(CacheInitializer.getScore() != 0)
        bindClickListeners()
        AdManager.startSpinAnimation(animator, binding.iconSpin)
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops with the view. Emissions show the
     * next item with openAnim false, which means no entry tracking here, and loadQuestions(true)
     * then starts the first fetch.
     */
    private fun observeQuestions() {
        viewModel.questionsLiveData().observe(viewLifecycleOwner) {
            questions = it.questions as ArrayList<Question>
            val nextQ = CacheNavigator.nextItem(questions, onCompleteCallback)
            showQuestionContent(nextQ, openAnim = false)
        }
        viewModel.loadQuestions(true)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so views can be touched here. It
     * stores the event's total in AppSettings.reportInterval and redraws the balance text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTotalNumber(event: TotalCounter) {
        AppSettings.reportInterval = event.getTotal()
        updateCoinCountdown()
        StringDecryptor2.decrypt("")
    }

    private fun bindClickListeners() {
        // The retry icon and its label share one handler, and each handler receives the binding
        // explicitly.
        listOf(binding.ivRetry, binding.ivRetryLabel).forEach {
            it.setOnClickListener { view -> onAnswerClick(binding, view) }
        }
        binding.btnCall.setOnClickListener { onShareClick(binding, it) }
        binding.btnResult.btnHelp.setOnClickListener { onHelpClick(it) }
        binding.progressText.setOnClickListener { onRewardClick(it) }
    }

    /**
     * When the finished flag is set, it resets the tracker and shows the gift ad; finishing clears
     * the flag and marks the current question shown, and dismissal opens showRewardDialog.
     * Otherwise a toast gives the remaining count, e.g. target 10 and progress 7 give 3.
     */
    private fun onRewardClick(it: View) {
        if (CacheInitializer.isFinished()) {
            QuestionTracker.reset()
            AdManager.showGiftAd(
                activity = activity,
                onFinish = {
                    CacheInitializer.setFinished(false)
                    QuestionTracker.markShown(binding.question?.id)
                },
                onDismiss = { showRewardDialog() }
            )
        } else {
            val remain = QuestionConfig.getGiftTarget() - QuestionConfig.getGiftProgress()
            showToast(getFormattedString(R.string.txt_toast_game_question_no_complete, remain))
        }
    }

    /**
     * Handles taps on the retry icon and label. When QuestionConfig reports retry ready, it shows
     * the retry ad; otherwise it toasts the shortfall, e.g. target 5 and progress 2 give 3. The
     * onFinish lambda reads the fragment's binding field, not the parameter.
     */
    private fun onAnswerClick(binding: FragmentGameQuestionBinding, it: View) {
        Analytics.track(
            page = StringDecryptor2.decrypt(""),
            eventName = StringDecryptor2.decrypt(""),
            label = StringDecryptor2.decrypt("")
        )
        if (QuestionConfig.isRetryReady()) {
            StringDecryptor2.decrypt("")
            QuestionTracker.reset()
            AdManager.showRetryAd(activity, onFinish = {
                StringDecryptor2.decrypt("")
                QuestionTracker.markShown(this.binding.question?.id)
            }, onDismiss = { showRewardDialog() })
        } else {
            StringDecryptor2.decrypt("")
            val needed = QuestionConfig.getRetryTarget() - QuestionConfig.getRetryProgress()
            val toast = getFormattedString(R.string.txt_toast_game_question_no_complete, needed)
            showToast(toast)
        }
    }

    /**
     * Unlike the reward and retry taps, this has no readiness check: every tap resets the tracker
     * and shows the share ad.
     */
    private fun onShareClick(binding: FragmentGameQuestionBinding, it: View) {
        Analytics.track(
            page = StringDecryptor2.decrypt(""),
            eventName = StringDecryptor2.decrypt(""),
            label = StringDecryptor2.decrypt("")
        )
        QuestionTracker.reset()
        AdManager.showShareAd(activity, onFinish = {
            StringDecryptor2.decrypt("")
            QuestionTracker.markShown(this.binding.question?.id)
        }, onDismiss = { showRewardDialog() })
    }

    /**
     * Only logs and opens the help page; no counters or views change.
     */
    private fun onHelpClick(it: View) {
        Analytics.track(
            page = StringDecryptor2.decrypt(""),
            eventName = StringDecryptor2.decrypt(""),
            label = StringDecryptor2.decrypt("")
        )
        AdManager.openHelpPage(activity, StringDecryptor2.decrypt(""))
    }

    /**
     * The right count is raised before tracking, so the event's value is the new total. Buttons
     * stay disabled until proceedToNext's path re-enables them, and the Lottie end callback starts
     * that path. Calling updateTipText after the increment means the tenth, twentieth and later
     * right answers add a tip.
     */
    private fun onCorrectAnswer(view: TextView) {
        StringDecryptor2.decrypt("")
        CacheInitializer.setRightCount(CacheInitializer.getRightCount() + 1)
        Analytics.track(category = StringDecryptor2.decrypt(""),
                page = StringDecryptor2.decrypt(""),
                eventName = StringDecryptor2.decrypt(""),
                label = StringDecryptor2.decrypt(""),
                value = CacheInitializer.getRightCount())
        disableViews()
        showAnswerFeedback(true, view)
        updateScoreText(true)
        updateTipText()
        updateProgressBars()
        AdManager.playLottie(binding.lottieCorrect, viewLifecycleOwner) {
            proceedToNext()
        }
    }

    /**
     * Unlike the correct path, there is no tip update or Lottie. After one second on the
     * application's main handler it loads the next question with its open animation, and
     * re-enables the buttons when that animation ends.
     */
    private fun onWrongAnswer(view: TextView) {
        StringDecryptor2.decrypt("")
        CacheInitializer.setWrongCount(CacheInitializer.getWrongCount() + 1)
        Analytics.track(category = StringDecryptor2.decrypt(""),
                page = StringDecryptor2.decrypt(""),
                eventName = StringDecryptor2.decrypt(""),
                label = StringDecryptor2.decrypt(""),
                value = CacheInitializer.getWrongCount())
        disableViews()
        showAnswerFeedback(false, view)
        updateScoreText(false)
        updateProgressBars()
        SuperPowerApplication.getInstance().getMainHandler().postDelayed({
            loadNextQuestion(true) {
                enableViewsNow()
            }
        }, 1000L)
    }

    /**
     * When an interstitial is allowed, it seeds the tip count, resets the tracker and loads the
     * next question without open animation. After that, handleMainActivity runs, and its callback
     * re-enables the buttons and, if the fragment is visible, shows the gift ad. Otherwise it
     * loads the next question with animation and re-enables the buttons at its end.
     */
    private fun proceedToNext() {
        StringDecryptor2.decrypt("")
        if (AdManager.canShowInterstitial()) {
            randomizeCounter()
            QuestionTracker.reset()
            loadNextQuestion(false) {
                StringDecryptor2.decrypt("")
                handleMainActivity {
                    StringDecryptor2.decrypt("")
                    enableViewsNow()
                    if (isVisible) {
                        AdManager.showGiftAd(
                            activity = activity,
                            onFinish = {
                                updateProgressBars()
                                val act = activity
                                if (act == null) {
                                    StringDecryptor2.decrypt("")
                                    QuestionTracker.markShown(binding.question?.id)
                                } else {
                                    StringDecryptor2.decrypt("")
                                    AdLoaderHelper.loadRewardAd(act, onComplete = {
                                        StringDecryptor2.decrypt("")
                                        QuestionTracker.markShown(binding.question?.id)
                                    }, onFailed = {
                                        StringDecryptor2.decrypt("")
                                        QuestionTracker.markShown(binding.question?.id)
                                    })
                                }
                            },
                            onDismiss = { showRewardDialog() }
                        )
                    }
                }
            }
        } else {
            loadNextQuestion(true) { enableViewsNow() }
        }
    }

    /**
     * The elvis operator covers the whole if expression. With no activity the if yields null, so
     * run invokes callback at once; with a non-MainActivity host callback runs directly; with
     * MainActivity it runs only at the splash's onEnd. onCancel releases the player without
     * invoking callback.
     */
    private fun handleMainActivity(callback: (() -> Unit)?): Unit? {
        StringDecryptor2.decrypt("")
        val act = activity
        return if (act == null) {
            null
        } else {
            if (act is MainActivity) {
                act.playSplashAnimation(onStart = {
                    initGuide()
                }, onResume = {
                    guideView?.play(R.raw.game_question_guide_red_packet)
                }, onPause = {
                    guideView?.stop(R.raw.game_question_guide_red_packet)
                }, onCancel = {
                    guideView?.release()
                    guideView = null
                }, onEnd = {
                    StringDecryptor2.decrypt("")
                    guideView?.release()
                    guideView = null
                    callback?.invoke()
                })
            } else {
                callback?.invoke()
            }
            Unit
        } ?: run {
            StringDecryptor2.decrypt("")
            callback?.invoke()
        }
    }

    /**
     * Only loads the guide sound; playback starts when the splash reports onResume.
     */
    private fun initGuide() {
        guideView = SoundPlayer(context)
        guideView?.load(R.raw.game_question_guide_red_packet)
    }

    /**
     * Tries showRewardAdIfAvailable first, whose lambda loads another reward ad. A false result
     * loads one directly instead. Either load marks the current question shown, whether it
     * completes or fails.
     */
    private fun showRewardDialog() {
        StringDecryptor2.decrypt("")
        updateProgressBars()
        val placed = AdManager.showRewardAdIfAvailable(activity) {
            AdLoaderHelper.loadRewardAd(
                activity,
                StringDecryptor2.decrypt(""),
                StringDecryptor2.decrypt(""),
                onComplete = { QuestionTracker.markShown(binding.question?.id) },
                onFailed = { QuestionTracker.markShown(binding.question?.id) }
            )
        }
        if (!placed) {
            AdLoaderHelper.loadRewardAd(
                activity,
                StringDecryptor2.decrypt(""),
                StringDecryptor2.decrypt(""),
                onComplete = { QuestionTracker.markShown(binding.question?.id) },
                onFailed = { QuestionTracker.markShown(binding.question?.id) }
            )
        }
    }

    private fun randomizeCounter() {
        // Seeds only an empty count: 7 + nextInt(3) gives 7, 8 or 9.
        if (CacheInitializer.getTipCount() == 0) {
            CacheInitializer.setTipCount(7 + Random().nextInt(3))
            updateTipText()
        }
    }

    /**
     * Must list the same five views as enableViewsNow, or one would stay locked or unlocked after
     * an answer.
     */
    private fun disableViews() {
        listOf(
            binding.ivRetry,
            binding.ivRetryLabel,
            binding.btnCall,
            binding.btnResult.btnHelp,
            binding.progressText
        ).forEach { it.isEnabled = false }
    }

    private fun enableViewsNow() {
        listOf(
            binding.ivRetry,
            binding.ivRetryLabel,
            binding.btnCall,
            binding.btnResult.btnHelp,
            binding.progressText
        ).forEach { it.isEnabled = true }
    }

    /**
     * Picking the next item can fire onCompleteCallback to fetch more. After showing it, this also
     * reloads the native ad card.
     */
    fun loadNextQuestion(openAnim: Boolean = true, onAnimEnd: (() -> Unit)? = null) {
        StringDecryptor2.decrypt("")
        val next = CacheNavigator.nextItem(questions, onCompleteCallback)
        showQuestionContent(next, openAnim, onAnimEnd)
        updateCardSize()
    }

    private fun onRefreshQuestion() {
        // Needs window focus, so covered or backgrounded screens don't count; with no bound
        // question the chain does nothing.
        if (view?.hasWindowFocus() == true) {
            binding.question?.id?.let { QuestionTracker.markShown(it) }
        }
    }

    private fun updateQuestionNumber() {
        // Counts the answered questions plus one, e.g. 3 wrong and 4 right show question 8.
        val idx = CacheInitializer.getWrongCount() + CacheInitializer.getRightCount() + 1
        binding.tvQuestionNumber.text = getFormattedString(R.string.txt_number_question, idx)
    }

    /**
     * The bar's max is the gift target. When finished, the bar is full and the gift container
     * shows. Otherwise progress is clamped to the target, e.g. target 10 and progress 12 give 10,
     * and equality chooses the complete message over the remaining one. The text then reads like
     * "7/10", and the retry bar is refreshed last.
     */
    private fun updateProgressBars() {
        val bar = binding.progressToHelp
        StringDecryptor2.decrypt("")
        StringDecryptor2.decrypt("")

        bar.max = QuestionConfig.getGiftTarget()

        val value: Int = if (CacheInitializer.isFinished()) {
            val s = String.format(StringDecryptor2.decrypt(""), QuestionConfig.getGiftTarget())
            binding.tvRewardTips.text = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)
            ViewVisibility.show(binding.giftContainer)
            bar.max
        } else {
            val progress = if (QuestionConfig.getGiftProgress() > QuestionConfig.getGiftTarget()) {
                QuestionConfig.getGiftTarget()
            } else {
                QuestionConfig.getGiftProgress()
            }
            ViewVisibility.hide(binding.giftContainer)
            if (progress == QuestionConfig.getGiftTarget()) {
                val completeMsg = String.format(StringDecryptor2.decrypt(""), QuestionConfig.getGiftTarget())
                binding.tvRewardTips.text = HtmlCompat.fromHtml(completeMsg, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                val remain = QuestionConfig.getGiftTarget() - progress
                val remainMsg = String.format(StringDecryptor2.decrypt(""), remain)
                binding.tvRewardTips.text = HtmlCompat.fromHtml(remainMsg, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            progress
        }

        StringDecryptor2.decrypt("")
        binding.progressText.text = "$value/${QuestionConfig.getGiftTarget()}"
        bar.progress = value
        updateProgressBarState()
    }

    /**
     * ProgressBar clamps progress to max, so max 5 and progress 7 store 5 and take the full
     * branch. Every full-state call queues another 1.5-second image load into ivRetry and shows
     * the start button.
     */
    private fun updateProgressBarState() {
        val bar = binding.progressRetry
        bar.max = QuestionConfig.getRetryTarget()
        bar.progress = QuestionConfig.getRetryProgress()
        StringDecryptor2.decrypt("")
        if (bar.progress < bar.max) {
            AdManager.hideProgress()
            if (binding.btnStart.visibility == View.VISIBLE) {
                ViewVisibility.hide(binding.btnStart)
            }
        } else {
            SuperPowerApplication.getInstance().getMainHandler().postDelayed({
                playBarAnimation(bar)
            }, 1500L)
            if (binding.btnStart.visibility != View.VISIBLE) {
                ViewVisibility.show(binding.btnStart)
            }
        }
    }

    private fun playBarAnimation(bar: ProgressBar) {
        AdManager.loadImage(bar.context, binding.ivRetry)
    }

    /**
     * Both branches format the score the same way; only the side effect differs, the panel
     * animation or hiding the score animation.
     */
    private fun updateScoreText(triggerAnim: Boolean) {
        binding.totalAmount.text = if (triggerAnim) {
            animateQuestionPanel()
            String.format(StringDecryptor2.decrypt(""), CacheInitializer.getScore())
        } else {
            AdManager.hideScoreAnimation()
            String.format(StringDecryptor2.decrypt(""), CacheInitializer.getScore())
        }
    }

    /**
     * The panel slides from near the bottom to 0 in 600 ms: a 2000 px screen with dp_80 at 240 px
     * starts at 1800 minus 240, which is 1560. With no activity the offset falls back to 100 px.
     */
    private fun animateQuestionPanel() {
        ViewVisibility.hide(binding.totalAmount)
        val context = activity
        val scale = if (context == null) {
            100
        } else {
            context.resources.getDimensionPixelSize(R.dimen.dp_80)
        }
        val start = ScreenUtil.getScreenHeight() * 0.9f - scale.toFloat()
        AdManager.slideView(binding.scoreContainer, start, 0f, 600L, endAnim = {
            ViewVisibility.show(binding.totalAmount)
            AdManager.applyTextStyle(this.context, binding.totalAmount)
        })
    }

    /**
     * A zero count shows the gift-target message and stops. Otherwise each call made while the
     * right count is a nonzero multiple of 10 adds one, so a repeat call at the same count adds
     * again, and the count is capped at 19.
     */
    private fun updateTipText() {
        if (CacheInitializer.getTipCount() == 0) {
            StringDecryptor2.decrypt("")
            val text = String.format(StringDecryptor2.decrypt(""), QuestionConfig.getGiftTarget())
            binding.tvTips.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            return
        }
        if (CacheInitializer.getRightCount() != 0) {
            if (CacheInitializer.getRightCount() % 10 == 0) {
                CacheInitializer.setTipCount(CacheInitializer.getTipCount() + 1)
            }
        }
        if (CacheInitializer.getTipCount() > 19) {
            CacheInitializer.setTipCount(19)
        }
        StringDecryptor2.decrypt("")
        val tipText = getFormattedString(R.string.txt_tips_game_question_top, CacheInitializer.getTipCount())
        binding.tvTips.text = HtmlCompat.fromHtml(tipText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun updateCoinCountdown() {
        StringDecryptor2.decrypt("")
        // The balance is formatted through formatPercent with 10000L as the second argument.
        binding.btnResult.tvBalance.text = formatPercent(UserSession.getBalance(), 10000L)
    }

    private fun updateCardSize() {
        // The width is 80% of the screen, and the height keeps a 284:57 ratio: a 1080 px screen
        // gives 864 by 173.
        val width = (ScreenUtil.getScreenWidth() * 0.8f).toInt()
        val height = (ScreenUtil.getScreenWidth() * 0.8f * 57 / 284).toInt()
        StringDecryptor2.decrypt("")
        AdLoaderHelper.loadSmallNativeAd(activity, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""),
            binding.container, width, height)
    }

    /**
     * The question number updates even when question is null. A null question skips binding and
     * the listeners, so onAnimEnd is never called.
     */
    private fun showQuestionContent(
        question: Question?,
        openAnim: Boolean = true,
        onAnimEnd: (() -> Unit)? = null
    ) {
        StringDecryptor2.decrypt("")
        updateQuestionNumber()

        val shown: OneShotPreDrawListener? = question?.let { q ->
            if (openAnim) QuestionTracker.markShown(q.id)
            binding.question = q
            ViewVisibility.hide(binding.answerTag)

            val onCorrect = { view: TextView ->
                StringDecryptor2.decrypt("")
                onCorrectAnswer(view)
            }
            val onWrong = { view: TextView ->
                StringDecryptor2.decrypt("")
                onWrongAnswer(view)
            }
            AdManager.bindQuestion(q, binding.goodContainer, binding.cashContainer, onCorrect, onWrong)
            addPreDrawListeners(onAnimEnd)
        }

        if (shown == null) {
            StringDecryptor2.decrypt("")
            StringDecryptor2.decrypt("")
        }
    }

    /**
     * One-shot listeners run on the next pre-draw, when widths are measured. goodContainer slides
     * in from one width off the left edge to x minus half its width, and only it carries the
     * callback. cashContainer starts at the screen height. The returned listener is only
     * null-checked by the caller.
     */
    private fun addPreDrawListeners(callback: (() -> Unit)? = null): OneShotPreDrawListener {
        OneShotPreDrawListener.add(binding.goodContainer, Runnable {
            StringDecryptor2.decrypt("")
            AdManager.slideView(binding.goodContainer, 0f - binding.goodContainer.width,
                binding.goodContainer.x - binding.goodContainer.width / 2f,
                400L, endAnim = callback)
        })
        return OneShotPreDrawListener.add(binding.cashContainer, Runnable {
            AdManager.slideView(binding.cashContainer, ScreenUtil.getScreenHeight(),
                binding.cashContainer.x - binding.cashContainer.width / 2f,
                400L)
        })
    }

    /**
     * Does nothing once the fragment is detached and context is null; otherwise it marks the
     * tapped answer, shows the result tag and plays its scale animation.
     */
    private fun showAnswerFeedback(isCorrect: Boolean, target: TextView) {
        val ctx = context
        ctx?.let {
            target.setBackgroundResource(if (isCorrect) {
                R.mipmap.btn_game_question_answer_right
            } else {
                R.mipmap.btn_game_question_answer_wrong
            })
            binding.answerTag.setImageResource(if (isCorrect) {
                R.mipmap.icon_right_answer
            } else {
                R.mipmap.icon_wrong_answer
            })
            ViewVisibility.show(binding.answerTag)
            val anim = AnimationUtils.loadAnimation(it, R.anim.view_scale_question_answer_result)
            binding.answerTag.startAnimation(anim)
        }
    }
}
