/*
 * Rewrites each outgoing OkHttp request so that its URL carries a fixed set of device, locale,
 * channel and time query parameters, followed by a signature. intercept gathers these values from
 * the application instance, Build, the default locale and several provider helpers, and appends
 * them in a fixed order. It then hashes a concatenation of some of those values plus the secret
 * field with MD5 and appends the result as the last parameter. getLanguage2 and getCountry2 supply
 * the locale values, with a fallback when the default locale reports an empty field.
 */
package com.evvono.healthy.spring

import android.os.Build
import android.text.TextUtils

import com.pelvivel.superpower.app.SuperPowerApplication
import com.umeng.commonsdk.statistics.common.HelperUtils

import dgb.io.DeviceIdProvider

import java.io.IOException
import java.util.Locale

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CommonParamsInterceptor : Interceptor {
    @JvmField
    val secret: String = StringDecryptor2.decrypt("")

    /**
     * Reads the default locale's language code and substitutes a fixed value when it is empty, so
     * the parameter is still sent.
     */
    fun getLanguage2(): String {
        var language = Locale.getDefault().language
        if (TextUtils.isEmpty(language))
            language = StringDecryptor2.decrypt("")
        return language
    }

    /**
     * Same fallback rule as getLanguage2, applied to the locale's country code.
     */
    fun getCountry2(): String {
        var country = Locale.getDefault().country
        if (TextUtils.isEmpty(country))
            country = StringDecryptor2.decrypt("")
        return country
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val builder: HttpUrl.Builder = oldRequest.url.newBuilder()

        val displayMetrics = SuperPowerApplication.getInstance().resources.displayMetrics
        val androidId = DeviceIdProvider.getDeviceId(SuperPowerApplication.getInstance())
        val module = StringDecryptor2.decrypt("")
        val sdkVersion = StringDecryptor2.decrypt("")
        val language = getLanguage2()
        // A single timestamp is reused for both the query value and the signature input, so the
        // two always match within one request.
        val tm = "" + System.currentTimeMillis()
        val channel: String = ChannelProvider.getChannel(SuperPowerApplication.getInstance())

        // addQueryParameter appends after any parameters the URL already has and encodes the
        // value; a name that is already present is added again rather than replaced.
        builder.addQueryParameter(StringDecryptor2.decrypt(""), Build.MODEL)
        builder.addQueryParameter(StringDecryptor2.decrypt(""), Build.MANUFACTURER)
        builder.addQueryParameter(StringDecryptor2.decrypt(""), module)
        builder.addQueryParameter(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
        builder.addQueryParameter(StringDecryptor2.decrypt(""), sdkVersion)
        builder.addQueryParameter(StringDecryptor2.decrypt(""), "")
        builder.addQueryParameter(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
        builder.addQueryParameter(StringDecryptor2.decrypt(""), language)
        builder.addQueryParameter(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
        builder.addQueryParameter(StringDecryptor2.decrypt(""), if (TextUtils.isEmpty(channel)) StringDecryptor2.decrypt("") else channel)
        builder.addQueryParameter(StringDecryptor2.decrypt(""), getCountry2())
        builder.addQueryParameter(StringDecryptor2.decrypt(""), DeviceDetails.getDetails(SuperPowerApplication.getInstance()))
        builder.addQueryParameter(StringDecryptor2.decrypt(""), tm)
        builder.addQueryParameter(StringDecryptor2.decrypt(""), Build.BRAND)
        builder.addQueryParameter(StringDecryptor2.decrypt(""), androidId)
        builder.addQueryParameter(StringDecryptor2.decrypt(""), DeviceCapability.getDescription())
        // The concatenation has no separators and a fixed order: androidId, module, sdkVersion,
        // language, tm, secret. Reproducing the sign requires the same values in the same order.
        val md5src = androidId + module + sdkVersion + language + tm + secret
        val sign: String = HelperUtils.getMD5(md5src)
        StringDecryptor2.decrypt("")
        builder.addQueryParameter(StringDecryptor2.decrypt(""), sign)
        val newUrl: HttpUrl = builder.build()

        // newBuilder keeps the original method, headers and body, so only the URL differs from the
        // incoming request.
        val request: Request = oldRequest.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(request.newBuilder().build())
    }
}
