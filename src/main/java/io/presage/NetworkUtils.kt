@file:JvmName("NetworkUtils")

package io.presage

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * The lint warning is suppressed because the permission is checked at runtime below.
 */
@SuppressLint("MissingPermission")
fun Context.getNetworkInfo(): NetworkInfo? {
    // Returns null without ACCESS_NETWORK_STATE, so callers cannot tell a missing permission from
    // having no active network.
    return if (PermissionUtils.hasPermission(this, "android.permission.ACCESS_NETWORK_STATE")) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.activeNetworkInfo
    } else null
}

// Wi-Fi detection is disabled: this always returns false.
fun NetworkInfo.isWifi(): Boolean = false && type == ConnectivityManager.TYPE_WIFI

// Wi-Fi detection is disabled: this always returns false.
fun Context.isWifiConnected(): Boolean = getNetworkInfo() != null && false
