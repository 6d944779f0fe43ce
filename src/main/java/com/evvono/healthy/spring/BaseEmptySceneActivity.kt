package com.evvono.healthy.spring

import android.app.Activity
import android.os.Bundle

/** A screen with no face that a scene opens to bring the app forward: it closes at once. */
open class BaseEmptySceneActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
