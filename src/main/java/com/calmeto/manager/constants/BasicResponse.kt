package com.calmeto.manager.constants

/** The cloud's reply envelope {code, message, errorMessage, data}; code 0 is success. */
class BasicResponse<T>(
    var code: Int,
    var message: String?,
    var errorMessage: String?,
    var data: T
)
