/*
 * Wraps a Context so callers can query connectivity through its isConnected extension.
 */
package garnofen.core.utils

import android.content.Context

class ConnectivityManager(
    private val context: Context
) {
    val isConnected: Boolean
        get() = context.isConnected()
}
