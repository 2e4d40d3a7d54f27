/*
 * Names the body formats the converter annotations can select: JSON or XML.
 */
package com.calmeto.android.network.annotation

enum class ConverterFormat {
    JSON,
    XML
}
