package com.elrivel.ttt.ui

import android.os.Bundle

import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityAlipayRaffleBBinding
import com.evvono.healthy.spring.StringDecryptor2

open class AlipayRaffleBActivity : BaseActivity() {

    val binding by lazy { ActivityAlipayRaffleBBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.actionText.text = StringDecryptor2.decrypt("")

        setupClickListeners()
    }

    override fun onBackPressed() {
        // Disable back
    }

    fun setupClickListeners() {
        listOf(
            binding.actionText,
            binding.actionLayout,
        ).forEach { view ->
            view.setOnClickListener {
                Bundle()
            }
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
    }

}
