/*
 * Builds one Retrofit ApiService on a shared OkHttpClient that adds a common-parameters
 * interceptor and body-level logging. It also moves Rx observables onto an io thread for work and
 * the main thread for results, and builds the multipart upload request. The service is created on
 * the first getApiService call and reused after that.
 */
package com.evvono.healthy.spring

import com.pelvivel.superpower.scan.beans.ResponseResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * The URL is fixed once when the object is first loaded, so later changes to
     * AppSettings.serverUrl do not reach it. The trailing slash is needed because Retrofit
     * requires a base URL that ends in "/".
     */
    private val baseUrl = AppSettings.serverUrl + Vr.a("") + "/"

    // 创建一个带有自定义拦截器的 OkHttpClient
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(50, TimeUnit.SECONDS)
        .addInterceptor(CommonParamsInterceptor()) // 添加公共参数拦截器
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        .build()

    /**
     * This stays uninitialized until getApiService first runs, and getApiService is the only place
     * that assigns it.
     */
    private lateinit var apiService: ApiService

    //　获取 API 服务实例的函数
    fun getApiService(): ApiService {
        if (!::apiService.isInitialized) {
            val builder = Retrofit.Builder()
            builder.baseUrl(baseUrl)
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.client(httpClient)
            apiService = builder.build().create(ApiService::class.java)
        }
        return apiService
    }

    // 封装一个通用的网络请求调度器（如果需要）
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> {
        // Work subscribes on the io scheduler and results are observed on the Android main thread,
        // so subscribers may update views directly.
        return observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    //通过api上传文件
    fun uploadFile(type: Int, filePath: String): Observable<ResponseResult> {

        val fileMediaType = Vr.a("").toMediaTypeOrNull()
        val file = File(filePath)

        // The file is only referenced here and is read when OkHttp writes the request, so a
        // missing or unreadable path shows up as an error in the returned observable.
        val requestFile = RequestBody.create(fileMediaType, file)
        val requestBody = MultipartBody.Builder()
            .addFormDataPart(Vr.a(""), type.toString())
            .addFormDataPart(Vr.a(""), file.name, requestFile)
            .build()
        // Parts are taken by the order they were added: part(0) is the type field and part(1) is
        // the file.
        return applySchedulers(getApiService().upload(requestBody.part(0), requestBody.part(1)))
    }

}
