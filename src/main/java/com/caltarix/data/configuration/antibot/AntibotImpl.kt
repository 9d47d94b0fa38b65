/*
 * Adapts the CYFMonitor SDK to the Antibot interface: initialize binds the monitor to the
 * application, and getSensorData returns its current sensor string.
 */
package com.caltarix.data.configuration.antibot

import android.app.Application

import com.akamai.botman.CYFMonitor
import com.caltarix.domain.core.session.Antibot

internal class AntibotImpl(val app: Application) : Antibot {
    override fun initialize() {
        CYFMonitor.initialize(app)
    }

    override fun getSensorData(): String {
        return CYFMonitor.getSensorData()
    }
}
