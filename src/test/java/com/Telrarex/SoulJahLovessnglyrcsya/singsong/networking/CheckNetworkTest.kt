/*
 * Sends a connectivity broadcast to CheckNetwork under Robolectric and records what its static
 * listener hears, first with the default network, then with none.
 */
package com.Telrarex.SoulJahLovessnglyrcsya.singsong.networking

import android.content.Intent
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckNetworkTest {
    @Test
    fun tellsListenerWhetherConnected() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        val heard = mutableListOf<Boolean>()
        // Before any listener is set, and with a null context, this call must not throw.
        CheckNetwork().onReceive(null, intent)
        CheckNetwork.listener = object : CheckNetwork.ConnectivityListener {
            override fun onConnectivityChanged(isConnected: Boolean) { heard += isConnected }
        }
        CheckNetwork().onReceive(context, intent)
        // Robolectric's default network is connected, giving true; clearing it makes the next
        // broadcast report false.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        CheckNetwork().onReceive(context, intent)
        assertEquals(listOf(true, false), heard)
    }
}
