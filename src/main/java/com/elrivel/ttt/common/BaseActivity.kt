package com.elrivel.ttt.common

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity

/** A scene page: a screen that the app opens over others, which goes on into the app through a scene. */
abstract class BaseActivity : AppCompatActivity() {

    /** Opens the app at [scene] through its launcher, and leaves this page. */
    fun openScene(scene: String) {
        startActivity(
            Intent(this, CNDCGJSplashActivity::class.java)
                .putExtra(EXTRA_SCENE, scene)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        finish()
    }

    companion object {
        const val EXTRA_SCENE = "scene"
    }
}
