/*
 * Permission rationale dialog for PermissionX built on the shared DialogCommonPermissionBinding
 * layout: the library uses tvCancel and confirm as its buttons and takes the permission list from
 * permissions. Callers set title and permissions before showing it; onViewCreated copies title
 * into tvContent and labels tvSetting, and onStart makes the window transparent and full-screen.
 */
package com.pelvivel.superpower.common.core.ext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogCommonPermissionBinding
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.evvono.healthy.spring.R

class CustomRationaleDialogFragment : RationaleDialogFragment() {
    /**
     * Read only in setupTexts during onViewCreated, so a change after the view exists is not
     * shown.
     */
    var title: CharSequence = ""
    /**
     * Assigned in onCreateView; the button getters read it, so calling them before the view is
     * inflated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogCommonPermissionBinding

    /** The permissions that the positive button goes on to request. */
    var permissions: List<String> = emptyList()

    override fun getNegativeButton(): View? = binding.tvCancel

    override fun getPositiveButton(): View = binding.confirm

    override fun getPermissionsToRequest(): List<String> = permissions
    private fun setupTexts() {
        binding.tvSetting.setText(R.string.confirm)
        binding.tvContent.text = title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCommonPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Clearing the window background lets the layout draw its own backdrop across the
            // whole screen; done in onStart, when the dialog's window exists.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTexts()
    }
}
