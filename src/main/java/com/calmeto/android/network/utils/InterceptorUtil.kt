/*
 * Builds an OkHttp logging interceptor at BASIC level whose logger lambda is empty, so every
 * formatted log line is dropped.
 */
package com.calmeto.android.network.utils

import okhttp3.logging.HttpLoggingInterceptor

object InterceptorUtil {

    /**
     * 日志拦截器
     */
    fun logInterceptor(): HttpLoggingInterceptor {
        // Log messages are discarded
        val httpLoggingInterceptor =
            HttpLoggingInterceptor { }
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return httpLoggingInterceptor
    }

}
