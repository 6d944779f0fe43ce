/*
 * Shows today's step count with a smaller unit suffix, refreshes it on every resume and on
 * event-bus messages, and runs the step-permission flow from the step card. A tap on the step card
 * either starts a system permission request or, once AppSettings.stepGoal reaches 2, opens a
 * custom dialog instead. The launcher callback raises stepGoal on each denial and then calls
 * showPermissionCard for the card permissions. The other cards open their own activities. A
 * one-time guide overlay points at the step card until AppSettings.syncEnabled becomes true. The
 * launcher has to be registered in onViewCreated before requestStepPermission can launch anything.
 */
package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.FragmentOrganStepHomeBinding
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.CardPermissionConfigs
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.GuideView
import com.evvono.healthy.spring.HealthUtils
import com.evvono.healthy.spring.PermissionConfigs
import com.evvono.healthy.spring.PermissionGrantedEvent
import com.evvono.healthy.spring.PermissionUtils
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.StatusBarHelper
import com.evvono.healthy.spring.StepUpdateEvent
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.hasAllPermissions
import com.evvono.healthy.spring.requestPermissionsFromFragment
import com.evvono.healthy.spring.setVisible
import com.evvono.healthy.spring.showToast
import org.greenrobot.eventbus.Subscribe

@BindEventBus
class OrganHomeStepFragment : BaseFragment() {

    private lateinit var binding: FragmentOrganStepHomeBinding
    /**
     * Stays null until onViewCreated registers it, and requestStepPermission calls it through a
     * safe call, so an early request launches nothing.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    companion object {
        fun newInstance() = OrganHomeStepFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrganStepHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Despite its name, this runs on every onResume and on the date event, not just the first
     * resume.
     */
    override fun onViewFirstResume() {
        val stepCount = AccountManager.instance.stepCount
        val sb = SpannableStringBuilder()
        sb.append(stepCount.toString())
        // For a count of 1234 the digits fill indices 0 to 3, so the span covers index 4 to the
        // end and draws only the unit text at 40% size.
        val sizeSpan = RelativeSizeSpan(0.4f)
        val startIndex = sb.length
        sb.append(getString(R.string.home_step_unit))
        sb.setSpan(sizeSpan, startIndex, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Sets an immutable copy of the builder on the view.
        binding.stepCount.text = SpannedString(sb)
    }

    /**
     * Takes a HealthUtils object posted on the bus as its event and only redraws the count.
     */
    @Subscribe
    fun onDateChangeEvent(healthUtils: HealthUtils) {
        onViewFirstResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Posts PermissionGrantedEvent on every resume while the step permissions are held, not
        // only when they are first granted.
        if (hasAllPermissions(
                SuperPowerApplication.instance,
                *PermissionConfigs.stepPermission.permissions
            )
        ) {
            EventBus.getDefault().post(PermissionGrantedEvent())
        }
        onViewFirstResume()
    }

    @Subscribe
    fun onStepUpdateEvent(event: StepUpdateEvent) {
        val step = AccountManager.instance.stepCount
        val sb = SpannableStringBuilder()
        sb.append(step.toString())
        val sizeSpan = RelativeSizeSpan(0.4f)
        val startIndex = sb.length
        sb.append(getString(R.string.home_step_unit))
        sb.setSpan(sizeSpan, startIndex, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.stepCount.text = SpannedString(sb)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarHelper.applyStatusBar(this, true)

        // Activity Result API
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                result?.apply {
                    // Hides the card first; showPermissionCard below may show it again for the
                    // card permissions.
                    binding.permissionCard.visibility = View.GONE
                    // Because the result map has no context property, this resolves to the
                    // fragment's context.
                    val context = context
                    val permissionConfig = PermissionConfigs.stepPermission
                    if (PermissionUtils.hasAllPermissions(
                            context,
                            permissionConfig.permissions
                        )
                    ) {
                        // 通知获权
                        EventBus.getDefault().post(PermissionGrantedEvent())
                    } else {
                        // stepGoal counts denials. A first denial with no rationale moves it from
                        // 0 to 1. A denial while a rationale is due, or any denial at 1, sets it
                        // to 2, and from then on requestStepPermission shows the dialog instead of
                        // the system prompt.
                        if (PermissionUtils.shouldShowRationale(
                                this@OrganHomeStepFragment,
                                permissionConfig.permissions
                            )
                            || AppSettings.stepGoal == 1
                        ) {
                            AppSettings.stepGoal = 2
                        } else if (AppSettings.stepGoal == 0) {
                            AppSettings.stepGoal = 1
                        }
                    }
                    // Runs after every result, whether the permissions were granted or denied.
                    showPermissionCard()
                }
            }

        binding.waterCard.setOnClickListener {
            activity?.startActivity(Intent(activity, EightWaterActivity::class.java))
        }
        binding.bmiCard.setOnClickListener {
            activity?.startActivity(Intent(activity, BmiActivity::class.java))
        }
        binding.lifeCard.setOnClickListener {
            activity?.startActivity(Intent(activity, LifeActivity::class.java))
        }
        // Asks for permission while it is missing; otherwise shows a toast with today's count.
        binding.stepCard.setOnClickListener {
            if (!hasAllPermissions(
                    SuperPowerApplication.instance,
                    *PermissionConfigs.stepPermission.permissions
                )
            ) {
                requestStepPermission()
            } else {
                showToast(
                    getString(
                        R.string.current_day_step,
                        AccountManager.instance.stepCount.toString()
                    )
                )
            }
        }
        // The guide appears only until its button sets syncEnabled. post waits until stepCard is
        // laid out, because showGuide reads its height.
        if (!AppSettings.syncEnabled) {
            binding.stepCard.post {
                showGuide()
            }
        }
    }


    /**
     * Does nothing below API 29, so on older devices a tap on the step card without permission has
     * no effect.
     */
    private fun requestStepPermission() {
        // Android 10 即 Android Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val stepPermission = PermissionConfigs.stepPermission
            if (!hasAllPermissions(
                    SuperPowerApplication.instance,
                    *stepPermission.permissions
                )
            ) {
                // 两次权限申请，第一次使用系统申请，第二次自定义弹窗双重判断申请
                if (AppSettings.stepGoal < 2) {
                    // 显示引导卡片
                    binding.permissionCard.setVisible(true)
                    // 更新卡片状态
                    binding.permissionCardTitle.text = stepPermission.title
                    binding.permissionCardDesc.text = stepPermission.description
                    // The result arrives in the callback registered in onViewCreated, which hides
                    // this card again.
                    permissionLauncher?.launch(stepPermission.permissions)
                } else {
                    activity?.apply {
                        // The tag comes from the current time, so each call adds a dialog under a
                        // different tag.
                        SportPermissionRequestDialog.newInstance()
                            .show(supportFragmentManager, System.currentTimeMillis().toString())
                    }
                }
            }
        }
    }

    /**
     * 调整卡片布局
     */
    private fun showPermissionCard() {
        // Checks the stepCard permission set from CardPermissionConfigs, which is separate from
        // the stepPermission set used above. Both the denied and the granted callbacks hide the
        // card again.
        if (!hasAllPermissions(
                SuperPowerApplication.instance,
                *CardPermissionConfigs.stepCard.permissions
            )
        ) {
            // 更新卡片状态
            binding.permissionCardTitle.text = CardPermissionConfigs.stepCard.title
            binding.permissionCardDesc.text = CardPermissionConfigs.stepCard.description
            // 显示引导卡片
            binding.permissionCard.setVisible(true)
            // 请求权限
            requestPermissionsFromFragment(
                this,
                CardPermissionConfigs.stepCard.title + StringDecryptor2.decrypt("") + CardPermissionConfigs.stepCard.description,
                CardPermissionConfigs.stepCard.rationale,
                CardPermissionConfigs.stepCard.permissions,
                onDenied = {
                    // 隐藏引导卡片
                    binding.permissionCard.setVisible(false)
                }) {
                // 隐藏引导卡片
                binding.permissionCard.setVisible(false)
            }
        }
    }

    private fun showGuide() {
        val guideContentView = layoutInflater.inflate(R.layout.view_guide_organ_main, null, false)
        // For a card 160 px tall, the offset is (0, -20) and the radius is 160.
        val fadingGuideView = GuideView.Builder.create(context)
            .target(binding.stepCard)
            .customView(guideContentView)
            .direction(GuideView.Direction.BOTTOM)
            .shape(GuideView.Shape.RECTANGULAR)
            .offset(0, -(binding.stepCard.height / 8))
            .radius(binding.stepCard.height)
            .build()
        // Shown over the activity's decor view only while the fragment is attached.
        activity?.apply {
            fadingGuideView.show(window.decorView as ViewGroup)
        }
        guideContentView.findViewById<View>(R.id.next_guide).setOnClickListener {
            fadingGuideView.dismiss()
            // Because syncEnabled is now true, onViewCreated skips the guide from now on.
            AppSettings.syncEnabled = true
        }
    }

}
