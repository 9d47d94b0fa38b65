/*
 * Callback shaped for BaggageWidgetPresenter.isPrimeViewComponent that copies only its first
 * Boolean into trackingModel.isPrime, ignoring the name and last flag.
 */
package com.caltarix.baggageInFunnel.presentation.presenter

import com.caltarix.baggageInFunnel.presentation.model.BagWidgetTrackingModel

internal class BaggageWidgetPresenterOnLoadBagWidgetIsPrimeClosure(
    val trackingModel: BagWidgetTrackingModel
) : (Boolean, String, Boolean) -> Unit {
    override fun invoke(isPrime: Boolean, fullName: String, isPrimeMode: Boolean) {
        trackingModel.isPrime = isPrime
    }
}
