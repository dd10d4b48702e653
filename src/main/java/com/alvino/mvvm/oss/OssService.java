/*
 * Retrofit API for a multipart POST to a caller-supplied URL with extra query parameters,
 * returning an RxJava Observable of the upload response.
 */
package com.alvino.mvvm.oss;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface OssService {

    @Multipart
    @POST
    Observable<OSSBaseResponse> onUpload(@Url() String url, @QueryMap Map<String, String> options, @Part List<MultipartBody.Part> part);

}
