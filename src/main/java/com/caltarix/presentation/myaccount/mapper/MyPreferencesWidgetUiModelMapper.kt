/*
 * Builds the preferences widget model from five fixed localizable keys resolved through
 * getLocalizablesInteractor. The two visibility flags pass through unchanged.
 */
package com.caltarix.presentation.myaccount.mapper

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.myaccount.model.MyPreferencesWidgetUiModel

class MyPreferencesWidgetUiModelMapper(private val getLocalizablesInteractor: GetLocalizablesInteractor) {
    /**
     * The payment methods and manage-my-bookings texts are fetched even when their flags are
     * false. The flags are copied as given and do not change which strings are looked up.
     */
    fun map(showPaymentMethods: Boolean, showManageMyBookings: Boolean): MyPreferencesWidgetUiModel = MyPreferencesWidgetUiModel(
        title = getLocalizablesInteractor.getString(SSO_PERSONALAREA_PREFERENCES_TITLE),
        storedTravellersButtonText = getLocalizablesInteractor.getString(SSO_PERSONALAREA_USUAL),
        settingsText = getLocalizablesInteractor.getString(SETTINGSVIEWCONTROLLER_TITLE),
        paymentMethodsText = getLocalizablesInteractor.getString(SSO_PAYMENTMETHODS),
        showPaymentMethods = showPaymentMethods,
        manageMyBookingsText = getLocalizablesInteractor.getString(CUSTOMERSERVICE_WIDGET_CAROUSEL_OPTION_MYTRIPS_SUBTITLE),
        showManageMyBookings = showManageMyBookings
    )

    companion object {
        private const val SSO_PERSONALAREA_PREFERENCES_TITLE = "sso_personalarea_preferences_title"
        private const val SSO_PERSONALAREA_USUAL = "sso_personalarea_usual"
        private const val SETTINGSVIEWCONTROLLER_TITLE = "settingsviewcontroller_title"
        private const val SSO_PAYMENTMETHODS = "sso_payment_methods"
        // The manage-bookings text reuses the key of a customer service carousel option, so
        // changing that string also changes it here.
        private const val CUSTOMERSERVICE_WIDGET_CAROUSEL_OPTION_MYTRIPS_SUBTITLE = "customerservice_widget_carousel_option_mytrips_subtitle"
    }
}
