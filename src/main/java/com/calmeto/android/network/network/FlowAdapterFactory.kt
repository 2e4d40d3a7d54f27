package com.calmeto.android.network.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a service method return Flow<T>: the flow sends the request when collected and emits the
 * body (on the IO dispatcher when async); an HTTP error is thrown as HttpException.
 */
class FlowAdapterFactory private constructor(private val async: Boolean) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Flow<Any> {
                val result = flow<Any> {
                    val response = call.clone().execute()
                    if (!response.isSuccessful) throw HttpException(response)
                    emit(response.body()!!)
                }
                return if (async) result.flowOn(Dispatchers.IO) else result
            }
        }
    }

    companion object {
        fun create(async: Boolean): FlowAdapterFactory = FlowAdapterFactory(async)
    }
}
