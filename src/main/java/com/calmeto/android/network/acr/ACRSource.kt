/*
 * Writes the request style's name into an event map, in place, under the source key.
 */
package com.calmeto.android.network.acr

enum class ACRSource {

    COROUTINE,

    KOTLIN_RX,

    JAVA_RX;

    fun toSourceMap(map: MutableMap<String, Any>): MutableMap<String, Any> {
        map["source"] = this.name
        return map
    }
}
