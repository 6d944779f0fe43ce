package com.pelvivel.superpower.ui.activity

import android.content.Intent
import android.os.Bundle
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.ui.main.MainActivity

/** The launcher: opens the home screen and leaves. */
open class CNDCGJSplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
