/*
 * Builds a PermissionRequest for an activity or a fragment by splitting permission names into
 * normal and special sets. Background location moves into the normal set for some combinations of
 * SDK and target.
 */
package com.evvono.healthy.spring

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PermissionRequester {
    var activity: FragmentActivity? = null
    var fragment: Fragment? = null

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    fun prepareRequest(permissions: List<String>): PermissionRequest {
        val normalPermission = mutableSetOf<String>()
        val specialPermissions = mutableSetOf<String>()
        val sdkVersion = Build.VERSION.SDK_INT
        // The activity wins when both are set; the fragment path needs an attached fragment, since
        // requireContext throws otherwise.
        val targetSdkVersion = if (activity != null) {
            activity!!.applicationInfo.targetSdkVersion
        } else {
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }
        // The sets drop duplicate names, and membership in SpecialPermissions.specialPermissions()
        // decides which set a name goes to.
        permissions.forEach { permission ->
            if (permission in SpecialPermissions.specialPermissions()) {
                specialPermissions.add(permission)
            }
            else {
                normalPermission += permission
            }
        }

        // Special logic for the BACKGROUND_LOCATION permission
        if (Manifest.permission.ACCESS_BACKGROUND_LOCATION in specialPermissions) {
            // On SDK 29, and on SDK 30 with a target below 30, it is requested with the normal permissions
            if (sdkVersion == 29 || sdkVersion == 30 && targetSdkVersion < 30) {
                // && binds before ||: SDK 29 always moves the permission, SDK 30 moves it only for
                // a target of 29 or lower, and SDK 31 keeps it special.
                specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normalPermission.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
        return PermissionRequest(activity, fragment, normalPermission, specialPermissions)
    }

    fun prepareRequestFor(vararg permissions: String): PermissionRequest {
        val list = listOf(*permissions)
        return prepareRequest(list)
    }
}
