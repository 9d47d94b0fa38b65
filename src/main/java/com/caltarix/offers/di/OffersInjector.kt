/*
 * Builds the offers feature's presenter, image loader and validators from one OffersDependencies
 * instance. Each presenter call gets fresh dependencies, with the deeplink interactor tied to the
 * given activity, while the image loader is passed through unchanged. Validators come back as
 * plain (Any) -> Boolean predicates, two of them bound to a single offer type.
 */
package com.caltarix.offers.di

import android.app.Activity
import android.widget.ImageView
import com.caltarix.offers.domain.entity.Offer
import com.caltarix.offers.presentation.CallPermissionInterface
import com.caltarix.offers.presentation.OfferCardPresenter
import com.caltarix.offers.presentation.validators.OfferTypeValidator
import com.caltarix.offers.presentation.validators.OfferValidator
import com.caltarix.ui.image.CaltarixImageLoader

class OffersInjector(private val externalDependencies: OffersDependencies) {

    /**
     * Both callbacks are nullable. With no callPermissionInterface the presenter places no phone
     * calls, and with no notifier it shows no copy message.
     */
    fun provideOfferCardPresenter(activity: Activity, callPermissionInterface: CallPermissionInterface?, notificationInterface: OfferCardPresenter.NotificationInterface? = null) =
            OfferCardPresenter(externalDependencies.provideLocalizables(),
                    externalDependencies.provideDeeplinkInteractor(activity),
                    externalDependencies.provideTrackerController(),
                    callPermissionInterface,
                    notificationInterface,
                    externalDependencies.provideCopyToClipboardController())

    fun provideImageLoader(): CaltarixImageLoader<ImageView> {
        return externalDependencies.provideImageLoader()
    }

    fun provideOfferValidator(): (Any) -> Boolean {
        return OfferValidator()
    }

    fun provideVoucherValidator(): (Any) -> Boolean {
        return OfferTypeValidator(Offer.OfferType.VOUCHER)
    }

    fun provideCampaignValidator(): (Any) -> Boolean {
        return OfferTypeValidator(Offer.OfferType.CAMPAIGN)
    }

}
