package com.in10.goldklass.data.retrofit

import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.apiservice.EpicOnApiService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the EpicOnApiService behind BaseRemoteRepository.getApi/postApi and PayUWebActivity,
 * once. Its endpoints are absolute URLs on api.backend.example, which ApiService.hostInterceptor
 * moves onto the base URL setting (ApiService.getBaseUrl()), so both methods can share one
 * service.
 */
class RetroFitClient {

    companion object {
        private const val TIMEOUT_SECONDS = 60L

        private val apiService: EpicOnApiService by lazy {
            val client = OkHttpClient.Builder()
                .addInterceptor(ApiService.hostInterceptor)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()
            Retrofit.Builder()
                .baseUrl(ApiService.API_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(EpicOnApiService::class.java)
        }

        /**
         * The service for the GET endpoints (fetchCountry).
         */
        fun getIntialiseRetroFitClient(): EpicOnApiService {
            return apiService
        }

        /**
         * The service for the POST endpoints (fetchOTP, fetchLogin, fetchSignup,
         * fetchTrendingSearchNew, updateOrder).
         */
        fun postIntialiseRetroFitClient(): EpicOnApiService {
            return apiService
        }
    }
}
