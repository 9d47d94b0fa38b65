/*
 * Adapts app helpers to OpenTicketViewInterface. Carrier logos come from BookingImageUtil, using
 * the airline-logo image setting from the current configuration. Alerts are shown through a
 * DialogHelper built for the given context.
 */
package com.caltarix.app.android.view.openticket

import android.content.Context
import com.caltarix.app.android.view.helpers.DialogHelper
import com.caltarix.app.android.view.imageutils.BookingImageUtil
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.incidents.openticket.view.OpenTicketViewInterface

class OpenTicketViewInterfaceAdapter(
    private val bookingImageUtils: BookingImageUtil,
    private val context: Context,
    private val configurationInjector: ConfigurationInjector
) : OpenTicketViewInterface {

    /**
     * The configuration is read on every call, so a change to the logo setting applies to the next
     * lookup.
     */
    override fun getCarrierLogo(carrierCode: String): String = bookingImageUtils.getCarrierLogo(
        context,
        carrierCode,
        configurationInjector.provideConfiguration().staticImageURls.airlineLogos
    )

    override fun showAlert(title: String, message: String, action: String, appContext: Context) {
        // A new DialogHelper is built for each alert, using the context the caller passes in
        // rather than the stored one.
        DialogHelper(appContext).showAlert(title, message, action)
    }
}
