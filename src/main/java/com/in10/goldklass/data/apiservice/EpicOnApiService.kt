/*
 * Declares the Retrofit endpoints for OTP request, country lookup, signup, signin, trending search
 * and order update. Each uses an absolute URL, so Retrofit ignores the configured base URL. Five
 * are suspend functions returning Response, so callers must check the status code and body
 * themselves.
 */
package com.in10.goldklass.data.apiservice

import com.google.gson.JsonObject
import com.in10.goldklass.data.model.base.BaseResponse
import com.in10.goldklass.data.model.countrycode.CountryResponse
import com.in10.goldklass.data.model.login.MobileNoLoginInputData
import com.in10.goldklass.data.model.login.VerifyInputData
import com.in10.goldklass.data.model.searchdata.SearchInputData
import com.in10.goldklass.data.model.searchdata.SearchResponse
import com.in10.goldklass.data.model.subscription.GetSetOrderData
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface EpicOnApiService {

    @POST("https://api.backend.example/v2/users/getOTP")
    suspend fun fetchOTP(@Body inputData: MobileNoLoginInputData): Response<BaseResponse>

    @GET("https://api.backend.example/v2/accounts/getcountrystate")
    suspend fun fetchCountry(): Response<CountryResponse>

    /**
     * Signup and signin send the same VerifyInputData body type.
     */
    @POST("https://api.backend.example/v2/users/signup")
    suspend fun fetchSignup(@Body data: VerifyInputData): Response<BaseResponse>

    @POST("https://api.backend.example/v2/contents/trendingsearchNew")
    suspend fun fetchTrendingSearchNew(@Body data: SearchInputData): Response<SearchResponse>

    /**
     * Not a suspend function, so no request is sent until the returned Call is executed or
     * enqueued.
     */
    @POST("https://api.backend.example/v2/subscriptions/updateorder")
    fun updateOrder(@Body jsonObject: JsonObject): Call<GetSetOrderData>

    @POST("https://api.backend.example/v2/users/signin")
    suspend fun fetchLogin(@Body data: VerifyInputData): Response<BaseResponse>

}
