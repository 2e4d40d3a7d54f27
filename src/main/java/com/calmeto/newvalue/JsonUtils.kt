package com.calmeto.newvalue

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON helpers of the alarm-badge socket (NewMainActivity): a payload whose nested objects may
 * come quoted as strings, and a JSON object turned into a HashMap.
 */
class JsonUtils {
    companion object {
        /** Unquotes nested JSON sent as a string: {"content":"{\"a\":true}"} becomes {"content":{"a":true}}. */
        fun getReplace(json: String): String =
            json.replace("\\\"", "\"").replace("\"{", "{").replace("}\"", "}")

        /** The object as a HashMap: nested objects as HashMaps, arrays as ArrayLists, JSON null as null. */
        fun jsonToMap(json: String): HashMap<String, Any?> = toMap(JSONObject(json))

        private fun toMap(obj: JSONObject): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            for (key in obj.keys()) {
                map[key] = toValue(obj.get(key))
            }
            return map
        }

        private fun toValue(value: Any?): Any? = when (value) {
            is JSONObject -> toMap(value)
            is JSONArray -> (0 until value.length()).mapTo(ArrayList()) { toValue(value.get(it)) }
            JSONObject.NULL -> null
            else -> value
        }
    }
}
