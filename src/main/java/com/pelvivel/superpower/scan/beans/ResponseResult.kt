package com.pelvivel.superpower.scan.beans

/** The backend's answer to a request: its code, message and data. */
data class ResponseResult(val code: Int = 0, val message: String = "", val data: String? = null)
