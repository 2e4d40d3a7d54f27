/*
 * Wraps the default MMKV store, so initialize must run before the other methods. It keeps a
 * persistent device UUID, writes a copy to a text file in the app's external files directory, and
 * stores a login-coroutine flag.
 */
package com.mivovex.utils

import android.content.Context
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.UUID

object MMKVUtil {
    private val APP_UUID = "app_uuid"
    private const val UUID_NAME = "uuid_name.txt"

    // 初始化 MMKV
    fun initialize(context: Context) {
        MMKV.initialize(context)
        // app启动时 记录uuid
        recordUUID(getDeviceUUID())
    }

    private fun recordUUID(uuid: String) {
        // 保存在应用内部外部存储私有目录
        val file = File(UtilInitializer.context.getExternalFilesDir(null).toString() + "/" + UUID_NAME)
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            // Overwrites any earlier file content with the UUID alone; use closes the writer even
            // if write throws.
            OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8).use { it.write(uuid) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 为每台设备生成唯一的 UUID
    fun getDeviceUUID(): String {
        val mmkv = MMKV.defaultMMKV()
        // 尝试从 MMKV 中获取已保存的 UUID
        var deviceUUID = mmkv.decodeString(APP_UUID)

        // 如果没有找到，则生成一个新的 UUID
        if (deviceUUID.isNullOrBlank()) {
            deviceUUID = UUID.randomUUID().toString()
            // 保存到 MMKV
            mmkv.encode(APP_UUID, deviceUUID)
            recordUUID(deviceUUID)
        }
        return deviceUUID
    }

    private val LOGIN_COROUTINE_ENABLED = "login_coroutine_enabled"

    // 存储协程控制状态
    fun saveLoginCoroutineStatus(enabled: Boolean) {
        MMKV.defaultMMKV().encode(LOGIN_COROUTINE_ENABLED, enabled)
    }

    // 获取是否启用协程登录
    fun isLoginCoroutineEnabled(): Boolean {
        // Returns false when the flag was never saved.
        return MMKV.defaultMMKV().decodeBool(LOGIN_COROUTINE_ENABLED)
    }
}
