/*
 * Retrofit turns each declaration into a request: a fixed path from the method annotation or the
 * @Url argument, a JSON body from @Body, and query parameters from @Query or @QueryMap. Calling a
 * method only builds a Call; nothing is sent until it is enqueued, as ApiService.callResponse
 * does, or executed. A Call runs at most once, so a retry needs a fresh call or clone(). @Body
 * arguments, whether JsonObject, Map or data class, are written out by the Gson converter factory
 * that ApiService.buildRetrofit installs.
 */
package com.in10.goldklass.data.apiservice

import com.google.gson.JsonObject
import com.in10.goldklass.data.model.login.SocialLoginInputData
import com.in10.goldklass.data.model.login.VerifyInputData
import com.in10.goldklass.data.model.profile.UpdateProfileInputData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The calls behind ApiService.getRetrofitInstance(). Relative paths resolve against
 * ApiService.API_URL (https://api.media.example/v2/); @Url arguments may be relative to it or
 * absolute. Every call returns the raw body, which ApiService.callResponse turns into a JSONObject.
 *
 * Kotlin, not Java, because callers pass named arguments (resendOtp(jsonObject = ...),
 * getMainPage(url = ...)), which Kotlin allows only on Kotlin declarations.
 */
interface ApiInterface {

    // Users

    @POST("users/getOTP")
    fun resendOtp(@Body jsonObject: JsonObject): Call<ResponseBody>

    /**
     * VerifyInputData goes through Gson, so its field names become the JSON keys of the body
     * unless the class maps them otherwise.
     */
    @POST("users/verifyOTP")
    fun verifyOtp(@Body verifyInputData: VerifyInputData): Call<ResponseBody>

    @POST("users/socialLogin")
    fun socialLogin(@Body inputData: SocialLoginInputData): Call<ResponseBody>

    /**
     * Body {msisdn, product}; MainInteractor.callViewProfile sends the same body to read the
     * profile.
     */
    @POST("users/login")
    fun fetchLogin(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("users/signup")
    fun getSignup(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("users/silentLogin")
    fun getSilentLogin(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("users/forgotPassword")
    fun getForgotPassword(@Body jsonObject: JsonObject): Call<ResponseBody>

    /**
     * Serves both the reset (new_password with otp or hash) and the change (old_password and
     * new_password) of a password.
     */
    @POST("users/changePassword")
    fun getChangePwd(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("users/resendEmail")
    fun resendEmail(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("users/verifyEmail")
    fun verifyEmail(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("users/setPin")
    fun setPin(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("users/verifyPin")
    fun verifyPin(@Body jsonObject: JsonObject): Call<ResponseBody>

    /**
     * The pin shown on the sync-device screen.
     */
    @POST("users/generatePin")
    fun getPin(@Body jsonObject: JsonObject): Call<ResponseBody>

    /**
     * fetchProfile and getViewProfile declare the same path and body type, so either name sends an
     * identical request.
     */
    @POST("users/viewProfile")
    fun fetchProfile(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("users/viewProfile")
    fun getViewProfile(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("users/updateProfile")
    fun getUpdateProfile(@Body updateProfileInputData: UpdateProfileInputData): Call<ResponseBody>

    /**
     * No body or query, so every call is the same fixed request.
     */
    @GET("users/avatars")
    fun getAvatars(): Call<ResponseBody>

    @GET("users/languageSelection")
    fun getLanguageSelection(): Call<ResponseBody>

    @POST("users/updateLanguageSelection")
    fun getUpdateLanguageSelection(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("users/contactUs")
    fun getContactUS(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("accounts/getoperators")
    fun fetchGKOperator(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("accounts/getredirectionurl")
    fun fetchRedirectionUrl(@Body jsonObject: JsonObject): Call<ResponseBody>

    @GET("menus/getmenu")
    fun getMenu(@Query("language") language: String?): Call<ResponseBody>

    // Contents

    /**
     * url is the page url the menu or a row gives (relative to API_URL or absolute); the map goes
     * as query parameters.
     */
    @GET
    fun getHomePage(@Url url: String?, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET
    fun getContentDetailUser(@Url url: String?, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    /**
     * url is the page path ("watch", "listen", "play", "kid-play"); the map is sent as the JSON
     * body.
     */
    @POST
    fun getMainPage(@Url url: String?, @Body jsonObject: @JvmSuppressWildcards Map<String, Any?>): Call<ResponseBody>

    @POST("contents/midpage")
    fun getMidPage(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("contents/recommendation")
    fun getRecommendation(@Body jsonObject: JsonObject): Call<ResponseBody>

    /**
     * A null id or displayLanguage drops that parameter from the query string rather than sending
     * an empty one.
     */
    @GET("contents/episodes")
    fun getListEpisodes(
        @Query("id") id: String?,
        @Query("displayLanguage") displayLanguage: String?
    ): Call<ResponseBody>

    /**
     * isKid is written with toString(), giving for example
     * contents/related?id=12&displayLanguage=en&kids_content=false.
     */
    @GET("contents/related")
    fun getRelatedData(
        @Query("id") id: String?,
        @Query("displayLanguage") displayLanguage: String?,
        @Query("kids_content") isKid: Boolean
    ): Call<ResponseBody>

    @POST("contents/isharaContent")
    fun getIsharaContent(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("contents/playurl")
    fun getPlayUrl(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("contents/downloadurls")
    fun getDownloadUrls(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("contents/mylist")
    fun getMyList(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("contents/setplaystatus")
    fun setplaystatus(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("contents/setplaytracking")
    fun setplaytracking(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("contents/trendingsearchNew")
    fun getTrendingsearchNew(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("contents/search")
    fun getSearch(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("contents/searchNew")
    fun getSearchNew(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("contents/smartsearch")
    fun getSmartSearch(@Body jsonObject: JsonObject): Call<ResponseBody>

    /**
     * Callers use both getComingSoon() and the property form comingSoon, so the property gets its
     * own JVM name; both reach the same endpoint.
     */
    @GET("contents/comingsoon")
    fun getComingSoon(): Call<ResponseBody>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("comingSoon")
    @get:GET("contents/comingsoon")
    val comingSoon: Call<ResponseBody>

    /**
     * A null lang omits displayLanguage from the request.
     */
    @GET("contents/livetv")
    fun getLiveTv(@Query("displayLanguage") lang: String?): Call<ResponseBody>

    /**
     * Absolute url on contentapi.example.
     */
    @GET
    fun getDistroResponse(@Url url: String?): Call<ResponseBody>

    /**
     * Like getDistroResponse, the caller supplies the whole url; the JsonObject goes as the body.
     */
    @POST
    fun getUserActionRecosense(@Url url: String?, @Body jsonObject: JsonObject): Call<ResponseBody>

    // Subscriptions

    @get:GET("subscriptions/getplans")
    val subscription: Call<ResponseBody>

    @POST("subscriptions/applycoupon")
    fun fetchCoupon(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("subscriptions/discountedplans")
    fun getDiscountedPlans(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("subscriptions/createorder")
    fun getCreateOrder(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("subscriptions/createupdateorder")
    fun getCreateUpdateOrder(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("subscriptions/updateorder")
    fun getUpdateOrder(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("subscriptions/purchases")
    fun getPurchase(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("subscriptions/unsubscribe")
    fun unSubscribe(@Body jsonObject: JsonObject): Call<ResponseBody>

    @GET
    fun unSubscribeOtherCountry(
        @Url url: String?,
        @Query("msisdn") userId: String?,
        @Query("product") productId: String?
    ): Call<ResponseBody>

    @POST("subscriptions/amazonbalance")
    fun getAmazonBalance(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("subscriptions/amazonorder")
    fun getAmazonOrder(@Body jsonObject: JsonObject): Call<ResponseBody>

    /**
     * Gift card calls; url is Stats.EPIC_URL + "giftcard/...".
     */
    @POST
    fun getQwikVerify(@Url url: String?, @Body jsonObject: JsonObject): Call<ResponseBody>

    @POST
    fun getQwikBalance(@Url url: String?, @Body jsonObject: JsonObject): Call<ResponseBody>

    @POST
    fun getQwikRedeem(@Url url: String?, @Body jsonObject: JsonObject): Call<ResponseBody>

    /**
     * Each map entry becomes a header on this request only, alongside any headers the client's
     * interceptors add.
     */
    @POST
    fun getTwidPaymentMethods(
        @Url url: String?,
        @HeaderMap header: Map<String, String>,
        @Body jsonObject: JsonObject
    ): Call<ResponseBody>

    // Rewards and Samzo

    @POST("rewards/wallet")
    fun fetchWallet(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("rewards/summary")
    fun fetchSummary(@Body jsonObject: JsonObject): Call<ResponseBody>

    /**
     * Takes no body or parameters, unlike the other rewards calls.
     */
    @GET("rewards/offers")
    fun getRedeem(): Call<ResponseBody>

    @POST("rewards/redeem")
    fun fetchRedeemDebit(@Body jsonObject: JsonObject): Call<ResponseBody>

    @POST("rewards/samzocredit")
    fun getSamzoCredit(@Body jsonObject: JsonObject): Call<ResponseBody>

    /**
     * getSamzoID and getSamzoToken take the whole endpoint from the caller; a relative url
     * resolves against the Retrofit base, API_URL.
     */
    @POST
    fun getSamzoID(@Url url: String?, @Body jsonObject: JsonObject): Call<ResponseBody>

    @POST
    fun getSamzoToken(@Url url: String?, @Body jsonObject: JsonObject): Call<ResponseBody>
}
