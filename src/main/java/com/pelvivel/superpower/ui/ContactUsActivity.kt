/*
 * Shows a contact screen whose only action is a back button that finishes the activity; onCreate
 * sets the layout from the lazily inflated binding and sets the status bar through
 * StatusBarHelper.
 */
package com.pelvivel.superpower.ui

import android.os.Bundle
import android.view.View
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityContactUsBinding
import com.evvono.healthy.spring.StatusBarHelper

@BindStatusBar
open class ContactUsActivity : BaseActivity() {

    private val binding: ActivityContactUsBinding by lazy {
        ActivityContactUsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, true)

        binding.backButton.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
