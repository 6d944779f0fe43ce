/*
 * Dialog base that marks itself with BindStatusBar, applies the MyDialog style and turns off the
 * dimming behind its window.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.evvono.healthy.spring.R

@BindStatusBar
abstract class BaseStatusBarDialog<VB : ViewBinding> : BaseDialog<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // The attributes are edited and then assigned back so the window applies them; with no
        // dialog or window nothing changes.
        params?.dimAmount = 0f
        dialog?.window?.attributes = params
    }

}
