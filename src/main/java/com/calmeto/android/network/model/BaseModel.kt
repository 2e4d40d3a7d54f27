package com.calmeto.android.network.model

/**
 * Response envelope of the coroutine requests {code, message, data}; code 0 = success.
 */
class BaseModel<T> {
    var code: Int = 0
    var message: String? = null
    var data: T? = null
}
