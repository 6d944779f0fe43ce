package com.pelvivel.superpower.ui.activity

import android.content.Intent
import android.os.Bundle
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.ui.organ.OrganMainActivity

/** The launcher: opens the home screen (the plain health home while the app is in review) and leaves. */
open class CNDCGJSplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val home = if (SuperPowerApplication.reviewMode) OrganMainActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, home))
        finish()
    }
}
