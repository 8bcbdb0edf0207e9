package com.in10.goldklass.data.remote

import com.in10.goldklass.MyApplication
import com.in10.goldklass.ui.commonClass.CommonData
import com.in10.goldklass.ui.utils.Logger
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class CacheInterceptor : Interceptor {

    val TAG = "CacheInterceptor"

    /**
     * These stay unset until baseHeader runs; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var xContentType: String
    lateinit var xAccept: String
    lateinit var sid: String
    lateinit var xUserAgent: String

    // Set static headers here if you want to set for every request
    val staticHeaders: Map<String, String> by lazy {
        // The map is built once, on first access, so it keeps the values from the baseHeader call
        // that came before that access.
        mapOf(
            "Content-Type" to xContentType,
            "Accept" to xAccept ,
            "User-Agent" to xUserAgent
        )
    }

    fun baseHeader(request: Request) {
        xContentType = CommonData.instance.contentType ?: ""
        val context = MyApplication.context
        xAccept = CommonData.instance.accessToken ?: ""
        // Throws NullPointerException if the application context is not set.
        xUserAgent = CommonData.instance.getUserAgent(context!!) ?: ""
        sid = CommonData.instance.getSessionid(context)

    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //rewrite the response to count on cache
        var newRequest = chain.request()

        val response = chain.proceed(newRequest)
        val forceCacheControl = CacheControl.Builder()
            .maxAge(60, TimeUnit.MINUTES)
            .build()

        return response.newBuilder()
            .removeHeader("Pragma")
            .removeHeader("Cache-Control")
            .header("Cache-Control", forceCacheControl.toString())
            .build()


    }

    private fun setHeader(request: Request): Request {
      baseHeader(request)

        val builder = request.newBuilder()
        // Add header to builder
        staticHeaders.entries.forEach {
            val value = it.value
            builder.addHeader(it.key, value)
        }

        builder.addHeader("sid",sid)

        Logger.log(TAG, "Request" + request.toString())

        return builder.build()
    }
}
