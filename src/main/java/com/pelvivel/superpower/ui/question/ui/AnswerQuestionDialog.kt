/*
 * Shows a quiz dialog that cannot be cancelled and that asks one question before handing off to a
 * red packet reward dialog. Questions arrive through GameQuestionViewModel's live data, and
 * CacheNavigator picks which item to show. showQuestion puts the right and wrong answers on the
 * two options at random and stores each option's correctness in its TextView tag. Tapping an
 * option disables both options, marks the tapped one, animates a result icon and, after a pause,
 * opens CommonRedPacketLoadingDialog with the amount and listener before this dialog dismisses
 * itself. If no question is available, the reward dialog opens at once.
 */
package com.pelvivel.superpower.ui.question.ui

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAnswerQuestionBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.question.GameQuestionViewModel
import com.evvono.healthy.spring.Analytics
import com.evvono.healthy.spring.AppContextProvider2
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.CacheNavigator
import com.evvono.healthy.spring.QuestionItem
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.RedPacketListener
import com.evvono.healthy.spring.QuestionConfig
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.ViewVisibility
import java.util.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 答题弹窗
 */
class AnswerQuestionDialog : BaseCommonDialog<DialogAnswerQuestionBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so the questions loaded here belong to this
     * dialog instance.
     */
    private val viewModel: GameQuestionViewModel by viewModels()

    // 接收的赏金金额
    private val amount: Float by lazy {
        // Falls back to 0f when there is no arguments bundle. newInstance writes the amount under
        // the same key that is read here.
        arguments?.getFloat(StringDecryptor2.decrypt("")) ?: 0f
    }

    // 题目相关
    private var questions = ArrayList<QuestionItem>()
    /**
     * Only passed on in showRedPacketDialog, so setListener has to run before that dialog opens.
     */
    private var listener: RedPacketListener? = null
    private var rewardGranted = false

    companion object {
        /**
         * 创建 Dialog 实例，传递金额
         */
        fun newInstance(amount: Float): AnswerQuestionDialog {
            return AnswerQuestionDialog().apply {
                arguments = bundleOf(
                    StringDecryptor2.decrypt("") to amount
                )
            }
        }
    }

    override fun getBindingInflater() = BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogAnswerQuestionBinding>(
        DialogAnswerQuestionBinding::inflate)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 强制不可取消
        dialog?.setCancelable(false)
        // The empty cancel listener works with setCancelable(false), leaving the dismiss calls
        // after the reward hand-off as the only way this dialog closes.
        dialog?.setOnCancelListener {}

        // 统计
        Analytics.onEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))

        // observeViewModel also starts the first load, so the views must be bound before its
        // result can reach showQuestion.
        setupTitle()
        observeViewModel()
        bindClickListeners()
    }

    /**
     * 标题文案
     */
    fun setupTitle() {
        getBinding().tvTitle.text = StringDecryptor2.decrypt("")
    }

    /**
     * 监听题库数据
     */
    fun observeViewModel() {
        // Tied to viewLifecycleOwner, so emissions stop when the view is destroyed. Each emission
        // replaces the whole list and shows whatever CacheNavigator.nextItem returns, with
        // retryAction passed along.
        viewModel.questionsLiveData().observe(viewLifecycleOwner) { result ->
            @Suppress("UNCHECKED_CAST")
            questions = result.questions as ArrayList<QuestionItem>
            showQuestion(CacheNavigator.nextItem(questions, retryAction))
        }

        // 初始化拉取
        viewModel.loadQuestions(true)
    }

    /**
     * 答案选择
     */
    fun bindClickListeners() {
        val binding = getBinding()

        binding.llAnswerA.setOnClickListener { view ->
            onAnswerSelected(binding.tvAnswerA, binding.llAnswerA)
        }

        binding.llAnswerB.setOnClickListener { view ->
            onAnswerSelected(binding.tvAnswerB, binding.llAnswerB)
        }
    }

    /**
     * 加载更多题目
     */
    private val retryAction: () -> Unit = {
        if (QuestionConfig.getCursor().isEmpty() && CacheNavigator.shouldLoadMore(questions)) {
            // Requests more only when the cursor is empty and CacheNavigator reports the list
            // needs more; for example, a lastPosition of 4 loads from position 5.
            viewModel.loadNextQuestion(false, CacheNavigator.lastPosition + 1)
        }
    }

    /**
     * 展示单道题
     */
    fun showQuestion(item: QuestionItem?) {
        val binding = getBinding()

        // A null item means there is nothing to ask, so the flow goes straight to the reward.
        if (item == null) {
            showRedPacketDialog()
            dismiss()
        } else {
            binding.tvQuestion.text = item.question

            // 随机决定正确答案位置
            val isLeftIsRight = Random().nextBoolean()

            binding.tvAnswerA.text =
                (StringDecryptor2.decrypt("") + (if (isLeftIsRight) item.rightAnswer else item.wrongAnswer))
            // The tags carry correctness for onAnswerSelected. For example, if isLeftIsRight is
            // false, A shows the wrong answer with tag false and B shows the right answer with tag
            // true.
            binding.tvAnswerA.tag = isLeftIsRight

            binding.tvAnswerB.tag = !isLeftIsRight
            binding.tvAnswerB.text =
                (StringDecryptor2.decrypt("") + (if (isLeftIsRight) item.wrongAnswer else item.rightAnswer))

            animateQuestionIn()
        }
    }

    /**
     * 答题监听
     */
    fun setListener(listener: RedPacketListener) {
        this.listener = listener
    }

    fun setRewardGranted(rewardGranted: Boolean) {
        this.rewardGranted = rewardGranted
    }

    /**
     * 处理答题结果
     */
    fun onAnswerSelected(view: TextView, ll: LinearLayout): Boolean {
        val binding = getBinding()

        // Both options are disabled together so that a second tap cannot start a second reward
        // dialog.
        binding.llAnswerA.isEnabled = false
        binding.llAnswerB.isEnabled = false

        // Drops the first two characters of the option text, so the text must be at least two
        // characters long.
        val text = view.text.toString().substring(2)
        view.text = text
        view.setTextColor(Color.WHITE)

        // The tag cast relies on showQuestion having set a Boolean on this view.
        val isRight = view.tag as Boolean

        if (isRight) {
            ll.setBackgroundResource(R.mipmap.bg_question_right)
            view.setCompoundDrawablesWithIntrinsicBounds(
                SuperPowerApplication.getInstance().resources.getDrawable(R.mipmap.icon_right),
                null, null, null
            )
        } else {
            ll.setBackgroundResource(R.mipmap.bg_question_wrong)
            view.setCompoundDrawablesWithIntrinsicBounds(
                SuperPowerApplication.getInstance().resources.getDrawable(R.mipmap.icon_wrong),
                null, null, null
            )
        }

        showResultIcon(isRight)

        // the red packet follows after a pause; while the screen is stopped it waits for its return
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the pending reward is cancelled if the fragment is
            // destroyed during the 800 ms wait.
            delay(800)
            whenStarted { showRedPacketDialog() }
        }
        return true
    }

    /**
     * 显示领取赏金弹窗
     */
    fun showRedPacketDialog() {
        // Nothing is shown if the fragment is no longer attached to an activity.
        val activity = activity ?: return

        val redPacketDialog =
            CommonRedPacketLoadingDialog.newInstance(
                AppContextProvider2.getContext(),
                AppContextProvider2.valueAt(0),
                StringDecryptor2.decrypt(""),
                amount
            )

        // The listener is attached only if one was set.
        listener?.let { redPacketDialog.setListener(it) }

        setRewardGranted(rewardGranted)

        // A tag built from the current time gives each shown dialog a distinct tag.
        redPacketDialog.show(
            activity.supportFragmentManager,
            System.currentTimeMillis().toString()
        )

        dismiss()
    }

    /**
     * 题目入场动画
     */
    fun animateQuestionIn() {
        val binding = getBinding()

        val density = SuperPowerApplication.getInstance().resources.displayMetrics.density
        // Scales the camera distance by screen density; a density of 3 gives 30000. The property
        // then animates from 60 to 0 over 600 ms.
        binding.clQuestion.cameraDistance = 10000f * density

        // 执行动画
        val animator = ObjectAnimator.ofFloat(
            binding.clQuestion,
            StringDecryptor2.decrypt(""),
            60f,
            0f
        )
        animator.duration = 600
        animator.start()

        // Both views are made visible right after the animator starts, so they appear as the
        // animation begins.
        ViewVisibility.show(binding.clQuestion)
        ViewVisibility.show(binding.tvQuestionTip)
    }

    /**
     * 显示结果图标
     */
    fun showResultIcon(isCorrect: Boolean) {
        // Returns without showing the icon when the fragment is detached, because loading the
        // animation needs a context.
        val ctx = context ?: return

        ViewVisibility.show(getBinding().ivResult)
        getBinding().ivResult.setImageResource(
            if (isCorrect) R.mipmap.icon_right_answer else R.mipmap.icon_wrong_answer
        )
        ViewVisibility.show(getBinding().ivResult)

        val anim = AnimationUtils.loadAnimation(ctx, R.anim.view_scale_question_answer_result)
        getBinding().ivResult.startAnimation(anim)
    }
}
