/*
 * Shows the settings screen as a fragment and wires each row of the inflated layout to an action:
 * web pages for the privacy policy and user agreement, the about screen, a settings dialog, and
 * values read from and written to SettingsStore. onCreateView must run first, because binding is
 * lateinit and every later step reads it. The switch row and the open-state row update their
 * on-screen state each time they write to SettingsStore, so the two stay in step.
 */
package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganSettingBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.AboutUsActivity
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.SettingDialog
import com.evvono.healthy.spring.SettingsStore
import com.evvono.healthy.spring.StatusBarHelper
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.ViewVisibility
import com.evvono.healthy.spring.getString2

@BindStatusBar // 注意，这个注解用于状态栏沉浸
class OrganSettingFragment : BaseFragment() {
    /**
     * Set in onCreateView, and reading it before then throws because it is lateinit.
     */
    lateinit var binding: ActivityOrganSettingBinding

    companion object {
        fun newInstance(): OrganSettingFragment {
            return OrganSettingFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityOrganSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called again on every resume, not just once at view creation.
        StatusBarHelper.applyStatusBar(this, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.applyStatusBar(this, true)
        // Runs the setup directly once the binding's views exist, because every step in it reads
        // binding.
        onViewFirstResume()
    }

    override fun onViewFirstResume() {
        super.onViewFirstResume()
        // This value is used on the default channel, and on any other channel the second decrypt
        // below replaces it.
        var privacyUrl = StringDecryptor2.decrypt("")
        if (!SuperPowerApplication.isDefaultChannel()) {
            privacyUrl = StringDecryptor2.decrypt("")
        }
        // The listener captures privacyUrl after the channel check, so the choice is fixed at
        // setup time.
        binding.layoutPrivacyPolicy.setOnClickListener {
            WebViewActivity.start(context, privacyUrl, resources.getString(R.string.privacy_policy),"")
        }

        var agreementUrl = StringDecryptor2.decrypt("")
        if (!SuperPowerApplication.isDefaultChannel()) {
            agreementUrl = StringDecryptor2.decrypt("")
        }
        binding.layoutUserAgreement.setOnClickListener {
            WebViewActivity.start(context, agreementUrl, resources.getString(R.string.user_agreement),"")
        }

        binding.layoutAboutUs.setOnClickListener {
            startActivity(Intent(context, AboutUsActivity::class.java))
        }

        binding.layoutSettingDialog.setOnClickListener {
            // context is null once the fragment is detached, and the tap is then ignored instead
            // of building a dialog without a Context.
            val ctx = context?:return@setOnClickListener
            SettingDialog(ctx).show()
        }

        binding.switchButton.isChecked = SettingsStore.isSwitchEnabled()

        binding.layoutSwitch.setOnClickListener {
            // Toggles from the stored value rather than the switch's own state and writes the
            // negation to both. For example, stored true leaves the switch unchecked and stores
            // false.
            val shouldCheckNotificationEnable = SettingsStore.isSwitchEnabled()
            binding.switchButton.isChecked = !shouldCheckNotificationEnable
            SettingsStore.setSwitchEnabled(!shouldCheckNotificationEnable)
        }

        // layoutHidden is always hidden on this screen.
        ViewVisibility.setVisible(binding.layoutHidden, false)

        // Only 0 maps to the open text, and any other stored value shows the close text.
        binding.tvOpenState.text = if (SettingsStore.getOpenState() == 0) getString2(R.string.common_open) else getString2(R.string.close)

        binding.layoutOpenState.setOnClickListener {
            // Tapping only ever resets the state to 0 and never switches to the other state. The
            // application is then told through onOpenStateReset.
            SettingsStore.setOpenState(0)
            binding.tvOpenState.text = getString2(R.string.common_open)
            SuperPowerApplication.getInstance().onOpenStateReset()
        }
    }
}
