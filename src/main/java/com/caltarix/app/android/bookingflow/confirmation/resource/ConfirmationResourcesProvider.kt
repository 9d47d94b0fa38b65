/*
 * Supplies the booking confirmation presenter with the text, colours and drawable ids it displays.
 * The image path and file name come from Android string resources. Titles and subtitles are
 * fetched by key from the localizables interactor on every call. Colours are read from theme
 * attributes of the activity found from the context. Icons are fixed drawable ids from the ui
 * module.
 */
package com.caltarix.app.android.bookingflow.confirmation.resource

import android.content.Context
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.confirmation.resource.ResourcesProvider
import com.caltarix.ui.extensions.getAttributeColor
import com.caltarix.ui.extensions.scanForActivity
import com.travellink.R

class ConfirmationResourcesProvider(
    private val context: Context,
    private val localizables: GetLocalizablesInteractor
) : ResourcesProvider {

    override fun getPath() = context.getString(R.string.booking_image_path)

    override fun formatDestinationFileName(destination: String): String {
        // The string resource is used as a format pattern with destination as its only argument.
        return context.getString(R.string.booking_image_filename).format(destination)
    }

    override fun getPendingDialogColor(): Int {
        // The !! throws NullPointerException if scanForActivity yields null, for example for an
        // application context. The colour comes from the activity theme's attribute.
        return context.scanForActivity()!!.getAttributeColor(com.caltarix.ui.R.attr.colorInformativeBase)
    }

    override fun getContractDialogColor(): Int {
        return context.scanForActivity()!!.getAttributeColor(com.caltarix.ui.R.attr.colorSuccessBase)
    }

    override fun getContractTitle(): String {
        // Contract texts use contract keys, while the pending variants below use request keys.
        return localizables.getString("confirmation_contract_title")
    }

    override fun getContractSubtitle(): String {
        return localizables.getString("confirmation_contract_subtitle")
    }

    override fun getPendingTitle(): String {
        return localizables.getString("confirmation_request_title")
    }

    override fun getPendingSubtitle(): String {
        return localizables.getString("confirmation_request_subtitle")
    }

    override fun getConfirmedIcon(): Int {
        return com.caltarix.ui.R.drawable.confirmation_congrats
    }

    override fun getMultiTripImage(): Int {
        return com.caltarix.ui.R.drawable.trip_default_placeholder_image
    }

    override fun getPendingIcon(): Int {
        return com.caltarix.ui.R.drawable.icon_booking_processing
    }

    override fun getRejectIcon(): Int {
        return com.caltarix.ui.R.drawable.icon_booking_cancelled
    }
}
