/*
 * Wraps runtime permission requests for fragments and activities around a persisted list,
 * AppSettings.blockedPackages, which records every permission these helpers have requested. When a
 * requested permission is already in that list and the system reports no rationale for it, a
 * ForwardToSettingDialogFragment is shown instead of a request. Its buttons are wired in a
 * callback posted to the window's decor view, and that callback reports the outcome through
 * onGranted or onDenied. Otherwise, the permissions are merged into the stored list without
 * duplicates, and PermissionHelper performs the request. Its result handler calls onGranted only
 * when every permission was granted, and calls onDenied in every other case.
 */
package com.evvono.healthy.spring

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.annotation.Size
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.pelvivel.superpower.common.core.ext.ForwardToSettingDialogFragment

import kotlin.jvm.JvmOverloads

@JvmField
val defaultText: String = StringDecryptor2.decrypt("")

@JvmOverloads
fun requestPermissionsFromFragment(
    fragment: Fragment,
    title: CharSequence,
    message: CharSequence,
    @Size(min = 1) permissions: Array<String>,
    onDenied: (() -> Unit)? = null,
    onGranted: (() -> Unit)? = null
) {
    // 已拒绝且不再询问，显示自定义对话框引导去系统设置版本
    val blocked = AppSettings.blockedPackages
    // True when at least one requested permission is already stored; for example, requesting [A,
    // B] with stored [B] gives true.
    val needSettings = permissions.firstOrNull { ArrayUtils.contains(blocked, it) } != null
    val beforeMsg = StringDecryptor2.decrypt("") + blocked.size
    // The dialog path needs both conditions: a previously stored permission, and at least one
    // requested permission for which the fragment reports no rationale.
    if (needSettings && !shouldShowRationaleForFragment(fragment, *permissions)) {
        val forwardDialog = ForwardToSettingDialogFragment(ArrayUtils.toMutableList(permissions), message)
        // The dialog is shown only while the fragment has an activity; showNow commits the
        // transaction immediately instead of scheduling it.
        if (fragment.activity != null) {
            forwardDialog.showNow(fragment.childFragmentManager, StringDecryptor2.decrypt(""))
        }
        // Button wiring is deferred to a posted runnable. If the fragment has no activity, nothing
        // is posted and no listener is attached.
        fragment.activity?.window?.decorView?.post { setupSettingDialog(forwardDialog, onGranted, onDenied) }
    } else {
        // 记录已经申请过的权限
        val merged = ArrayUtils.toMutableList(blocked)
        // The permissions are stored before the request starts, so they count as requested on the
        // next call whatever the user answers.
        CollectionUtils.addAll(merged, permissions)
        // distinct removes repeats; for example, stored [A] plus requested [A, B] is saved as [A,
        // B].
        AppSettings.blockedPackages = ListConverter.distinct(merged).toTypedArray()
        val afterMsg = StringDecryptor2.decrypt("") + blocked.size

        PermissionHelper.forFragment(fragment).permissions(*permissions).request { allGranted, grantedList, deniedList ->
            onFragmentPermissionResult(
                fragment,
                onGranted,
                onDenied,
                allGranted,
                grantedList,
                deniedList
            )
        }
    }
}

/**
 * Returns true only when the fragment reports a rationale for every permission. One false ends the
 * loop with false, and an empty argument list returns true.
 */
fun shouldShowRationaleForFragment(
    fragment: Fragment,
    vararg permissions: String
): Boolean {
    permissions.forEach {
        if (!fragment.shouldShowRequestPermissionRationale(it)) {
            return false
        }
    }
    return true
}

@JvmOverloads
fun requestPermissionsFromActivity(
    activity: FragmentActivity,
    title: CharSequence,
    message: CharSequence,
    @Size(min = 1) permissions: Array<String>,
    onDenied: (() -> Unit)? = null,
    onGranted: (() -> Unit)? = null
) {
    // 已拒绝且不再询问，显示自定义对话框引导去系统设置版本
    val blocked = AppSettings.blockedPackages
    val needSettings = permissions.firstOrNull { ArrayUtils.contains(blocked, it) } != null
    val beforeMsg = StringDecryptor2.decrypt("") + blocked.size
    // Same condition as the fragment path with the operands in the other order; because of
    // short-circuiting, the rationale check runs on every call here.
    if (!shouldShowRationaleForActivity(activity, *permissions) &&
        needSettings
    ) {
        val forwardDialog = ForwardToSettingDialogFragment(ArrayUtils.toMutableList(permissions), message)
        // Unlike the fragment path, there is no attachment check, because the activity's own
        // fragment manager is used.
        forwardDialog.showNow(activity.supportFragmentManager, StringDecryptor2.decrypt(""))
        activity.window?.decorView?.post { setupActivitySettingDialog(forwardDialog, onGranted, onDenied) }
    } else {
        // 记录已经申请过的权限
        val merged = ArrayUtils.toMutableList(blocked)
        CollectionUtils.addAll(merged, permissions)
        AppSettings.blockedPackages = ListConverter.distinct(merged).toTypedArray()

        PermissionHelper.forActivity(activity).permissions(*permissions).request { allGranted, grantedList, deniedList ->
            onActivityPermissionResult(
                activity,
                onGranted,
                onDenied,
                allGranted,
                grantedList,
                deniedList
            )
        }
    }
}

/**
 * Same all-must-report-true rule as shouldShowRationaleForFragment, evaluated through
 * ActivityCompat.
 */
fun shouldShowRationaleForActivity(
    activity: Activity,
    vararg permissions: String
): Boolean {
    permissions.forEach {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, it)) {
            return false
        }
    }
    return true
}

/**
 * 直接申请权限，不弹出引导去设置的对话框
 */
@JvmOverloads
fun requestPermissionsWithoutRationale(
    activity: FragmentActivity,
    @Size(min = 1) vararg permissions: String,
    onDenied: (() -> Unit)? = null,
    onGranted: (() -> Unit)? = null
) {
    // Skips the stored-list check entirely: the permissions are always recorded and requested,
    // even if they were requested before.
    val blocked = AppSettings.blockedPackages
    val beforeMsg = StringDecryptor2.decrypt("") + blocked.size
    run {
        val merged = ArrayUtils.toMutableList(blocked)
        CollectionUtils.addAll(merged, permissions)
        AppSettings.blockedPackages = ListConverter.distinct(merged).toTypedArray()
    }
    val afterMsg = StringDecryptor2.decrypt("") + blocked.size

    PermissionHelper.forActivity(activity).permissions(*permissions).request { allGranted, grantedList, deniedList ->
        onNoRationaleActivityResult(
            activity,
            onGranted,
            onDenied,
            allGranted,
            grantedList,
            deniedList
        )
    }
}

/**
 * The three result handlers share one rule: allGranted selects onGranted and anything else selects
 * onDenied; a null callback means that outcome does nothing.
 */
private fun onFragmentPermissionResult(
    fragment: Fragment,
    onGranted: (() -> Unit)? = null,
    onDenied: (() -> Unit)? = null,
    allGranted: Boolean,
    grantedList: List<String>,
    deniedList: List<String>
) {
    val msg = StringDecryptor2.decrypt("") + allGranted + StringDecryptor2.decrypt("") + grantedList + StringDecryptor2.decrypt("") + deniedList
    if (allGranted) {
        onGranted?.invoke()
    } else {
        onDenied?.invoke()
    }
}

private fun onNoRationaleActivityResult(
    activity: FragmentActivity,
    onGranted: (() -> Unit)? = null,
    onDenied: (() -> Unit)? = null,
    allGranted: Boolean,
    grantedList: List<String>,
    deniedList: List<String>
) {
    val msg = StringDecryptor2.decrypt("") + allGranted + StringDecryptor2.decrypt("") + grantedList + StringDecryptor2.decrypt("") + deniedList
    if (allGranted) {
        onGranted?.invoke()
    } else {
        onDenied?.invoke()
    }
}

private fun onActivityPermissionResult(
    activity: FragmentActivity,
    onGranted: (() -> Unit)? = null,
    onDenied: (() -> Unit)? = null,
    allGranted: Boolean,
    grantedList: List<String>,
    deniedList: List<String>
) {
    val msg = StringDecryptor2.decrypt("") + allGranted + StringDecryptor2.decrypt("") + grantedList + StringDecryptor2.decrypt("") + deniedList
    if (allGranted) {
        onGranted?.invoke()
    } else {
        onDenied?.invoke()
    }
}

/**
 * Runs after the dialog is shown. It makes the buttons clickable and replaces their listeners so
 * that clicks reach the caller's callbacks; a missing negative button is skipped.
 */
private fun setupSettingDialog(
    forwardDialog: ForwardToSettingDialogFragment,
    onGranted: (() -> Unit)?,
    onDenied: (() -> Unit)?
) {
    forwardDialog.getPositiveButton().isClickable = true
    forwardDialog.getPositiveButton().setOnClickListener {
        onSettingDialogConfirm(forwardDialog, onGranted, onDenied, it)
    }
    if (forwardDialog.getNegativeButton() != null) {
        forwardDialog.getNegativeButton()!!.isClickable = true
        forwardDialog.getNegativeButton()!!.setOnClickListener {
            onSettingDialogCancel(forwardDialog, onDenied, it)
        }
    }
}

/**
 * The outcome is decided by checking every permission the dialog was built with, not only those
 * that were blocked.
 */
private fun onSettingDialogConfirm(
    forwardDialog: ForwardToSettingDialogFragment,
    onGranted: (() -> Unit)?,
    onDenied: (() -> Unit)?,
    it: View
) {
    // The dialog is dismissed before the check, so dismissal happens whichever callback follows.
    forwardDialog.dismiss()
    // the confirm button also runs on return from the settings screen: go on only with what was granted there
    if (PermissionUtils.hasAllPermissions(it.context, forwardDialog.getPermissionsToRequest().toTypedArray())) {
        onGranted?.invoke()
    } else {
        onDenied?.invoke()
    }
}

/**
 * Mirrors setupSettingDialog for the activity path; its confirm handler delegates to
 * onSettingDialogConfirm, so both paths decide the same way.
 */
private fun setupActivitySettingDialog(
    forwardDialog: ForwardToSettingDialogFragment,
    onGranted: (() -> Unit)?,
    onDenied: (() -> Unit)?
) {
    forwardDialog.getPositiveButton().isClickable = true
    forwardDialog.getPositiveButton().setOnClickListener {
        onActivitySettingConfirm(forwardDialog, onGranted, onDenied, it)
    }
    if (forwardDialog.getNegativeButton() != null) {
        forwardDialog.getNegativeButton()!!.isClickable = true
        forwardDialog.getNegativeButton()!!.setOnClickListener {
            onActivitySettingCancel(forwardDialog, onDenied, it)
        }
    }
}

private fun onActivitySettingConfirm(
    forwardDialog: ForwardToSettingDialogFragment,
    onGranted: (() -> Unit)?,
    onDenied: (() -> Unit)?,
    it: View
) {
    onSettingDialogConfirm(forwardDialog, onGranted, onDenied, it)
}

private fun onActivitySettingCancel(
    forwardDialog: ForwardToSettingDialogFragment,
    onDenied: (() -> Unit)?,
    it: View
) {
    // Dismisses through the fragment's dialog, which does nothing when that dialog is null;
    // onDenied is still called.
    forwardDialog.dialog?.dismiss()
    onDenied?.invoke()
}

private fun onSettingDialogCancel(
    forwardDialog: ForwardToSettingDialogFragment,
    onDenied: (() -> Unit)?,
    it: View
) {
    // Cancelling always reports a denial, whatever the current permission state is.
    forwardDialog.dialog?.dismiss()
    onDenied?.invoke()
}

/**
 * The array holds two entries; getPermissionList returns this same array instance, so any change a
 * caller makes to it is visible everywhere.
 */
@JvmField
val permissionList = arrayOf(
    StringDecryptor2.decrypt(""),
    StringDecryptor2.decrypt("")
)


fun getPermissionList(): Array<String> {
    return permissionList
}

fun hasAllPermissions(
    context: Context?,
    @Size(min = 1) vararg permissions: String
): Boolean {
    // A null context counts as not granted.
    if (context == null)
        return false

    var hasAll = true
    // The loop stops at the first permission PermissionHelper reports as missing; for example, [A,
    // B] with only B missing checks both and returns false. An empty argument list returns true.
    for (permission in permissions) {
        hasAll = PermissionHelper.hasPermission(context, permission)
        if (!hasAll) {
            break
        }
    }
    return hasAll
}
