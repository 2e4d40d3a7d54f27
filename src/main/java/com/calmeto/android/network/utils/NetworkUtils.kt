/*
 * Reports whether the device's active network uses Wi-Fi or cellular transport, returning false
 * for a null context, a missing service or any other transport.
 */
package com.calmeto.android.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {
    /**
     * 网络是否连接<br></br>
     * 需添加权限<br></br>
     * `<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>`
     *
     * @return `true`: 是<br></br>`false`: 否
     */
    fun isConnected(context: Context?): Boolean {
        val cm =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // Context cannot be null here because the safe cast above returns early otherwise;
        // activeNetwork is null when nothing is connected, which falls through to false.
        val network = context?.let { cm.activeNetwork }
        network?.let {
            val capabilities = cm.getNetworkCapabilities(it)
            capabilities?.let {
                // Only transport type is checked, not whether the network actually reaches the
                // internet, so an Ethernet-only device reports false.
                if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                } else if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                }
            }
        }
        return false
    }
}
