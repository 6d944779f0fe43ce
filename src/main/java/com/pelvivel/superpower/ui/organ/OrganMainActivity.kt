/*
 * Hosts four tab fragments in a ViewPager2 with swiping turned off and keeps them in step with a
 * bottom navigation menu. Each menu item's id equals its tab index. Selecting an item moves the
 * pager, and a page change marks the matching item as checked. onCreate starts TaskManager and
 * builds the tabs, and onDestroy removes the page callback.
 */
package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganMainTabBinding
import com.pelvivel.superpower.scan.ui.ScanFragment
import com.pelvivel.superpower.ui.organ.sport.SportFragment
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.StatusBarHelper
import com.evvono.healthy.spring.TaskManager

/**
 * 应用首页
 */
@BindStatusBar
class OrganMainActivity : BaseActivity() {


    private val binding: ActivityOrganMainTabBinding by lazy {
        ActivityOrganMainTabBinding.inflate(layoutInflater)
    }

    private val pagerChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Checks the menu item at the same index as the page, and sets it only if it is not
        // already checked.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val item = binding.bottomNavigation.menu.getItem(position)
            if (!item.isChecked) {
                item.isChecked = true
            }
        }
    }
    /**
     * List order sets both the page index and the menu item id. Home is 0, Scan 1, Sport 2 and
     * Mine 3. The fragments are created once, on first access.
     */
    private val tabs: List<Triple<BaseFragment, String, Int>> by lazy {
        listOf(
            Triple(
                OrganHomeStepFragment.newInstance(),
                SuperPowerApplication.instance.resources.getString(R.string.home),
                R.drawable.ic_organ_home
            ),
            Triple(
                ScanFragment.newInstance(),
                SuperPowerApplication.instance.resources.getString(R.string.txt_scan),
                R.drawable.ic_scan_un_selected
            ),
            Triple(
                SportFragment(),
                SuperPowerApplication.instance.resources.getString(R.string.sport),
                R.drawable.ic_organ_sport
            ),
            Triple(
                OrganSettingFragment.newInstance(),
                SuperPowerApplication.instance.resources.getString(R.string.mine),
                R.drawable.ic_organ_mine
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        StatusBarHelper.applyStatusBar(this, false)
        TaskManager.instance().start()

        setupTabs()

    }

    override fun onDestroy() {
        // Removed before super.onDestroy, while binding is still usable.
        binding.viewPager.unregisterOnPageChangeCallback(pagerChangeListener)
        super.onDestroy()
    }

    private fun setupTabs() {
        // With swiping off, pages change only through the menu.
        binding.viewPager.isUserInputEnabled = false
        val fragments = tabs.map { it.first }
        // The index becomes the item id, so Sport gets id 2 and the listener can pass the id
        // straight to setCurrentItem.
        tabs.forEachIndexed { index, data ->
            binding.bottomNavigation.menu.add(0, index, 0, data.second)
                .setIcon(data.third)
        }
        binding.viewPager.adapter = MainPagerAdapter(fragments, this)
        binding.viewPager.registerOnPageChangeCallback(pagerChangeListener)

        binding.bottomNavigation.setOnNavigationItemSelectedListener { menuItem ->
            menuItem.itemId.also { itemId ->
                if (itemId != binding.viewPager.currentItem) {
                    // Skipped when the tab is already showing, so reselecting the current item
                    // does nothing.
                    binding.viewPager.setCurrentItem(itemId, true)
                }
            }
            // Returning true lets the navigation view show the item as selected.
            true
        }

    }
}
