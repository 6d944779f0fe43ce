package com.evvono.healthy.spring

import androidx.viewbinding.ViewBinding

/** Holds a fragment's view binding while its view lives; the view's end clears it. */
class FragmentBindingDelegate {
    var binding: ViewBinding? = null

    companion object {
        fun setBinding(delegate: FragmentBindingDelegate, binding: ViewBinding?) {
            delegate.binding = binding
        }
    }
}
