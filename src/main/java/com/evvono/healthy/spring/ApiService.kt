package com.evvono.healthy.spring

import com.pelvivel.superpower.scan.beans.ResponseResult
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The app's backend calls. */
interface ApiService {
    /** Uploads a file: the upload's type, then the file. */
    @Multipart
    @POST("upload")
    fun upload(@Part type: MultipartBody.Part, @Part file: MultipartBody.Part): Observable<ResponseResult>
}
