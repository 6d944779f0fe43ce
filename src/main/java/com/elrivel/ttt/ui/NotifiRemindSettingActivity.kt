/*
 * Settings screen for notification reminders and auto-start, backed by SettingsStore. The master,
 * sound, vibration and popup switches are shown and wired only when AnalyticsManager reports
 * enabled at creation. In that case a broadcast receiver is also registered. refreshSwitches
 * copies the stored values onto the switches in onResume and whenever that broadcast arrives. The
 * master switch writes its state into all three sub-settings, each sub-switch writes only its own,
 * and the auto-boot switch is always shown and independent.
 */
package com.elrivel.ttt.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityNotifiRemindSettingBinding
import com.evvono.healthy.spring.Analytics
import com.evvono.healthy.spring.AnalyticsManager
import com.evvono.healthy.spring.SettingsStore
import com.evvono.healthy.spring.StringDecryptor2
import java.lang.ref.WeakReference

class NotifiRemindSettingActivity : BaseActivity() {

    private val binding by lazy { ActivityNotifiRemindSettingBinding.inflate(layoutInflater) }

    /**
     * Non-null only when the reminder group was enabled in onCreate, so onDestroy unregisters only
     * a receiver that was registered.
     */
    private var receiver: ReminderReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 浅色状态栏：深色图标、白色背景
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE

        Analytics.logPageView(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
        // Read once to choose visibility and wiring; a later change of this flag does not show or
        // hide the group on this screen.
        val hasEnable = AnalyticsManager.getInstance(this).isEnabled()

        binding.titleText.text = StringDecryptor2.decrypt("")
        binding.firstOptionTitle.text = StringDecryptor2.decrypt("")
        binding.firstOptionDesc.text = StringDecryptor2.decrypt("")
        binding.secondOptionTitle.text = StringDecryptor2.decrypt("")
        binding.secondOptionDesc.text = StringDecryptor2.decrypt("")
        binding.thirdOptionTitle.text = StringDecryptor2.decrypt("")
        binding.thirdOptionDesc.text = StringDecryptor2.decrypt("")
        binding.fourthOptionTitle.text = StringDecryptor2.decrypt("")
        binding.fourthOptionDesc.text = StringDecryptor2.decrypt("")
        binding.fifthOptionTitle.text = StringDecryptor2.decrypt("")
        binding.fifthOptionDesc.text = StringDecryptor2.decrypt("")
        binding.sixthOptionTitle.text = StringDecryptor2.decrypt("")
        binding.switchGroup.visibility = if (hasEnable) View.VISIBLE else View.GONE
        if (hasEnable) {
            // 初始化 Switch 状态
            refreshSwitches()

            // 设置总开关监听器
            binding.masterSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onMasterToggled(buttonView, isChecked)
            }

            // 设置声音开关监听器
            binding.soundSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onSoundToggled(buttonView, isChecked)
            }

            // 设置震动开关监听器
            binding.vibrationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onVibrationToggled(buttonView, isChecked)
            }

            // 设置弹窗开关监听器
            binding.popupSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onPopupToggled(buttonView, isChecked)
            }

            // Registered in onCreate and unregistered in onDestroy, so broadcasts also refresh the
            // switches while the screen is paused in the background.
            receiver = ReminderReceiver(this)
            registerReceiver(receiver, IntentFilter(StringDecryptor2.decrypt("")))
        }

        // 设置返回按钮点击事件
        binding.backButton.setOnClickListener {
            onBackClick(it)
        }

        // 初始化自启动开关
        binding.autoBootSwitch.isChecked = SettingsStore.isAutoBootEnabled()
        binding.autoBootSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onMainSwitchChanged(buttonView, isChecked)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let { unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        // On first show this repeats the refresh from onCreate, now with listeners attached.
        // CompoundButton notifies only when the checked state actually changes, so switches
        // already matching SettingsStore trigger no writes.
        refreshSwitches()
    }

    class ReminderReceiver(activity: NotifiRemindSettingActivity) : BroadcastReceiver() {
        /**
         * The receiver holds the activity only weakly, so a lingering registration does not keep a
         * destroyed activity in memory.
         */
        private val activityRef = WeakReference(activity)

        override fun onReceive(context: Context?, intent: Intent?) {
            val act = activityRef.get()
            // Skips the refresh when the activity is gone, finishing or destroyed, since its views
            // should no longer be updated.
            if (act != null && !act.isFinishing && !act.isDestroyed) {
                act.refreshSwitches()
            }
        }
    }

    private fun refreshSwitches() {
        val hasEnable = AnalyticsManager.getInstance(this).isEnabled()
        if (hasEnable) {
            // read first: the master switch's listener writes its value into the other three
            val sound = SettingsStore.isSoundEnabled()
            val vibration = SettingsStore.isVibrationEnabled()
            val popup = SettingsStore.isPopupEnabled()
            // If this changes the master switch, onMasterToggled fires and overwrites the three
            // stored sub-settings. Example: stored master true, sound false, switch showing false.
            // Checking the master stores sound true, then the next line sets the switch back to
            // false, whose listener stores false again and logs that toggle.
            binding.masterSwitch.isChecked = SettingsStore.isNotificationsEnabled()
            binding.soundSwitch.isChecked = sound
            binding.vibrationSwitch.isChecked = vibration
            binding.popupSwitch.isChecked = popup
        }
    }

    private fun onMainSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only the auto-boot setting changes; the reminder switches are untouched.
        SettingsStore.setAutoBootEnabled(isChecked)
    }

    private fun onMasterToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        // All four settings take the same value, so turning the master off also turns off sound,
        // vibration and popup in storage.
        SettingsStore.setNotificationsEnabled(isChecked)
        SettingsStore.setSoundEnabled(isChecked)
        SettingsStore.setVibrationEnabled(isChecked)
        SettingsStore.setPopupEnabled(isChecked)
        // Each sub-switch whose state changes here fires its own listener, which stores the same
        // value again; the sound and vibration listeners also log a toggle.
        binding.soundSwitch.isChecked = SettingsStore.isSoundEnabled()
        binding.vibrationSwitch.isChecked = SettingsStore.isVibrationEnabled()
        binding.popupSwitch.isChecked = SettingsStore.isPopupEnabled()
    }

    private fun onSoundToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        SettingsStore.setSoundEnabled(isChecked)
        // Each user flip stores the new sound value and logs it; the master setting is left as it
        // was.
        Analytics.logToggle(StringDecryptor2.decrypt(""), isChecked)
    }

    private fun onVibrationToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        SettingsStore.setVibrationEnabled(isChecked)
        Analytics.logToggle(StringDecryptor2.decrypt(""), isChecked)
    }

    private fun onPopupToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unlike the sound and vibration handlers, this records no analytics toggle.
        SettingsStore.setPopupEnabled(isChecked)
    }

    private fun onBackClick(view: View) {
        // Only this button closes the screen; system back keeps its default behaviour here because
        // onBackPressed is not overridden.
        finish()
    }
}
