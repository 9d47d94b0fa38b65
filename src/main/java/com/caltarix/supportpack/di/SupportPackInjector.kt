/*
 * Builds the support pack screen, its presenters, mappers, tracker and CMS provider from the
 * application context, the objects that SupportPackDomainInjector supplies and the external hooks
 * in SupportPackDependencies. Views call the internal presenter factories, passing themselves as
 * the view, and each factory assembles its collaborators through the other provide methods. No
 * method caches its result. Every call constructs new objects, so one screen presenter receives
 * three separate SupportPackCmsProviderImpl instances: its own, the option mapper's and the
 * dynamic info mapper's. Values read as properties of domainInjector, such as executor, market and
 * trackerController, are passed on exactly as that injector returns them.
 */
package com.caltarix.supportpack.di

import android.content.Context
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Market
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView
import com.caltarix.presentation.supportpack.SupportPackOptionMapperInterface
import com.caltarix.presentation.supportpack.SupportPackOptionWidgetUiModel
import com.caltarix.supportpack.domain.interactor.SetSupportPackOptionInteractor
import com.caltarix.supportpack.presentation.SupportPackOptionWidgetPresenter
import com.caltarix.supportpack.presentation.SupportPackScreenPresenter
import com.caltarix.supportpack.presentation.SupportPackSummaryWidgetPresenter
import com.caltarix.supportpack.presentation.cms.ContentStyler
import com.caltarix.supportpack.presentation.cms.SupportPackCmsProvider
import com.caltarix.supportpack.presentation.cms.SupportPackCmsProviderImpl
import com.caltarix.supportpack.presentation.mapper.DynamicInfoMapper
import com.caltarix.supportpack.presentation.mapper.SupportPackOptionMapper
import com.caltarix.supportpack.presentation.resources.ColorProvider
import com.caltarix.supportpack.presentation.resources.SupportPackOptionResourceProvider
import com.caltarix.supportpack.presentation.tracker.SupportPackTracker
import com.caltarix.supportpack.presentation.tracker.SupportPackTrackerImpl
import com.caltarix.supportpack.view.SupportPackScreen
import com.caltarix.supportpack.view.SupportPackSummaryWidget
import com.caltarix.supportpack.view.cms.ContentStylerImpl
import com.caltarix.supportpack.view.resources.ColorProviderImpl
import com.caltarix.supportpack.view.resources.SupportPackOptionResourceProviderImpl
import com.caltarix.ui.bookingflow.funnel.BookingFunnelStep

/**
 * The constructor is internal, so instances can only be created inside this module. The three
 * constructor arguments are the injector's only state and are never reassigned.
 */
class SupportPackInjector internal constructor(
    private val applicationContext: Context,
    private val domainInjector: SupportPackDomainInjector,
    private val dependencies: SupportPackDependencies
) {
    /**
     * Exposes the screen only through the BookingFunnelStep type.
     */
    fun provideSupportPackScreen(): BookingFunnelStep {
        return SupportPackScreen.newInstance()
    }

    /**
     * Called with the screen's own view and the funnel container. The selection getter comes
     * straight from the domain injector, while the setter goes through
     * provideUpdateSupportPackInteractor because it needs the external update hook.
     */
    internal fun provideSupportPackScreenPresenter(
        view: SupportPackScreenPresenter.View,
        containerView: BookingFunnelContainerView
    ): SupportPackScreenPresenter {
        return SupportPackScreenPresenter(
            view = view,
            containerView = containerView,
            getSupportPackOptionsInteractor = domainInjector.provideGetSupportPackOptionsInteractor(),
            getSupportPackOptionSelectedInteractor = domainInjector.provideGetSupportPackOptionSelectedInteractor(),
            setSupportPackOptionInteractor = provideUpdateSupportPackInteractor(),
            cmsProvider = provideSupportPackCmsProvider(),
            supportPackOptionMapper = provideSupportPackOptionMapper(),
            dynamicInfoMapper = provideDynamicInfoMapper(),
            supportPackTracker = provideSupportPackTracker(),
            executor = domainInjector.executor,
            getTravellersSummaryInfoInteractor = domainInjector.provideGetTravellersSummaryInfoInteractor()
        )
    }

    /**
     * The tracker gets its own selection getter instance, separate from the one the presenter
     * receives, and runs on domainInjector.executor.
     */
    private fun provideSupportPackTracker(): SupportPackTracker {
        return SupportPackTrackerImpl(
            trackerController = domainInjector.trackerController,
            getSupportPackOptionSelectedInteractor = domainInjector.provideGetSupportPackOptionSelectedInteractor(),
            executor = domainInjector.executor
        )
    }

    /**
     * Hands the externally supplied UpdateSupportPackInteractorInterface to the domain injector,
     * which returns the SetSupportPackOptionInteractor that performs the update or delete calls.
     */
    private fun provideUpdateSupportPackInteractor(): SetSupportPackOptionInteractor {
        return domainInjector.provideSetSupportPackOptionInteractor(
            dependencies.provideUpdateSupportPackInteractorInterface()
        )
    }

    private fun provideDynamicInfoMapper(): DynamicInfoMapper {
        return DynamicInfoMapper(
            supportPackCmsProvider = provideSupportPackCmsProvider(),
            market = domainInjector.market
        )
    }

    /**
     * Built once per option widget. optionModel is the already mapped row for that widget, and the
     * selection is read and written through the string-keyed selection interactors on
     * domainInjector.executor.
     */
    internal fun provideSupportPackOptionWidgetPresenter(
        view: SupportPackOptionWidgetPresenter.View,
        optionModel: SupportPackOptionWidgetUiModel
    ): SupportPackOptionWidgetPresenter {
        return SupportPackOptionWidgetPresenter(
            view = view,
            optionModel = optionModel,
            cmsProvider = provideSupportPackCmsProvider(),
            isSelectedInteractor = domainInjector.provideIsSupportPackOptionSelectedInteractor(),
            setSelectedInteractor = domainInjector.provideSetSupportPackOptionSelectedInteractor(),
            executor = domainInjector.executor
        )
    }

    /**
     * Each call pairs a new ColorProvider bound to the application context with a new
     * ContentStylerImpl and the domain injector's localizables interactor.
     */
    fun provideSupportPackCmsProvider(): SupportPackCmsProvider {
        return SupportPackCmsProviderImpl(
            colorProvider = provideColorProvider(),
            localizablesInteractor = domainInjector.localizablesInteractor,
            contentStyler = provideContentStyler()
        )
    }

    fun provideSupportPackMarket(): Market = domainInjector.market

    private fun provideContentStyler(): ContentStyler {
        return ContentStylerImpl()
    }

    private fun provideColorProvider(): ColorProvider {
        return ColorProviderImpl(applicationContext)
    }

    /**
     * Each mapper gets its own CMS provider and resource provider, plus the market from the domain
     * injector.
     */
    fun provideSupportPackOptionMapper(): SupportPackOptionMapperInterface {
        return SupportPackOptionMapper(
            supportPackCmsProvider = provideSupportPackCmsProvider(),
            resourceProvider = provideSupportPackOptionResourceProvider(),
            market = domainInjector.market
        )
    }

    fun provideSupportPackOptionResourceProvider(): SupportPackOptionResourceProvider {
        return SupportPackOptionResourceProviderImpl()
    }

    /**
     * The arguments are positional, so their order must follow the
     * SupportPackSummaryWidgetPresenter constructor: widget, localizables, tracker controller,
     * market, dynamic info mapper, then the travellers summary interactor.
     */
    internal fun provideSupportPackSummaryWidgetPresenter(supportPackSummaryWidget: SupportPackSummaryWidget): SupportPackSummaryWidgetPresenter {
        return SupportPackSummaryWidgetPresenter(
            supportPackSummaryWidget,
            provideLocalizables(),
            provideTrackerController(),
            provideMarket(),
            provideDynamicInfoMapper(),
            domainInjector.provideGetTravellersSummaryInfoInteractor()
        )
    }

    private fun provideLocalizables(): GetLocalizablesInteractor {
        return domainInjector.localizablesInteractor
    }

    fun provideTrackerController(): TrackerController {
        return domainInjector.trackerController
    }

    /**
     * This and provideSupportPackMarket both return domainInjector.market.
     */
    private fun provideMarket(): Market {
        return domainInjector.market
    }
}
