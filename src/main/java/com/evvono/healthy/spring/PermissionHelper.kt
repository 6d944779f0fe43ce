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
