/*
 * Singleton scan permission page built from one decoded permission name, a title and two tips.
 */
package com.evvono.healthy.spring

import com.evvono.healthy.spring.R

object ScanPermissionPage : ScanPermissionBase(
	arrayOf(StringDecoder.decode("")),
	getString2(R.string.txt_scan_permission_title),
	getString2(R.string.txt_permission_tips1),
	getString2(R.string.txt_permission_tips2),
	null
)
