package com.Telrarex.SoulJahLovessnglyrcsya.singsong.networking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * A broadcast receiver that monitors network connectivity changes and notifies
 * registered listeners via a callback interface.
 */
class CheckNetwork : BroadcastReceiver() {

    // Holds the listener notified on connectivity changes
    companion object {
        /**
         * Only one listener is held; assigning another replaces it, and null makes onReceive
         * return early.
         */
        var listener: ConnectivityListener? = null
    }

    // Static interface to handle connectivity changes
    interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // With no listener set, the broadcast is ignored before any connectivity lookup.
        if (listener == null) return
        val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // Connected only when there is an active network that is connected or connecting.
        val isConnected = activeNetwork?.isConnectedOrConnecting == true
        listener!!.onConnectivityChanged(isConnected)
    }
}
