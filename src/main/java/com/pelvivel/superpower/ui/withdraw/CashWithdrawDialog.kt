/*
 * Bottom-sheet dialog where the user picks a withdrawal amount from a two-column grid, and the
 * choice is checked against balance and per-amount thresholds before a confirmation dialog opens.
 * onViewCreated loads WITHDRAW_OPTIONS into the adapter, wires the listeners, starts the button
 * animation and schedules a one-time account guide, then calls refreshUi. refreshUi reruns on each
 * CashUpdateEvent and when the red-packet loading dialog finishes. onStart expands the sheet and
 * sets its peek height once it has been laid out.
 */
package com.pelvivel.superpower.ui.withdraw

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.LayoutWithdrawCashBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.AppContextProvider2
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.ArrayUtils
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.CashUpdateEvent
import com.evvono.healthy.spring.ConfirmWithdrawDialog
import com.evvono.healthy.spring.GuideView
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.RedPacketListener
import com.evvono.healthy.spring.ScreenUtils
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.setVisible
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class CashWithdrawDialog : BaseCommonDialog<LayoutWithdrawCashBinding>() {

    /**
     * Lazy, so the adapter and its click listener are built once, on first use in onViewCreated;
     * each tap forwards its position to selectItem.
     */
    val cashAdapter by lazy {
        val adapter = CashAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectItem(position)
        }
        adapter
    }

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, LayoutWithdrawCashBinding>(LayoutWithdrawCashBinding::inflate)

    /**
     * Delivered on the main thread because refreshUi writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppCashUpdateEvent(bs: CashUpdateEvent) {
        refreshUi()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a BottomSheetDialog with this dialog's theme when a context exists, else the base
        // dialog.
        return context?.let { BottomSheetDialog(it, theme) }
                ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The !! throws if the dialog has no design_bottom_sheet view.
        val bottomSheet = dialog?.let { it.findViewById<FrameLayout>(R.id.design_bottom_sheet)!! }
        bottomSheet?.let { fl ->
            val behavior = BottomSheetBehavior.from(fl)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Posting waits until the sheet is measured, so setPeekHeight reads a real height.
            fl.post {
                setPeekHeight(behavior, fl)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps do not close the dialog; ivClose is the way out.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            onCancel(it)
        }
        AnalyticsTracker.trackView(StringDecryptor2.decrypt(""))
        binding.tvDescStart.text = StringDecryptor2.decrypt("")
        binding.tvDescMiddle.text = StringDecryptor2.decrypt("")
        binding.tvDescEnd.text = StringDecryptor2.decrypt("")
        binding.rvAmount.adapter = cashAdapter
        binding.rvAmount.layoutManager = GridLayoutManager(context, 2)
        // The options start with 300 selected, so findSelected returns it until the user taps
        // another amount.
        cashAdapter.setItems(WITHDRAW_OPTIONS)
        // Raising the bottom layout by the navigation bar height keeps it above the bar; the
        // margin is 0 without an activity.
        val navigationHeight = activity?.let { ScreenUtils.getNavigationBarHeight(it) } ?: 0
        binding.layoutBottom.layoutParams = (binding.layoutBottom.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = navigationHeight
        }
        startHeartBeat()
        refreshUi()
        binding.btnWithdraw.setOnClickListener { onWithdrawClick(it) }
        binding.tvSpeedUp.setOnClickListener {
            showRedPacketLoading(it)
        }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.tvWebLink.setOnClickListener { onWebLinkClick(it) }
        // Posting waits for layout, so layoutAccount has the height the guide uses for its offset
        // and radius.
        binding.tvWebLink.post { showGuideIfNeeded() }
    }

    fun refreshUi() {
        binding.tvBalance.text = AccountManager.instance.balance
        // Progress is the count out of 5 as a percent, e.g. 3 gives 3 * 100 / 5 = 60.
        binding.progressBar.progress = AppSettings.versionCode * 100 / 5
        binding.tvProgress.text = "${AppSettings.versionCode}${StringDecryptor2.decrypt("")}5"
        // A value of 5 is the finished state: it shows the animation and complete view and
        // switches both texts.
        binding.lottieComplete.setVisible(AppSettings.versionCode == 5)
        binding.tvVideoTip.setText(if (AppSettings.versionCode == 5) R.string.withdraw_already_five_reward_video else R.string.withdraw_after_five_reward_video)
        binding.tvSpeedUp.setText(if (AppSettings.versionCode == 5) R.string.cash_withdraw_got else R.string.cash_withdraw_jiasu)
        binding.viewComplete.setVisible(AppSettings.versionCode == 5)
    }


    fun startHeartBeat() {
        // The animator is tied to the view lifecycle, not the dialog's.
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).start(binding.btnWithdraw)
    }

    private fun showRedPacketLoading(view: View) {
        AnalyticsTracker.trackEvent(StringDecryptor2.decrypt(""))
        val defaultTag = StringDecryptor2.decrypt("")
        // The loading tag differs only when the count has reached 5.
        val loadingTag = if (AppSettings.versionCode == 5) StringDecryptor2.decrypt("") else defaultTag
        activity?.supportFragmentManager?.let { fm ->
            CommonRedPacketLoadingDialog.newInstance(AppContextProvider2.getContext(), AppContextProvider2.valueAt(0), loadingTag).apply {
                setListener(object : RedPacketListener {
                    override fun onFinish() {
                        super.onFinish()
                        refreshUi()
                    }
                })
            }.show(fm, "")
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onWithdrawClick(view: View) {
        val select = cashAdapter.findSelected()
        val amount = select.second
        // Multiplying by 100 and dividing back with two decimals gives the amount itself, e.g. 300
        // → 30000 / 100 = 300.00 → 300.0.
        val num = BigDecimal.valueOf(amount.toLong() * 100)
                .divide(BigDecimal.valueOf(100L), 2, RoundingMode.FLOOR)
                .toFloat()
        // The balance is a string; toFloat throws NumberFormatException if it is not numeric.
        val balance = AccountManager.instance.balance.toFloat()
        if (balance < num) {
            Toast.makeText(context, StringDecryptor2.decrypt(""), Toast.LENGTH_SHORT).show()
            return
        }
        // The video count is read from lastSyncTime.
        val videoCount = AppSettings.lastSyncTime.toInt()
        val coinCount = AccountManager.instance.coinCount
        val keyVideoCount: Int
        val keyCoinCount: Int
        // Each amount has its own pair of thresholds; any other amount, such as 0 when nothing is
        // selected, gets 0 for both.
        when (amount) {
            300 -> {
                keyVideoCount = 20
                keyCoinCount = 28
            }
            500 -> {
                keyVideoCount = 30
                keyCoinCount = 35
            }
            1000 -> {
                keyVideoCount = 40
                keyCoinCount = 42
            }
            2000 -> {
                keyVideoCount = 50
                keyCoinCount = 49
            }
            else -> {
                keyVideoCount = 0
                keyCoinCount = 0
            }
        }
        // When both counts reach the thresholds, a toast is shown and no confirmation opens; e.g.
        // 500 needs coinCount ≥ 35 and videoCount ≥ 30, and zero thresholds always take this
        // branch.
        if (coinCount >= keyCoinCount && videoCount >= keyVideoCount) {
            Toast.makeText(context, StringDecryptor2.decrypt(""), Toast.LENGTH_SHORT).show()
            return
        }
        // Only when a threshold is unmet does the confirmation dialog open with the amount, and
        // only while an activity is attached.
        activity?.let {
            ConfirmWithdrawDialog(it, amount).show()
        }
    }

    fun showUserAccountGuide() {
        // Returns early if the fragment is detached.
        val context = context ?: return
        val views = layoutInflater.inflate(R.layout.user_account_guide_flow_1, null, false)

        // Highlights layoutAccount with a rectangle whose corner radius is half its height,
        // shifted up by half its height, with the custom view placed below.
        val fc = GuideView.Builder.create(context)
                .target(binding.layoutAccount)
                .customView(views)
                .direction(GuideView.Direction.BOTTOM)
                .shape(GuideView.Shape.RECTANGULAR)
                .offset(0, -binding.layoutAccount.height / 2)
                .radius(binding.layoutAccount.height / 2)
                .build()

        // Added to the dialog window's decor view so the guide covers the dialog content.
        dialog?.window?.decorView?.let { rootView ->
            fc.show(rootView as ViewGroup)
        }

        views.findViewById<TextView>(R.id.tv_1).text = StringDecryptor2.decrypt("")
        // The button closes the guide, records it as shown so showGuideIfNeeded skips it on later
        // openings, and dismisses this dialog.
        views.findViewById<View>(R.id.next_guide).setOnClickListener { view ->
            fc.dismiss()
            AppSettings.accountGuideShown = true
            dismiss()
        }
    }

    /**
     * Empty, so the cancel listener set in onViewCreated has no effect.
     */
    override fun onCancel(di: DialogInterface) {

    }

    private fun showGuideIfNeeded() {
        if (!AppSettings.accountGuideShown) {
            showUserAccountGuide()
        }
    }

    private fun onWebLinkClick(view: View) {
        // Opens WEB_URL in WebViewActivity with a decrypted title and an empty last argument.
        WebViewActivity.start(context, WEB_URL, StringDecryptor2.decrypt(""), "")
    }

    companion object {
        /**
         * JvmField exposes these as plain static fields to Java callers.
         */
        @JvmField
        val WEB_URL = StringDecryptor2.decrypt("")
        @JvmField
        val WITHDRAW_OPTIONS: List<Pair<Int, Boolean>> = ArrayUtils.toMutableList(
            arrayOf(
                300 to true,
                500 to false,
                1000 to false,
                2000 to false,
            )
        )

        /**
         * The peek height is the sheet's full measured height, so the collapsed state still shows
         * all content.
         */
        private fun setPeekHeight(behavior: BottomSheetBehavior<FrameLayout>, bottomSheet: FrameLayout) {
            val peek = bottomSheet.measuredHeight
            behavior.peekHeight = peek
        }
    }

}
