/*
 * Splits BaseFragment's resume into three hooks: onFirstResume once per fragment instance,
 * onViewFirstResume once per created view, and onResumed on every resume.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.View

abstract class BaseLayFragment : BaseFragment() {

    private var firstResumeDone = false
    private var viewResumeDone = false

    open fun onResumed() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting here makes a view created again for the same instance fire onViewFirstResume
        // once more, while onFirstResume stays done.
        viewResumeDone = false
    }

    /**
     * Final, so subclasses hook in through onResumed; each flag is set after its hook returns, so
     * a hook that throws runs again next resume.
     */
    final override fun onResume() {
        super.onResume()
        if (!firstResumeDone) {
            onFirstResume()
            firstResumeDone = true
        }
        if (!viewResumeDone) {
            onViewFirstResume()
            viewResumeDone = true
        }
        onResumed()
    }
}
