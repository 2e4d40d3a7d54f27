/*
 * Builds Retrofit instances over one shared OkHttp setup: 15-second timeouts, the reporting and
 * logging interceptors, then any business interceptors already registered. The three factories
 * differ only in converters and call adapters. The first uses RxJava3 with
 * JXConverterFactory(true) plus Gson, the second RxJava3 with JXConverterFactory(false), and the
 * third FlowAdapterFactory for coroutines. Register interceptors before building, because the list
 * is read each time a client is built. A disk cache is attached only when a context is given and
 * isCache is true.
 */
package com.calmeto.android.network.network

import android.content.Context

import com.calmeto.android.network.acr.ACRSource
import com.calmeto.android.network.interceptor.ReportingInterceptor
import com.calmeto.android.network.rx.JXConverterFactory
import com.calmeto.android.network.utils.InterceptorUtil

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * RetrofitManager
 * （日志和上报拦截器）
 */
object RetrofitManager {
    private const val TIME_OUT = 15
    /**
     * 10 * 1024 * 1024 = 10485760 bytes.
     */
    private const val DEFAULT_DIR_CACHE =
        10 * 1024 * 1024 //缓存目录默认10M

    /**
     *  存储业务需求的拦截器，例如加密拦截器等
     */
    @JvmStatic
    private val interceptors = ArrayList<Interceptor>()

    @JvmStatic
    fun addInterceptor(vararg interceptor: Interceptor) {
        // Duplicates are kept, so an interceptor added twice runs twice in every later client.
        for (i in interceptor) {
            interceptors.add(i)
        }
    }

    /**
     * 创建retrofit
     */
    fun getRetrofit3(context: Context?, url: String): Retrofit {
        // Retrofit asks converter factories in the order they were added, so JXConverterFactory
        // gets first chance and Gson is the fallback. This builder never enables the cache.
        return Retrofit.Builder()
            .addConverterFactory(JXConverterFactory.create(true))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(url)
            .client(getOkHttpClient(context, false))
            .build()
    }

    fun getRetrofit3Cache(context: Context, url: String, isCache: Boolean = false): Retrofit {
        val builder = Retrofit.Builder()
            .addConverterFactory(JXConverterFactory.create(false))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(url)
            .client(getOkHttpClient(context, isCache))
        return builder.build()
    }

    /**
     * 使用协程的方式
     */
    fun getRetrofitFlow(context: Context, url: String, isCache: Boolean = false): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(JXConverterFactory.create(false))
            .addCallAdapterFactory(FlowAdapterFactory.create(true))
            .baseUrl(url)
            .client(getOkHttpClient(context, isCache))
            .build()
    }

    /**
     * 创建OKHttpClient
     */
    private fun getOkHttpClient(context: Context?, isCache: Boolean): OkHttpClient {
        // ReportingInterceptor is added first, so its timing covers the logging and business
        // interceptors after it.
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor(ReportingInterceptor(ACRSource.KOTLIN_RX))
            .addInterceptor(InterceptorUtil.logInterceptor())
        //业务拦截器
        for (temp in interceptors) {
            builder.addInterceptor(temp)
        }

        //缓存设置
        if (context != null && isCache) {
            val file = File(context.cacheDir, "cacheData")
            //缓存目录大小
            val cache = Cache(file, DEFAULT_DIR_CACHE.toLong())
            // The same CacheInterceptor type is registered at both the application and the network
            // level, backed by the "cacheData" directory in the app cache.
            builder.addInterceptor(
                CacheInterceptor(
                    context = context
                )
            )
                .addNetworkInterceptor(CacheInterceptor(context = context))
                .cache(cache)

        }
        return builder.build()

    }


}
