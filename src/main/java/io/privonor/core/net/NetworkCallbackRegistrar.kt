/*
 * Registers a NetworkCallbackAdapter for the given task so it hears about networks that offer
 * internet capability. The ConnectivityManager comes from the app context. If it can't be
 * obtained, nothing is registered and no error is raised.
 */
package io.privonor.core.net

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat

internal object NetworkCallbackRegistrar {

    fun registerCallback(task: NetworkTask) {
        val connectivityManager =
            ContextCompat.getSystemService(getAppContext(), ConnectivityManager::class.java)
        val networkCallback = NetworkCallbackAdapter(task, connectivityManager)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager?.registerNetworkCallback(request, networkCallback)
    }
}
