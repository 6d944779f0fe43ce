/*
 * PermissionX dialog that sends the user to another screen and then continues the library's flow.
 * Tapping tvSetting starts an intent through an activity-result launcher; when that activity
 * returns, the callback clicks the positive confirm button, handing control to PermissionX's own
 * handler for it. Permissions and title come through the constructor, and the layout and window
 * setup match CustomRationaleDialogFragment.
 */
package com.pelvivel.superpower.common.core.ext

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.pelvivel.superpower.databinding.DialogCommonPermissionBinding
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.StringDecryptor2

class ForwardToSettingDialogFragment(
    private val permissions: List<String> = emptyList(),
    private val title: CharSequence = ""
) :
    RationaleDialogFragment() {

    private lateinit var binding: DialogCommonPermissionBinding
    /**
     * Initialised as a property, so it is registered during construction, satisfying the rule that
     * result launchers be registered before the fragment is created.
     */
    private val settingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored; whatever happened in the launched screen, confirm is
            // clicked, queued through post rather than run inside the result callback.
            binding.root.post {
                binding.confirm.performClick()
            }
        }

    /**
     * Action and URI parts come from StringDecryptor2; starting through settingLauncher is what
     * makes returning trigger the callback above.
     */
    private fun launchSettings() {
        val intent = Intent(StringDecryptor2.decrypt(""))
        intent.data = Uri.fromParts(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), null)
        settingLauncher.launch(intent)
    }

    override fun getNegativeButton(): View? = binding.tvCancel

    override fun getPositiveButton(): View = binding.confirm

    override fun getPermissionsToRequest(): List<String> = permissions

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommonPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike CustomRationaleDialogFragment, tvSetting gets its own listener here instead of
        // relying only on the confirm button.
        binding.tvSetting.setText(R.string.go_setting)
        binding.tvContent.text = title
        binding.tvSetting.setOnClickListener {
            // Launch only while the fragment is attached to a context.
            if (context != null) {
                launchSettings()
            }
        }
    }
}
