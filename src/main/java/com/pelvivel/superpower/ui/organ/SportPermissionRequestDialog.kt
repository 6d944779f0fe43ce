/*
 * Presents a permission request dialog with a refuse button and a confirm button, each guarded by
 * a 300 ms click throttle. BaseCommonDialog builds the view through DialogBindingInflater, and
 * onViewCreated then attaches the listeners to the bound views. The last click time is kept per
 * view through ViewVisibility, so repeated taps on the same button inside the window are dropped.
 * Confirming calls PermissionUtils.startPackageIntent and then dismisses.
 */
package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogSportPermissionRequestBinding
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.PermissionUtils
import com.evvono.healthy.spring.ViewVisibility

class SportPermissionRequestDialog : BaseCommonDialog<DialogSportPermissionRequestBinding>() {
    companion object {
        fun newInstance(): SportPermissionRequestDialog {
            return SportPermissionRequestDialog()
        }
    }

    override fun getBindingInflater(): BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogSportPermissionRequestBinding> {
        // Returned to BaseCommonDialog so it can inflate the binding that requireBinding reads in
        // onViewCreated.
        return DialogBindingInflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().tvRefused.run {
            // Inside run, this is the button itself, used as the throttle key, while the labelled
            // this supplies the dialog.
            setOnClickListener(ThrottledDismissListener(this, 300, this@SportPermissionRequestDialog))
        }
        requireBinding().tvConfirm.run {
            setOnClickListener(ThrottledConfirmListener(this, 300, this@SportPermissionRequestDialog))
        }
    }

    class ThrottledDismissListener(
        private val target: View,
        private val delayMillis: Long,
        private val dialog: SportPermissionRequestDialog
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            // Passes when more than delayMillis ms have elapsed since the last recorded click on
            // target, or always for a Checkable view. With a last click at 1000 and a 300 ms
            // delay, a click at 1250 is ignored because 250 is not more than 300, and a click at
            // 1301 passes.
            if (currentTime - ViewVisibility.getLastClickTime(target) > delayMillis || target is Checkable) {
                // Recording the time before dismissing stops a second tap inside the window from
                // acting again.
                ViewVisibility.setLastClickTime(target, currentTime)
                dialog.dismiss()
            }
        }
    }

    class ThrottledConfirmListener(
        private val target: View,
        private val delayMillis: Long,
        private val dialog: SportPermissionRequestDialog
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            // Same throttle rule as the dismiss listener, keyed on the confirm button.
            if (currentTime - ViewVisibility.getLastClickTime(target) > delayMillis || target is Checkable) {
                ViewVisibility.setLastClickTime(target, currentTime)
                //申请权限
                PermissionUtils.startPackageIntent()
                dialog.dismiss()
            }
        }
    }

    object DialogBindingInflater : BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogSportPermissionRequestBinding> {
        /**
         * attachToParent is passed unchanged to the generated inflate.
         */
        override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogSportPermissionRequestBinding {
            return DialogSportPermissionRequestBinding.inflate(inflater, parent, attachToParent)
        }
    }
}
