package com.calmeto.android.network.ext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A JSON request body from a JSON text.
 */
fun body(json: String): RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
