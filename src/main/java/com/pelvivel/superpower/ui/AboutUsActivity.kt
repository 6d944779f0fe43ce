/*
 * Shows the about screen with a back button that closes it and a version line formatted from a
 * string resource. It also has two links that open WebViewActivity with a privacy-policy or
 * user-agreement address and a title from string resources. setupViews picks each address once,
 * using SuperPowerApplication.isMainVariant(), and the click listener captures that address.
 */
package com.pelvivel.superpower.ui

import android.os.Bundle
import android.view.View
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityAboutUsBinding
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.StatusBarHelper
import com.evvono.healthy.spring.StringDecryptor2

open class AboutUsActivity : BaseActivity() {

    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate, so
     * its views exist before setupViews runs.
     */
    private val binding: ActivityAboutUsBinding by lazy {
        ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, true)
        setupViews()
    }

    private fun setupViews() {
        binding.backButton.setOnClickListener { onBackClick(it) }

        binding.versionNameText.text = getString(
            R.string.user_center_about_us_version_name,
            StringDecryptor2.decrypt(
                ""
            )
        )

        // 隐私政策
        val privacyPolicyUrl = if (SuperPowerApplication.isMainVariant()) {
            StringDecryptor2.decrypt(
                ""
            )
        } else {
            StringDecryptor2.decrypt(
                ""
            )
        }
        // The address is fixed when the screen is set up, so the variant check is not repeated on
        // each tap.
        binding.privacyPolicyText.setOnClickListener { onPrivacyPolicyClick(privacyPolicyUrl, it) }

        // 用户协议
        val userAgreementUrl = if (SuperPowerApplication.isMainVariant()) {
            StringDecryptor2.decrypt(
                ""
            )
        } else {
            StringDecryptor2.decrypt(
                ""
            )
        }
        // The user-agreement link follows the same pattern as the privacy link, with its own pair
        // of addresses and the user_agreement title.
        binding.userAgreementText.setOnClickListener { onUserAgreementClick(userAgreementUrl, it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onPrivacyPolicyClick(url: String, view: View) {
        WebViewActivity.start(this, url, resources.getString(R.string.privacy_policy), "")
    }

    private fun onUserAgreementClick(url: String, view: View) {
        WebViewActivity.start(this, url, resources.getString(R.string.user_agreement), "")
    }
}
