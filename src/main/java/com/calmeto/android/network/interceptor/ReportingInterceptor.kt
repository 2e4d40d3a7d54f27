/*
 * Times each HTTP call through the OkHttp chain and reports its start, duration and outcome to
 * AlibabaCloudRumUtil under the configured ACRSource. A non-successful HTTP response is reported
 * as a failure with its status code and message. Otherwise a copy of the buffered body is parsed
 * as BaseModel, and the call is reported as a success only when its code is 0. Parse errors are
 * also reported as failures, and the response goes back to the caller unread.
 */
package com.calmeto.android.network.interceptor

import com.calmeto.android.network.acr.ACRSource
import com.calmeto.android.network.acr.AlibabaCloudRumUtil
import com.calmeto.android.network.exception.BusinessException
import com.calmeto.android.network.exception.ResultException
import com.calmeto.android.network.exception.toMap
import com.calmeto.android.network.model.BaseModel
import com.google.gson.Gson

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response

class ReportingInterceptor(
    val source: ACRSource
) : Interceptor {

    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val fullUrl = request.url.toString()
        AlibabaCloudRumUtil.requestStart(source, fullUrl)

        val startTime = System.currentTimeMillis()
        val response = chain.proceed(request)
        // Wall-clock milliseconds for everything downstream in the chain, including later
        // interceptors and the network.
        val cost = System.currentTimeMillis() - startTime
        AlibabaCloudRumUtil.requestCost(source, fullUrl, cost)

        if (!response.isSuccessful) {
            AlibabaCloudRumUtil.requestFail(
                source,
                url = fullUrl,
                extend = AlibabaCloudRumUtil.errorMap(
                    code = response.code.toString(),
                    message = response.message
                )
            )
            return response
        }

        val body = response.body
        // This local shadows the constructor property, so the reporting calls below must use
        // this.source.
        val source = body?.source()
        // Pulls the whole body into the source's buffer so it can be copied without consuming it.
        source?.request(Long.MAX_VALUE)

        try {
            // Read a copy of the buffered body so the caller can still consume it
            val buffer = source?.buffer
            // A null body gives a null string, Gson then returns null, and the call is reported as
            // failed with code "null" and "Unknown error".
            val jsonString = buffer?.clone()?.readString(Charset.forName("UTF-8"))
            val result = gson.fromJson(jsonString, BaseModel::class.java)

            // For example, {"code":0} is a success, while {"code":401,"message":"x"} is a failure
            // with errCode "401".
            if (result?.code == 0) {
                AlibabaCloudRumUtil.requestSuccess(source = this.source, url = fullUrl)
            } else {
                AlibabaCloudRumUtil.requestFail(
                    this.source,
                    url = fullUrl,
                    extend = ResultException(
                        errCode = result?.code.toString(),
                        msg = result?.message ?: "Unknown error"
                    ).toMap()
                )
            }

        } catch (e: Exception) {
            AlibabaCloudRumUtil.requestFail(
                this.source,
                url = fullUrl,
                extend = BusinessException.handlerException(e).toMap()
            )
        } finally {
            // the body stays open: the caller reads it next (closing it here failed every request)
        }

        return response
    }
}
