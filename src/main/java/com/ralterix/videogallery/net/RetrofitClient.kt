package com.ralterix.videogallery.net

import android.content.Context
import com.google.gson.Gson
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.converter.GsonConverterFactory
import com.ralterix.videogallery.utils.UserInfoManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the server interfaces. The server address is the string resource base_url; the stored
 * user token goes with every request in the "token" header.
 */
object RetrofitClient {
    /**
     * This is lateinit, so reading it before init throws. init must run before the first create.
     */
    private lateinit var baseUrl: String

    /** Reads the server address; the Application calls this before the first request. */
    fun init(context: Context) {
        baseUrl = context.getString(R.string.base_url)
    }

    /**
     * The client is built once, on the first create, and reads baseUrl at that moment. A later
     * init does not change the address.
     */
    private val retrofit by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = UserInfoManager.userToken
                // An empty token sends no header at all rather than an empty one.
                val request = if (token.isEmpty()) chain.request()
                else chain.request().newBuilder().header("token", token).build()
                chain.proceed(request)
            }
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory(Gson()))
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
