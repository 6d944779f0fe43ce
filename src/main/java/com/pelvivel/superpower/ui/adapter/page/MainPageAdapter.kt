/*
 * Supplies the four home pages to a ViewPager2 by position: pages holds one factory per page,
 * getItemCount returns its size, and createFragment calls the factory for the requested position.
 */
package com.pelvivel.superpower.ui.adapter.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvivel.superpower.ui.organ.OrganHomeStepFragment
import com.pelvivel.superpower.ui.organ.OrganSettingFragment
import com.pelvivel.superpower.ui.organ.sport.SportFragment
import com.pelvivel.superpower.ui.question.ui.GameQuestionFragment

/** The home screen's pages, one for each of its tabs in order. */
class MainPageAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    private val pages: List<() -> Fragment> = listOf(
        OrganHomeStepFragment::newInstance,
        GameQuestionFragment::newInstance,
        ::SportFragment,
        OrganSettingFragment::newInstance
    )

    override fun getItemCount() = pages.size

    /**
     * Each call builds a new fragment, as FragmentStateAdapter expects; a position outside 0 to 3
     * throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int) = pages[position]()
}
