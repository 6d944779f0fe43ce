/*
 * Shows a dialog that asks the user to turn on notifications and sends them to a settings screen.
 * onViewCreated picks the body text by whether notifications are enabled, wires the open, close
 * and no-reminder controls, and logs an analytics event for each. The open button chooses among
 * openVendorSettings, openAppDetails and openNotificationSettings using the AdSwitch checks.
 * onResume re-checks the state when the user returns, using hasResumed to tell the first resume
 * from later ones. dismissAllowingStateLoss reports the final enabled state.
 */
package com.pelvivel.superpower.ui.dialog

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogNotificationSettingBinding
import com.pelvivel.superpower.ui.notify.HWNotificationOpenActivity
import com.evvono.healthy.spring.AdSwitch
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.Analytics
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.ResidentNotifications
import com.evvono.healthy.spring.StartupTasks
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.hide

class OpenNotificationDialog : BaseCommonDialog<DialogNotificationSettingBinding>() {

    /**
     * False until the first onResume finishes, so only later resumes see true.
     */
    var hasResumed = false

    fun openAppDetails() {
        val intent = Intent(
            StringDecryptor2.decrypt("")
        )
        val uri =
            Uri.fromParts(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), null)
        // NO_HISTORY keeps the launched screen off the back stack once the user leaves it, and
        // NEW_TASK starts it in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = uri
        startActivity(intent)
    }

    fun openVendorSettings() {
        val intent = Intent(StringDecryptor2.decrypt(""))
        // Two extras are attached before launch, and both their keys and their values are
        // decrypted at run time.
        intent.putExtra(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
        intent.putExtra(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    companion object {

        fun create(): OpenNotificationDialog {
            return OpenNotificationDialog()
        }


    }

    override fun onResume() {
        super.onResume()
        // On these three ROM kinds, a resume may close the dialog or update its text. On every
        // other ROM, a resume only affects the no-reminder link.
        if (AdSwitch.isSettingsRefreshRom() || AdSwitch.isVendorPermissionRom() || AdSwitch.isAltVendorPermissionRom()) {
            // When shouldDismiss() is true, the dialog closes without rechecking the notification
            // state.
            if (StartupTasks.shouldDismiss()) {
                dismiss()
            } else {
                // The body text is replaced only if notifications are now enabled. If they are
                // still off, the text set in onViewCreated stays.
                val isEnabled = NotificationManagerCompat.from(SuperPowerApplication.getAppContext()).areNotificationsEnabled()
                if (isEnabled) {
                    requireBinding().tvContent.text =
                        StringDecryptor2.decrypt("")
                }
            }
        } else {
            // Coming back from the settings screen: hide the "don't remind" link
            if (hasResumed) {
                requireBinding().tvNoReminder.hide()
            }
        }
        // Set last so that the check above sees false on the first resume.
        hasResumed = true
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // The state is read after the parent dismissal, so the tracked value is what the user left
        // it as, sent together with the channel importance.
        val areNotificationsEnabled: Boolean =
            NotificationManagerCompat.from(SuperPowerApplication.getAppContext()).areNotificationsEnabled()
        AnalyticsTracker.trackState(StringDecryptor2.decrypt(""), areNotificationsEnabled.toString(), ResidentNotifications.getChannelImportance())

    }

    /**
     * Hands DialogNotificationSettingBinding::inflate to the base class as the view inflater.
     */
    override fun getBindingInflater() = BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogNotificationSettingBinding>(
        DialogNotificationSettingBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the text for the disabled case and switches to the enabled text if
        // notifications are on.
        var isSettingText =
        StringDecryptor2.decrypt("")
        val isEnabled = NotificationManagerCompat.from(SuperPowerApplication.getAppContext()).areNotificationsEnabled()
        if (isEnabled) {
            isSettingText =
                StringDecryptor2.decrypt("")
        }
        requireBinding().tvContent.text = isSettingText
        requireBinding().tvNoReminder.paint.apply {
            // Assigning flags replaces every paint flag with UNDERLINE_TEXT_FLAG alone.
            flags = Paint.UNDERLINE_TEXT_FLAG
        }

        Analytics.logEvent(StringDecryptor2.decrypt(""))
        requireBinding().btnOpen.setOnClickListener {
            Analytics.logEvent(
                StringDecryptor2.decrypt(""),
                source = StringDecryptor2.decrypt("")
            )
            val areNotificationsEnabled: Boolean =
                NotificationManagerCompat.from(SuperPowerApplication.getAppContext()).areNotificationsEnabled()
            // The state is read again at click time, since it may have changed while the dialog
            // was open. For example, if notifications are enabled and isVendorPermissionRom is
            // true, vendor settings open, then HWNotificationOpenActivity starts 500 ms later.
            if (areNotificationsEnabled) {
                when {
                    AdSwitch.isVendorPermissionRom() -> {
                        openVendorSettings()
                    }
                    AdSwitch.isAltVendorPermissionRom() -> {
                        openVendorSettings()
                    }
                    AdSwitch.isAppDetailsRom() -> {
                        openAppDetails()
                    }
                    else -> {
                        openNotificationSettings()
                    }
                }
                // Posted on the clicked view. The activity is started from the application
                // context, which is not an activity, so NEW_TASK is required.
                it.postDelayed({
                    // Launch HWNotificationOpenActivity once the settings screen is open
                    val notificationIntent =
                        Intent(SuperPowerApplication.getAppContext(), HWNotificationOpenActivity::class.java)
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    SuperPowerApplication.getAppContext().startActivity(notificationIntent)
                }, 500)
            } else {
                // When notifications are off, every ROM goes to openNotificationSettings and no
                // follow-up activity is launched.
                openNotificationSettings()
            }
        }
        requireBinding().btnClose.setOnClickListener {
            Analytics.logEvent(
                StringDecryptor2.decrypt(""),
                source = StringDecryptor2.decrypt("")
            )

            dismiss()

        }

        requireBinding().tvNoReminder.setOnClickListener {
            Analytics.logEvent(
                StringDecryptor2.decrypt(""),
                source = StringDecryptor2.decrypt("")
            )
            // Clears AppSettings.remindersEnabled before closing.
            AppSettings.remindersEnabled = false
            dismiss()
        }
    }

    fun openNotificationSettings() {
        // The action, extra key and extra value are all decrypted at run time. Like the other two
        // launchers, this one uses NO_HISTORY and NEW_TASK.
        val intent = Intent(
            StringDecryptor2.decrypt("")
        )
        val key = StringDecryptor2.decrypt("")
        intent.putExtra(key, StringDecryptor2.decrypt(""))
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }



}
