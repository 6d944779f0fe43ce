/*
 * Wraps the quiz page's reward ads, its interstitial rule, its help page, the binding of each
 * question's two answers, and its animations. Each reward ad kind passes its own scene string into
 * one shared path that turns the ad listener's events into two plain callbacks. The object holds
 * the running pulse and score animators between calls: starting either one cancels the one before,
 * so at most one of each is tracked, and hideProgress and hideScoreAnimation cancel and drop them.
 * Nothing here ends the pulse by itself.
 */
package com.evvono.healthy.spring

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.ad.FLAdLoader
import com.airbnb.lottie.LottieAnimationView
import com.pelvivel.superpower.ui.WebViewActivity
import java.util.Random

/** The quiz page's ads and its animations. */
object AdManager {
    /**
     * Each reward entry point hands FLAdLoader.showAd its own scene string from these three.
     */
    private const val SCENE_GIFT = "question_gift"
    private const val SCENE_RETRY = "question_retry"
    private const val SCENE_SHARE = "question_share"

    /** An interstitial is due after every third right answer. */
    private const val INTERSTITIAL_EVERY = 3

    /**
     * Kept in the object so that a later call can cancel the animation still running before it
     * starts another.
     */
    private var pulse: ObjectAnimator? = null
    private var scoreAnimator: ObjectAnimator? = null

    fun showGiftAd(activity: Activity?, onFinish: () -> Unit, onDismiss: () -> Unit) =
        showRewardAd(activity, SCENE_GIFT, onFinish, onDismiss)

    fun showRetryAd(activity: Activity?, onFinish: () -> Unit, onDismiss: () -> Unit) =
        showRewardAd(activity, SCENE_RETRY, onFinish, onDismiss)

    fun showShareAd(activity: Activity?, onFinish: () -> Unit, onDismiss: () -> Unit) =
        showRewardAd(activity, SCENE_SHARE, onFinish, onDismiss)

    /** Plays a reward ad: a granted reward runs [onFinish], and the ad's close [onDismiss]. */
    private fun showRewardAd(activity: Activity?, scene: String, onFinish: () -> Unit, onDismiss: () -> Unit) {
        // With no activity, no ad is asked for and neither callback runs.
        activity ?: return
        FLAdLoader.showAd(activity, scene, object : AdListener() {
            // The two callbacks are independent: a closed ad without a granted reward runs only
            // onDismiss.
            override fun onAdComplete(rewarded: Boolean) {
                if (rewarded) onFinish()
            }

            override fun onAdClosed() {
                onDismiss()
            }
        })
    }

    /** Runs [show] when a reward ad can be placed now, and says whether it could. */
    fun showRewardAdIfAvailable(activity: Activity?, show: () -> Unit): Boolean {
        // A finishing activity counts as unavailable, so show is skipped and false lets the caller
        // go on without the ad.
        if (activity == null || activity.isFinishing) return false
        show()
        return true
    }

    fun canShowInterstitial(): Boolean {
        val right = CacheInitializer.getRightCount()
        // A zero count is left out because 0 % 3 is 0 too; counts 3 and 6 give true, and 4 gives
        // false.
        return right > 0 && right % INTERSTITIAL_EVERY == 0
    }

    fun openHelpPage(activity: Activity?, url: String) {
        activity ?: return
        WebViewActivity.start(activity, url, activity.getString(R.string.question_help), "")
    }

    /** Shows the question's answers in the two boxes, the right one on a random side. */
    fun bindQuestion(
        question: Question,
        first: View,
        second: View,
        onCorrect: (TextView) -> Unit,
        onWrong: (TextView) -> Unit
    ) {
        // A fresh coin flip for each question decides whether the right answer goes in the first
        // box or the second.
        val rightFirst = Random().nextBoolean()
        val right = (if (rightFirst) first else second) as TextView
        val wrong = (if (rightFirst) second else first) as TextView
        right.text = question.rightAnswer
        wrong.text = question.wrongAnswer
        // Clears any background or disabled state that the boxes had before, so both start out
        // clickable.
        listOf(right, wrong).forEach {
            it.setBackgroundResource(R.drawable.bg_question_answer)
            it.isEnabled = true
        }
        // setOnClickListener replaces the earlier listener, so each box answers only for the
        // question bound last.
        right.setOnClickListener { onCorrect(right) }
        wrong.setOnClickListener { onWrong(wrong) }
    }

    /** Plays the animation once, for as long as [owner] lives, then runs [onEnd]. */
    fun playLottie(view: LottieAnimationView, owner: LifecycleOwner, onEnd: () -> Unit) {
        view.setup(owner)
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Removing itself first keeps this listener from running onEnd again when the same
                // view plays later.
                view.removeAnimatorListener(this)
                onEnd()
            }
        })
        view.playAnimation()
    }

    fun startSpinAnimation(animator: ValueAnimator, view: View) {
        // The cast needs a float animator, such as one from ofFloat; an int animator throws here.
        // Each call adds one more update listener to the animator.
        animator.addUpdateListener { view.rotation = it.animatedValue as Float }
        animator.start()
    }

    /** Pulses [view] to show that it can be used now. */
    fun loadImage(context: Context, view: View) {
        pulse?.cancel()
        // Scales X from 1 to 1.1 and back every 800 ms, repeating until it is canceled. The
        // context isn't used.
        pulse = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f).apply {
            duration = 800L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun hideProgress() {
        pulse?.cancel()
        pulse = null
    }

    fun slideView(view: View, from: Float, to: Float, duration: Long, endAnim: (() -> Unit)? = null) {
        // Jumps to from first, so the slide always starts there; withEndAction isn't run if the
        // animation is canceled.
        view.translationX = from
        view.animate().translationX(to).setDuration(duration).withEndAction { endAnim?.invoke() }.start()
    }

    fun hideScoreAnimation() {
        scoreAnimator?.cancel()
        scoreAnimator = null
    }

    /** Shows the score in the score style, with a short pop. */
    fun applyTextStyle(context: Context?, view: TextView) {
        // With no context, the view gets neither the style nor the pop.
        context ?: return
        // Passing the view's own typeface keeps its family and adds only bold.
        view.setTypeface(view.typeface, Typeface.BOLD)
        view.setTextColor(ContextCompat.getColor(context, R.color.red_packet))
        scoreAnimator?.cancel()
        // A single Y pop of 1 to 1.3 and back in 300 ms; a pop still running was canceled just
        // above, so a quick new score restarts it.
        scoreAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.3f, 1f).apply {
            duration = 300L
            start()
        }
    }
}
