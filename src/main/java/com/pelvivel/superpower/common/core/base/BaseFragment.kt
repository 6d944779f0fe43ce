/*
 * Base fragment whose lifecycle callbacks act on runtime annotations of the concrete class: one
 * marked BindEventBus is registered in onCreate and unregistered in onDestroy, and one marked
 * BindStatusBar has its ScreenUtils state destroyed in onDestroy. It also exposes the subclass's
 * simple name and empty hooks that subclasses such as BaseLayFragment fill in, and every override
 * calls super first.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.evvono.healthy.spring.ScreenUtils
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.register
import com.evvono.healthy.spring.unregister

abstract class BaseFragment : Fragment() {
    /**
     * Read once at construction from the runtime class, so an instance of a subclass holds the
     * subclass's name, not "BaseFragment".
     */
    val simpleName: String? = this::class.java.simpleName
    /**
     * Open so a subclass can report another name; by default it returns simpleName.
     */
    open fun getSimpleName2(): String? {
        return simpleName
    }

    open fun onFirstResume(){}

    open fun onViewFirstResume() {}

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册eventbus
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            // Because BindEventBus is @Inherited, a subclass of an annotated class registers too;
            // onDestroy repeats the same check, so each register here is matched by one
            // unregister.
            register(this)
        }
        // 结果未使用
        StringDecryptor2.decrypt("")
        getSimpleName2()
    }

    override fun onDestroy() {
        super.onDestroy()
        StringDecryptor2.decrypt("")
        getSimpleName2()
        //注销eventbus
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            unregister(this)
        }
        if (javaClass.isAnnotationPresent(BindStatusBar::class.java)) {
            // Runs only for classes carrying BindStatusBar, directly or through an annotated
            // superclass.
            ScreenUtils.with(this).destroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        StringDecryptor2.decrypt("")
        getSimpleName2()
    }

    override fun onPause() {
        super.onPause()
        StringDecryptor2.decrypt("")
        getSimpleName2()
    }

    override fun onResume() {
        super.onResume()
        StringDecryptor2.decrypt("")
        getSimpleName2()
    }

    override fun onStop() {
        super.onStop()
        StringDecryptor2.decrypt("")
        getSimpleName2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StringDecryptor2.decrypt("")
        getSimpleName2()
    }

}
