/*
 * Builds Retrofit services over one lazily created OkHttp client. The client has 15-second
 * timeouts and an interceptor that adds the login token header. AtRetrofitHelper and
 * LogRetrofitHelper both go through getService.
 */
package com.ralnenor.lib_network.request

import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.lib_network.nmServer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 创建 Retrofit 接口实例，默认指向 nmServer
 */
object NewRetrofitHelper {

    /**
     * Created on the first getService call and shared after that, so every service uses one
     * connection pool and one interceptor.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            // 登录 token 放在请求头 token（键同 module_main.manager.USER_TOKEN_KEY）
            .addInterceptor { chain ->
                val token = getPreferencesString("user_token", null)
                // The token is read from preferences on every request, so login and logout take
                // effect without rebuilding the client. A null or empty token sends no header.
                chain.proceed(if (token.isNullOrEmpty()) chain.request() else chain.request().newBuilder().header("token", token).build())
            }
            .build()
    }

    /**
     * Builds a new Retrofit on every call; only the OkHttp client is reused.
     */
    fun <T> getService(service: Class<T>, baseUrl: String = nmServer()): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
}
