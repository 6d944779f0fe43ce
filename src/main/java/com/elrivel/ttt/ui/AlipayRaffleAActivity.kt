package com.elrivel.ttt.ui

import android.os.Bundle

import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityAlipayRaffleABinding
import com.evvono.healthy.spring.StringDecryptor2

open class AlipayRaffleAActivity : BaseActivity() {

    val binding by lazy { ActivityAlipayRaffleABinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.titleText.text = StringDecryptor2.decrypt("")
        binding.subtitleText.text = StringDecryptor2.decrypt("")
        binding.contentText.text = StringDecryptor2.decrypt("")
        binding.hintText.text = StringDecryptor2.decrypt("")

        setupClickListeners()
    }

    override fun onBackPressed() {
        // Disable back
    }

    fun setupClickListeners() {
        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.actionButton.setOnClickListener {
            Bundle()
        }
    }

}
