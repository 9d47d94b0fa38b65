/*
 * Builds the ancillaries feature's presenters, interactors, navigation pages, trackers and CMS
 * providers by hand from an AncillariesDependencies object. Two repositories, funnel info and
 * added ancillaries, are created lazily once per injector, so every interactor and tracker built
 * here reads and writes the same in-memory state. Most other collaborators are built fresh on each
 * call or forwarded straight from dependencies. The check-in funnel page is cached after its first
 * request. Presenter factories take their view from the caller, and the seat map auto pages are
 * built around that same view.
 */
package com.caltarix.ancillaries.di

import android.app.Activity
import android.content.Context

import com.caltarix.ancillaries.data.datasources.AncillariesAddedMemorySourceImpl
import com.caltarix.ancillaries.data.datasources.AncillariesFunnelInfoMemoryStorageSourceImpl
import com.caltarix.ancillaries.data.repository.AncillariesAddedRepositoryImpl
import com.caltarix.ancillaries.data.repository.AncillariesFunnelInfoRepositoryImpl
import com.caltarix.ancillaries.domain.ab.AncillariesABTestController
import com.caltarix.ancillaries.domain.interactor.booking.GetAncillariesBookingInteractor
import com.caltarix.ancillaries.domain.interactor.bookingflow.SeatsScreenPageInteractor
import com.caltarix.ancillaries.domain.interactor.common.CalculatePriceInteractor
import com.caltarix.ancillaries.domain.interactor.common.CheckSelectedAncillariesModifiedInteractor
import com.caltarix.ancillaries.domain.interactor.common.ClearCheckinMicroFunnelInfoInteractor
import com.caltarix.ancillaries.domain.interactor.common.GetAncillariesFunnelInfoInteractor
import com.caltarix.ancillaries.domain.interactor.common.PreparePostPurchaseAncillariesFunnelInteractor
import com.caltarix.ancillaries.domain.interactor.common.PrepareSeatSelectionPageInteractor
import com.caltarix.ancillaries.domain.interactor.common.SetSeatsPaymentResponseInteractor
import com.caltarix.ancillaries.domain.interactor.common.UpdateAncillariesInteractorInterface
import com.caltarix.ancillaries.domain.interactor.seats.AncillariesSeatsSelectedInteractor
import com.caltarix.ancillaries.domain.interactor.seats.GetBookingFlowTravellersInteractor
import com.caltarix.ancillaries.domain.interactor.shoppingbasket.AddAncillariesForPurchaseInteractor
import com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentBookingIdInteractor
import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepository
import com.caltarix.ancillaries.domain.repository.common.AncillariesAddedRepository
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository
import com.caltarix.ancillaries.domain.repository.seats.AncillariesSeatsSelectedRepository
import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesShoppingBasketRepository
import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesVisitRepository
import com.caltarix.ancillaries.domain.repository.shoppingcart.AncillariesShoppingCartRepository
import com.caltarix.ancillaries.presentation.checkin.CheckInAncillariesFunnelPresenter
import com.caltarix.ancillaries.presentation.checkin.CheckinAncillariesFunnelToolbarPresenter
import com.caltarix.ancillaries.presentation.checkin.ResultPresenter
import com.caltarix.ancillaries.presentation.checkin.SeatSelectionPresenter
import com.caltarix.ancillaries.presentation.checkin.cms.AncillariesMenuFunnelCMSProviderImpl
import com.caltarix.ancillaries.presentation.checkin.cms.ConfirmationScreenCMSProvider
import com.caltarix.ancillaries.presentation.checkin.cms.ConfirmationScreenCMSProviderImpl
import com.caltarix.ancillaries.presentation.checkin.cms.SeatSelectionCmsProviderImpl
import com.caltarix.ancillaries.presentation.checkin.mapper.MicroFunnelResultMapper
import com.caltarix.ancillaries.presentation.checkin.tracker.ResultErrorTrackerImpl
import com.caltarix.ancillaries.presentation.checkin.tracker.ResultSuccessTrackerImpl
import com.caltarix.ancillaries.presentation.checkin.tracker.ResultTracker
import com.caltarix.ancillaries.presentation.checkin.tracker.SeatSelectionPresenterTracker
import com.caltarix.ancillaries.presentation.checkin.tracker.SeatSelectionPresenterTrackerImpl
import com.caltarix.ancillaries.presentation.provider.LocalizablesProvider
import com.caltarix.ancillaries.presentation.seatscreen.SeatScreenPresenter
import com.caltarix.ancillaries.presentation.seatscreen.cms.SeatScreenCmsProviderImpl
import com.caltarix.ancillaries.presentation.seatscreen.tracker.SeatPageTracking
import com.caltarix.ancillaries.presentation.seatscreen.tracker.SeatPageTrackingImpl
import com.caltarix.ancillaries.view.checkin.navigation.CheckInAncillariesFunnelNavigator
import com.caltarix.ancillaries.view.checkin.navigation.CheckInAncillariesFunnelPage
import com.caltarix.ancillaries.view.checkin.navigation.SeatMapSelectionBookingFlowAutoPage
import com.caltarix.ancillaries.view.checkin.navigation.SeatMapSelectionCheckinAutoPage
import com.caltarix.ancillaries.view.checkin.navigation.SeatSelectedParameter
import com.caltarix.ancillaries.view.checkin.resources.ResourceProviderImpl
import com.caltarix.ancillaries.view.seatscreen.SeatScreenViewV2
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor
import com.caltarix.ui.bookingflow.funnel.BookingFunnelStep
import com.caltarix.ui.utils.PhoneCallProvider

import kotlin.Pair
import kotlin.Unit

/**
 * Silences the static-analysis rule named TooManyFunctions for this class only.
 */
@Suppress("TooManyFunctions")
class AncillariesInjector(
    private val dependencies: AncillariesDependencies,
) {

    /**
     * Built on first access and then kept for the injector's lifetime. The funnel-prepare,
     * payment-response, funnel-info, clear-funnel, seat-selection-page and add-for-purchase
     * interactors and both result trackers share this one instance, so a value stored through one
     * of them is visible to the others. The memory storage source is given the preferences
     * controller from dependencies.
     */
    private val ancillariesFunnelInfoRepository: AncillariesFunnelInfoRepository by lazy {
        AncillariesFunnelInfoRepositoryImpl(
            AncillariesFunnelInfoMemoryStorageSourceImpl(
                providePreferencesControllerInterface()
            )
        )
    }

    /**
     * Built lazily once and shared by PrepareSeatSelectionPageInteractor,
     * CheckSelectedAncillariesModifiedInteractor and AddAncillariesForPurchaseInteractor. Because
     * its memory source is created here, the added-ancillaries state lives exactly as long as this
     * injector.
     */
    private val ancillariesAddedRepository: AncillariesAddedRepository by lazy {
        AncillariesAddedRepositoryImpl(AncillariesAddedMemorySourceImpl())
    }
    /**
     * Stays null until provideCheckInFunnel first runs, then holds the one page returned by every
     * later call.
     */
    private var checkInFunnel: CheckInAncillariesFunnelPage? = null

    /**
     * Builds the page only on the first call. After that the stored page is returned, so the
     * context passed on later calls is ignored and the page keeps the first context.
     * provideCheckInFunnelInterface also goes through here, so both return the same object.
     */
    internal fun provideCheckInFunnel(context: Context): CheckInAncillariesFunnelPage {
        if (checkInFunnel == null) {
            checkInFunnel =
                CheckInAncillariesFunnelPage(
                    context,
                    providePreparePostPurchaseAncillariesFunnelInteractor(),
                    provideSeatsAvailableInteractor(),
                    provideExecutor()
                )
        }

        return checkInFunnel!!
    }

    /**
     * Unlike provideCheckInFunnel, this builds a new page on every call and neither reads nor sets
     * checkInFunnel. The caller supplies the seats-available interactor, and the page receives an
     * extra trailing argument of true.
     */
    fun provideCheckInFunnelMock(
        context: Context,
        seatsAvailableInteractor: SeatsAvailableInteractor
    ): AutoPage<Pair<String, () -> Unit>> = CheckInAncillariesFunnelPage(
        context,
        providePreparePostPurchaseAncillariesFunnelInteractor(),
        seatsAvailableInteractor,
        provideExecutor(),
        true
    )

    /**
     * Returns the cached page from provideCheckInFunnel, exposed only as an AutoPage of a String
     * and callback pair.
     */
    fun provideCheckInFunnelInterface(context: Context): AutoPage<Pair<String, () -> Unit>> {
        return provideCheckInFunnel(context)
    }

    private fun provideSeatsAvailableInteractor(): SeatsAvailableInteractor = dependencies.provideSeatsAvailableInteractor()

    /**
     * Reads currentMarket from the configuration each time it is called. Each new interactor
     * therefore uses the market that is current when it is built, and the seat selection presenter
     * gets a fresh one per presenter.
     */
    fun provideCalculatePriceInteractor(): CalculatePriceInteractor =
        CalculatePriceInteractor(dependencies.provideConfigurationInjector().provideConfiguration().currentMarket)

    private fun providePreparePostPurchaseAncillariesFunnelInteractor(): PreparePostPurchaseAncillariesFunnelInteractor =
        PreparePostPurchaseAncillariesFunnelInteractor(provideAncillariesFunnelInfoRepository())

    private fun provideAncillariesFunnelInfoRepository(): AncillariesFunnelInfoRepository = ancillariesFunnelInfoRepository

    private fun provideAncillariesAddedRepository(): AncillariesAddedRepository = ancillariesAddedRepository

    /**
     * A new presenter is built per call. The payment page navigator is created from the given
     * activity. The payment-response, funnel-info and clear-funnel interactors are separate
     * objects, but all of them wrap the shared funnel info repository.
     */
    internal fun provideCheckInFunnelPresenter(
        view: CheckInAncillariesFunnelPresenter.View,
        activity: Activity
    ): CheckInAncillariesFunnelPresenter = CheckInAncillariesFunnelPresenter(
        view,
        dependencies.provideCheckinPaymentPageNavigator(activity),
        provideMicroFunnelResultMapper(),
        provideSetSeatsPaymentResponseInteractor(),
        provideGetAncillariesFunnelInfoInteractor(),
        provideClearCheckinMicroFunnelInfoInteractor(),
        provideExecutor()
    )

    /**
     * The seat map auto page wraps the same view object that the presenter receives as its view.
     * Every other collaborator is either built fresh or forwarded from dependencies.
     */
    internal fun provideSeatScreenPresenter(
        seatsScreenView: SeatScreenPresenter.View,
        containerView: BookingFunnelContainerView
    ): SeatScreenPresenter = SeatScreenPresenter(
        seatsScreenView,
        provideSeatMapSelectionBookingFlowAutoPage(seatsScreenView),
        provideGetBookingFlowTravellersInteractor(),
        provideSeatScreenCmsProvider(),
        provideExecutor(),
        containerView,
        provideUpdateAncillariesInteractorInterface(),
        provideGetCurrentShoppingCartInteractor(),
        provideSeatPageTracking(),
        provideAncillariesSeatsSelectedInteractor()
    )

    /**
     * Returns a GetCurrentBookingIdInteractor built over the shopping cart repository taken from
     * dependencies.
     */
    private fun provideGetCurrentShoppingCartInteractor() =
        GetCurrentBookingIdInteractor(provideAncillariesShoppingCartRepository())

    private fun provideAncillariesShoppingCartRepository(): AncillariesShoppingCartRepository =
        dependencies.provideAncillariesShoppingCartRepository()

    private fun provideUpdateAncillariesInteractorInterface(): UpdateAncillariesInteractorInterface =
        dependencies.provideUpdateAncillariesInteractorInterface()

    /**
     * Wraps the booking flow travellers repository supplied by dependencies in a new interactor on
     * each call.
     */
    private fun provideGetBookingFlowTravellersInteractor(): GetBookingFlowTravellersInteractor =
        GetBookingFlowTravellersInteractor(dependencies.provideAncillariesBookingFlowTravellersRepository())

    private fun provideSetSeatsPaymentResponseInteractor() =
        SetSeatsPaymentResponseInteractor(provideAncillariesFunnelInfoRepository())

    private fun provideGetAncillariesFunnelInfoInteractor() =
        GetAncillariesFunnelInfoInteractor(provideAncillariesFunnelInfoRepository())

    private fun provideClearCheckinMicroFunnelInfoInteractor() =
        ClearCheckinMicroFunnelInfoInteractor(provideAncillariesFunnelInfoRepository())

    /**
     * Each call builds a new presenter with fresh interactors. The funnel-info and
     * added-ancillaries repositories underneath them are the shared lazy instances, so selections
     * made through one presenter are seen by the next one.
     */
    internal fun provideSeatsSelectionPresenter(
        seatsSelectionView: SeatSelectionPresenter.View,
        navigator: CheckInAncillariesFunnelNavigator
    ): SeatSelectionPresenter = SeatSelectionPresenter(
        seatsSelectionView,
        navigator,
        provideSeatSelectionCmsProvider(),
        provideResourceProvider(),
        provideSeatMapSelectionCheckinAutoPage(seatsSelectionView),
        provideAddAncillariesForPurchaseInteractor(),
        provideAncillariesSeatsSelectedInteractor(),
        provideGetCheckinMicroFunnelInfoInteractor(),
        provideGetBookingInteractor(),
        provideCalculatePriceInteractor(),
        provideCheckSelectedAncillariesModifiedInteractor(),
        provideExecutor(),
        provideSeatSelectionPresenterTracker()
    )

    /**
     * Forwards to dependencies. It is internal, unlike most providers here, so other code in the
     * module can read it.
     */
    internal fun providePhoneCallProvider(): PhoneCallProvider {
        return dependencies.providePhoneCallProvider()
    }

    /**
     * Every presenter and the check-in funnel page get their executor from this single forwarding
     * call.
     */
    private fun provideExecutor(): Executor = dependencies.provideExecutor()

    /**
     * Wraps the bookings repository from dependencies. This interactor is used by both the seat
     * selection presenter and the toolbar presenter.
     */
    private fun provideGetBookingInteractor(): GetAncillariesBookingInteractor =
        GetAncillariesBookingInteractor(provideAncillariesBookingsRepository())

    private fun provideAncillariesBookingsRepository(): AncillariesBookingsRepository =
        dependencies.provideAncillariesBookingsRepository()

    /**
     * Despite its name, this returns a PrepareSeatSelectionPageInteractor. It combines the
     * seats-selected repository from dependencies with both lazily held repositories, and the seat
     * selection and toolbar presenters each get their own instance.
     */
    private fun provideGetCheckinMicroFunnelInfoInteractor(): PrepareSeatSelectionPageInteractor =
        PrepareSeatSelectionPageInteractor(
            provideAncillariesSeatsSelectedRepository(),
            provideAncillariesFunnelInfoRepository(),
            provideAncillariesAddedRepository()
        )

    /**
     * Works only over the shared added-ancillaries repository, so what it checks against is
     * whatever AddAncillariesForPurchaseInteractor has stored there.
     */
    private fun provideCheckSelectedAncillariesModifiedInteractor(): CheckSelectedAncillariesModifiedInteractor =
        CheckSelectedAncillariesModifiedInteractor(provideAncillariesAddedRepository())

    private fun provideAncillariesSeatsSelectedInteractor(): AncillariesSeatsSelectedInteractor =
        AncillariesSeatsSelectedInteractor(provideAncillariesSeatsSelectedRepository())

    private fun provideAncillariesSeatsSelectedRepository(): AncillariesSeatsSelectedRepository =
        dependencies.provideAncillariesSeatsSelectedRepository()

    /**
     * This interactor brings together the most collaborators in the file. It is the only one given
     * the shopping basket and visit repositories, and it writes to both shared lazy repositories.
     */
    private fun provideAddAncillariesForPurchaseInteractor(): AddAncillariesForPurchaseInteractor =
        AddAncillariesForPurchaseInteractor(
            provideAncillariesShoppingBasketRepository(),
            provideAncillariesVisitRepository(),
            providePreferencesControllerInterface(),
            provideAncillariesFunnelInfoRepository(),
            provideAncillariesAddedRepository(),
            provideAbTestController()
        )

    /**
     * The AB test controller is forwarded from dependencies. It also feeds ResourceProviderImpl
     * and SeatsScreenPageInteractor.
     */
    private fun provideAbTestController(): AncillariesABTestController =
        dependencies.provideAncillariesABTestController()

    private fun provideAncillariesShoppingBasketRepository(): AncillariesShoppingBasketRepository =
        dependencies.provideAncillariesShoppingBasketRepository()

    private fun provideAncillariesVisitRepository(): AncillariesVisitRepository =
        dependencies.provideAncillariesVisitRepository()

    private fun providePreferencesControllerInterface(): PreferencesControllerInterface =
        dependencies.providePreferencesControllerInterface()

    /**
     * The three CMS providers below each get their localizables through provideLocalizables.
     */
    private fun provideSeatSelectionCmsProvider() = SeatSelectionCmsProviderImpl(provideLocalizables())

    private fun provideSeatScreenCmsProvider() = SeatScreenCmsProviderImpl(provideLocalizables())

    private fun provideToolbarCmsProvider() =
        AncillariesMenuFunnelCMSProviderImpl(provideLocalizables())

    /**
     * The view is passed as Any, so any presenter view can back the check-in seat map page.
     */
    private fun provideSeatMapSelectionCheckinAutoPage(view: Any): AutoPage<SeatSelectedParameter> =
        SeatMapSelectionCheckinAutoPage(view)

    private fun provideSeatMapSelectionBookingFlowAutoPage(view: Any): AutoPage<SeatSelectedParameter> =
        SeatMapSelectionBookingFlowAutoPage(view)

    /**
     * isSuccess is used only to pick the tracker. The view, navigator and executor are wired the
     * same way in both cases.
     */
    internal fun provideResultPresenter(
        view: ResultPresenter.View,
        ancillariesFunnel: CheckInAncillariesFunnelNavigator,
        isSuccess: Boolean
    ): ResultPresenter =
        ResultPresenter(view, ancillariesFunnel, provideResultTracker(isSuccess), provideExecutor())

    /**
     * Picks the tracker class from the flag. For example, true yields ResultSuccessTrackerImpl and
     * false yields ResultErrorTrackerImpl, and both receive the same tracker controller, shared
     * funnel info repository and bookings repository.
     */
    private fun provideResultTracker(isSuccess: Boolean): ResultTracker {
        return if (isSuccess) {
            ResultSuccessTrackerImpl(
                provideTrackerController(),
                provideAncillariesFunnelInfoRepository(),
                provideAncillariesBookingsRepository()
            )
        } else {
            ResultErrorTrackerImpl(
                provideTrackerController(),
                provideAncillariesFunnelInfoRepository(),
                provideAncillariesBookingsRepository()
            )
        }
    }

    /**
     * The mapper is built from a confirmation screen CMS provider and a resource provider, and
     * each call creates new instances of both.
     */
    private fun provideMicroFunnelResultMapper(): MicroFunnelResultMapper =
        MicroFunnelResultMapper(provideConfirmationScreenCMSProvider(), provideResourceProvider())

    /**
     * Reads localizables from dependencies directly. This gives the same value as
     * provideLocalizables, which only forwards that call.
     */
    private fun provideConfirmationScreenCMSProvider(): ConfirmationScreenCMSProvider =
        ConfirmationScreenCMSProviderImpl(dependencies.provideLocalizables())

    private fun provideTrackerController(): TrackerController = dependencies.provideTrackerController()

    private fun provideSeatSelectionPresenterTracker(): SeatSelectionPresenterTracker =
        SeatSelectionPresenterTrackerImpl(provideTrackerController())

    /**
     * A new resource provider is built on each call, always backed by the AB test controller from
     * dependencies.
     */
    private fun provideResourceProvider() =
        ResourceProviderImpl(provideAbTestController())

    /**
     * Public forwarding accessor for the localizables from dependencies.
     */
    fun provideLocalizables(): LocalizablesProvider = dependencies.provideLocalizables()

    /**
     * Public, unlike the other presenter factories. The toolbar presenter shares the
     * seat-selection-page interactor type and the booking interactor with SeatSelectionPresenter,
     * so both read the same shared repositories.
     */
    fun provideAncillariesToolbarPresenter(view: CheckinAncillariesFunnelToolbarPresenter.View) =
        CheckinAncillariesFunnelToolbarPresenter(
            view,
            provideToolbarCmsProvider(),
            provideGetCheckinMicroFunnelInfoInteractor(),
            provideGetBookingInteractor(),
            provideExecutor()
        )

    /**
     * Combines the general tracker controller with the ancillaries crashlytics controller from
     * dependencies.
     */
    private fun provideSeatPageTracking(): SeatPageTracking =
        SeatPageTrackingImpl(
            provideTrackerController(),
            provideCrashlytics()
        )

    private fun provideCrashlytics(): CrashlyticsController =
        dependencies.provideAncillariesCrashlytics()

    /**
     * Returns a new SeatScreenViewV2 on each call, exposed only as a BookingFunnelStep.
     */
    fun provideSeatScreenView(): BookingFunnelStep = SeatScreenViewV2()

    /**
     * Builds the booking funnel page interactor for the seat screen from the pre-purchase seat map
     * validator, the AB test controller and the shopping cart repository.
     */
    fun provideSeatsScreenPageInteractor(): BookingFunnelPageInteractor =
        SeatsScreenPageInteractor(
            dependencies.providePrePurchaseSeatMapValidator(),
            provideAbTestController(),
            provideAncillariesShoppingCartRepository()
        )
}
