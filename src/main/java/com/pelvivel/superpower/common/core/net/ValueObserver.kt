/*
 * Observer whose onChanged ignores every value it receives.
 */
package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.Observer

class ValueObserver<T> : Observer<T> {
    override fun onChanged(t: T) {

    }
}
