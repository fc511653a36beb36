/*
 * Answers connectivity questions from ConnectivityManager's active network: whether any network is
 * connected, and whether that network is fast. Both checks treat a missing service or no active
 * network as not connected and return false.
 */
package com.selrilin.playingpoetry.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

object NetworkChecker {
    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        // as? yields null if the service is missing or of another type, and the call chain then
        // returns null instead of throwing.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo
    }

    /**
     * The comparison with true turns a null NetworkInfo into false.
     */
    fun isConnected(context: Context): Boolean = getActiveNetworkInfo(context)?.isConnected == true

    // Wi-Fi, or a mobile network of 3G speed or better
    fun isFastConnection(context: Context): Boolean {
        val activeNetwork = getActiveNetworkInfo(context)
        if (activeNetwork != null && activeNetwork.isConnected) {
            // Only Wi-Fi and the listed mobile subtypes count as fast; any other type, such as
            // Ethernet, returns false.
            return when (activeNetwork.type) {
                ConnectivityManager.TYPE_WIFI -> true
                ConnectivityManager.TYPE_MOBILE -> {
                    // Any mobile subtype not in this list, such as EDGE or GPRS, counts as slow.
                    activeNetwork.subtype in arrayOf(
                            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_HSUPA,
                            TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
                            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_UMTS,
                            TelephonyManager.NETWORK_TYPE_LTE)
                }
                else -> false
            }
        } else {
            return false
        }
    }
}
