package com.evvono.healthy.spring

import android.Manifest

/** What a permission request says, and the permissions it asks for. */
open class PermissionConfig(
    val title: String,
    val description: String,
    val rationale: String,
    val permissions: Array<String>
) {
    /** A page's request: its permissions first, then its texts; the last argument is not kept. */
    constructor(permissions: Array<String>, title: String, description: String, rationale: String, extra: Any?) :
        this(title, description, rationale, permissions)
}

typealias ScanPermissionBase = PermissionConfig

/** The permission requests of the step home. */
object PermissionConfigs {
    val stepPermission: PermissionConfig
        get() = PermissionConfig(
            R.string.step_permission_title.getString2(),
            R.string.step_permission_desc.getString2(),
            R.string.step_permission_desc.getString2(),
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
        )
}

/** The step home's card that asks again once the system request was refused. */
object CardPermissionConfigs {
    val stepCard: PermissionConfig
        get() = PermissionConfig(
            R.string.step_card_title.getString2(),
            R.string.step_card_desc.getString2(),
            R.string.step_card_rationale.getString2(),
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
        )
}
