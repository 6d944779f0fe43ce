/*
 * Shows the scan tab as a list of three checks, storage, battery and location, each row drawn by
 * an inline adapter from a ScanItem. onCreateView inflates the fragment layout and keeps the
 * binding. onViewCreated then calls StatusBarHelper.applyStatusBar, attaches the adapter to
 * rvScanItems and hands it the list from scanItems(). The list is rebuilt on every view creation,
 * and its strings are resolved at that time.
 */
package com.pelvivel.superpower.scan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.ScanItem
import com.evvono.healthy.spring.StatusBarHelper
import com.evvono.healthy.spring.getString2
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.databinding.FragmentScanBinding
import com.pelvivel.superpower.databinding.ItemScanBinding

/** The scan tab: the checks that the phone can run, one row each. */
class ScanFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it before then, as onViewCreated would if the call order
     * changed, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentScanBinding

    /**
     * Created once per fragment and reused when the view is recreated; bind copies the item's icon
     * and three texts into the row's views.
     */
    private val adapter = object : BaseAdapter<ScanItem, ItemScanBinding>(ItemScanBinding::inflate) {
        override fun ItemScanBinding.bind(m: ScanItem, i: Int) {
            ivIcon.setImageResource(m.itemIconRes)
            tvTitle.text = m.title
            tvDesc.text = m.desc
            tvName.text = m.scanTypeName
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.applyStatusBar(this, true)
        binding.rvScanItems.adapter = adapter
        adapter.setData(scanItems())
    }

    companion object {
        /**
         * Type ids carried by each ScanItem, numbered 1 to 3 in list order.
         */
        const val SCAN_STORAGE = 1
        const val SCAN_BATTERY = 2
        const val SCAN_LOCATION = 3

        fun newInstance(): BaseFragment = ScanFragment()

        fun scanItems() = listOf(
            ScanItem(SCAN_STORAGE, R.string.scan_go.getString2(), R.string.scan_storage.getString2(),
                R.string.scan_storage_desc.getString2(), R.drawable.ic_scan_storage),
            ScanItem(SCAN_BATTERY, R.string.scan_go.getString2(), R.string.scan_battery.getString2(),
                R.string.scan_battery_desc.getString2(), R.drawable.ic_scan_battery),
            ScanItem(SCAN_LOCATION, R.string.scan_go.getString2(), R.string.scan_location.getString2(),
                R.string.scan_location_desc.getString2(), R.drawable.ic_scan_location)
        )
    }
}
