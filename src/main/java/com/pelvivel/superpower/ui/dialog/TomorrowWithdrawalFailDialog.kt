/*
 * A dialog with no back-press or outside-touch cancel reports one yes/no result over the EventBus.
 * onViewCreated fills its four labels from StringDecryptor2.a and wires two click listeners. Each
 * listener closes the dialog and then posts a WithdrawalResultEvent: false from the cancel icon,
 * true from the complete button. Callers build it with create(). Its view binding comes from the
 * shared BindingInflater singleton that getBindingInflater hands to BaseCommonDialog.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogTomorrowWithdrawalFailBinding
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.WithdrawalResultEvent

class TomorrowWithdrawalFailDialog :
    BaseCommonDialog<DialogTomorrowWithdrawalFailBinding>() {

    /**
     * Every dialog of this class shares the one stateless BindingInflater instance instead of
     * allocating a new inflater.
     */
    override fun getBindingInflater() = BindingInflater.instance

    companion object {
        fun create(): TomorrowWithdrawalFailDialog = TomorrowWithdrawalFailDialog()
    }


    // 关闭弹窗
    fun dismissDialog() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel disabled, back press and outside touches do not close the dialog, so the two
        // listeners below are its exits from the UI.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        getBinding().topText.text = StringDecryptor2.a("")
        getBinding().tvOne.text = StringDecryptor2.a("")


        getBinding().withdrawOptionsSecond.text = StringDecryptor2.a("")
        getBinding().btnComplete.text = StringDecryptor2.a("")

        getBinding().ivCancel.setOnClickListener {
            // dismissDialog is called before the post, so subscribers get the event after
            // dismissal has already been requested; false marks the cancel path.
            dismissDialog()
            // 发出事件通知
            EventBus.getInstance().post(WithdrawalResultEvent(false))
        }
        // The complete button follows the same dismiss-then-post order, but it posts true.
        getBinding().btnComplete.setOnClickListener {
            dismissDialog()
            // 发出事件通知
            EventBus.getInstance().post(WithdrawalResultEvent(true))
        }
    }

    class BindingInflater private constructor() :
        com.evvono.healthy.spring.BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogTomorrowWithdrawalFailBinding> {
        /**
         * Passes all three arguments unchanged to the generated binding's inflate.
         */
        override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogTomorrowWithdrawalFailBinding {
            return DialogTomorrowWithdrawalFailBinding.inflate(inflater, parent, attachToParent)
        }
        companion object {
            val instance = BindingInflater()
        }
    }

}
