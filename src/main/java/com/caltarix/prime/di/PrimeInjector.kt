package com.caltarix.prime.di

import android.app.Activity
import android.content.Context
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.google.gson.Gson
import com.caltarix.data.configuration.Fonts
import com.caltarix.domain.adapter.DialogHelperInterface
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.deeplinks.PrimeDeeplinkActionParam
import com.caltarix.domain.deeplinks.PrimeExtensionParam
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.prime.AutorenewalInfo
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView
import com.caltarix.presentation.prime.adapter.ExposedMembershipPurchaseWidgetDelegate
import com.caltarix.prime.ancillary.data.AutorenewalInfoRepository
import com.caltarix.prime.ancillary.data.PrimeReactivationRepositoryImpl
import com.caltarix.prime.ancillary.data.sources.PrimeReactivationDataSource
import com.caltarix.prime.ancillary.domain.GetAutorenewalInfoInteractor
import com.caltarix.prime.ancillary.domain.GetReactivationStatusInteractor
import com.caltarix.prime.ancillary.domain.IsAutoRenewalDeactivatedInteractor
import com.caltarix.prime.ancillary.domain.IsSubscriptionAttachedToShoppingCartInteractor
import com.caltarix.prime.ancillary.domain.IsUserEligibleForFreeTrialInteractor
import com.caltarix.prime.ancillary.domain.PrimeAncillaryInteractor
import com.caltarix.prime.ancillary.domain.PrimeReactivationRepository
import com.caltarix.prime.ancillary.domain.SaveAutorenewalInfoInteractor
import com.caltarix.prime.ancillary.domain.UpdateReactivationStatusInteractor
import com.caltarix.prime.ancillary.presentation.PrimeAncillaryPresenter
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryCommonUiMapper
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryFreeTrialLimitationUiMapper
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryReactivationUiMapper
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryUiMapper
import com.caltarix.prime.ancillary.presentation.tracking.PrimeAncillaryReactivationTracker
import com.caltarix.prime.benefits.domain.interactors.GetSubscriptionOfferPriceInteractor
import com.caltarix.prime.benefits.presentation.PrimeBenefitsActivityPresenter
import com.caltarix.prime.benefits.presentation.PrimeBenefitsCarouselPresenter
import com.caltarix.prime.benefits.presentation.PrimeBenefitsCarouselUiMapper
import com.caltarix.prime.benefits.presentation.PrimeBenefitsFunnelPresenter
import com.caltarix.prime.benefits.presentation.model.PrimeBenefitsFunnelUiMapper
import com.caltarix.prime.benefits.presentation.tracking.BenefitsFunnelTracker
import com.caltarix.prime.benefits.presentation.tracking.PrimeBenefitsCarouselTracker
import com.caltarix.prime.benefits.presentation.tracking.PrimeBenefitsCarouselTrackerImpl
import com.caltarix.prime.benefits.presentation.tracking.PrimeBenefitsFunnelTrackerFromPrimeAncillary
import com.caltarix.prime.blockingbins.data.repository.BlockingBINsRepositoryImp
import com.caltarix.prime.blockingbins.data.repository.BlockingBINsSharedPreferenceDataSourceImpl
import com.caltarix.prime.blockingbins.domain.interactors.ClearBlockingBINsInteractor
import com.caltarix.prime.blockingbins.domain.interactors.IsEligibleForSubscriptionInteractor
import com.caltarix.prime.blockingbins.domain.interactors.SaveIsEligibleForSubscriptionInteractor
import com.caltarix.prime.blockingbins.domain.repository.BlockingBINsRepository
import com.caltarix.prime.blockingbins.domain.repository.BlockingBINsSharedPreferenceDataSource
import com.caltarix.prime.blockingbins.presentation.interactors.BlockingBINsInteractor
import com.caltarix.prime.common.data.PrimeMembershipUpdateHandler
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import com.caltarix.prime.common.domain.interactor.GetSubscriptionOfferInteractor
import com.caltarix.prime.common.domain.interactor.HasUserAnyMembershipInteractor
import com.caltarix.prime.common.domain.interactor.IsEligibleForPrimeHotelsInteractor
import com.caltarix.prime.common.domain.interactor.PrimeGetAllMembershipInteractor
import com.caltarix.prime.common.domain.repository.IsPrimeSharedPreferenceDataSource
import com.caltarix.prime.common.extensions.primeComponent
import com.caltarix.prime.common.presentation.Prime6MonthsSubscriptionContentMapper
import com.caltarix.prime.common.providers.PrimeFeaturesProvider
import com.caltarix.prime.common.repository.PrimeBookingFlowRepositoryImpl
import com.caltarix.prime.common.repository.SubscriptionOfferRepositoryImpl
import com.caltarix.prime.common.repository.datasources.IsPrimeSharedPreferenceDataSourceImpl
import com.caltarix.prime.common.repository.datasources.PrimeBookingFlowLocalDataSource
import com.caltarix.prime.common.repository.datasources.SubscriptionOfferLocalDataSource
import com.caltarix.prime.common.repository.datasources.SubscriptionOfferNetController
import com.caltarix.prime.common.router.PrimeAncillaryPageInteractor
import com.caltarix.prime.common.ui.PrimeTheme
import com.caltarix.prime.dualprice.domain.interactors.SaveDualPriceSelectionInteractor
import com.caltarix.prime.dualprice.domain.repository.PrimeBookingFlowRepository
import com.caltarix.prime.extension.data.AddMembershipExtensionNetController
import com.caltarix.prime.extension.data.repository.AddMembershipExtensionRepositoryImpl
import com.caltarix.prime.extension.domain.interactor.AddMembershipExtensionInteractor
import com.caltarix.prime.extension.domain.repository.AddMembershipExtensionRepository
import com.caltarix.prime.extension.presentation.PrimeExtensionPresenter
import com.caltarix.prime.extension.presentation.PrimeExtensionResultPresenter
import com.caltarix.prime.extension.presentation.model.PrimeExtensionResponseMapper
import com.caltarix.prime.extension.presentation.pages.PrimeExtensionLoadingPage
import com.caltarix.prime.freetrial.presentation.PrimeFreeTrialTabLayoutPresenter
import com.caltarix.prime.freetrial.presentation.model.PrimeFreeTrialTabLayoutUiMapper
import com.caltarix.prime.funnel.domain.GetMembershipFinalPriceInteractor
import com.caltarix.prime.funnel.domain.PrimeAutoApplyWidgetInteractor
import com.caltarix.prime.funnel.domain.PrimeLastChanceWidgetInteractor
import com.caltarix.prime.funnel.presentation.MembershipTravellerChangeDelegate
import com.caltarix.prime.funnel.presentation.MembershipTravellerChangePresenter
import com.caltarix.prime.funnel.presentation.PrimeAutoApplyWidgetPresenter
import com.caltarix.prime.funnel.presentation.PrimeLastChanceWidgetPresenter
import com.caltarix.prime.funnel.presentation.PrimePaymentTermsAndConditionsPresenter
import com.caltarix.prime.funnel.presentation.model.PrimeAutoApplyWidgetUiMapper
import com.caltarix.prime.funnel.presentation.model.PrimeLastChanceWidgetUiMapper
import com.caltarix.prime.funnel.tracking.PrimeAutoApplyWidgetTracker
import com.caltarix.prime.funnel.tracking.PrimeBlockingBinsTracker
import com.caltarix.prime.funnel.tracking.PrimeLastChanceWidgetTracker
import com.caltarix.prime.funnel.view.PrimeResourcesProvider
import com.caltarix.prime.hometab.data.datasources.ManageUserSubscriptionNetController
import com.caltarix.prime.hometab.data.repository.ManageUserSubscriptionRepositoryImpl
import com.caltarix.prime.hometab.data.repository.PrimePreferencesRepositoryImpl
import com.caltarix.prime.hometab.domain.interactor.GetPrimePreferencesInteractor
import com.caltarix.prime.hometab.domain.interactor.ManagePrimeTabBadgeInteractor
import com.caltarix.prime.hometab.domain.interactor.PrimeCancelSubscriptionInteractor
import com.caltarix.prime.hometab.domain.interactor.PrimeCancellationWidgetInteractor
import com.caltarix.prime.hometab.domain.interactor.PrimeEnableAutoRenewalInteractor
import com.caltarix.prime.hometab.domain.interactor.PrimeMemberViewInteractor
import com.caltarix.prime.hometab.domain.interactor.PrimeOnBoardingVisibilityInteractor
import com.caltarix.prime.hometab.domain.interactor.PrimeTabInteractor
import com.caltarix.prime.hometab.domain.interactor.UpdatePrimeTabCardStatusInteractor
import com.caltarix.prime.hometab.domain.repository.PrimePreferencesRepository
import com.caltarix.guidedlogin.common.presentation.navigation.OpenEmailPage
import com.caltarix.prime.hometab.presentation.PrimeCancellationWidgetPresenter
import com.caltarix.prime.hometab.presentation.PrimeCustomerServicePromoCardPresenter
import com.caltarix.prime.hometab.presentation.PrimeExpiredPromoCardPresenter
import com.caltarix.prime.hometab.presentation.PrimeHotelsPromoCardPresenter
import com.caltarix.prime.hometab.presentation.PrimePendingEmailActivationPromoCardPresenter
import com.caltarix.prime.hometab.presentation.PrimePendingEmailActivationPromoCardUiMapper
import com.caltarix.prime.hometab.presentation.PrimeTabNonPrimeUserPresenter
import com.caltarix.prime.hometab.presentation.PrimeTabPendingEmailConfirmationPresenter
import com.caltarix.prime.hometab.presentation.PrimeTabPresenter
import com.caltarix.prime.hometab.presentation.PrimeTabPrimeDealsPresenter
import com.caltarix.prime.hometab.presentation.PrimeTabPrimeUserPresenter
import com.caltarix.prime.hometab.presentation.model.PrimeCancelSubscriptionDialogUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeCancellationWidgetUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeCustomerServicePromoCardUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeExpiredPromoCardUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeHotelsPromoCardUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimePendingEmailConfirmationUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeTabBenefitsMapper
import com.caltarix.prime.hometab.presentation.model.PrimeTabNonPrimeMemberUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeTabPrimeDealsUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeTabPrimeModeUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeTabPrimeUserUiMapper
import com.caltarix.prime.hometab.presentation.tracking.PrimeCancellationTracker
import com.caltarix.prime.hometab.presentation.tracking.PrimeMemberViewTracker
import com.caltarix.prime.hometab.presentation.tracking.PrimeModeTracker
import com.caltarix.prime.hometab.presentation.tracking.PrimeTabNonPrimeUserViewTracker
import com.caltarix.prime.hometab.presentation.widgets.PrimeTabPrimeModeLoginPresenter
import com.caltarix.prime.hometab.presentation.widgets.PrimeTabPrimeModeLoginUiMapper
import com.caltarix.prime.hometab.view.PrimeHotelsAutoPage
import com.caltarix.prime.mytrips.PrimeHotelBookingsCardPresenter
import com.caltarix.prime.mytrips.domain.IsNewPrimeCrossSellingEnabledInteractor
import com.caltarix.prime.mytrips.domain.ShouldShowPrimeHotelBookingsCardInteractor
import com.caltarix.prime.mytrips.xsell.PrimeCrossSellingCardsView
import com.caltarix.prime.mytrips.xsell.presentation.PrimeCrossSellingCardsPresenter
import com.caltarix.prime.mytrips.xsell.presentation.PrimeCrossSellingCardsUiMapper
import com.caltarix.prime.onboarding.domain.entities.PasswordlessData
import com.caltarix.prime.onboarding.domain.interactors.ClearDualPriceSelectionInteractor
import com.caltarix.prime.onboarding.domain.interactors.IsDualPriceSelectedInteractor
import com.caltarix.prime.onboarding.domain.interactors.PrimeSetUpPasswordInteractor
import com.caltarix.prime.onboarding.presentation.PrimeOnBoardingBenefitsPresenter
import com.caltarix.prime.onboarding.presentation.PrimeOnBoardingSetupPasswordPresenter
import com.caltarix.prime.onboarding.presentation.PrimeOnBoardingWelcomePresenter
import com.caltarix.prime.onboarding.presentation.model.PrimeOnBoardingBenefitsUiMapper
import com.caltarix.prime.onboarding.presentation.model.PrimeOnBoardingSetupPasswordUiMapper
import com.caltarix.prime.onboarding.presentation.model.PrimeOnBoardingWelcomeUiMapper
import com.caltarix.prime.onboarding.presentation.pages.PrimeOnBoardingBenefitsPage
import com.caltarix.prime.onboarding.presentation.pages.PrimeOnBoardingSetupPasswordPage
import com.caltarix.prime.onboarding.presentation.pages.PrimeOnBoardingSetupPasswordWithResultsPage
import com.caltarix.prime.onboarding.presentation.pages.PrimeOnBoardingWelcomePage
import com.caltarix.prime.onboarding.presentation.tracking.PrimeExtensionTracker
import com.caltarix.prime.onboarding.presentation.tracking.PrimeOnBoardingTrackerImpl
import com.caltarix.prime.primeanimation.presentation.PrimeAnimationActivityPresenter
import com.caltarix.prime.primeanimation.presentation.PrimeAnimationFragmentPresenter
import com.caltarix.prime.primeanimation.presentation.model.PrimeAnimationMapper
import com.caltarix.prime.primeanimation.presentation.pages.PrimeAnimationPage
import com.caltarix.prime.primedays.domain.PrimeDaysTeaserInteractor
import com.caltarix.prime.primedays.domain.PrimeDaysTeaserVisibilityInteractor
import com.caltarix.prime.primedays.presentation.PrimeDaysTeaserActivityPresenter
import com.caltarix.prime.primedays.presentation.SpecialDaysBannerPresenter
import com.caltarix.prime.primedays.presentation.SpecialDaysBannerUiMapper
import com.caltarix.prime.primedays.presentation.model.PrimeDaysTeaserUiMapper
import com.caltarix.prime.primedays.presentation.pages.PrimeDaysTeaserActivityPage
import com.caltarix.prime.primedays.tracking.PrimeDaysTeaserTracker
import com.caltarix.prime.primemode.data.controllers.PrimePreferencesNetController
import com.caltarix.prime.primemode.data.dto.PrimePreferencesDtoMapper
import com.caltarix.prime.primemode.data.repository.PrimeModeDataRepositoryImp
import com.caltarix.prime.primemode.data.repository.datasources.PrimeModeDataSharedPreferenceDataSourceImpl
import com.caltarix.prime.primemode.domain.interactors.ClearPrimeModeDataInteractor
import com.caltarix.prime.primemode.domain.interactors.GetPrimeModeDataInteractor
import com.caltarix.prime.primemode.domain.interactors.SavePrimeModeDataInteractor
import com.caltarix.prime.primemode.domain.repository.PrimeModeDataRepository
import com.caltarix.prime.primemode.domain.repository.PrimeModeDataSharedPreferenceDataSource
import com.caltarix.prime.purchase.domain.interactor.AddSubscriptionFlowHandler
import com.caltarix.prime.purchase.domain.interactor.RemoveSubscriptionFlowHandler
import com.caltarix.prime.purchase.presentation.PrimePurchaseUiMapper
import com.caltarix.prime.purchasewidget.presentation.PrimePurchaseSubscriptionPresenter
import com.caltarix.prime.registration.presentation.PrimeRegistrationPresenter
import com.caltarix.prime.registration.presentation.model.PrimeRegistrationFreeTrialUiMapper
import com.caltarix.prime.retention.domain.HasBookingsWithFlexInsuranceInteractor
import com.caltarix.prime.retention.domain.PrimeRetentionLoseBenefitsInteractor
import com.caltarix.prime.retention.presentation.PrimeRetentionFlightsPresenter
import com.caltarix.prime.retention.presentation.PrimeRetentionLoseBenefitsPresenter
import com.caltarix.prime.retention.presentation.PrimeRetentionNagPresenter
import com.caltarix.prime.retention.presentation.model.PrimeRetentionContainerUiMapper
import com.caltarix.prime.retention.presentation.model.PrimeRetentionFlightsUiMapper
import com.caltarix.prime.retention.presentation.model.PrimeRetentionLoseBenefitsUiMapper
import com.caltarix.prime.retention.presentation.model.PrimeRetentionNagUiMapper
import com.caltarix.prime.retention.presentation.model.RetentionNagType
import com.caltarix.prime.retention.presentation.pages.PrimeRetentionPage
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTrackerImpl
import com.caltarix.prime.retention.view.PrimeRetentionContainerPresenter
import com.caltarix.prime.subscription.data.MembershipPurchaseTrackingPreferencesDataSource
import com.caltarix.prime.subscription.domain.MembershipPurchaseTrackingDataSource
import com.caltarix.prime.subscription.domain.SubscriptionOfferRepository
import com.caltarix.prime.subscription.domain.interactors.ClearMembershipReceiverInteractor
import com.caltarix.prime.subscription.domain.interactors.ClearSubscriptionOffersInteractor
import com.caltarix.prime.subscription.domain.interactors.GetMembershipPurchaseTrackingInteractor
import com.caltarix.prime.subscription.domain.interactors.GetSubscriptionOffersInteractor
import com.caltarix.prime.subscription.domain.interactors.GetUserSubscriptionStatusInteractor
import com.caltarix.prime.subscription.domain.interactors.InitializeMembershipPurchaseTrackingInteractor
import com.caltarix.prime.subscription.domain.interactors.RetrieveRemoteSubscriptionOfferInteractor
import com.caltarix.prime.subscription.domain.interactors.SetMembershipPurchaseTrackingInteractor
import com.caltarix.prime.subscription.domain.interactors.UpdateMembershipReceiverInteractor
import com.caltarix.prime.subscription.presentation.tracking.PrimeFunnelFreeTrialTracker
import com.caltarix.prime.subscription.presentation.tracking.PrimeFunnelFreeTrialTrackerImpl
import com.caltarix.prime.subscription.presentation.tracking.PrimeTrackerFunnelLabels
import com.caltarix.ui.activities.Theme
import com.caltarix.ui.di.UiPrimeDependencies
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.image.CaltarixImageLoader

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope

/**
 * Implements UiPrimeDependencies; providePrimeTheme is the only member here marked override, and
 * every other public provider is extra API used directly by prime screens. One injector holds one
 * dependencies object for its whole life, and all sub-dependency getters read through it on each
 * access.
 */
class PrimeInjector(private val dependencies: PrimeDependencies) : UiPrimeDependencies {

    /**
     * Created eagerly when the injector is constructed and then handed out unchanged, so
     * provideReactivationRepository, both reactivation-status interactors and the reactivation
     * tracker built by this injector all work against this one repository object. A status written
     * through UpdateReactivationStatusInteractor is therefore read through the same object by
     * GetReactivationStatusInteractor. A second injector would have its own repository.
     */
    private val primeReactivationRepository: PrimeReactivationRepository =
        PrimeReactivationRepositoryImpl(PrimeReactivationDataSource())
    /**
     * Built on the first call of any autorenewal provider, using the date helper the dependencies
     * return at that moment. Kotlin's default lazy is synchronized, so concurrent first calls
     * still produce one instance. After that, the save, get and deactivation-check interactors all
     * share it.
     */
    private val autorenewalInfoRepository by lazy { AutorenewalInfoRepository(dependencies.provideDateHelper()) }

    /**
     * A getter rather than a stored field, so each use asks dependencies again; whether that
     * returns the same object each time is up to PrimeDependencies.
     */
    private val dataDependencies: PrimeDataDependencies
        get() = dependencies.providePrimeDataDependencies()

    /**
     * Also re-read on every access, which lets Activity-scoped helpers such as resources
     * controllers and pages be requested per call from whatever the dependencies currently return.
     */
    private val androidDependencies: PrimeAndroidDependencies
        get() = dependencies.providePrimeAndroidDependencies()

    /**
     * Looked up through the application context on every access rather than stored. The injector
     * therefore holds no reference to the component. Whether repeated lookups return the same
     * component depends on primeComponent.
     */
    private val daggerPrimeComponent: PrimeComponent
        get() = dataDependencies.provideApplicationContext().primeComponent()

    /**
     * Builds the prime tab's top-level presenter. The activity is used three times: for the
     * onboarding welcome page, the teaser visibility interactor's special-day resources, and the
     * teaser page. Each collaborator, including the membership status interactor, is a new
     * instance built for this presenter only; the A/B test controller and session controller come
     * straight from dependencies.
     */
    fun providePrimeTabPresenter(
        view: PrimeTabPresenter.View,
        scope: CoroutineScope,
        activity: Activity
    ) = PrimeTabPresenter(view,
        provideGetPrimeMembershipStatusInteractor(),
        providePostBookingFreeTrialGetOptionsInteractor(),
        scope,
        provideManagePrimeTabBadgeInteractor(),
        providePrimeOnBoardingWelcomePage(activity),
        provideCheckPrimeOnBoardingVisibilityInteractor(),
        dependencies.provideTrackerManager(),
        dependencies.provideSessionController(),
        providePrimeDaysTeaserVisibilityInteractor(activity),
        providePrimeDaysTeaserPage(activity),
        dependencies.provideABTestController()
    )

    /**
     * Composes a PrimeTabInteractor from a fresh membership status interactor, a subscription
     * offer interactor backed by a new subscription offer repository, the credential checker and
     * the A/B test controller; the presenter above is its only caller in this class.
     */
    private fun providePostBookingFreeTrialGetOptionsInteractor(): PrimeTabInteractor {
        return PrimeTabInteractor(
            provideGetPrimeMembershipStatusInteractor(),
            provideGetSubscriptionOfferInteractor(),
            dependencies.provideCheckUserCredentialsInteractor(),
            dependencies.provideABTestController()
        )
    }

    /**
     * The decimal, search page, web view page and login page come from the caller unchanged. The
     * rest, the non-prime mapper, tracker and special-day interactor, are built here, and the last
     * two read the activity's resources.
     */
    fun providePrimeTabNonPrimeUserPresenter(
        decimal: BigDecimal?,
        view: PrimeTabNonPrimeUserPresenter.View,
        searchPage: Page<Search>,
        webViewPage: Page<String>,
        loginPage: DeepLinkPage<Void>,
        activity: Activity
    ) = PrimeTabNonPrimeUserPresenter(
        decimal,
        view,
        providePrimeTabNonPrimeUserTabUiMapper(activity),
        searchPage,
        webViewPage,
        providePrimeTabNonPrimeUserViewTracker(),
        loginPage,
        dependencies.provideSpecialDayInteractor(
            androidDependencies.provideResourcesController(activity)
        )
    )

    /**
     * Only the view and the activity come from the caller; the activity reaches the mapper solely
     * so the special-day interactor can read that screen's resources.
     */
    fun providePrimeTabPendingEmailConfirmationPresenter(
        view: PrimeTabPendingEmailConfirmationPresenter.View,
        activity: Activity
    ) = PrimeTabPendingEmailConfirmationPresenter(view, providePrimePendingEmailConfirmationUiMapper(activity))

    /**
     * The mapper's only input is a special-day interactor built from the activity's resources
     * controller, so the mapper is tied to that activity.
     */
    private fun providePrimePendingEmailConfirmationUiMapper(activity: Activity): PrimePendingEmailConfirmationUiMapper {
        return PrimePendingEmailConfirmationUiMapper(
            dependencies.provideSpecialDayInteractor(
                androidDependencies.provideResourcesController(activity)
            )
        )
    }

    /**
     * The same view object is passed as both the purchase widget's view and its
     * ExposedMembershipPurchaseWidgetDelegate, so PrimeAncillaryPresenter.View must satisfy both
     * types for this to compile. The auto-renewal interactor comes from the component, whereas the
     * ancillary, page and update-reactivation interactors are built here; those three all end on
     * the shared reactivation repository, and the ancillary and page interactors also share the
     * lazily built autorenewal repository.
     */
    fun providePrimeAncillaryFragmentPresenter(
        view: PrimeAncillaryPresenter.View,
        coroutineScope: CoroutineScope,
        activity: Activity,
        containerView: BookingFunnelContainerView
    ) = PrimeAncillaryPresenter(
        view,
        coroutineScope,
        dependencies.provideIODispatcher(),
        provideMembershipPurchaseWidgetPresenter(view, activity, view),
        providePrimeAncillaryUiMapper(activity),
        providePrimeAncillaryFreeTrialLimitationUiMapper(),
        providePrimeAncillaryReactivationUiMapper(),
        provideIsDualPriceSelectedInteractor(),
        provideWebPage(activity),
        androidDependencies.provideBenefitsPage(activity),
        providePrimeFreeTrialTracker(),
        dataDependencies.providePricingBreakdownModeRepository(),
        containerView,
        providePrimeAncillaryInteractor(),
        providePrimeAncillaryReactivationTracker(),
        daggerPrimeComponent.providePrimeEnableAutoRenewalInFrontendApiInteractor(),
        providePrimeAncillaryPageInteractor(),
        provideUpdateReactivationStatusInteractor(),
        dependencies.provideTrackerController()
    )

    /**
     * Gives the offer price interactor its own new subscription offer repository, not one shared
     * with other interactors.
     */
    private fun provideGetSubscriptionOfferPriceInteractor() =
        GetSubscriptionOfferPriceInteractor(provideSubscriptionOfferRepository())

    /**
     * Builds a new repository on every call from a new local data source, a new remote net
     * controller and the date helper. Many interactors in this class call this, so each holds a
     * separate repository object; anything they see in common has to come through what the data
     * sources read, such as the application context storage behind the local source.
     */
    fun provideSubscriptionOfferRepository(): SubscriptionOfferRepository {
        return SubscriptionOfferRepositoryImpl(
            provideSubscriptionOfferLocalDataSource(),
            provideSubscriptionOfferRemoteDataSource(),
            dependencies.provideDateHelper()
        )
    }

    /**
     * Pairs the application context with a newly constructed Gson each time, so no Gson instance
     * or configuration is shared with other data sources here.
     */
    private fun provideSubscriptionOfferLocalDataSource(): SubscriptionOfferLocalDataSource {
        return SubscriptionOfferLocalDataSource(
            dataDependencies.provideApplicationContext(),
            Gson()
        )
    }

    /**
     * Internal so other code in the module can reach the remote source directly; it is built from
     * the service provider and header helper returned by the data dependencies.
     */
    internal fun provideSubscriptionOfferRemoteDataSource(): SubscriptionOfferNetController {
        return SubscriptionOfferNetController(
            dataDependencies.serviceProvider(),
            dataDependencies.provideHeaderHelper()
        )
    }

    /**
     * Saving the dual price choice goes through a repository built only for this interactor;
     * IsDualPriceSelectedInteractor and ClearDualPriceSelectionInteractor each build their own, so
     * the three meet only through the preferences controller behind the local data source.
     */
    private fun provideSaveDualPriceSelectionInteractor(): SaveDualPriceSelectionInteractor {
        return SaveDualPriceSelectionInteractor(providePrimeBookingFlowRepository())
    }

    /**
     * The only storage handed to the booking-flow repository is the preferences controller, so
     * every PrimeBookingFlowRepository built here reads and writes through whatever that
     * controller returns.
     */
    private fun providePrimeBookingFlowLocalDataSource(): PrimeBookingFlowLocalDataSource {
        return PrimeBookingFlowLocalDataSource(dataDependencies.providePreferencesController())
    }

    /**
     * Public and uncached: every caller, including the dual-price interactors, receives a new
     * PrimeBookingFlowRepositoryImpl wrapping a new local data source.
     */
    fun providePrimeBookingFlowRepository(): PrimeBookingFlowRepository {
        return PrimeBookingFlowRepositoryImpl(providePrimeBookingFlowLocalDataSource())
    }

    /**
     * Reads purchase tracking through the same kind of data source the Set and Initialize
     * interactors use, each built separately over the application context.
     */
    private fun provideGetMembershipPurchaseTrackingInteractor(): GetMembershipPurchaseTrackingInteractor {
        return GetMembershipPurchaseTrackingInteractor(provideMembershipSubscriptionTrackingRepository())
    }

    /**
     * Returned as a plain function type, so callers just invoke it to get Either a DomainError or
     * whether the membership handler reports any membership; the interactor instance is new on
     * each call.
     */
    fun provideHasUserAnyMembershipInteractor(): () -> Either<DomainError, Boolean> =
        HasUserAnyMembershipInteractor(dataDependencies.provideMembershipHandler())

    /**
     * Rebuilt on every call, including the configuration, which is read from the configuration
     * injector at construction time. Many providers below call this, so each consumer holds its
     * own provider and its own membership status interactor.
     */
    fun providePrimeFeaturesProvider(): PrimeFeaturesProviderInterface {
        return PrimeFeaturesProvider(
            androidDependencies.provideGetLocalizables(),
            dependencies.provideABTestController(),
            provideGetPrimeMembershipStatusInteractor(),
            dependencies.provideConfigurationInjector().provideConfiguration()
        )
    }

    /**
     * Also used by the payment terms presenter. The special-day interactor inside depends on the
     * activity, so a mapper built for one activity should not be reused for another; the common
     * mapper and price-freeze collaborators are built or fetched fresh.
     */
    internal fun providePrimeAncillaryUiMapper(activity: Activity): PrimeAncillaryUiMapper {
        return PrimeAncillaryUiMapper(
            dependencies.provideSpecialDayInteractor(
                androidDependencies.provideResourcesController(activity)
            ),
            androidDependencies.provideGetLocalizables(), providePrimeAncillaryCommonUiMapper(),
            dependencies.provideHasPriceFreezeInteractor(), dependencies.providePriceFreezeCalculationIteractor()
        )
    }

    /**
     * Same price-freeze pair and a new common mapper as the main ancillary mapper, but without a
     * special-day interactor, which is why this one needs no activity.
     */
    private fun providePrimeAncillaryFreeTrialLimitationUiMapper(): PrimeAncillaryFreeTrialLimitationUiMapper {
        return PrimeAncillaryFreeTrialLimitationUiMapper(
            androidDependencies.provideGetLocalizables(),
            providePrimeAncillaryCommonUiMapper(),
            dependencies.provideHasPriceFreezeInteractor(),
            dependencies.providePriceFreezeCalculationIteractor()
        )
    }

    /**
     * The current market is read from the configuration once, here, and passed in, so the mapper
     * holds the value that was current when it was built.
     */
    private fun providePrimeAncillaryReactivationUiMapper() = PrimeAncillaryReactivationUiMapper(
        androidDependencies.provideGetLocalizables(),
        dependencies.provideConfigurationInjector().provideConfiguration().currentMarket,
        dependencies.provideHasPriceFreezeInteractor()
    )

    /**
     * Public, and also built internally by both ancillary mappers above, each getting its own
     * instance; like them, it takes the current market at construction.
     */
    fun providePrimeAncillaryCommonUiMapper() = PrimeAncillaryCommonUiMapper(
        androidDependencies.provideGetLocalizables(),
        dependencies.provideConfigurationInjector().provideConfiguration().currentMarket
    )

    /**
     * Thin wrapper kept internal so presenters here and module code share one way of getting the
     * Android web view page for an activity.
     */
    internal fun provideWebPage(activity: Activity): Page<String> = androidDependencies.provideWebViewPage(activity)

    /**
     * Each call gets a new booking-flow repository; the answer reflects whatever
     * SaveDualPriceSelectionInteractor last stored through the preferences controller.
     */
    fun provideIsDualPriceSelectedInteractor(): IsDualPriceSelectedInteractor {
        return IsDualPriceSelectedInteractor(providePrimeBookingFlowRepository())
    }

    /**
     * Typed as a function returning Unit, so callers clear the stored dual price selection simply
     * by invoking the returned value.
     */
    fun provideClearDualPriceSelectionInteractor(): () -> Unit =
        ClearDualPriceSelectionInteractor(providePrimeBookingFlowRepository())

    /**
     * Combines localizables, the current market read now, a six-month content mapper with its own
     * subscription offer interactor, the credential checker, and an activity-bound special-day
     * interactor.
     */
    private fun providePrimeTabNonPrimeUserTabUiMapper(activity: Activity): PrimeTabNonPrimeMemberUiMapper {
        return PrimeTabNonPrimeMemberUiMapper(
            androidDependencies.provideGetLocalizables(),
            dependencies.provideConfigurationInjector().provideConfiguration().currentMarket,
            provide6MonthsSubscriptionContentMapper(),
            dependencies.provideCheckUserCredentialsInteractor(),
            dependencies.provideSpecialDayInteractor(androidDependencies.provideResourcesController(activity))
        )
    }

    /**
     * The carousel mapper may receive a null hotels page, since providePrimeHotelsPage returns
     * null for non-members or when its localizable is missing.
     */
    fun provideBenefitsCarouselPresenter(
        view: PrimeBenefitsCarouselPresenter.View,
        activity: Activity
    ) = PrimeBenefitsCarouselPresenter(
        view,
        providePrimeBenefitsCarouselUiMapper(activity),
        provideGetPrimeMembershipStatusInteractor()
    )

    /**
     * The prime-user and prime-mode mappers each get their own PrimeTabBenefitsMapper and
     * special-day interactor. Search, edit-card and add-payment pages come from dependencies for
     * this activity, and the card status and member view interactors each build their own features
     * provider and membership status interactor.
     */
    fun providePrimeMemberViewPresenter(
        viewPrimeTab: PrimeTabPrimeUserPresenter.View,
        activity: Activity,
        viewScope: CoroutineScope
    ) = PrimeTabPrimeUserPresenter(
        viewPrimeTab,
        providePrimeTabPrimeUserUiMapper(activity),
        providePrimeTabPrimeModeUiMapper(activity),
        dependencies.provideSearchPage(activity),
        dependencies.provideEditCreditCardPage(activity),
        dependencies.provideAddPaymentMethodPage(activity),
        providePrimeMemberViewTracker(),
        provideUpdatePrimeTabCardStatusInteractor(),
        providePrimeMemberViewInteractor(),
        viewScope,
        dependencies.provideSpecialDayInteractor(
            androidDependencies.provideResourcesController(activity)
        )
    )

    private fun providePrimeTabPrimeUserUiMapper(activity: Activity): PrimeTabPrimeUserUiMapper {
        return PrimeTabPrimeUserUiMapper(
            androidDependencies.provideGetLocalizables(),
            providePrimeTabBenefitsMapper(),
            dependencies.provideSpecialDayInteractor(androidDependencies.provideResourcesController(activity))
        )
    }

    /**
     * Identical wiring to the prime-user mapper above; only the mapper type differs, so the two
     * never share instances.
     */
    private fun providePrimeTabPrimeModeUiMapper(activity: Activity): PrimeTabPrimeModeUiMapper {
        return PrimeTabPrimeModeUiMapper(
            androidDependencies.provideGetLocalizables(),
            providePrimeTabBenefitsMapper(),
            dependencies.provideSpecialDayInteractor(androidDependencies.provideResourcesController(activity))
        )
    }

    private fun providePrimeTabBenefitsMapper() = PrimeTabBenefitsMapper(androidDependencies.provideGetLocalizables())

    /**
     * The hotels page argument is nullable: for a user who is neither prime nor in prime mode,
     * providePrimeHotelsPage returns null and the mapper gets null alongside the search page and
     * hotels URL builder.
     */
    private fun providePrimeBenefitsCarouselUiMapper(activity: Activity) = PrimeBenefitsCarouselUiMapper(
        androidDependencies.provideGetLocalizables(),
        dependencies.provideSpecialDayInteractor(androidDependencies.provideResourcesController(activity)),
        providePrimeHotelsPage(activity),
        dependencies.provideSearchPage(activity),
        dependencies.provideHotelsUrlBuilder()
    )

    /**
     * Runs with the executor from dependencies and gets both a benefits funnel tracker and a
     * separate free-trial tracker, each built per call.
     */
    fun providePrimeBenefitsFunnelPresenter(view: PrimeBenefitsFunnelPresenter.View) = PrimeBenefitsFunnelPresenter(
        view,
        providePrimeBenefitsFunnelUiMapper(),
        providePrimeBenefitsTracker(),
        provideGetSubscriptionOfferPriceInteractor(),
        dependencies.provideExecutor(),
        providePrimeFreeTrialTracker()
    )

    private fun providePrimeBenefitsFunnelUiMapper(): PrimeBenefitsFunnelUiMapper {
        return PrimeBenefitsFunnelUiMapper(
            androidDependencies.provideGetLocalizables(),
            provide6MonthsSubscriptionContentMapper()
        )
    }

    /**
     * isActivityCreated and the home page are passed straight through; the mapper uses the
     * activity's resources controller.
     */
    fun providePrimeBenefitsActivityPresenter(
        view: PrimeBenefitsActivityPresenter.View,
        isActivityCreated: Boolean,
        homePage: DeepLinkPage<Void>,
        activity: Activity
    ) = PrimeBenefitsActivityPresenter(
        view,
        providePrimePurchasePresenterUiMapper(activity),
        isActivityCreated,
        homePage,
        providePrimeFreeTrialTracker()
    )

    private fun providePrimePurchasePresenterUiMapper(activity: Activity): PrimePurchaseUiMapper {
        return PrimePurchaseUiMapper(
            androidDependencies.provideGetLocalizables(),
            androidDependencies.provideResourcesController(activity)
        )
    }

    /**
     * Builds the benefits funnel tracker, choosing the
     * PrimeBenefitsFunnelTrackerFromPrimeAncillary implementation over the tracker controller from
     * dependencies.
     */
    private fun providePrimeBenefitsTracker(): BenefitsFunnelTracker {
        return PrimeBenefitsFunnelTrackerFromPrimeAncillary(dependencies.provideTrackerController())
    }

    private fun providePrimeMemberViewTracker() = PrimeMemberViewTracker(dependencies.provideTrackerController())

    private fun providePrimeTabNonPrimeUserViewTracker() =
        PrimeTabNonPrimeUserViewTracker(dependencies.provideTrackerController())

    /**
     * Public so views can build one directly; the onboarding benefits mapper builds its own from
     * the same activity.
     */
    fun providePrimeResourcesProvider(activity: Activity) = PrimeResourcesProvider(activity)

    /**
     * Unlike most data sources here it takes the context from the caller; internal users pass the
     * application context, so it is not tied to a screen there.
     */
    fun provideIsPrimeSharedPreferenceDataSource(context: Context): IsPrimeSharedPreferenceDataSource =
        IsPrimeSharedPreferenceDataSourceImpl(context)

    /**
     * The one interface override; a new PrimeTheme is returned on each call.
     */
    override fun providePrimeTheme(): Theme = PrimeTheme()

    fun provideFonts(): Fonts = dependencies.provideFonts()

    /**
     * The hotels page handed to the presenter can be null under the same rules as for the carousel
     * mapper, so the presenter must work without it.
     */
    fun providePrimeHotelsPromoCardPresenter(
        view: PrimeHotelsPromoCardPresenter.View,
        activity: Activity
    ): PrimeHotelsPromoCardPresenter {
        return PrimeHotelsPromoCardPresenter(
            view,
            providePrimeHotelsPromoCardUiMapper(activity),
            dependencies.provideHotelsUrlBuilder(),
            providePrimeHotelsPage(activity)
        )
    }

    private fun providePrimeHotelsPromoCardUiMapper(activity: Activity): PrimeHotelsPromoCardUiMapper {
        return PrimeHotelsPromoCardUiMapper(
            androidDependencies.provideGetLocalizables(),
            dependencies.provideSpecialDayInteractor(androidDependencies.provideResourcesController(activity))
        )
    }

    /**
     * Internal; the add-payment-method page comes from dependencies for the given activity.
     */
    internal fun providePrimeExpiredPromoCardPresenter(view: PrimeExpiredPromoCardPresenter.View, activity: Activity) =
        PrimeExpiredPromoCardPresenter(
            view,
            providePrimeExpiredPromoCardUiMapper(),
            dependencies.provideAddPaymentMethodPage(activity)
        )

    private fun providePrimeExpiredPromoCardUiMapper(): PrimeExpiredPromoCardUiMapper {
        return PrimeExpiredPromoCardUiMapper(androidDependencies.provideGetLocalizables())
    }

    /**
     * Shares the member view tracker type with the prime-user presenter, though each call builds
     * its own tracker instance.
     */
    fun providePrimeCustomerServicePromoCardPresenter(
        activity: Activity,
        view: PrimeCustomerServicePromoCardPresenter.View
    ): PrimeCustomerServicePromoCardPresenter {
        return PrimeCustomerServicePromoCardPresenter(
            view,
            providePrimeCustomerServiceCardUiMapper(),
            providePrimeMemberViewTracker(),
            dependencies.provideContactUsPage(activity)
        )
    }

    private fun providePrimeCustomerServiceCardUiMapper(): PrimeCustomerServicePromoCardUiMapper {
        return PrimeCustomerServicePromoCardUiMapper(androidDependencies.provideGetLocalizables())
    }

    /**
     * Each card status interactor builds its own features provider and membership status
     * interactor, while the preferences controller comes from the data dependencies.
     */
    private fun provideUpdatePrimeTabCardStatusInteractor(): UpdatePrimeTabCardStatusInteractor {
        return UpdatePrimeTabCardStatusInteractor(
            providePrimeFeaturesProvider(),
            dataDependencies.providePreferencesController(),
            provideGetPrimeMembershipStatusInteractor()
        )
    }

    /**
     * Manually built single-offer interactor over a new repository, unlike the plural offers
     * interactor below, which comes from the component.
     */
    fun provideGetSubscriptionOfferInteractor() =
        GetSubscriptionOfferInteractor(provideSubscriptionOfferRepository())

    /**
     * Delegates to the component looked up through the application context on this call.
     */
    fun provideGetSubscriptionOffersInteractor(): GetSubscriptionOffersInteractor =
        daggerPrimeComponent.getSubscriptionOffersInteractor()

    /**
     * Also taken from the component, paired with the getter above.
     */
    fun provideClearSubscriptionOffersInteractor(): ClearSubscriptionOffersInteractor =
        daggerPrimeComponent.clearSubscriptionOffersInteractor()

    /**
     * Every mapper that needs six-month content gets a new instance, each with its own offer
     * interactor and repository.
     */
    private fun provide6MonthsSubscriptionContentMapper() =
        Prime6MonthsSubscriptionContentMapper(
            androidDependencies.provideGetLocalizables(),
            provideGetSubscriptionOfferInteractor()
        )

    /**
     * Uses the credit cards repository and preferences controller from the data dependencies plus
     * newly built feature and membership providers.
     */
    private fun providePrimeMemberViewInteractor(): PrimeMemberViewInteractor {
        return PrimeMemberViewInteractor(
            dataDependencies.providePreferencesController(),
            dataDependencies.provideCreditCardsRepository(),
            providePrimeFeaturesProvider(),
            provideGetPrimeMembershipStatusInteractor()
        )
    }

    /**
     * Builds the prime animation mapper; its only input is the activity-bound special-day
     * interactor.
     */
    private fun providePrimeSplashContentMapper(activity: Activity): PrimeAnimationMapper {
        return PrimeAnimationMapper(
            dependencies.provideSpecialDayInteractor(androidDependencies.provideResourcesController(activity))
        )
    }

    /**
     * The tab layout saves the user's dual price choice through SaveDualPriceSelectionInteractor;
     * the free-trial tracker built alongside reads it back through its own
     * IsDualPriceSelectedInteractor over the same preferences controller.
     */
    internal fun providePrimeFreeTrialToolbarPresenter(
        view: PrimeFreeTrialTabLayoutPresenter.View
    ) = PrimeFreeTrialTabLayoutPresenter(
        view, providePrimeFreeTrialToolbarUiMapper(), provideSaveDualPriceSelectionInteractor(),
        providePrimeFreeTrialTracker()
    )

    private fun providePrimeFreeTrialToolbarUiMapper(): PrimeFreeTrialTabLayoutUiMapper {
        return PrimeFreeTrialTabLayoutUiMapper(androidDependencies.provideGetLocalizables())
    }

    /**
     * Internal pass-through to the booking flow repository from dependencies; the last-chance and
     * final-price interactors use it.
     */
    internal fun provideBookingFlowRepository(): BookingFlowRepository = dependencies.provideBookingFlowRepository()

    /**
     * Wires product removal, clearing the membership receiver, purchase tracking, session,
     * executor, a new subscription offer repository and the pricing breakdown mode repository; the
     * purchase widget presenter is its only caller in this class.
     */
    private fun provideRemoveSubscriptionFlowHandler(): RemoveSubscriptionFlowHandler {
        return RemoveSubscriptionFlowHandler(
            dependencies.provideRemoveProductsInteractor(), provideClearMembershipReceiverInteractor(),
            provideSetMembershipPurchaseTrackingInteractor(),
            dependencies.provideSessionController(),
            dependencies.provideExecutor(),
            provideSubscriptionOfferRepository(),
            dataDependencies.providePricingBreakdownModeRepository()
        )
    }

    /**
     * Every call builds a whole chain: funnel labels, which bring their own purchase-tracking
     * getter, dual price checker, session controller and free-trial eligibility interactor over a
     * new offer repository, plus a carousel tracker. Many presenters call this, so the chain is
     * rebuilt for each.
     */
    fun providePrimeFreeTrialTracker(): PrimeFunnelFreeTrialTracker {
        return PrimeFunnelFreeTrialTrackerImpl(
            dependencies.provideTrackerController(), providePrimeTrackerFunnelLabels(),
            provideIsDualPriceSelectedInteractor(), providePrimeBenefitsCarouselTracker()
        )
    }

    private fun providePrimeBenefitsCarouselTracker(): PrimeBenefitsCarouselTracker {
        return PrimeBenefitsCarouselTrackerImpl(dependencies.provideTrackerController())
    }

    /**
     * Public so trackers elsewhere can get the same label inputs; the last-chance tracker also
     * builds one through this method.
     */
    fun providePrimeTrackerFunnelLabels(): PrimeTrackerFunnelLabels {
        return PrimeTrackerFunnelLabels(provideGetMembershipPurchaseTrackingInteractor(),
            provideIsDualPriceSelectedInteractor(), dependencies.provideSessionController(),
            provideIsUserEligibleForFreeTrialInteractor())
    }

    /**
     * Internal; the activity only feeds the special-day interactor inside the animation mapper.
     */
    internal fun providePrimeAnimationFragmentPresenter(
        view: PrimeAnimationFragmentPresenter.View,
        activity: Activity
    ) = PrimeAnimationFragmentPresenter(view, providePrimeSplashContentMapper(activity))

    fun providePrimeAnimationPage(activity: Activity) = PrimeAnimationPage(activity)

    /**
     * Needs nothing but its view.
     */
    internal fun providePrimeAnimationActivityPresenter(view: PrimeAnimationActivityPresenter.View) =
        PrimeAnimationActivityPresenter(view)

    fun providePrimeDaysTeaserPage(activity: Activity) = PrimeDaysTeaserActivityPage(activity)

    /**
     * Delegates to the Android dependencies for the dialog helper bound to this activity.
     */
    fun provideDialogHelperInterface(activity: Activity): DialogHelperInterface =
        androidDependencies.provideDialogHelper(activity)

    /**
     * Despite its name it returns the presenter; a private no-argument overload with the same name
     * builds the mapper, and Kotlin chooses between them by the argument list.
     */
    fun providePrimePendingEmailActivationPromoCardUiMapper(
        view: PrimePendingEmailActivationPromoCardPresenter.View,
        activity: Activity
    ): PrimePendingEmailActivationPromoCardPresenter {
        return PrimePendingEmailActivationPromoCardPresenter(
            view,
            providePrimePendingEmailActivationPromoCardUiMapper(),
            dependencies.provideSessionController(),
            provideEmailPage(activity),
            providePrimeMemberViewTracker()
        )
    }

    private fun providePrimePendingEmailActivationPromoCardUiMapper() =
        PrimePendingEmailActivationPromoCardUiMapper(androidDependencies.provideGetLocalizables())

    /**
     * Wraps the email page from the guided login module for this activity.
     */
    private fun provideEmailPage(activity: Activity): Page<Void> = OpenEmailPage(activity)

    /**
     * Badge state is decided from the preferences controller, a new features provider and a new
     * membership status interactor.
     */
    private fun provideManagePrimeTabBadgeInteractor() =
        ManagePrimeTabBadgeInteractor(
            dataDependencies.providePreferencesController(),
            providePrimeFeaturesProvider(),
            provideGetPrimeMembershipStatusInteractor()
        )

    /**
     * Routes the ancillary flow using membership status, features, pricing breakdown type and A/B
     * tests, plus the deactivation check over the shared autorenewal repository and a status
     * interactor over the shared reactivation repository.
     */
    fun providePrimeAncillaryPageInteractor(): PrimeAncillaryPageInteractor {
        return PrimeAncillaryPageInteractor(provideGetPrimeMembershipStatusInteractor(),
            providePrimeFeaturesProvider(), dataDependencies.providePricingBreakdownTypeRepository(),
            dependencies.provideABTestController(),
            provideIsAutoRenewalActiveInteractor(),
            provideGetReactivationStatusInteractor())
    }

    /**
     * Uses the exposed add-subscription interactor from dependencies, while
     * provideMembershipPurchaseFormPresenter uses provideAddSubscriptionInteractor.
     */
    private fun provideAddSubscriptionFlowHandler(): AddSubscriptionFlowHandler {
        return AddSubscriptionFlowHandler(
            provideUpdateMembershipReceiverInteractor(),
            provideSetMembershipPurchaseTrackingInteractor(),
            dependencies.provideExposedAddSubscriptionInteractor())
    }

    /**
     * The delegate is the caller's; the price interactors come from this class and from
     * dependencies.
     */
    fun providePrimeTravellerChangePresenter(delegate: MembershipTravellerChangeDelegate) =
        MembershipTravellerChangePresenter(
            provideGetMembershipFinalPriceInteractor(),
            dependencies.provideTotalPriceCalculatorInteractor(),
            delegate
        )

    /**
     * Also reached from the ancillary presenter provider, where the ancillary view fills both the
     * view and delegate arguments. Add and remove handlers both write purchase tracking through
     * separate data sources over the application context, and the login page is built for this
     * activity.
     */
    fun provideMembershipPurchaseWidgetPresenter(
        view: PrimePurchaseSubscriptionPresenter.View,
        activity: Activity,
        membershipPurchaseWidgetDelegate: ExposedMembershipPurchaseWidgetDelegate
    ) = PrimePurchaseSubscriptionPresenter(
        view,
        androidDependencies.provideGetLocalizables(),
        dependencies.provideExecutor(),
        provideAddSubscriptionFlowHandler(),
        provideRemoveSubscriptionFlowHandler(),
        provideInitializeMembershipPurchaseTrackingInteractor(),
        dependencies.provideCheckUserCredentialsInteractor(),
        provideGetPrimeMembershipStatusInteractor(),
        androidDependencies.provideLoginWithResultPage(activity),
        membershipPurchaseWidgetDelegate,
        providePrimeFreeTrialTracker()
    )

    /**
     * The free-trial mapper is built inline rather than through a provider, so it gets its own
     * credential checker and the current market read at this call.
     */
    fun provideMembershipPurchaseFormPresenter(
        fragment: PrimeRegistrationPresenter.View,
        activity: Activity
    ) = PrimeRegistrationPresenter(
        fragment,
        provideUpdateMembershipReceiverInteractor(),
        dependencies.provideCheckUserCredentialsInteractor(),
        PrimeRegistrationFreeTrialUiMapper(
            androidDependencies.provideGetLocalizables(),
            dependencies.provideCheckUserCredentialsInteractor(),
            dependencies.provideConfigurationInjector().provideConfiguration().currentMarket
        ),
        dependencies.provideTrackerController(),
        androidDependencies.provideGetLocalizables(),
        dependencies.provideAddSubscriptionInteractor(),
        provideSetMembershipPurchaseTrackingInteractor(),
        provideWebPage(activity),
        provideGetUserSubscriptionStatusInteractor(),
        dependencies.provideExecutor(),
        androidDependencies.provideBenefitsPage(activity),
        providePrimeFreeTrialTracker()
    )

    private fun providePrimeOnBoardingPage(activity: Activity): PrimeOnBoardingBenefitsPage {
        return PrimeOnBoardingBenefitsPage(activity)
    }

    /**
     * The passwordless data may be null and is passed through unchanged; the setup password page
     * and home page are both built for this activity.
     */
    internal fun providePrimeOnBoardingPresenter(
        data: PasswordlessData?,
        view: PrimeOnBoardingBenefitsPresenter.View,
        activity: Activity
    ) = PrimeOnBoardingBenefitsPresenter(
        data,
        view,
        providePrimeOnBoardingUiMapper(activity),
        providePrimeOnBoardingTracker(),
        providePrimeOnBoardingSetupPasswordPage(activity),
        dependencies.provideHomePage(activity),
        dataDependencies.providePreferencesController()
    )

    /**
     * Uses named arguments, so changing the mapper's parameter order does not affect this call.
     */
    private fun providePrimeOnBoardingUiMapper(activity: Activity): PrimeOnBoardingBenefitsUiMapper {
        return PrimeOnBoardingBenefitsUiMapper(
            getLocalizablesInterface = androidDependencies.provideGetLocalizables(),
            primeResourcesProvider = providePrimeResourcesProvider(activity),
            primeFeaturesProvider = providePrimeFeaturesProvider()
        )
    }

    private fun providePrimeCancelSubscriptionDialogUiMapper() =
        PrimeCancelSubscriptionDialogUiMapper(androidDependencies.provideGetLocalizables())

    /**
     * Cancel and enable-auto-renewal interactors each build their own repository and net
     * controller, so the cancellation widget ends up with two independent repositories.
     */
    private fun providePrimeCancelSubscriptionInteractor() =
        PrimeCancelSubscriptionInteractor(provideManageSubscriptionRepository())

    private fun providePrimeEnableAutoRenewalInteractor() =
        PrimeEnableAutoRenewalInteractor(provideManageSubscriptionRepository())

    private fun provideManageSubscriptionRepository(): ManageUserSubscriptionRepositoryImpl {
        return ManageUserSubscriptionRepositoryImpl(provideManageUserSubscriptionNetController())
    }

    private fun provideManageUserSubscriptionNetController(): ManageUserSubscriptionNetController {
        return ManageUserSubscriptionNetController(
            dataDependencies.serviceProvider(), dataDependencies.provideHeaderHelper()
        )
    }

    /**
     * Visibility depends on membership status and the preferences controller; the prime tab
     * presenter passes one built here.
     */
    fun provideCheckPrimeOnBoardingVisibilityInteractor(): PrimeOnBoardingVisibilityInteractor {
        return PrimeOnBoardingVisibilityInteractor(
            provideGetPrimeMembershipStatusInteractor(),
            dataDependencies.providePreferencesController()
        )
    }

    private fun providePrimeOnBoardingTracker(): PrimeOnBoardingTrackerImpl {
        return PrimeOnBoardingTrackerImpl(dependencies.provideTrackerController())
    }

    private fun providePrimeExtensionWelcomeTracker(): PrimeExtensionTracker {
        return PrimeExtensionTracker(dependencies.provideTrackerController())
    }

    /**
     * Returns a page only when both checks pass. Example: for a user whose status has
     * isPrimeOrPrimeMode false, the result is null and the localizables are never read; for a
     * member, a missing "prime_hotels_url_param" localizable also gives null; otherwise a
     * PrimeHotelsAutoPage for the context. Each call re-evaluates membership through a new status
     * interactor.
     */
    fun providePrimeHotelsPage(context: Context): AutoPage<String>? {
        if (!provideGetPrimeMembershipStatusInteractor().invoke().isPrimeOrPrimeMode) {
            return null
        }
        // The localizables are fetched once for the check and again for the page's constructor;
        // both come from the Android dependencies getter.
        return if (androidDependencies.provideGetLocalizables().isLocalizableNotFound("prime_hotels_url_param")) {
            null
        } else {
            PrimeHotelsAutoPage(
                context,
                androidDependencies.provideGetLocalizables(),
                androidDependencies.provideWebViewActivityInterface()
            )
        }
    }

    fun providePrimeOnBoardingWelcomePage(activity: Activity) = PrimeOnBoardingWelcomePage(activity)

    /**
     * The tracker argument depends on the runtime type of the deeplink param: a
     * PrimeExtensionParam gets the extension tracker, and any other param gets the onboarding
     * tracker. The if expression's type is the common supertype of both, which the presenter's
     * parameter must accept.
     */
    fun providePrimeOnBoardingWelcomePresenter(
        view: PrimeOnBoardingWelcomePresenter.View,
        primeOnBoardingParam: PrimeDeeplinkActionParam,
        activity: Activity
    ) = PrimeOnBoardingWelcomePresenter(
        primeOnBoardingParam,
        view,
        providePrimeOnBoardingWelcomeUiMapper(),
        if (primeOnBoardingParam is PrimeExtensionParam) {
            providePrimeExtensionWelcomeTracker()
        } else {
            providePrimeOnBoardingTracker()
        },
        providePrimeOnBoardingPage(activity),
        androidDependencies.provideLoginWithResultPage(activity),
        providePrimeOnBoardingSetupPasswordWithResultPage(activity),
        providePrimeExtensionLoadingPage(activity),
        dependencies.provideHomePage(activity),
        dataDependencies.providePreferencesController()
    )

    private fun providePrimeOnBoardingWelcomeUiMapper(): PrimeOnBoardingWelcomeUiMapper {
        return PrimeOnBoardingWelcomeUiMapper(
            getLocalizablesInterface = androidDependencies.provideGetLocalizables(),
            getPrimeMembershipStatusInteractor = provideGetPrimeMembershipStatusInteractor()
        )
    }

    /**
     * Coroutine scope and passwordless data come from the caller; the set-up password interactor
     * runs with the IO dispatcher from dependencies.
     */
    internal fun providePrimeOnBoardingSetupPasswordPresenter(
        passwordlessData: PasswordlessData,
        view: PrimeOnBoardingSetupPasswordPresenter.View,
        activity: Activity,
        coroutineScope: CoroutineScope
    ) = PrimeOnBoardingSetupPasswordPresenter(
        passwordlessData,
        coroutineScope,
        view,
        providePrimeOnBoardingSetupPasswordUiMapper(),
        dependencies.provideHomePage(activity),
        providePrimeSetUpPasswordInteractor(),
        dependencies.provideTrackerController()
    )

    /**
     * Combines the user net controller, the exposed login interactor and the IO dispatcher.
     */
    private fun providePrimeSetUpPasswordInteractor() = PrimeSetUpPasswordInteractor(
        dataDependencies.provideUserNetController(),
        dependencies.provideExposedLoginInteractor(),
        dependencies.provideIODispatcher()
    )

    /**
     * Both this page and the with-results page below are typed Page<PasswordlessData>, so callers
     * can swap them without other changes.
     */
    private fun providePrimeOnBoardingSetupPasswordPage(activity: Activity): Page<PasswordlessData> =
        PrimeOnBoardingSetupPasswordPage(activity)

    private fun providePrimeOnBoardingSetupPasswordWithResultPage(activity: Activity): Page<PasswordlessData> =
        PrimeOnBoardingSetupPasswordWithResultsPage(activity)

    private fun providePrimeOnBoardingSetupPasswordUiMapper(): PrimeOnBoardingSetupPasswordUiMapper {
        return PrimeOnBoardingSetupPasswordUiMapper(androidDependencies.provideGetLocalizables())
    }

    /**
     * Overload resolution decides between the two dialogs: provideBlackDialog(activity, true)
     * matches this one, since its second parameter is a Boolean.
     */
    fun provideBlackDialog(activity: Activity, isCancelable: Boolean): BlackDialog =
        androidDependencies.provideBlackDialog(activity, isCancelable)

    /**
     * A call such as provideBlackDialog(activity, someStyle) resolves here with isCancelable
     * defaulting to false, while a Boolean second argument picks the overload above.
     */
    fun provideBlackDialog(
        activity: Activity,
        style: Int,
        isCancelable: Boolean = false
    ): BlackDialog = androidDependencies.provideBlackDialog(activity, style, isCancelable)

    /**
     * The retention flow type interactor comes from the component, looked up on this call; the
     * container presenter gets another through its own lookup.
     */
    internal fun providePrimeRetentionFlightsPresenter(
        view: PrimeRetentionFlightsPresenter.View,
        viewScope: CoroutineScope
    ): PrimeRetentionFlightsPresenter {
        return PrimeRetentionFlightsPresenter(
            view,
            providePrimeRetentionFlightsUiMapper(),
            viewScope,
            dependencies.provideIODispatcher(),
            provideGetPrimeMembershipStatusInteractor(),
            providePrimeRetentionTracker(),
            daggerPrimeComponent.getRetentionFlowTypeInteractor()
        )
    }

    /**
     * Reads the configuration twice, once for the airline logos URLs and once for the current
     * market, both at construction.
     */
    private fun providePrimeRetentionFlightsUiMapper(): PrimeRetentionFlightsUiMapper {
        return PrimeRetentionFlightsUiMapper(
            androidDependencies.provideGetLocalizables(),
            dependencies.provideConfigurationInjector().provideConfiguration().staticImageURls.airlineLogos,
            dependencies.provideConfigurationInjector().provideConfiguration().currentMarket,
            dependencies.provideABTestController()
        )
    }

    fun providePrimeRetentionPage(activity: Activity) = PrimeRetentionPage(activity)

    private fun providePrimeRetentionTracker() = PrimeRetentionTrackerImpl(dependencies.provideTrackerController())

    fun provideImageLoader(): CaltarixImageLoader<ImageView> = androidDependencies.provideImageLoader()

    /**
     * Combines membership status with whether the user has bookings with flex insurance, checked
     * through the bookings interactor from dependencies.
     */
    private fun providePrimeCancellationWidgetInteractor(): PrimeCancellationWidgetInteractor {
        return PrimeCancellationWidgetInteractor(
            provideGetPrimeMembershipStatusInteractor(),
            provideHasBookingWithFlexInsuranceInteractor()
        )
    }

    private fun providePrimeCancellationWidgetUiMapper() =
        PrimeCancellationWidgetUiMapper(
            androidDependencies.provideGetLocalizables(),
            providePrimeCancelSubscriptionDialogUiMapper()
        )

    private fun providePrimeCancellationTracker() =
        PrimeCancellationTracker(dependencies.provideTrackerController())

    /**
     * The presenter gets the cancel and enable interactors, each with its own repository, plus the
     * sync interactor and the survey controller from the data dependencies.
     */
    internal fun providePrimeCancellationWidgetPresenter(
        view: PrimeCancellationWidgetPresenter.View,
        scope: CoroutineScope
    ): PrimeCancellationWidgetPresenter {
        return PrimeCancellationWidgetPresenter(
            view,
            scope,
            providePrimeCancellationTracker(),
            providePrimeCancelSubscriptionInteractor(), providePrimeEnableAutoRenewalInteractor(),
            providePrimeCancellationWidgetInteractor(),
            dependencies.provideSyncInteractor(), providePrimeCancellationWidgetUiMapper(),
            dataDependencies.provideQualtricsController()
        )
    }

    /**
     * The nag type from the caller is passed through unchanged and selects what the presenter
     * shows.
     */
    internal fun providePrimeRetentionNagPresenter(
        view: PrimeRetentionNagPresenter.View,
        type: RetentionNagType
    ): PrimeRetentionNagPresenter = PrimeRetentionNagPresenter(
        view,
        type,
        providePrimeRetentionNagUiMapper(),
        providePrimeRetentionTracker()
    )

    private fun providePrimeRetentionNagUiMapper() =
        PrimeRetentionNagUiMapper(androidDependencies.provideGetLocalizables())

    /**
     * The retention flow type interactor comes from the component, and work is dispatched on the
     * IO dispatcher within the caller's scope.
     */
    internal fun providePrimeRetentionContainerPresenter(
        view: PrimeRetentionContainerPresenter.View,
        coroutineScope: CoroutineScope
    ): PrimeRetentionContainerPresenter = PrimeRetentionContainerPresenter(
        view,
        providePrimeRetentionContainerUiMapper(),
        providePrimeRetentionTracker(),
        daggerPrimeComponent.getRetentionFlowTypeInteractor(),
        coroutineScope,
        dependencies.provideIODispatcher()
    )

    /**
     * The container mapper uses localizables, A/B tests and a new features provider.
     */
    private fun providePrimeRetentionContainerUiMapper() =
        PrimeRetentionContainerUiMapper(
            androidDependencies.provideGetLocalizables(),
            dependencies.provideABTestController(),
            providePrimeFeaturesProvider()
        )

    /**
     * The same pricing breakdown object is given to both the presenter and the tracker built for
     * it, so both refer to one breakdown.
     */
    internal fun providePrimeLastChanceWidgetPresenter(
        view: PrimeLastChanceWidgetPresenter.View,
        scope: CoroutineScope,
        pricingBreakdown: PricingBreakdown,
        activity: Activity
    ): PrimeLastChanceWidgetPresenter = PrimeLastChanceWidgetPresenter(
        view,
        scope,
        pricingBreakdown,
        providePrimeLastChanceWidgetUiMapper(),
        providePrimeLastChanceWidgetInteractor(),
        androidDependencies.provideBenefitsPage(activity),
        providePrimeLastChanceWidgetTracker(pricingBreakdown),
        provideIsEligibleForSubscriptionInteractor(),
        dependencies.provideABTestController()
    )

    private fun providePrimeLastChanceWidgetUiMapper() =
        PrimeLastChanceWidgetUiMapper(
            androidDependencies.provideGetLocalizables(),
            dependencies.provideConfigurationInjector().provideConfiguration().currentMarket
        )

    /**
     * Reads the booking flow repository from dependencies and both pricing type and free-trial
     * eligibility, each eligibility check over a new offer repository.
     */
    private fun providePrimeLastChanceWidgetInteractor() =
        PrimeLastChanceWidgetInteractor(
            provideBookingFlowRepository(),
            provideGetPrimeMembershipStatusInteractor(),
            providePrimeFeaturesProvider(),
            dataDependencies.providePricingBreakdownTypeRepository(),
            provideIsUserEligibleForFreeTrialInteractor()
        )

    /**
     * Public so the breakdown-specific tracker can be built apart from the presenter; its funnel
     * labels come from providePrimeTrackerFunnelLabels.
     */
    fun providePrimeLastChanceWidgetTracker(pricingBreakdown: PricingBreakdown) =
        PrimeLastChanceWidgetTracker(
            dependencies.provideTrackerController(),
            provideIsDualPriceSelectedInteractor(),
            providePrimeTrackerFunnelLabels(),
            pricingBreakdown
        )

    /**
     * Uses named arguments for the membership status interactor and localizables.
     */
    fun provideIsEligibleForPrimeHotelsInteractor(): IsEligibleForPrimeHotelsInteractor {
        return IsEligibleForPrimeHotelsInteractor(
            primeMembershipStatusInteractor = provideGetPrimeMembershipStatusInteractor(),
            localizables = androidDependencies.provideGetLocalizables()
        )
    }

    /**
     * Decides card visibility from membership status and a new features provider.
     */
    fun provideShouldShowPrimeHotelBookingsCardInteractor(): ShouldShowPrimeHotelBookingsCardInteractor {
        return ShouldShowPrimeHotelBookingsCardInteractor(
            getPrimeMembershipStatusInteractor = provideGetPrimeMembershipStatusInteractor(),
            primeFeaturesProvider = providePrimeFeaturesProvider()
        )
    }

    /**
     * The web page comes from dependencies rather than from the Android dependencies that
     * provideWebPage uses.
     */
    fun providePrimeHotelBookingsCardPresenter(activity: Activity) =
        PrimeHotelBookingsCardPresenter(
            getLocalizablesInterface = androidDependencies.provideGetLocalizables(),
            webPage = dependencies.provideWebViewPage(activity)
        )

    /**
     * Each eligibility interactor wraps its own new subscription offer repository.
     */
    private fun provideIsUserEligibleForFreeTrialInteractor() =
        IsUserEligibleForFreeTrialInteractor(provideSubscriptionOfferRepository())

    fun providePrimeExtensionLoadingPage(activity: Activity) = PrimeExtensionLoadingPage(activity)

    /**
     * The result presenter reuses the onboarding benefits page for this activity and the extension
     * tracker.
     */
    fun providePrimeExtensionResponsePresenter(
        view: PrimeExtensionResultPresenter.View,
        activity: Activity
    ) = PrimeExtensionResultPresenter(
        view,
        providePrimeExtensionResponseMapper(),
        providePrimeOnBoardingPage(activity),
        providePrimeExtensionWelcomeTracker(),
        dependencies.provideHomePage(activity)
    )

    private fun providePrimeExtensionResponseMapper() =
        PrimeExtensionResponseMapper(androidDependencies.provideGetLocalizables())

    /**
     * Only the view and scope come from the caller; the extension interactor goes through a new
     * repository and net controller.
     */
    fun providePrimeExtensionLoadingPresenter(
        view: PrimeExtensionPresenter.View,
        viewScope: CoroutineScope
    ) = PrimeExtensionPresenter(
        view,
        provideAddMembershipExtensionInteractor(),
        viewScope
    )

    /**
     * Built from the service provider and header helper, like the other net controllers in this
     * class.
     */
    private fun provideAddMembershipExtensionNetController(): AddMembershipExtensionNetController {
        return AddMembershipExtensionNetController(
            dataDependencies.serviceProvider(), dataDependencies.provideHeaderHelper()
        )
    }

    private fun provideAddMembershipExtensionRepository(): AddMembershipExtensionRepository {
        return AddMembershipExtensionRepositoryImpl(provideAddMembershipExtensionNetController())
    }

    private fun provideAddMembershipExtensionInteractor() =
        AddMembershipExtensionInteractor(provideAddMembershipExtensionRepository())

    /**
     * Built over a data source backed by the application context, so writes survive the injector
     * and are seen by separately built Get and Initialize interactors.
     */
    private fun provideSetMembershipPurchaseTrackingInteractor() =
        SetMembershipPurchaseTrackingInteractor(provideMembershipSubscriptionTrackingRepository())

    /**
     * Mixes the thread executor from the data dependencies with the post-execution thread from
     * dependencies, plus crash reporting and a fresh membership status interactor.
     */
    private fun provideGetMembershipFinalPriceInteractor(): GetMembershipFinalPriceInteractor {
        return GetMembershipFinalPriceInteractor(
            dataDependencies.provideThreadExecutor(),
            dependencies.providePostExecutionThread(),
            provideBookingFlowRepository(),
            provideGetPrimeMembershipStatusInteractor(),
            dataDependencies.provideCrashlyticsController()
        )
    }

    /**
     * The receiver is updated through the booking flow repository from dependencies, with the same
     * threading and crash reporting as the final price interactor.
     */
    private fun provideUpdateMembershipReceiverInteractor(): UpdateMembershipReceiverInteractor {
        return UpdateMembershipReceiverInteractor(
            dataDependencies.provideThreadExecutor(),
            dependencies.providePostExecutionThread(),
            dependencies.provideBookingFlowRepository(),
            dataDependencies.provideCrashlyticsController()
        )
    }

    /**
     * Combines the booking flow repository with a new subscription offer repository.
     */
    fun provideGetUserSubscriptionStatusInteractor(): GetUserSubscriptionStatusInteractor {
        return GetUserSubscriptionStatusInteractor(
            dependencies.provideBookingFlowRepository(), provideSubscriptionOfferRepository()
        )
    }

    /**
     * Named argument, so only the booking flow repository is supplied.
     */
    fun provideClearMembershipReceiverInteractor(): ClearMembershipReceiverInteractor {
        return ClearMembershipReceiverInteractor(bookingFlowRepository = dependencies.provideBookingFlowRepository())
    }

    /**
     * The returned interactor fetches remote offers through a new repository.
     */
    fun provideCheckSubscriptionOfferInteractor(): RetrieveRemoteSubscriptionOfferInteractor {
        return RetrieveRemoteSubscriptionOfferInteractor(provideSubscriptionOfferRepository())
    }

    /**
     * Sets up purchase tracking from the session and membership status, storing through a data
     * source over the application context.
     */
    fun provideInitializeMembershipPurchaseTrackingInteractor(): InitializeMembershipPurchaseTrackingInteractor {
        return InitializeMembershipPurchaseTrackingInteractor(
            provideMembershipSubscriptionTrackingRepository(),
            dependencies.provideSessionController(),
            provideGetPrimeMembershipStatusInteractor()
        )
    }

    /**
     * Despite its name it returns a MembershipPurchaseTrackingDataSource, constructed over the
     * application context.
     */
    fun provideMembershipSubscriptionTrackingRepository(): MembershipPurchaseTrackingDataSource =
        MembershipPurchaseTrackingPreferencesDataSource(dataDependencies.provideApplicationContext())

    /**
     * Called by most providers in this class, each getting a new instance. Its inputs are the
     * membership handler, credential checker, a new prime mode data repository and the
     * configuration injector itself, so the configuration is read when the interactor asks for it,
     * not here.
     */
    fun provideGetPrimeMembershipStatusInteractor(): GetPrimeMembershipStatusInteractor {
        return GetPrimeMembershipStatusInteractor(
            dataDependencies.provideMembershipHandler(),
            dependencies.provideCheckUserCredentialsInteractor(),
            providePrimeModeDataRepository(),
            dependencies.provideConfigurationInjector()
        )
    }

    /**
     * Returned as a function type, so callers invoke it to get the list of memberships from the
     * membership handler.
     */
    fun providePrimeGetAllMembershipInteractor(): () -> List<Membership> =
        PrimeGetAllMembershipInteractor(dataDependencies.provideMembershipHandler())

    /**
     * Each repository wraps its own new shared-preference data source.
     */
    fun providePrimeModeDataRepository(): PrimeModeDataRepository {
        return PrimeModeDataRepositoryImp(providePrimeModeDataSharedPreferenceDataSource())
    }

    /**
     * Uses the application context and the Gson from the data dependencies, not a new Gson as the
     * offer local source does.
     */
    fun providePrimeModeDataSharedPreferenceDataSource(): PrimeModeDataSharedPreferenceDataSource =
        PrimeModeDataSharedPreferenceDataSourceImpl(dataDependencies.provideApplicationContext(), dataDependencies.provideGson())

    /**
     * Combines the membership handler, the is-prime flag data source over the application context,
     * preferences, tracking, crash reporting and a clear-prime-mode interactor.
     */
    fun providePrimeMembershipUpdateHandler(): PrimeMembershipUpdateHandler =
        PrimeMembershipUpdateHandler(
            dataDependencies.provideMembershipHandler(),
            provideIsPrimeSharedPreferenceDataSource(dataDependencies.provideApplicationContext()),
            dataDependencies.providePreferencesController(),
            dependencies.provideTrackerController(),
            dataDependencies.provideCrashlyticsController(),
            provideClearPrimeModeDataInteractor()
        )

    /**
     * Save, clear and get are each built with their own repository and the market read at this
     * moment.
     */
    fun provideSavePrimeModeDataInteractor(): SavePrimeModeDataInteractor =
        SavePrimeModeDataInteractor(
            providePrimeModeDataRepository(),
            provideIsPrimeSharedPreferenceDataSource(dataDependencies.provideApplicationContext()),
            dependencies.provideConfigurationInjector().provideConfiguration().currentMarket
        )

    /**
     * Clears through the same kinds of data sources the save interactor writes to, both over the
     * application context, so clearing affects what later get calls read.
     */
    fun provideClearPrimeModeDataInteractor(): ClearPrimeModeDataInteractor =
        ClearPrimeModeDataInteractor(
            providePrimeModeDataRepository(),
            provideIsPrimeSharedPreferenceDataSource(dataDependencies.provideApplicationContext()),
            dependencies.provideConfigurationInjector().provideConfiguration().currentMarket
        )

    /**
     * Needs no is-prime data source, only the repository and the current market.
     */
    fun provideGetPrimeModeDataInteractor(): GetPrimeModeDataInteractor =
        GetPrimeModeDataInteractor(
            providePrimeModeDataRepository(),
            dependencies.provideConfigurationInjector().provideConfiguration().currentMarket
        )

    /**
     * The login page is built for the given context, and the prime mode data is read through a new
     * get interactor.
     */
    fun providePrimeTabPrimeModeLoginPresenter(
        view: PrimeTabPrimeModeLoginPresenter.View,
        context: Context
    ) = PrimeTabPrimeModeLoginPresenter(
        view,
        providePrimeTabPrimeModeLoginUiMapper(),
        provideGetPrimeModeDataInteractor(),
        androidDependencies.provideLoginPage(context),
        providePrimeMemberViewTracker()
    )

    fun providePrimeTabPrimeModeLoginUiMapper() =
        PrimeTabPrimeModeLoginUiMapper(androidDependencies.provideGetLocalizables())

    fun providePrimeAutoApplyWidgetPresenter(
        coroutineScope: CoroutineScope,
        view: PrimeAutoApplyWidgetPresenter.View
    ) =
        PrimeAutoApplyWidgetPresenter(
            coroutineScope,
            view,
            providePrimeAutoApplyWidgetInteractor(),
            providePrimeAutoApplyWidgetUiMapper(),
            providePrimeAutoApplyWidgetTracker()
        )

    /**
     * The CD31 save interactor is taken from the component on each call, also used by the prime
     * mode tracker.
     */
    fun providePrimeAutoApplyWidgetTracker(): PrimeAutoApplyWidgetTracker {
        return PrimeAutoApplyWidgetTracker(
            dependencies.provideTrackerController(),
            daggerPrimeComponent.savePrimeCD31Interactor()
        )
    }

    /**
     * Combines pricing breakdown type, shopping cart and resident discount repositories.
     */
    private fun providePrimeAutoApplyWidgetInteractor(): PrimeAutoApplyWidgetInteractor {
        return PrimeAutoApplyWidgetInteractor(
            dataDependencies.providePricingBreakdownTypeRepository(),
            dataDependencies.provideShoppingCartRepository(),
            dependencies.provideResidentDiscountRepository()
        )
    }

    private fun providePrimeAutoApplyWidgetUiMapper(): PrimeAutoApplyWidgetUiMapper {
        return PrimeAutoApplyWidgetUiMapper(
            androidDependencies.provideGetLocalizables(), dependencies.provideConfigurationInjector().provideConfiguration()
        )
    }

    /**
     * Pairs the preferences repository with a clear-prime-mode interactor.
     */
    fun provideGetPrimePreferencesInteractor() =
        GetPrimePreferencesInteractor(providePrimePreferencesRepository(), provideClearPrimeModeDataInteractor())

    /**
     * Combines the network controller, preferences controller and the UUID repository from the
     * data dependencies.
     */
    private fun providePrimePreferencesRepository(): PrimePreferencesRepository {
        return PrimePreferencesRepositoryImpl(
            providePrimePreferencesNetController(),
            dataDependencies.providePreferencesController(),
            dataDependencies.provideUUIDRepository()
        )
    }

    private fun providePrimePreferencesNetController() =
        PrimePreferencesNetController(
            dataDependencies.serviceProvider(), dataDependencies.provideHeaderHelper(), providePrimePreferencesDtoMapper()
        )

    private fun providePrimePreferencesDtoMapper() =
        PrimePreferencesDtoMapper()

    /**
     * Same pair of tracker controller and component interactor as the auto-apply tracker.
     */
    fun providePrimeModeTracker(): PrimeModeTracker {
        return PrimeModeTracker(
            dependencies.provideTrackerController(),
            daggerPrimeComponent.savePrimeCD31Interactor()
        )
    }

    /**
     * The presenter is added as an observer of the given lifecycle before it is returned, so its
     * type must be a LifecycleObserver and callers receive one that already follows that
     * lifecycle.
     */
    fun providePrimeCrossSellingCardsPresenter(
        activity: Activity,
        coroutineScope: CoroutineScope,
        view: PrimeCrossSellingCardsPresenter.View,
        lifecycle: Lifecycle
    ): PrimeCrossSellingCardsPresenter {
        val presenter = PrimeCrossSellingCardsPresenter(
            view,
            coroutineScope,
            providePrimeCrossSellingCardsUiMapper(),
            provideIsNewPrimeCrossSellingEnabledInteractor(),
            androidDependencies.provideHotelsAutoPage(activity),
            dependencies.provideHotelsUrlBuilder(),
            androidDependencies.provideCarsAutoPage(activity)
        )
        lifecycle.addObserver(presenter)
        return presenter
    }

    fun providePrimeCrossSellingCardsUiMapper() =
        PrimeCrossSellingCardsUiMapper(androidDependencies.provideGetLocalizables())

    fun providePrimeCrossSellingCardsView(activity: AppCompatActivity) =
        PrimeCrossSellingCardsView(activity)

    /**
     * Uses named arguments; builds its own membership status interactor and features provider.
     */
    fun provideIsNewPrimeCrossSellingEnabledInteractor(): IsNewPrimeCrossSellingEnabledInteractor {
        return IsNewPrimeCrossSellingEnabledInteractor(
            getPrimeMembershipStatusInteractor = provideGetPrimeMembershipStatusInteractor(),
            primeFeatureProvider = providePrimeFeaturesProvider()
        )
    }

    /**
     * Differs from the results banner presenter only in the description key its mapper uses,
     * "prime_free_rebooking_message_description".
     */
    fun provideSpecialDaysBannerSummaryPresenter(
        view: SpecialDaysBannerPresenter.View,
        activity: Activity
    ): SpecialDaysBannerPresenter {
        return SpecialDaysBannerPresenter(
            view = view,
            uiMapper = provideSpecialDaysBannerSummaryUiMapper(activity)
        )
    }

    /**
     * Same wiring with the "prime_results_banner_description" key.
     */
    fun provideSpecialDaysBannerResultsPresenter(
        view: SpecialDaysBannerPresenter.View,
        activity: Activity
    ): SpecialDaysBannerPresenter {
        return SpecialDaysBannerPresenter(
            view = view,
            uiMapper = provideSpecialDaysBannerResultsUiMapper(activity)
        )
    }

    private fun provideSpecialDaysBannerSummaryUiMapper(activity: Activity): SpecialDaysBannerUiMapper =
        SpecialDaysBannerUiMapper(
            specialDayInteractor = provideSpecialDayInteractor(activity),
            bannerDescriptionKey = "prime_free_rebooking_message_description"
        )

    private fun provideSpecialDaysBannerResultsUiMapper(activity: Activity): SpecialDaysBannerUiMapper =
        SpecialDaysBannerUiMapper(
            specialDayInteractor = provideSpecialDayInteractor(activity),
            bannerDescriptionKey = "prime_results_banner_description"
        )

    /**
     * Private shorthand for the special-day interactor over this activity's resources controller;
     * several earlier providers spell the same expression out inline.
     */
    private fun provideSpecialDayInteractor(activity: Activity): SpecialDayInteractor =
        dependencies.provideSpecialDayInteractor(
            androidDependencies.provideResourcesController(activity)
        )

    /**
     * Reuses the activity-bound ancillary mapper, a new subscription offer repository and the web
     * view page.
     */
    fun providePrimePaymentTermsAndConditionsPresenter(
        view: PrimePaymentTermsAndConditionsPresenter.View,
        activity: Activity
    ) = PrimePaymentTermsAndConditionsPresenter(
        view,
        providePrimeAncillaryUiMapper(activity),
        provideSubscriptionOfferRepository(),
        provideWebPage(activity)
    )

    /**
     * Both this presenter and the teaser visibility interactor get the last-day-shown store from
     * the component; whether they see the same store object depends on the component.
     */
    fun providePrimeDaysTeaserActivityPresenter(
        coroutineScope: CoroutineScope,
        view: PrimeDaysTeaserActivityPresenter.View,
        activity: Activity
    ) = PrimeDaysTeaserActivityPresenter(
        coroutineScope,
        view,
        providePrimeDaysTeaserUiMapper(),
        providePrimeDaysTeaserInteractor(activity),
        dependencies.provideHomePage(activity),
        providePrimeDaysTeaserTracker(),
        daggerPrimeComponent.provideLastDayTeaserWasShownStore(),
        dependencies.provideABTestController()
    )

    private fun providePrimeDaysTeaserInteractor(activity: Activity) =
        PrimeDaysTeaserInteractor(
            provideGetPrimeMembershipStatusInteractor(),
            dependencies.provideSpecialDayInteractor(androidDependencies.provideResourcesController(activity))
        )

    private fun providePrimeDaysTeaserUiMapper() =
        PrimeDaysTeaserUiMapper(androidDependencies.provideGetLocalizables())

    private fun providePrimeDaysTeaserTracker(): PrimeDaysTeaserTracker =
        PrimeDaysTeaserTracker(dependencies.provideTrackerController())

    /**
     * Named arguments; the teaser shows depending on localizables, A/B tests, the special day and
     * the last-day store.
     */
    fun providePrimeDaysTeaserVisibilityInteractor(activity: Activity): PrimeDaysTeaserVisibilityInteractor =
        PrimeDaysTeaserVisibilityInteractor(
            localizables = androidDependencies.provideGetLocalizables(),
            abTestController = dependencies.provideABTestController(),
            specialDayInteractor =
            dependencies.provideSpecialDayInteractor(androidDependencies.provideResourcesController(activity)),
            lastDayTeaserWasShownStore = daggerPrimeComponent.provideLastDayTeaserWasShownStore()
        )

    /**
     * Checks the shopping cart repository from the data dependencies.
     */
    fun provideIsSubscriptionAttachedToShoppingCartInteractor(): IsSubscriptionAttachedToShoppingCartInteractor =
        IsSubscriptionAttachedToShoppingCartInteractor(dataDependencies.provideShoppingCartRepository())

    /**
     * Built over the application context, so every blocking BINs repository below reads and writes
     * the same underlying storage.
     */
    private fun provideBlockingBINsLocalDataSource(): BlockingBINsSharedPreferenceDataSource =
        BlockingBINsSharedPreferenceDataSourceImpl(dataDependencies.provideApplicationContext())

    private fun provideBlockingBINSsRepository(): BlockingBINsRepository =
        BlockingBINsRepositoryImp(provideBlockingBINsLocalDataSource())

    /**
     * Combines whether a subscription is attached to the cart with the blocking BINs repository.
     */
    fun provideShouldShowBlockingBINsInteractor(): BlockingBINsInteractor {
        return BlockingBINsInteractor(
            isSubscriptionAttachedToShoppingCartInteractor = provideIsSubscriptionAttachedToShoppingCartInteractor(),
            blockingBINsRepository = provideBlockingBINSsRepository()
        )
    }

    /**
     * The eligibility interactors each get a new repository; they agree through the shared data
     * source storage.
     */
    fun provideIsEligibleForSubscriptionInteractor() =
        IsEligibleForSubscriptionInteractor(provideBlockingBINSsRepository())

    fun provideSaveIsEligibleForSubscriptionInteractor(): SaveIsEligibleForSubscriptionInteractor =
        SaveIsEligibleForSubscriptionInteractor(provideBlockingBINSsRepository())

    /**
     * Clearing goes through the same storage read by the eligibility interactor.
     */
    fun provideClearBlockingBINsInteractor(): ClearBlockingBINsInteractor =
        ClearBlockingBINsInteractor(provideBlockingBINSsRepository())

    fun provideBlockingBinsTracker() =
        PrimeBlockingBinsTracker(dependencies.provideTrackerController())

    /**
     * The lose-benefits interactor checks the next flight booking and flex insurance bookings.
     */
    fun providePrimeRetentionLoseBenefitsPresenter(
        view: PrimeRetentionLoseBenefitsPresenter.View,
        coroutineScope: CoroutineScope
    ) =
        PrimeRetentionLoseBenefitsPresenter(
            view,
            providePrimeRetentionLoseBenefitsUiMapper(),
            coroutineScope,
            providePrimeRetentionLoseBenefitsInteractor(),
            providePrimeRetentionTracker()
        )

    private fun providePrimeRetentionLoseBenefitsUiMapper() =
        PrimeRetentionLoseBenefitsUiMapper(androidDependencies.provideGetLocalizables())

    private fun provideHasBookingWithFlexInsuranceInteractor() =
        HasBookingsWithFlexInsuranceInteractor(getBookingsInteractor = dependencies.provideGetBookingsInteractor())

    private fun providePrimeRetentionLoseBenefitsInteractor(): PrimeRetentionLoseBenefitsInteractor {
        return PrimeRetentionLoseBenefitsInteractor(
            getNextFlightBookingInteractor = dependencies.provideGetNextBookingInteractor(),
            hasBookingsWithFlexInsuranceInteractor = provideHasBookingWithFlexInsuranceInteractor()
        )
    }

    /**
     * Named arguments; the deals tracker comes from the component, and locations and cities from
     * two dependency sets.
     */
    fun providePrimeMemberPrimeDealsPresenter(
        view: PrimeTabPrimeDealsPresenter.View,
        viewScope: CoroutineScope
    ) = PrimeTabPrimeDealsPresenter(
        view = view,
        viewScope = viewScope,
        ioDispatcher = dependencies.provideIODispatcher(),
        primeDealsUiMapper = providePrimeTabPrimeDealsUiMapper(),
        primeDealsTracker = daggerPrimeComponent.getPrimeDealsTracker(),
        locationRepository = dependencies.provideLocationRepository(),
        simpleCitiesRepository = dataDependencies.provideSimpleCitiesRepository()
    )

    private fun providePrimeTabPrimeDealsUiMapper() =
        PrimeTabPrimeDealsUiMapper(
            localizablesInteractor = androidDependencies.provideGetLocalizables(),
            getPrimeMembershipStatusInteractor = provideGetPrimeMembershipStatusInteractor()
        )

    /**
     * Named arguments keep this wiring readable; the parameter
     * isUserElegibleForFreeTrialInteractor keeps its spelling. Autorenewal reads go through the
     * shared lazy repository and reactivation status through the eager one, while offers and
     * eligibility use separate new offer repositories.
     */
    private fun providePrimeAncillaryInteractor() = PrimeAncillaryInteractor(
        coroutineContext = dependencies.provideIODispatcher(),
        shoppingCartRepository = dataDependencies.provideShoppingCartRepository(),
        isUserElegibleForFreeTrialInteractor = provideIsUserEligibleForFreeTrialInteractor(),
        isDualPriceSelectedInteractor = provideIsDualPriceSelectedInteractor(),
        bookingFlowRepository = dependencies.provideBookingFlowRepository(),
        getSubscriptionOfferInteractor = provideGetSubscriptionOfferInteractor(),
        isAutoRenewalDeactivatedInteractor = provideIsAutoRenewalActiveInteractor(),
        getAutorenewalInfoInteractor = provideGetAutorenewalInfo(),
        getReactivationStatusInteractor = provideGetReactivationStatusInteractor(),
        dateHelper = dependencies.provideDateHelper(),
        abTestController = dependencies.provideABTestController()
    )

    /**
     * The tracker reads reactivation status through the shared repository.
     */
    fun providePrimeAncillaryReactivationTracker() = PrimeAncillaryReactivationTracker(
        trackerController = dependencies.provideTrackerController(),
        getReactivationStatus = provideGetReactivationStatusInteractor()
    )

    /**
     * Returns IsAutoRenewalDeactivatedInteractor over the lazily created autorenewal repository.
     */
    fun provideIsAutoRenewalActiveInteractor(): IsAutoRenewalDeactivatedInteractor =
        IsAutoRenewalDeactivatedInteractor(autorenewalInfoRepository)

    private fun provideUpdateReactivationStatusInteractor() =
        UpdateReactivationStatusInteractor(provideReactivationRepository())

    fun provideGetReactivationStatusInteractor(): GetReactivationStatusInteractor =
        GetReactivationStatusInteractor(provideReactivationRepository())

    /**
     * Always returns the single repository created with the injector.
     */
    fun provideReactivationRepository(): PrimeReactivationRepository = primeReactivationRepository

    /**
     * Returned as a function type taking an AutorenewalInfo; it writes to the shared lazy
     * repository.
     */
    fun provideSaveAutorenewalInfoInteractor(): (AutorenewalInfo) -> Unit =
        SaveAutorenewalInfoInteractor(autorenewalInfoRepository)

    /**
     * Reads from the same lazy repository that the save interactor writes to.
     */
    fun provideGetAutorenewalInfo(): GetAutorenewalInfoInteractor = GetAutorenewalInfoInteractor(autorenewalInfoRepository)
}
