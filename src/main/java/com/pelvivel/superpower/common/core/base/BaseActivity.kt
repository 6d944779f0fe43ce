/*
 * Puts each subclass that carries BindEventBus on the event bus from onCreate until onDestroy, so
 * that screen gets events for its whole life.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evvono.healthy.spring.register
import com.evvono.healthy.spring.unregister
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus

/** The app's screens: one marked [BindEventBus] is on the event bus while it lives. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // javaClass is the concrete screen, so the annotation is read from the subclass actually
        // running, not from BaseActivity.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            unregister(this)
        }
    }
}
