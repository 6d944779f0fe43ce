package com.evvono.healthy.spring

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** The kinds of user that the server tells apart. */
enum class UserRole { UNKNOWN, VIP }

/**
 * The signed-in user: the role that the server gave, and the sign-in with a WeChat code against the app's
 * server, whose base URL is the setting [AppSettings.serverUrl].
 */
class UserManager private constructor() {
    private var storedRole by PrefValue("", UserRole.UNKNOWN.name)
    private val io = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun role(): UserRole = runCatching { UserRole.valueOf(storedRole) }.getOrDefault(UserRole.UNKNOWN)

    /** Signs in with WeChat's [code]; a success stores the server's token and role and hands on the token. */
    fun loginByWeChat(code: String, silent: Boolean, callback: ApiCallback<String>) {
        val base = AppSettings.serverUrl
        io.execute {
            try {
                val connection = URL(base + LOGIN_PATH).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(JSONObject().put("code", code).toString().toByteArray()) }
                val status = connection.responseCode
                val body = (if (status < 400) connection.inputStream else connection.errorStream)
                    ?.bufferedReader()?.use { it.readText() }.orEmpty()
                val json = if (body.isEmpty()) JSONObject() else JSONObject(body)
                main.post {
                    if (status == HttpURLConnection.HTTP_OK) {
                        val token = json.optString("token")
                        AppSettings.userToken = token
                        storedRole = json.optString("role", UserRole.UNKNOWN.name)
                        callback.onSuccess(token)
                    } else {
                        callback.onError(ApiError(status, json.optString("message")))
                    }
                }
            } catch (e: IOException) {
                main.post { callback.onFailure(e.toString()) }
            }
        }
    }

    companion object {
        private const val LOGIN_PATH = "/user/login/wechat"
        private val INSTANCE = UserManager()

        @JvmStatic
        fun instance(): UserManager = INSTANCE
    }
}
