/*
 * Runs a seat-map screen that walks through itinerary sections one at a time and lets each
 * passenger pick a seat per section. renderDefaultInfo loads the selected seats, the starting
 * total price and one itinerary model per section, then builds the top bar, tabs, bottom button
 * and the first section's map. onSeatSelected keeps a local seat list and a running price in step.
 * checksOnContinueSeatsSelected either moves to another section or books the seats and leaves. A
 * section change is a chain of view callbacks sharing currentSection, animationState and
 * seatsState, and onLoadSectionFinish or onLoadEmptySection must run before
 * onHideLoadingSectionAnimationFinish reads seatsState.
 */
package com.caltarix.seats.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.domain.interactor.BookSeatsInteractor
import com.caltarix.seats.domain.interactor.FormatPriceInteractor
import com.caltarix.seats.domain.interactor.GetSeatMapInfoInteractor
import com.caltarix.seats.domain.interactor.GetSeatsBySectionInteractor
import com.caltarix.seats.domain.interactor.GetSeatsSelectedInteractor
import com.caltarix.seats.domain.interactor.GetTotalSeatsPriceInteractor
import com.caltarix.seats.domain.interactor.SeatsAlertDialogInteractor
import com.caltarix.seats.domain.interactor.UpdateLocalSeatSelectionInteractor
import com.caltarix.seats.presentation.mapper.SeatsLoadingItineraryUiModelMapper
import com.caltarix.seats.presentation.mapper.SeatsTravellerItineraryUiModelMapperInterface
import com.caltarix.seats.presentation.model.SeatsAlertDialogUiModel
import com.caltarix.seats.presentation.model.SeatsBottomSheetAlertUiModel
import com.caltarix.seats.presentation.model.SeatsLoadingItineraryUiModel
import com.caltarix.seats.presentation.model.SeatsTravellerItineraryUiModel
import com.caltarix.seats.presentation.resources.ResourceProvider
import com.caltarix.seats.presentation.tracker.BottomBarButtonTrackerController
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerInterface
import java.math.BigDecimal

/**
 * Generic in T only to pass the seat-map info from GetSeatMapInfoInteractor through the two
 * mappers. The presenter keeps the whole screen state in mutable fields and uses
 * executor.enqueueAndDispatch so that the first block's result is handed to the second block,
 * which updates the view.
 */
@Suppress("TooManyFunctions")
class SeatsMapPresenter<T>(
    private val view: View,
    private val localizables: GetLocalizablesInterface,
    private val bookSeatsInteractor: BookSeatsInteractor,
    private val updateLocalSeatSelectionInteractor: UpdateLocalSeatSelectionInteractor,
    private val getSeatsBySectionInteractor: GetSeatsBySectionInteractor,
    private val getSeatMapInfoInteractor: GetSeatMapInfoInteractor<T>,
    private val getTotalSeatsPriceInteractor: GetTotalSeatsPriceInteractor,
    private val getSeatsSelectedInteractor: GetSeatsSelectedInteractor,
    private val seatsTravellerItineraryUiModelMapper: SeatsTravellerItineraryUiModelMapperInterface<T>,
    private val seatsAlertDialogInteractor: SeatsAlertDialogInteractor,
    private val seatMapTrackerControllerInterface: SeatMapTrackerControllerInterface,
    private val bottomBarButtonTrackerController: BottomBarButtonTrackerController,
    private val resourceProvider: ResourceProvider,
    private val seatsLoadingMapper: SeatsLoadingItineraryUiModelMapper<T>,
    private val seatsAbTestController: SeatsAbTestController,
    private val formatPriceInteractor: FormatPriceInteractor,
    private val executor: Executor,
) {
    /**
     * One entry per passenger, indexed by Seat.passengerPosition. Its size is the traveller count
     * used in every "all seats selected" check.
     */
    private var seatsTravellerInfoUiModels: List<SeatsTravellerInfoUiModel> = emptyList()
    /**
     * One entry per itinerary section, indexed by currentSection. Methods that index it throw if
     * it is still empty, so they must not run before renderDefaultInfo's first block has filled
     * it.
     */
    private var seatsTravellerItineraryUiModels: List<SeatsTravellerItineraryUiModel> = emptyList()
    /**
     * Starts from the interactor's total for the section and is then adjusted locally: a selected
     * seat's price is added and a removed seat's price is subtracted.
     */
    private var seatsTotalPrice: BigDecimal = BigDecimal.ZERO
    /**
     * Working copy of the seat selection across all sections. onSeatSelected replaces it, and
     * closeSeatMap sends it to BookSeatsInteractor.
     */
    private var seats: List<Seat> = emptyList()
    /**
     * These five labels are assigned only in the second block of renderDefaultInfo. Calling
     * updateBottomBarButton or onButtonNextClick before that block runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleButtonNextFlight: String
    private lateinit var titleButtonBookSeats: String
    private lateinit var titleSkipFlight: String
    private lateinit var titleNoSeatsAvailable: String
    private lateinit var bodyNoSeatsAvailable: String
    /**
     * Direction of the running section change. It is set to NEXT by goToNextSection and to
     * PREVIOUS by onBackPressed, and read when the loading animations finish.
     */
    private var animationState: AnimationState = AnimationState.NEXT
    /**
     * Set to SEAT_AVAILABLE by onLoadSectionFinish and to SEATS_NOT_AVAILABLE by
     * onLoadEmptySection. It decides the no-seats screen, the bottom button and whether continuing
     * without selections is allowed.
     */
    private var seatsState: SeatsState = SeatsState.SEAT_AVAILABLE
    /**
     * Filled only when the custom-loading test is on. It is indexed with currentSection,
     * currentSection - 1 and currentSection + 1, and those reads happen only behind the same
     * shouldShowCustomLoading check.
     */
    private var loadingUiModel: List<SeatsLoadingItineraryUiModel> = emptyList()
    private var userIsAlreadyNagged: Boolean = false
    /**
     * A position in seatsTravellerItineraryUiModels, not a section id. getCurrentSectionId
     * converts it to an id.
     */
    private var currentSection: Int = 0
    /**
     * Becomes true when a back press starts the previous-section animation in custom-loading mode.
     * It becomes false again only through enableOnPressBackButton, so further back presses in that
     * mode do nothing until then.
     */
    private var isAnimationLoading: Boolean = false

    /**
     * Entry point of the screen. The first block stores seats, the price and the itinerary models.
     * The second block reads them to set labels, choose the section, draw the top bar, tabs and
     * button, and start loading the section's seats.
     */
    @Suppress("NestedBlockDepth")
    fun renderDefaultInfo(
        seatsTravellerSeatsInfoUiModel: List<SeatsTravellerInfoUiModel>,
        sectionId: Int?
    ) {
        // Stored before enqueueing because renderNoSeatSelectedAlert, cleanTabInfo and the tab
        // checks in the second block read the field, not the parameter.
        seatsTravellerInfoUiModels = seatsTravellerSeatsInfoUiModel
        executor.enqueueAndDispatch(
            {
                renderLoadingScreen()

                seats = getSeatsSelectedInteractor.invoke()

                // sectionId is passed through as is, including null. A non-null value is also used
                // below to jump straight to that section.
                seatsTotalPrice = getTotalSeatsPriceInteractor.invoke(sectionId)

                // One model per section. Its size defines the last section, so currentSection must
                // stay between 0 and size - 1.
                seatsTravellerItineraryUiModels =
                    seatsTravellerItineraryUiModelMapper.map(getSeatMapInfoInteractor.invoke())
            },
            {
                titleButtonNextFlight = localizables.getString("seatsviewcontroller_cta_title")

                titleButtonBookSeats = localizables.getString("seatsviewcontroller_cta_final_title")

                titleSkipFlight = localizables.getString("seatsviewcontroller_seatsviewcontroller_cta_skip")

                titleNoSeatsAvailable =
                    localizables.getString("seatsviewcontroller_noflightavailable_title")

                bodyNoSeatsAvailable =
                    localizables.getString("seatsviewcontroller_noflightavailable_body")

                val titlePriceTopbar = localizables.getString(
                    "mytrips_details_trips_card_total_price"
                )
                // This must come before any use of currentSection below, or the top bar and map
                // would show the first section instead of the requested one.
                sectionId?.let { loadSpecificSectionOnModifyClick(it) }

                view.showTotalPriceTitle(titlePriceTopbar)

                // Throws IndexOutOfBounds if the mapper returned no sections.
                view.addItineratyToTheTopBar(seatsTravellerItineraryUiModels[currentSection])

                updateTotalPrice()

                view.inflateViewPager(seatsTravellerInfoUiModels)

                // The tab layout appears only with two or more travellers. With one traveller it
                // is hidden.
                if (seatsTravellerSeatsInfoUiModel.size > NUMBER_OF_TRAVELLERS_TO_SHOW_TAB_LAYOUT) {
                    view.configureTabLayout()
                } else {
                    view.hideTabLayout()
                }
                // Resets every tab to "select seat" first. The asynchronous load below then
                // overwrites the tabs of passengers who already have a seat in this section.
                cleanTabInfo()

                updateBottomBarButton()

                showSeatMapWithCachedInfoFromRepositoryAndUpdateUi()

                addTopBarItineraryDirection()

                addScrollToTheTabBar()

                // Only prepares the alert's texts. The dialog itself appears in
                // checksOnContinueSeatsSelected when the check fails.
                renderNoSeatSelectedAlert()

                view.showLoadingSectionInfo(
                    localizables.getString("seatsviewcontroller_loading_title")
                )

                trackEmptyScreen()
                fillLegendInfo()
            }
        )
    }

    /**
     * Records the initial-screen event only when no seat in the whole list, across all sections,
     * is selected. The return inside let leaves the method as soon as one selected seat is found.
     */
    private fun trackEmptyScreen() {
        seats.firstOrNull {
            it.isSelected
        }?.let {
            return
        }
        seatMapTrackerControllerInterface.trackInitialScreen(currentSection)
    }

    /**
     * Asks GetSeatMapInfoInteractor a second time, separately from the itinerary mapping.
     * loadingUiModel stays empty when the test is off.
     */
    internal fun renderLoadingScreen() {
        if (seatsAbTestController.shouldShowCustomLoading()) {
            loadingUiModel = seatsLoadingMapper.map(getSeatMapInfoInteractor.invoke())
        }
    }

    /**
     * The confirm button says "next flight" only when more sections follow and per-section mode is
     * off. For example, with three sections and currentSection = 1 it says "next flight", and with
     * currentSection = 2 it says "confirm". The body is singular for exactly one traveller.
     */
    private fun renderNoSeatSelectedAlert() {

        val buttonTitle = if (!isLastSection() && !seatsAbTestController.shouldShowSeatSelectionBySection()) {
            localizables.getString(
                "seatsviewcontroller_alert_next_flight"
            )
        } else {
            localizables.getString(
                "seatsviewcontroller_alert_confirm"
            )
        }
        val body = if (seatsTravellerInfoUiModels.size == ONE_PAX) {
            localizables.getString("seatsviewcontroller_alert_body_one_pax")
        } else {
            localizables.getString("seatsviewcontroller_alert_body")
        }
        val titleDialog = localizables.getString("seatsviewcontroller_title")
        val buttonCancel = localizables.getString("seatsviewcontroller_alert_select_seat")

        val seatsAlertDialogUiModel = SeatsAlertDialogUiModel(
            body,
            titleDialog,
            buttonTitle,
            buttonCancel
        )

        view.renderNoSeatSelectedAlert(seatsAlertDialogUiModel)
    }

    /**
     * Shows the direction label of the section at currentSection. It must run after currentSection
     * changes.
     */
    private fun addTopBarItineraryDirection() {
        val itinerary = seatsTravellerItineraryUiModels[currentSection]
        view.addItineraryDirection(itinerary.direction)
    }

    /**
     * The section id is read once, before enqueueing, so the filter and view.onLoadSection use the
     * same id even if currentSection moves before the blocks run.
     */
    private fun showSeatMapWithCachedInfoFromRepositoryAndUpdateUi() {
        val oldCurrentSectionId = getCurrentSectionId()
        executor.enqueueAndDispatch(
            {
                getSeatsBySectionInteractor.filter(seats, oldCurrentSectionId)
            },
            { seatsSection ->
                view.onLoadSection(oldCurrentSectionId, seatsSection)

                // Each seat returned for the section refills its passenger's tab with seat, name
                // and price.
                if (seatsSection.isNotEmpty()) {
                    for (seat in seatsSection) {
                        showSeatInfoTabBar(seat)
                    }
                }
            }
        )
    }

    /**
     * The tab bar becomes scrollable only with four or more travellers.
     */
    private fun addScrollToTheTabBar() {
        if (seatsTravellerInfoUiModels.size > NUMBER_OF_TRAVELLERS_TO_ADD_SCROLL_IN_THE_TAB_BAR) {
            view.addScrollToTheTabBar()
        }
    }

    /**
     * Always tracks the cancel for the current section. It then either starts the previous-section
     * animation or leaves the screen.
     */
    fun onBackPressed() {
        seatMapTrackerControllerInterface.trackCancelled(currentSection)
        // Going back to the previous section happens only past the first section and with
        // per-section mode off. From the first section, or in per-section mode, back leaves the
        // screen.
        if (currentSection != FIRST_SECTION && !seatsAbTestController.shouldShowSeatSelectionBySection()) {
            animationState = AnimationState.PREVIOUS
            // In custom-loading mode, a second press while isAnimationLoading is true falls
            // through both branches and is ignored. Without custom loading, every press starts the
            // out animation again.
            if (!isAnimationLoading && seatsAbTestController.shouldShowCustomLoading()) {
                disableOnPressBackButton()
                view.startPreviousSectionAnimationOut(seatStateIsSeatsNotAvailable())
            } else if (!seatsAbTestController.shouldShowCustomLoading()) {
                view.startPreviousSectionAnimationOut(seatStateIsSeatsNotAvailable())
            }
        } else {
            view.navigateBackToPassengerScreen()
        }
    }

    /**
     * Runs after the previous-section out animation. It clears the current section's content and
     * shows loading. currentSection has not been decremented yet; loadPreviousSection does that
     * later.
     */
    fun onPreviousSectionAnimationOutEnd() {
        if (seatsAbTestController.shouldShowCustomLoading()) {
            view.hideNoSeatAvailableCustom()
            view.hideLoadingCustomSection()
        } else {
            view.hideNoSeatAvailable()
        }
        view.hideViewPager()
        view.hideBottomBar()
        if (seatsAbTestController.shouldShowCustomLoading()) {
            // Returns early to avoid reading loadingUiModel[-1] when already at the first section.
            if ((currentSection - 1) < FIRST_SECTION) return
            showLoadingCustomWithOrWithoutAnim()
        } else {
            view.showLoadingSection()
        }
    }

    /**
     * Uses index currentSection - 1 because the decrement has not happened yet. The delayed,
     * unanimated variant is used when the section being left had no seats.
     */
    private fun showLoadingCustomWithOrWithoutAnim() {
        if (seatStateIsSeatsNotAvailable()) {
            view.showLoadingCustomSectionWithDelayAndWithoutAnim(
                loadingModel = loadingUiModel[currentSection - 1]
            )
        } else {
            view.showLoadingCustomSection(
                loadingModel = loadingUiModel[currentSection - 1]
            )
        }
    }

    /**
     * Does nothing while the view reports an animation in progress. It also does nothing at the
     * first section, since FIRST_SECTION + ONE_PAX is 1.
     */
    private fun loadPreviousSection() {
        if (!view.isAnimationRunning()) {
            if (currentSection >= FIRST_SECTION + ONE_PAX) {
                currentSection--
                addTopBarItineraryDirection()
                view.addItineratyToTheTopBar(seatsTravellerItineraryUiModels[currentSection])
                // Puts the first passenger's tab in front for the section that was entered.
                view.selectTab(0)
                showSeatMapWithCachedInfoFromRepositoryAndUpdateUi()
            }
        }
    }

    fun onTabSelectedTracker() {
        seatMapTrackerControllerInterface.trackTabSelected()
    }

    /**
     * The branch follows the isSelected flag of the seat passed in, not anything read back from
     * the updated list.
     */
    fun onSeatSelected(seat: Seat) {
        seats = updateLocalSeatSelectionInteractor.updateSeats(
            seat, seats
        )
        if (seat.isSelected) updateUiWhenSeatIsSelected(seat) else updateUiWhenSeatIsRemoved(seat)
    }

    /**
     * Switches to the tab of the passenger who owns the tapped seat instead of changing the
     * selection.
     */
    fun onNonCurrentPassengerSeatSelected(seat: Seat) {
        view.selectTab(seat.passengerPosition)
    }

    private fun moveNextTabAllowed(seat: Seat): Boolean {
        return isAnySeatSelected(seat)
    }

    /**
     * True when every passenger before this one in the same section has a selected seat and none
     * after has. For example, with seat.passengerPosition = 2, passengers 0 and 1 selected and
     * passenger 3 not, the counts are 2 and 0, so the view moves to the next tab. If passenger 3
     * had already chosen, the tab stays.
     */
    private fun isAnySeatSelected(seat: Seat): Boolean {
        val numberSelectedPaxsBeforeThatCurrent =
            seats.filter {
                it.section == seat.section &&
                        it.passengerPosition < seat.passengerPosition &&
                        it.isSelected
            }.size

        val numberSelectedPaxsAfterThatCurrent =
            seats.filter {
                it.section == seat.section &&
                        it.passengerPosition > seat.passengerPosition &&
                        it.isSelected
            }.size

        return (numberSelectedPaxsBeforeThatCurrent == seat.passengerPosition && numberSelectedPaxsAfterThatCurrent == 0)
    }

    /**
     * Updates the tab and total, then tries to advance the tab, then refreshes the button. The
     * button checks therefore see the updated seats list.
     */
    private fun updateUiWhenSeatIsSelected(seat: Seat) {
        showSeatInfoTabBar(seat)
        seatsTotalPrice = seatsTotalPrice.add(seat.totalPrice.amount)
        updateTotalPrice()
        if (moveNextTabAllowed(seat)) view.moveToNextTab()
        updateBottomBarButton()
    }

    /**
     * The first matching branch wins. A complete or empty last section gives "book". A complete or
     * empty earlier section gives "book" in per-section mode, or otherwise the blue next-flight
     * button. An incomplete last section gives "skip". Per-section mode otherwise gives "skip".
     * Anything else gives the grey next-flight button. For example: three sections, currentSection
     * = 1, two travellers, one seat chosen, mode off, so the grey button shows section 2's route.
     */
    fun updateBottomBarButton() {
        when {
            isCurrentSectionTheLastOneAndAllSeatAreSelected() || isCurrentSectionTheLastAndSeatsIsNotAvailable() -> {
                view.showButtonBookSeats(titleButtonBookSeats)
            }
            inCurrentSectionEveryPaxSelectedASeatAndIsNotLastSection() || isCurrentSectionAndSeatsIsNotAvailable() -> {
                if (seatsAbTestController.shouldShowSeatSelectionBySection()) {
                    view.showButtonBookSeats(titleButtonBookSeats)

                } else {
                    view.showButtonNextFlightWithSectionBlue(
                        titleButtonNextFlight,
                        getSectionItineraryInfo()
                    )
                }
            }
            isCurrentSectionTheLastOneAndNotAllSeatsAreSelected() -> {
                view.showButtonSkipFlight(
                    titleSkipFlight
                )

            }
            seatsAbTestController.shouldShowSeatSelectionBySection() ->
                view.showButtonSkipFlight(
                    titleSkipFlight
                )
            else -> view.showButtonNextFlightWithSectionGrey(
                titleButtonNextFlight,
                getSectionItineraryInfo()
            )
        }
    }

    /**
     * Despite its name, this is true only for a section without seats that is not the last one.
     */
    private fun isCurrentSectionAndSeatsIsNotAvailable(): Boolean {
        return seatsState == SeatsState.SEATS_NOT_AVAILABLE && currentSection != seatsTravellerItineraryUiModels.size - 1
    }

    private fun isCurrentSectionTheLastOneAndAllSeatAreSelected(): Boolean {
        return allSeatsAreSelectedForAllPaxs() && isLastSection()
    }

    private fun isCurrentSectionTheLastOneAndNotAllSeatsAreSelected(): Boolean {
        return isLastSection() && !allSeatsAreSelectedForAllPaxs()
    }

    private fun isCurrentSectionTheLastAndSeatsIsNotAvailable(): Boolean {
        return seatsState == SeatsState.SEATS_NOT_AVAILABLE && currentSection == seatsTravellerItineraryUiModels.size - 1
    }

    /**
     * Subtracts the removed seat's price and resets only that passenger's tab to the default
     * label.
     */
    private fun updateUiWhenSeatIsRemoved(seat: Seat) {
        seatsTotalPrice = seatsTotalPrice.subtract(seat.totalPrice.amount)
        updateTotalPrice()
        val passengerPosition = seat.passengerPosition
        view.showDefaultTravellerNameInfoTabBar(
            seatsTravellerInfoUiModels[passengerPosition].travellerCompleteName,
            passengerPosition,
            localizables.getString("seatsviewcontroller_select_seat")
        )
        updateBottomBarButton()
    }

    /**
     * Reads the next section, currentSection + 1. It is reached only from branches that exclude
     * the last section, because every last-section case matches an earlier branch. With departure
     * "X" and arrival "Y" it returns "X > Y".
     */
    private fun getSectionItineraryInfo(): String {
        val seatsTravellerItineraryUiModel =
            seatsTravellerItineraryUiModels[currentSection + 1]
        val departure = seatsTravellerItineraryUiModel.departure
        val arrival = seatsTravellerItineraryUiModel.arrival

        return departure + DIRECTION_SECTION + arrival
    }

    /**
     * Formats whatever seatsTotalPrice holds when the first block runs, so the newest total is
     * shown after rapid changes.
     */
    private fun updateTotalPrice() {
        executor.enqueueAndDispatch(
            {
                formatPriceInteractor.formatPrice(seatsTotalPrice)
            },
            { formatedPrice ->
                view.showTotalPriceBottomBar(formatedPrice)
            }
        )
    }

    /**
     * Continues when every traveller has a seat in the current section, or when the section has no
     * seats at all. Otherwise it tracks the skip and shows the no-selection alert with freshly
     * built texts.
     */
    fun checksOnContinueSeatsSelected(buttonText: String) {
        executor.enqueueAndDispatch(
            {
                seatsAlertDialogInteractor.checkAllTravellersGotSeatSelected(
                    seats, getCurrentSectionId(), seatsTravellerInfoUiModels.size
                )
            },
            { check ->
                if (check || seatsState == SeatsState.SEATS_NOT_AVAILABLE) {
                    onButtonNextClick(buttonText)
                    noSeatAvailableUserClickInNextButtonTracker()
                } else {
                    seatMapTrackerControllerInterface.trackSkipSelection(currentSection)
                    renderNoSeatSelectedAlert()
                    view.showNoSeatSelectedAlert()
                    seatsState = SeatsState.SEAT_AVAILABLE
                }
            }
        )
    }

    /**
     * The decision compares the button's text with the stored labels. Only a label that is neither
     * "book" nor "skip", with per-section mode off and not in the last section, moves to the next
     * section. Every other case saves the seats and closes.
     */
    private fun onButtonNextClick(buttonTitle: String) {
        bottomBarButtonTrackerController.trackBottomBarButtonState(
            getCurrentSectionId(), seats, seatsTravellerInfoUiModels.size
        )
        onAlertDialogTracker()
        if (buttonTitle != titleButtonBookSeats && buttonTitle != titleSkipFlight
            && !seatsAbTestController.shouldShowSeatSelectionBySection()
            && !isLastSection()
        ) {
            goToNextSection()
        } else {
            closeSeatMap()
        }
    }

    /**
     * currentSection is not changed here. It advances only in loadNextSection, after the out
     * animation and the loading animation.
     */
    private fun goToNextSection() {
        animationState = AnimationState.NEXT
        view.startNextSectionAnimationOut(seatStateIsSeatsNotAvailable())
    }

    /**
     * Navigation waits for the second block, so the screen closes only after updateSeats has
     * returned.
     */
    private fun closeSeatMap() {
        executor.enqueueAndDispatch(
            {
                bookSeatsInteractor.updateSeats(seats)
            },
            {
                view.navigateBackToPassengerScreen()
            }
        )
    }

    /**
     * Runs after the next-section out animation. The loading model comes from currentSection + 1
     * because the increment still lies ahead in loadNextSection.
     */
    fun onNextSectionAnimationOutEnd() {
        if (seatsAbTestController.shouldShowCustomLoading()) {
            view.hideNoSeatAvailableCustom()
        } else {
            view.hideNoSeatAvailable()
        }
        view.hideViewPager()
        view.hideBottomBar()
        view.hideTabLayout()
        if (seatsAbTestController.shouldShowCustomLoading()) {
            view.showLoadingCustomSection(loadingModel = loadingUiModel[currentSection + 1])
        } else {
            view.showLoadingSection()
        }
    }

    /**
     * There is no upper bound check here. The index stays in range only because onButtonNextClick
     * goes forward only from a section that is not the last.
     */
    private fun loadNextSection() {
        currentSection++
        addTopBarItineraryDirection()
        view.addItineratyToTheTopBar(seatsTravellerItineraryUiModels[currentSection])
        view.selectTab(0)
        updateTabsAndBottomBarWhenSectionChange()
    }

    /**
     * The button text from the alert decides, as in onButtonNextClick, whether to advance or
     * close.
     */
    fun onAlertDialogNoSeatSelected(buttonText: String) {
        onAlertDialogTracker()
        onButtonNextClick(buttonText)
    }

    private fun updateTabsAndBottomBarWhenSectionChange() {
        cleanTabInfo()
        showSeatMapWithCachedInfoFromRepositoryAndUpdateUi()
    }

    /**
     * Writes the default "select seat" label into every passenger's tab, in passenger order.
     */
    private fun cleanTabInfo() {
        for (passengerPosition in seatsTravellerInfoUiModels.indices) {
            val travellerCompleteName =
                seatsTravellerInfoUiModels[passengerPosition].travellerCompleteName
            view.showDefaultTravellerNameInfoTabBar(
                travellerCompleteName,
                passengerPosition,
                localizables.getString("seatsviewcontroller_select_seat")
            )
        }
    }

    private fun getCurrentSectionId(): Int {
        return seatsTravellerItineraryUiModels[currentSection].sectionId
    }

    /**
     * Compares the number of seats the filter returns for the current section with the traveller
     * count. For example, with three travellers, two returned seats give false.
     */
    private fun inCurrentSectionEveryPaxSelectedASeatAndIsNotLastSection(): Boolean {
        val currentSectionId = getCurrentSectionId()
        return getSeatsBySectionInteractor.filter(seats, currentSectionId).size == seatsTravellerInfoUiModels.size && !isLastSection()
    }

    private fun isLastSection(): Boolean {
        return currentSection == seatsTravellerItineraryUiModels.size - 1
    }

    private fun allSeatsAreSelectedForAllPaxs(): Boolean {
        val currentSectionId = getCurrentSectionId()
        return getSeatsBySectionInteractor.filter(seats, currentSectionId).size == seatsTravellerInfoUiModels.size
    }

    /**
     * seatInfo is the column followed by the row. The traveller name is split on newlines,
     * trailing empty parts are dropped, and only the first line goes into the tab. The price is
     * formatted asynchronously, so the tab updates after the first block finishes.
     */
    private fun showSeatInfoTabBar(seat: Seat) {
        val seatInfo = seat.column + seat.seatRow
        val travellerCompleteName = seatsTravellerInfoUiModels[seat.passengerPosition].travellerCompleteName
        val nameArray = travellerCompleteName.split("\n".toRegex()).dropLastWhile { name -> name.isEmpty() }.toTypedArray()
        executor.enqueueAndDispatch(
            {
                formatPriceInteractor.formatPrice(seat.totalPrice.amount)
            },
            { formatedPrice ->
                view.showSeatAndTravellerInfoTabBar(seatInfo, nameArray[0], formatedPrice, seat.passengerPosition)
            }
        )
    }

    /**
     * Takes the first section whose id matches. When none matches, it falls back to the first
     * section.
     */
    private fun loadSpecificSectionOnModifyClick(modifySectionId: Int) {
        for (index in 0 until seatsTravellerItineraryUiModels.size) {
            if (seatsTravellerItineraryUiModels[index].sectionId == modifySectionId) {
                currentSection = index
                return
            }
        }
        currentSection = FIRST_SECTION
    }

    /**
     * Reads the seats and section id now and passes them in, so the asynchronous check uses the
     * values from the moment of the call.
     */
    fun onAlertDialogTracker() {
        alertDialogSelectionTracker(seats, getCurrentSectionId(), seatsTravellerInfoUiModels.size)
    }

    private fun alertDialogSelectionTracker(
        seatsList: List<Seat>,
        currentSectionId: Int,
        numberOfTravellers: Int,
    ) {
       // Records "with selection" only when the interactor confirms that all travellers have seats
       // in that section.
       executor.enqueueAndDispatch(
           {
               seatsAlertDialogInteractor.checkAllTravellersGotSeatSelected(
                   seatsList, currentSectionId, numberOfTravellers
               )
           },
           { check ->
               if (check) {
                   seatMapTrackerControllerInterface.trackNextFlightWithSelection()
               } else {
                   seatMapTrackerControllerInterface.trackNextFlightWithNoSelection()
               }
           }
       )
    }

    /**
     * Runs once the loading view is visible. animationState chooses which neighbouring section
     * becomes current.
     */
    fun onShowLoadingSectionAnimationFinish() {
        if (animationState == AnimationState.NEXT) loadNextSection() else loadPreviousSection()
    }

    /**
     * Reads seatsState, so onLoadSectionFinish or onLoadEmptySection must have run first. In
     * custom-loading mode the bottom bar stays hidden on a section without seats. A backward
     * change in per-section mode leaves the screen instead of animating in.
     */
    fun onHideLoadingSectionAnimationFinish() {
        if (seatStateIsSeatsNotAvailable()) {
            showNoSeatsAvailable()
            if (!seatsAbTestController.shouldShowCustomLoading()) view.showBottonBar()
            view.hideTabLayout()
        } else {
            view.showViewPager()
            view.showBottonBar()
            if (seatsTravellerInfoUiModels.size > NUMBER_OF_TRAVELLERS_TO_SHOW_TAB_LAYOUT) view.showTabLayout()
        }
        if (animationState == AnimationState.NEXT) {
            view.startNextSectionAnimationIn(seatStateIsSeatsNotAvailable())
        } else {
            if (seatsAbTestController.shouldShowSeatSelectionBySection()) {
                view.navigateBackToPassengerScreen()
            } else {
                view.startPreviousSectionAnimationIn(seatStateIsSeatsNotAvailable())
            }
        }
    }

    /**
     * Marks the section as having seats and hides the matching loading view. The button is then
     * recomputed with the new state.
     */
    fun onLoadSectionFinish() {
        seatsState = SeatsState.SEAT_AVAILABLE
        if (seatsAbTestController.shouldShowCustomLoading()) view.hideLoadingCustomSection() else view.hideLoadingSection()
        updateBottomBarButton()
    }

    /**
     * Marks the section as having no seats. In custom-loading mode the loading view is hidden
     * without animation.
     */
    fun onLoadEmptySection() {
        seatsState = SeatsState.SEATS_NOT_AVAILABLE
        if (seatsAbTestController.shouldShowCustomLoading()) view.hideLoadingCustomSectionWithoutAnimation() else view.hideLoadingSection()
        updateBottomBarButton()
    }

    /**
     * The custom variant reuses the section's loading model, and the default variant uses the
     * cancel icon. The event is tracked in both cases.
     */
    private fun showNoSeatsAvailable() {
        if (seatsAbTestController.shouldShowCustomLoading()) {
            if (currentSection < FIRST_SECTION) return
            view.showNoSeatAvailableCustom(
                titleNoSeatsAvailable, bodyNoSeatsAvailable, loadingUiModel[currentSection]
            )
        } else {
            view.showNoSeatAvailable(
                titleNoSeatsAvailable, bodyNoSeatsAvailable, resourceProvider.seatsCancelIcon
            )
        }
        noSeatAvailableUserIsInTheViewTracker()
    }

    private fun seatStateIsSeatsNotAvailable(): Boolean =
        seatsState == SeatsState.SEATS_NOT_AVAILABLE

    /**
     * The first section records one event, and every other section records the "last flight"
     * event.
     */
    private fun noSeatAvailableUserIsInTheViewTracker() {
        if (currentSection == FIRST_SECTION) {
            seatMapTrackerControllerInterface.trackNextFlifghtWithNoResultsLoad()
        } else {
            seatMapTrackerControllerInterface.trackNextFlightWithNoResultsLoadLastFlight()
        }
    }

    /**
     * The first event is recorded only for the first section with no seats. Every other
     * combination, including the first section with seats available, records the "last flight"
     * event.
     */
    private fun noSeatAvailableUserClickInNextButtonTracker() {
        if (currentSection == FIRST_SECTION && seatsState == SeatsState.SEATS_NOT_AVAILABLE) {
            seatMapTrackerControllerInterface.trackNextFlightWithNoResults()
        } else {
            seatMapTrackerControllerInterface.trackNextFlightWithNoResultsLastFlight()
        }
    }

    /**
     * The caller's flag overwrites the stored one. The alert shows only when it is wanted and the
     * user has not yet been nagged, and afterwards the stored flag is true, which the caller can
     * read through userIsAlreadyNagged().
     */
    fun shouldShowSeatsInfantAlert(shouldShowInfantSeatAlert: Boolean, userIsAlreadyNagged: Boolean) {
        this.userIsAlreadyNagged = userIsAlreadyNagged
        if (shouldShowInfantSeatAlert && !userIsAlreadyNagged) {
            view.showSeatsInfantAlertDialog(createPropensityUiModel())
            this.userIsAlreadyNagged = true
        }
    }

    /**
     * Building the model already records the infant-alert-shown event.
     */
    private fun createPropensityUiModel(): SeatsBottomSheetAlertUiModel {
        seatsInfantAlertApperaneTracker()
        val title = localizables.getString("travellersviewcontroller_baby_alert_title")
        val body = localizables.getString("travellersviewcontroller_baby_alert_body")
        val buttonTitle = localizables.getString("travellersviewcontroller_baby_alert_cta_ok")
        val alertIcon = resourceProvider.infantIcon
        return SeatsBottomSheetAlertUiModel(
            title,
            body,
            alertIcon,
            buttonTitle
        )
    }

    fun onGotItClickAlert() {
        seatMapTrackerControllerInterface.trackGotItClicked()
    }

    private fun seatsInfantAlertApperaneTracker() {
        seatMapTrackerControllerInterface.trackInfantAlertShown()
    }

    fun userIsAlreadyNagged(): Boolean {
        return userIsAlreadyNagged
    }

    /**
     * Clears the flag set by onBackPressed. Until it is called, back presses in custom-loading
     * mode are ignored.
     */
    fun enableOnPressBackButton(){
        isAnimationLoading = false
    }

    private fun disableOnPressBackButton() {
        isAnimationLoading = true
    }

    private fun fillLegendInfo() {
        val sectionLegentTitle = localizables.getString("seatsviewcontroller_legend_title")
        view.fillSeatsLegendUIInfo(sectionLegentTitle)
    }

    /**
     * Besides drawing, the view's implementation is expected to call the presenter's public
     * callbacks (animation ends, load results) in the order that the section-change chain relies
     * on.
     */
    interface View {
        fun showSeatAndTravellerInfoTabBar(
            seatInfo: String,
            travellerName: String,
            price: String,
            position: Int
        )

        fun showDefaultTravellerNameInfoTabBar(
            travellerName: String,
            position: Int,
            addSeatsLabel: String
        )

        fun onLoadSection(sectionId: Int, seats: List<Seat>)

        fun showTabLayout()
        fun hideTabLayout()

        fun showButtonSkipFlight(title: String)

        fun showButtonNextFlightWithSectionBlue(title: String, sectionInfo: String)

        fun showButtonNextFlightWithSectionGrey(title: String, sectionInfo: String)

        fun addItineraryDirection(direction: String)

        fun addItineratyToTheTopBar(travellerItineraryUiModel: SeatsTravellerItineraryUiModel)

        fun addScrollToTheTabBar()

        fun showButtonBookSeats(title: String)

        fun navigateBackToPassengerScreen()

        fun selectTab(position: Int)

        fun showTotalPriceBottomBar(price: String)

        fun showViewPager()

        fun hideViewPager()

        fun inflateViewPager(travellers: List<SeatsTravellerInfoUiModel>)

        fun configureTabLayout()

        fun showLoadingSection()

        fun hideLoadingSection()

        fun showBottonBar()

        fun hideBottomBar()

        fun startNextSectionAnimationOut(isSeatsNotAvailable: Boolean)

        fun startNextSectionAnimationIn(isSeatsNotAvailable: Boolean)

        fun startPreviousSectionAnimationOut(isSeatsNotAvailable: Boolean)

        fun startPreviousSectionAnimationIn(isSeatsNotAvailable: Boolean)

        fun showNoSeatSelectedAlert()

        fun moveToNextTab()

        fun hideNoSeatAvailable()

        fun showNoSeatAvailable(title: String, body: String, seatsCancelIcon: Int)

        fun showLoadingSectionInfo(seatsLoading: String)

        fun showSeatsInfantAlertDialog(seatsBottomSheetAlertUiModel: SeatsBottomSheetAlertUiModel)

        fun hideLoadingCustomSection()

        fun showLoadingCustomSection(loadingModel: SeatsLoadingItineraryUiModel)

        fun showNoSeatAvailableCustom(title: String, body: String, loadingModel: SeatsLoadingItineraryUiModel)

        fun hideLoadingCustomSectionWithoutAnimation()

        fun hideNoSeatAvailableCustom()

        fun showTotalPriceTitle(totalPrice: String)

        fun renderNoSeatSelectedAlert(seatsAlertDialogUiModel: SeatsAlertDialogUiModel)

        fun showLoadingCustomSectionWithDelayAndWithoutAnim(loadingModel: SeatsLoadingItineraryUiModel)

        fun showSectionLegend()

        /**
         * Checked by loadPreviousSection, which does nothing while this returns true.
         */
        fun isAnimationRunning(): Boolean

        fun fillSeatsLegendUIInfo(sectionLegentTitle: String)
    }

    /**
     * NEXT is the default, so a loading-finish callback before any navigation goes forward.
     */
    enum class AnimationState {
        NEXT, PREVIOUS
    }

    /**
     * SEAT_AVAILABLE is the default until a load reports an empty section.
     */
    enum class SeatsState {
        SEAT_AVAILABLE, SEATS_NOT_AVAILABLE
    }

    /**
     * NUMBER_OF_TRAVELLERS_TO_SHOW_TAB_LAYOUT = 1 means tabs appear from two travellers. ONE_PAX
     * is used both as a traveller count and as the one-step offset in loadPreviousSection.
     */
    companion object {
        private const val NUMBER_OF_TRAVELLERS_TO_SHOW_TAB_LAYOUT = 1
        private const val NUMBER_OF_TRAVELLERS_TO_ADD_SCROLL_IN_THE_TAB_BAR = 3
        private const val FIRST_SECTION = 0
        private const val ONE_PAX = 1
        private const val DIRECTION_SECTION = " > "
    }
}
