package com.evvono.healthy.spring

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit's builder under its minified names: [c] base URL, [a] call adapter, [b] converter, [g] client, [e] build. */
class CX private constructor() {
    private val builder = Retrofit.Builder()
    private lateinit var retrofit: Retrofit

    fun c(baseUrl: String) = apply { builder.baseUrl(baseUrl) }

    fun a(factory: CallAdapter.Factory) = apply { builder.addCallAdapterFactory(factory) }

    fun b(factory: Converter.Factory) = apply { builder.addConverterFactory(factory) }

    fun g(client: OkHttpClient) = apply { builder.client(client) }

    fun e() = apply { retrofit = builder.build() }

    /** The service of [service]'s interface. */
    fun <T> b(service: Class<T>): T = retrofit.create(service)

    companion object {
        @JvmStatic
        fun b() = CX()
    }
}

/** RxJava 2's call adapter factory under its minified name. */
object MX {
    @JvmStatic
    fun d(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()
}

/** Gson's converter factory under its minified name. */
object NX {
    @JvmStatic
    fun f(): Converter.Factory = GsonConverterFactory.create()
}

/** OkHttp's logging interceptor under its minified name; [c] sets how much it logs. */
class LW : Interceptor {
    enum class a { NONE, BASIC, HEADERS, BODY }

    private val delegate = HttpLoggingInterceptor()

    fun c(level: a) {
        delegate.level = HttpLoggingInterceptor.Level.valueOf(level.name)
    }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
