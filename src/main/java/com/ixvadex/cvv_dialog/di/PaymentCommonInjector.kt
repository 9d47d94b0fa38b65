/*
 * Builds a CVV dialog presenter for a given view, wiring in the localizables source this injector
 * was created with.
 */
package com.ixvadex.cvv_dialog.di

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.ixvadex.cvv_dialog.presentation.presenter.CvvDialogPresenter

class PaymentCommonInjector(
    private val getLocalizablesInterface: GetLocalizablesInterface
) {

    internal fun provideCvvDialogPresenter(view: CvvDialogPresenter.View) = CvvDialogPresenter(
        view = view,
        getLocalizablesInteractor = getLocalizablesInterface
    )
}
