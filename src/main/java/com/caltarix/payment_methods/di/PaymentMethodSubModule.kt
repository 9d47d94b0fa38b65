/*
 * Builds activity-bound payment objects, each under PaymentMethodSubcomponentScope. The Activity
 * is the shared input. It is handed to a page-producer function, to the resources controller
 * together with the market, and, as its application context, to the Google Pay controller. The
 * GooglePayController type in turn feeds the Google Pay readiness interactor.
 */
package com.caltarix.payment_methods.di

import android.app.Activity
import com.caltarix.data.payment.GooglePayControllerImpl
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.payment.GooglePayController
import com.caltarix.domain.payment.interactors.TrackIfUserIsReadyToPayWithGooglePayInteractor
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.payment_methods.presentation.model.CreditCardForm
import com.caltarix.ui.resources.AndroidResourcesController

class PaymentMethodSubModule {
    @PaymentMethodSubcomponentScope
    fun provideFormPage(producer: (Activity) -> Page<CreditCardForm>, activity: Activity): Page<CreditCardForm> {
        // The page comes from the injected producer applied to this activity, so the producer
        // decides which form implementation is used.
        return producer.invoke(activity)
    }

    @PaymentMethodSubcomponentScope
    fun provideTrackIfUserIsreadyToPayWithGooglePayInteractor(
        googlePayController: GooglePayController,
        trackerController: TrackerController
    ): TrackIfUserIsReadyToPayWithGooglePayInteractor {
        return TrackIfUserIsReadyToPayWithGooglePayInteractor(googlePayController, trackerController)
    }

    @PaymentMethodSubcomponentScope
    fun provideResourcesController(activity: Activity, market: Market): ResourcesController {
        return AndroidResourcesController(activity, market)
    }

    @PaymentMethodSubcomponentScope
    fun provideGooglePayController(activity: Activity): GooglePayController {
        // Only the application context is passed, so the controller never receives the activity
        // itself.
        return GooglePayControllerImpl(activity.applicationContext)
    }
}
