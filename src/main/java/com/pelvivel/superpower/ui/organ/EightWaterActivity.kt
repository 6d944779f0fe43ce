/*
 * Keeps eight switches in the eight_water preferences, one boolean per index under glass_0 to
 * glass_7. It wipes them whenever the stored day differs from today, so each calendar day starts
 * with every switch off. The day is checked only when the page is created.
 */
package com.pelvivel.superpower.ui.organ

import android.content.Context
import android.os.Bundle
import com.evvono.healthy.spring.StatusBarHelper
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityEightWaterBinding
import java.time.LocalDate

/** Eight glasses of water: a switch a glass, kept for the day. */
class EightWaterActivity : BaseActivity() {
    private val binding by lazy { ActivityEightWaterBinding.inflate(layoutInflater) }
    private val prefs by lazy { getSharedPreferences("eight_water", Context.MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.applyStatusBar(this, true)
        binding.backButton.setOnClickListener { finish() }
        val today = LocalDate.now().toString()
        if (prefs.getString(KEY_DAY, null) != today) {
            // clear() also drops the old day, which the same edit then writes again.
            prefs.edit().clear().putString(KEY_DAY, today).apply()
        }
        listOf(
            binding.waterSwitch1, binding.waterSwitch2, binding.waterSwitch3, binding.waterSwitch4,
            binding.waterSwitch5, binding.waterSwitch6, binding.waterSwitch7, binding.waterSwitch8
        ).forEachIndexed { index, glass ->
            glass.isChecked = prefs.getBoolean(KEY_GLASS + index, false)
            // The listener is attached only after the stored state is restored, so setting
            // isChecked above writes nothing back.
            glass.setOnCheckedChangeListener { _, checked ->
                prefs.edit().putBoolean(KEY_GLASS + index, checked).apply()
            }
        }
    }

    private companion object {
        const val KEY_DAY = "day"
        const val KEY_GLASS = "glass_"
    }
}
