/*
 * Reads the three numeric fields each time the calculate button is tapped and checks them. It then
 * computes BMI and body fat with the companion's formulas and shows them as text and on two
 * RulerViews. The sex toggle only sets the male flag that the body-fat formula uses, and it starts
 * on male.
 */
package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.StatusBarHelper
import com.evvono.healthy.spring.ToastHelper
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityBmiBinding
import java.util.Locale

/** BMI: sex, age, height and weight in; the BMI, the body state and the body-fat percentage out. */
class BmiActivity : BaseActivity() {
    private val binding by lazy { ActivityBmiBinding.inflate(layoutInflater) }
    private var male = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.applyStatusBar(this, false)
        binding.bmiRuler.setRange(BMI_MIN, BMI_MAX)
        binding.bfpRuler.setRange(BFP_MIN, BFP_MAX)
        binding.backButton.setOnClickListener { finish() }
        binding.menSelectText.setOnClickListener { selectSex(true) }
        binding.womenSelectText.setOnClickListener { selectSex(false) }
        binding.clcBmiText.setOnClickListener { calculate() }
        selectSex(true)
    }

    private fun selectSex(male: Boolean) {
        this.male = male
        binding.menSelectText.isSelected = male
        binding.womenSelectText.isSelected = !male
    }

    private fun calculate() {
        // Empty or non-numeric input parses to 0, so any blank field shows the invalid-input toast
        // and leaves the previous results in place.
        val age = binding.ageInput.text.toString().toFloatOrNull() ?: 0f
        val height = binding.heightInput.text.toString().toFloatOrNull() ?: 0f
        val weight = binding.weightInput.text.toString().toFloatOrNull() ?: 0f
        if (age <= 0f || height <= 0f || weight <= 0f) {
            ToastHelper.showToast(this, R.string.bmi_input_invalid)
            return
        }
        val bmi = bmi(height, weight)
        val bodyFat = bodyFat(bmi, age, male)
        // Locale.US keeps a dot as the decimal mark. For example, 170 cm and 65 kg give 65 / 2.89
        // = 22.49, shown as "22.5", a normal state. A 30-year-old man then gets 1.2 × 22.49 + 0.23
        // × 30 − 10.8 − 5.4 ≈ 17.7 % body fat.
        binding.bmiValueText.text = String.format(Locale.US, "%.1f", bmi)
        binding.bodyStateText.text = getString(R.string.bmi_body_state, getString(bodyState(bmi)), bodyFat)
        // The rulers clamp to their ranges, 10 to 40 for BMI and 0 to 50 for body fat, so a BMI of
        // 45 sits at the right end.
        binding.bmiRuler.setValue(bmi)
        binding.bfpRuler.setValue(bodyFat)
    }

    companion object {
        private const val BMI_MIN = 10f
        private const val BMI_MAX = 40f
        private const val BFP_MIN = 0f
        private const val BFP_MAX = 50f

        /** Weight in kilograms over the square of the height in metres. */
        fun bmi(heightCm: Float, weightKg: Float): Float = weightKg / (heightCm / 100f * heightCm / 100f)

        /** Deurenberg's estimate of the body-fat percentage. */
        fun bodyFat(bmi: Float, age: Float, male: Boolean): Float =
            1.2f * bmi + 0.23f * age - 10.8f * (if (male) 1 else 0) - 5.4f

        /** The body state for a BMI, by the Chinese adult standard. */
        fun bodyState(bmi: Float): Int = when {
            // Each bound is exclusive, so a BMI of exactly 24 falls into bmi_state_over, not
            // normal.
            bmi < 18.5f -> R.string.bmi_state_thin
            bmi < 24f -> R.string.bmi_state_normal
            bmi < 28f -> R.string.bmi_state_over
            else -> R.string.bmi_state_fat
        }
    }
}
