package com.evvono.healthy.spring

import org.json.JSONObject

/** The kinds of user that the server tells apart. */
enum class UserRole { UNKNOWN, VIP }

/**
 * The signed-in user: the role that the server gave, and the sign-in with a WeChat code against the app's
 * server, whose base URL is the setting [AppSettings.serverUrl].
 */
class UserManager private constructor() {
    private var storedRole by PrefValue("", UserRole.UNKNOWN.name)

    fun role(): UserRole = runCatching { UserRole.valueOf(storedRole) }.getOrDefault(UserRole.UNKNOWN)

    /** Signs in with WeChat's [code]; a success stores the server's token and role and hands on the token. */
    fun loginByWeChat(code: String, silent: Boolean, callback: ApiCallback<String>) {
        HttpRequest(AppSettings.serverUrl + LOGIN_PATH, JSONObject().put("code", code), object : HttpRequest.Listener {
            override fun onSuccess(response: JSONObject) {
                val token = response.optString("token")
                AppSettings.userToken = token
                storedRole = response.optString("role", UserRole.UNKNOWN.name)
                callback.onSuccess(token)
            }

            override fun onFailure(errorCode: Int, message: String) {
                if (errorCode < 0) callback.onFailure(message) else callback.onError(ApiError(errorCode, message))
            }
        }).execute()
    }

    companion object {
        private const val LOGIN_PATH = "/user/login/wechat"
        private val INSTANCE = UserManager()

        @JvmStatic
        fun instance(): UserManager = INSTANCE
    }
}
