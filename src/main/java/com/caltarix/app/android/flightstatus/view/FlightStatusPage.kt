package com.caltarix.app.android.flightstatus.view

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.domain.navigation.Page
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity

/**
 * Opens the flight status tracker, a web page whose address and title are localized texts.
 */
class FlightStatusPage(private val activity: Activity) : Page<Void> {

    override fun navigate(param: Void?) {
        val localizables = activity.getDependencyInjector().provideLocalizableInteractor()
        val intent = Intent(activity, CaltarixWebViewActivity::class.java)
        intent.putExtra("URL_web", localizables.getString("flight_status_url"))
        intent.putExtra("webViewTitle", localizables.getString("flight_status_title"))
        activity.startActivity(intent)
    }
}
