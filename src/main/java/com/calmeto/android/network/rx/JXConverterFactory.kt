/*
 * Supplies Retrofit request and response converters, chosen per service method by its format
 * annotation. JSON responses are read with a Gson adapter for the declared type, while XML
 * responses are supported only for a String result, returned as the raw body text. Requests are
 * written as JSON with Gson, or for XML as the value's toString(), each with the matching media
 * type. When onlyAnnotated is false, unannotated methods are treated as JSON.
 */
package com.calmeto.android.network.rx

import com.calmeto.android.network.annotation.ConverterFormat
import com.calmeto.android.network.annotation.RequestConverter
import com.calmeto.android.network.annotation.ResponseConverter
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converter chosen by the @RequestConverter / @ResponseConverter format of a service method: JSON
 * with Gson, XML as the raw text (String results only). With onlyAnnotated, methods without the
 * annotation are left to the next converter factory.
 */
class JXConverterFactory private constructor(private val onlyAnnotated: Boolean) : Converter.Factory() {
    private val gson = Gson()

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val format = annotations.filterIsInstance<ResponseConverter>().firstOrNull()?.format
        // Returning null lets Retrofit ask the next registered converter factory.
        if (format == null && onlyAnnotated) return null
        if (format == ConverterFormat.XML) {
            // For XML with a non-String type no converter is offered, so another registered
            // factory has to handle that type.
            return if (type == String::class.java) Converter<ResponseBody, String> { it.use { body -> body.string() } } else null
        }
        val adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type))
        // use closes the response body after reading, also when parsing throws.
        return Converter<ResponseBody, Any> { it.use { body -> adapter.fromJson(body.charStream()) } }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val format = methodAnnotations.filterIsInstance<RequestConverter>().firstOrNull()?.format
        if (format == null && onlyAnnotated) return null
        val mediaType = if (format == ConverterFormat.XML) "application/xml; charset=utf-8" else "application/json; charset=utf-8"
        return Converter<Any, RequestBody> { value ->
            val text = if (format == ConverterFormat.XML) value.toString() else gson.toJson(value)
            text.toRequestBody(mediaType.toMediaTypeOrNull())
        }
    }

    companion object {
        fun create(onlyAnnotated: Boolean): JXConverterFactory = JXConverterFactory(onlyAnnotated)
    }
}
