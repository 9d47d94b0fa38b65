/*
 * Builds the Go Local feature's presenters and interactors by hand, taking platform collaborators
 * from GoLocalDependencies. Every provide method constructs new objects on each call and caches
 * nothing; whether the external dependencies hand back shared instances is up to
 * GoLocalDependencies. Destinations reach GoLocalPresenter through
 * ObtainLocalDestinationsInteractor, which wraps LocalSuggestionsNetController. The product picker
 * gets its ordered product list from GetAvailableProductsInteractor and a ProductMapper wired with
 * the search, dynpack, cars and train pages.
 */
package com.caltarix.golocal.di

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.caltarix.data.helpers.PermissionsHelperInterface
import com.caltarix.domain.core.AsyncExecutor
import com.caltarix.golocal.data.net.LocalSuggestionsNetController
import com.caltarix.golocal.domain.GetAvailableProductsInteractor
import com.caltarix.golocal.domain.GetTrainSearchUrlInteractor
import com.caltarix.golocal.domain.ObtainLocalDestinationsInteractor
import com.caltarix.golocal.presentation.GoLocalHomeCardPresenter
import com.caltarix.golocal.presentation.GoLocalPresenter
import com.caltarix.golocal.presentation.cards.destination.DestinationCardPresenter
import com.caltarix.golocal.presentation.cards.empty.EmptyCardPresenter
import com.caltarix.golocal.presentation.productpicker.GoLocalProductPickerPresenter
import com.caltarix.golocal.presentation.productpicker.ProductMapper
import com.caltarix.golocal.ui.GoLocalPage
import com.caltarix.ui.image.CaltarixImageLoader

class GoLocalInjector(
    private val externalDependencies: GoLocalDependencies
) {

    /**
     * The activity is needed only for the smooth search page, and each call gets a new
     * AsyncExecutor and a new destinations interactor.
     */
    fun provideGoLocalPresenter(view: GoLocalPresenter.View, activity: Activity) =
        GoLocalPresenter(
            view,
            AsyncExecutor(),
            externalDependencies.provideLocalizables(),
            provideObtainLocalDestinationsInteractor(),
            externalDependencies.provideLocationRepository(),
            externalDependencies.provideManualLocationStore(),
            externalDependencies.provideSmoothSearchPage(activity),
            externalDependencies.provideTrackerController()
        )

    /**
     * Both the product list and the mapper take the activity, for the resources controller and for
     * the search and cars pages.
     */
    fun provideGoLocalProductPickerPresenter(view: GoLocalProductPickerPresenter.View, activity: Activity) =
        GoLocalProductPickerPresenter(view, externalDependencies.provideLocalizables(),
            provideGetAvailableProductsInteractor(activity),
            provideProductMapper(activity), externalDependencies.provideTrackerController())

    /**
     * The same activity serves as the Context for a new GoLocalPage and for the resources
     * controller.
     */
    fun provideGoLocalHomeCardPresenter(view: GoLocalHomeCardPresenter.View, activity: Activity) =
        GoLocalHomeCardPresenter(view, externalDependencies.provideLocalizables(),
            externalDependencies.provideTrackerController(),
            provideGoLocalPage(activity),
            externalDependencies.provideResourcesController(activity))

    /**
     * The resources controller supplies the product order array, while localizables and the URL
     * validator decide whether the dynpack and train options appear.
     */
    private fun provideGetAvailableProductsInteractor(activity: Activity) = GetAvailableProductsInteractor(externalDependencies.provideLocalizables(),
        externalDependencies.provideUrlValidator(), externalDependencies.provideResourcesController(activity))

    /**
     * Arguments are positional and must follow ProductMapper's constructor order; the train URL
     * interactor and a separate AsyncExecutor are created fresh here.
     */
    private fun provideProductMapper(activity: Activity) = ProductMapper(externalDependencies.provideLocalizables(),
        externalDependencies.provideTrackerController(), externalDependencies.provideSearchPage(activity), externalDependencies.provideDynpackPage(),
        externalDependencies.provideCarsPage(activity), externalDependencies.provideTrainPage(), provideGetTrainSearchUrlInteractor(),
        externalDependencies.provideCitiesRepository(),
        AsyncExecutor()
    )

    fun provideEmptyCardPresenter(view: EmptyCardPresenter.View) =
            EmptyCardPresenter(view, externalDependencies.provideLocalizables())

    fun provideDestinationCardPresenter(view: DestinationCardPresenter.View) =
            DestinationCardPresenter(view, externalDependencies.provideRemoteImagePath(), externalDependencies.provideLocalizables())


    fun provideImageLoader(): CaltarixImageLoader<ImageView> = externalDependencies.provideImageLoader()

    fun providePermissionsHelper(): PermissionsHelperInterface = externalDependencies.providePermissionsHelper()

    fun provideGoLocalPage(context: Context) = GoLocalPage(context)

    fun provideGetTrainSearchUrlInteractor() =
            GetTrainSearchUrlInteractor(externalDependencies.provideLocalizables())

    /**
     * The settings controller lets the interactor choose the distance unit sent with each network
     * request.
     */
    private fun provideObtainLocalDestinationsInteractor() =
        ObtainLocalDestinationsInteractor(
            LocalSuggestionsNetController(externalDependencies.provideServiceProvider(),
            externalDependencies.provideHeaderHelperInterface()),
            externalDependencies.provideDefaultSettingsController()
        )

}
