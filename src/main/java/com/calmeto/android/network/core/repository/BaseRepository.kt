package com.calmeto.android.network.core.repository

import com.calmeto.android.network.exception.BusinessException
import com.calmeto.android.network.exception.ResultException
import com.calmeto.android.network.model.BaseModel

/**
 * Runs one coroutine request: a body with code 0 is a success, another code a ResultException,
 * and a transport or parse failure a ResultException made by BusinessException.
 */
class BaseRepository {

    suspend fun <T> callRequest(call: suspend () -> Result<BaseModel<T>>): Result<BaseModel<T>> {
        return try {
            call()
        } catch (e: Exception) {
            Result.failure(BusinessException.handlerException(e))
        }
    }

    fun <T> handleResponse(response: BaseModel<T>): Result<BaseModel<T>> {
        return if (response.code == 0) {
            Result.success(response)
        } else {
            Result.failure(ResultException(response.code.toString(), response.message ?: ""))
        }
    }
}
