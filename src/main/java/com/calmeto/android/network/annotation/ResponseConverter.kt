/*
 * Marks a function with the body format for its response, JSON by default; runtime retention keeps
 * it readable through reflection.
 */
package com.calmeto.android.network.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ResponseConverter(
    val format: ConverterFormat = ConverterFormat.JSON
)
