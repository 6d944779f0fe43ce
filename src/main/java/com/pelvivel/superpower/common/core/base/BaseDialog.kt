package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.register
import com.evvono.healthy.spring.unregister
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus

/**
 * A dialog over its view binding, which [getBindingInflater] inflates; one marked [BindEventBus] is on the
 * event bus while it lives.
 */
abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {
    @get:JvmName("bindingView")
    lateinit var binding: VB

    /** The binding under the name some dialogs read it by. */
    val mBinding: VB
        get() = binding

    abstract fun getBindingInflater(): BindingInflater<LayoutInflater, ViewGroup, Boolean, VB>

    fun requireBinding(): VB = binding

    /** The tag that the dialog's log lines carry. */
    val logTag: String
        get() = javaClass.simpleName

    fun logTag(): String = logTag

    fun getBinding(): VB = binding

    fun binding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getBindingInflater().inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            unregister(this)
        }
    }
}
