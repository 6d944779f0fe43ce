package com.evvono.healthy.spring

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

/** The app's name for PermissionX's entry points. */
object PermissionHelper {
    @JvmStatic
    fun forFragment(fragment: Fragment): PermissionMediator = PermissionX.init(fragment)

    @JvmStatic
    fun forActivity(activity: FragmentActivity): PermissionMediator = PermissionX.init(activity)

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean = PermissionX.isGranted(context, permission)
}

/** A prepared permission request: PermissionX's builder under the app's name. */
typealias PermissionRequest = com.permissionx.guolindev.request.PermissionBuilder

/** The permissions that PermissionX asks for on their own pages instead of the system's dialog. */
object SpecialPermissions {
    @JvmStatic
    fun specialPermissions(): Set<String> = setOf(
        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        android.Manifest.permission.SYSTEM_ALERT_WINDOW,
        android.Manifest.permission.WRITE_SETTINGS,
        android.Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        android.Manifest.permission.REQUEST_INSTALL_PACKAGES
    )
}
