/*
 * Builds the share-the-app presenters and a share-profile action from the context, localizables,
 * tracker and market passed in. Nothing is cached. Each provide call creates a new ShareTheAppPage
 * on the injector's context, a new trip details mapper that carries the market, and, for the
 * summary presenter, a resource provider on the given activity.
 */
package com.caltarix.sharetheapp.di

import android.app.Activity
import android.content.Context

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.navigation.Page
import com.caltarix.sharetheapp.domain.models.ShareTheAppPageModel
import com.caltarix.sharetheapp.presentation.mapper.ShareProfilePageModelMapper
import com.caltarix.sharetheapp.presentation.mapper.ShareTripDetailsPageModelMapper
import com.caltarix.sharetheapp.presentation.navigation.ShareTheAppPage
import com.caltarix.sharetheapp.presentation.presenters.ShareableSummaryPresenter
import com.caltarix.sharetheapp.presentation.presenters.ShareableWidgetPresenter
import com.caltarix.sharetheapp.presentation.resource.ResourceProviderImpl

class ShareTheAppInjector(
    private val context: Context,
    private val localizablesInteractor: GetLocalizablesInterface,
    private val trackerController: TrackerController,
    private val market: Market
) {

    /**
     * The resource provider is built on the passed activity, but page navigation uses the
     * injector's own context.
     */
    internal fun provideShareableSummaryPresenter(activity: Activity): ShareableSummaryPresenter = ShareableSummaryPresenter(
        localizablesInterface = localizablesInteractor,
        resourceProvider = provideResourceProvider(activity),
        tracker = trackerController,
        shareSummaryPageModelMapper = provideShareTripDetailsPageModelMapper(),
        shareTheAppPage = provideShareTheAppPage(context)
    )

    /**
     * Unlike the summary presenter, this one takes the view directly and gets no tracker or
     * resource provider.
     */
    internal fun provideShareableWidgetPresenter(view: ShareableWidgetPresenter.View): ShareableWidgetPresenter = ShareableWidgetPresenter(
        view = view,
        localizablesInterface = localizablesInteractor,
        shareTheAppPage = provideShareTheAppPage(context),
        shareTripDetailsPageModelMapper = provideShareTripDetailsPageModelMapper()
    )

    /**
     * The page and the profile model are created only when the returned lambda runs, and again on
     * every run.
     */
    fun provideShareProfileAction(): () -> Unit = {
        provideShareTheAppPage(context).navigate(
            ShareProfilePageModelMapper(localizables = localizablesInteractor).map()
        )
    }

    private fun provideResourceProvider(activity: Activity) = ResourceProviderImpl(activity)

    /**
     * The context parameter shadows the property, and callers here pass the property.
     */
    private fun provideShareTheAppPage(context: Context): Page<ShareTheAppPageModel> = ShareTheAppPage(context)

    private fun provideShareTripDetailsPageModelMapper() = ShareTripDetailsPageModelMapper(localizablesInteractor, market)
}
