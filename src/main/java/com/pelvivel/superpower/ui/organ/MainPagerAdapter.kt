/*
 * Supplies ViewPager2 with pages from a fixed fragment list, where page position is the list
 * index.
 */
package com.pelvivel.superpower.ui.organ

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(
    val fragments: List<Fragment>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {
    override fun getItemCount() = fragments.size
    override fun createFragment(position: Int) = fragments[position]
}
