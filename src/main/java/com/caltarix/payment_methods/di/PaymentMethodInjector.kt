/*
 * Builds three payment-method form presenters. Long-lived controllers come in through the
 * constructor, and interactors, pages and mappers are requested from PaymentMethodDependencies on
 * every call. This class keeps no instances between calls. Whether results are shared depends on
 * the PaymentMethodDependencies implementation.
 */
package com.caltarix.payment_methods.di

import android.app.Activity
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.payment_methods.presentation.mapper.NewPaymentMethodMapper
import com.caltarix.payment_methods.presentation.presenter.NewAddPaymentMethodFormPresenter
import com.caltarix.payment_methods.presentation.presenter.NewPaymentFormWidgetPresenter
import com.caltarix.payment_methods.presentation.presenter.NewSavedPaymentMethodFormPresenter

/**
 * Constructor values are held for the injector's lifetime and passed unchanged to the presenters
 * that need them.
 */
class PaymentMethodInjector(
    private val dependencies: PaymentMethodDependencies,
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val trackerController: TrackerController,
    private val sessionController: SessionController,
    private val abTestController: ABTestController,
    private val dateHelperInterface: DateHelperInterface
) {

    /**
     * The activity is used twice: for the credit-card form page, and through
     * provideNewPaymentMethodMapper for the mapper's resources controller.
     */
    internal fun provideNewAddPaymentMethodFormPresenter(view: NewAddPaymentMethodFormPresenter.View, activity: Activity): NewAddPaymentMethodFormPresenter {
        return NewAddPaymentMethodFormPresenter(view, getLocalizablesInterface, dependencies.provideCreditCardFormPage(activity), provideNewPaymentMethodMapper(activity, getLocalizablesInterface))
    }

    /**
     * This presenter takes only the view and the localizables, so it needs no activity.
     */
    internal fun provideNewSavedPaymentMethodFormPresenter(view: NewSavedPaymentMethodFormPresenter.View): NewSavedPaymentMethodFormPresenter {
        return NewSavedPaymentMethodFormPresenter(view, getLocalizablesInterface)
    }

    /**
     * The argument order must match the presenter's constructor. The mapper is built with this
     * activity.
     */
    internal fun provideNewPaymentFormWidgetPresenter(view: NewPaymentFormWidgetPresenter.View, activity: Activity): NewPaymentFormWidgetPresenter {
        return NewPaymentFormWidgetPresenter(
            view,
            trackerController,
            sessionController,
            abTestController,
            provideNewPaymentMethodMapper(activity, getLocalizablesInterface),
            dependencies.provideOrderCreditCardsByLastUsageInteractor(),
            getLocalizablesInterface,
            dependencies.provideRetrieveCreditCardsInteractor(),
            dateHelperInterface
        )
    }

    /**
     * Makes two dependency calls: a resources controller for the activity, then a mapper built
     * from that controller and gli.
     */
    private fun provideNewPaymentMethodMapper(activity: Activity, gli: GetLocalizablesInterface): NewPaymentMethodMapper {
        return dependencies.provideNewPaymentMethodMapper(gli, dependencies.provideResourcesController(activity))
    }
}
