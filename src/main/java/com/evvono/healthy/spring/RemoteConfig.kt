package com.evvono.healthy.spring

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import com.pelvivel.superpower.app.SuperPowerApplication
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject

/** Told the config's callback value once the remote config is loaded. */
fun interface ConfigCallback {
    fun onConfigLoaded(value: String)
}

/** The remote config as the backend sends it; [firstSetting] holds the app's config entries, one a key. */
class ConfigData {
    @JvmField var firstSetting = ""
    @JvmField var applyFlag = ""
    @JvmField var firstEventFlag = ""
    @JvmField var secondEventFlag = ""
    @JvmField var fifthSetting = ""
    @JvmField var sixthSetting = ""
    @JvmField var seventhSetting = ""
    @JvmField var eighthSetting = ""
    @JvmField var ninthSetting = ""
    @JvmField var callbackValue = ""

    companion object {
        @JvmStatic
        fun parse(json: JSONObject): ConfigData = ConfigData().apply {
            firstSetting = json.optString("firstSetting")
            applyFlag = json.optString("applyFlag")
            firstEventFlag = json.optString("firstEventFlag")
            secondEventFlag = json.optString("secondEventFlag")
            fifthSetting = json.optString("fifthSetting")
            sixthSetting = json.optString("sixthSetting")
            seventhSetting = json.optString("seventhSetting")
            eighthSetting = json.optString("eighthSetting")
            ninthSetting = json.optString("ninthSetting")
            callbackValue = json.optString("callbackValue")
        }
    }
}

/** The app as the remote config loader sees it, and what the loaded config is applied to. */
object AppHolder {
    @JvmField
    var host = Host()

    open class Host {
        /** Told when a config is loaded; none until one is set. */
        @JvmField
        var callback: ConfigCallback? = null

        open fun getContext(): Context = SuperPowerApplication.getContext()

        open fun isDebug(): Boolean = getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        open fun getConfigCallback(): ConfigCallback? = callback

        open fun getDeviceId(): String = dgb.io.DeviceIdProvider.getDeviceId(getContext())
    }

    /** Puts the config's entries where [ConfigLoader] reads them. */
    @JvmStatic
    fun applyConfig(data: ConfigData) {
        val entries = runCatching { JSONObject(data.firstSetting) }.getOrNull() ?: return
        val editor = host.getContext().getSharedPreferences(ConfigLoader.PREFS, Context.MODE_PRIVATE).edit()
        entries.keys().forEach { key -> editor.putString(key, entries.get(key).toString()) }
        editor.apply()
    }

    @JvmStatic
    fun logEvent(event: String, value: Any?, once: Boolean) = AnalyticsTracker.trackEvent(event, value?.toString())
}

/** The remote config's address at the app's backend, whose base is the setting [AppSettings.serverUrl]. */
object ConfigUrls {
    @JvmStatic
    fun buildUrl(context: Context, path: String): String = AppSettings.serverUrl + "/config/" + path
}

/** The remote config loader's store and flags. */
object SystemUtils {
    @JvmField
    var prefs: SharedPreferences? = null

    /** A config flag is on as "1" or "true". */
    @JvmStatic
    fun getBooleanFlag(flag: String?): Boolean = flag == "1" || flag.equals("true", ignoreCase = true)
}

/**
 * Posts [body] to [url] off the main thread and answers on it: with the reply's JSON, or the failure's status (-1
 * when no reply came) and the server's message, else the status line's.
 */
class HttpRequest(private val url: String, private val body: JSONObject, private val listener: Listener) {
    interface Listener {
        fun onFailure(errorCode: Int, message: String)

        fun onSuccess(response: JSONObject)
    }

    fun execute() {
        val target = try {
            URL(url)
        } catch (e: java.net.MalformedURLException) {
            main.post { listener.onFailure(-1, e.toString()) }
            return
        }
        io.execute {
            try {
                val connection = target.openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                val code = connection.responseCode
                val text = (if (code < 400) connection.inputStream else connection.errorStream)
                    ?.bufferedReader()?.use { it.readText() }.orEmpty()
                val reply = if (text.isEmpty()) JSONObject() else JSONObject(text)
                if (code != HttpURLConnection.HTTP_OK) {
                    val message = reply.optString("message").ifEmpty { connection.responseMessage.orEmpty() }
                    main.post { listener.onFailure(code, message) }
                } else {
                    main.post { listener.onSuccess(reply) }
                }
            } catch (e: Exception) {
                main.post { listener.onFailure(-1, e.toString()) }
            }
        }
    }

    private companion object {
        val io = Executors.newCachedThreadPool()
        val main = Handler(Looper.getMainLooper())
    }
}
