package com.calmeto.android.network.exception

/**
 * A failed request: the cloud's error code (or the failure's kind) and its message.
 */
class ResultException(val errCode: String, val msg: String) : Exception(msg)

/**
 * Turns a failure into a ResultException.
 */
object BusinessException {

    fun handlerException(e: Throwable): ResultException {
        if (e is ResultException) return e
        return ResultException(e.javaClass.simpleName, e.message ?: e.toString())
    }
}
