/*
 * Drives a hand luggage widget by loading the stored selection through the executor, matching it
 * by type to one of the available options, and pushing header, footer button and selection details
 * to the View. currentSelection is the shared state: inflate, refreshSelection, updateSelection
 * and clearSelection write it, while tracking, isDefaultStatus and onChangeSelectionButtonClick
 * read it. A selection must be set before those readers run, because the field is lateinit.
 * updateSelection keeps the in-memory choice and the stored choice in step.
 */
package com.caltarix.presentation.ancillaries.handluggage

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.ancillaries.handluggage.interactor.GetAvailableHandLuggageOptionsInteractor
import com.caltarix.ancillaries.handluggage.interactor.GetHandLuggagePriceInteractor
import com.caltarix.ancillaries.handluggage.interactor.GetHandLuggageSelectionInteractor
import com.caltarix.ancillaries.handluggage.interactor.UpdateHandLuggageSelectionInteractor
import com.caltarix.domain.core.andThen
import com.caltarix.domain.core.dispatchResultFrom
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.presentation.ancillaries.handluggage.cms.HandluggageCMSProvider
import com.caltarix.presentation.ancillaries.handluggage.mapper.HandLuggageUiModelMapper
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageSelectionFooterInfoUiModel
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageSelectionInfoUiModel
import com.caltarix.presentation.ancillaries.handluggage.tracker.HandLuggageTracker

class HandLuggageWidgetPresenter(
    private val view: View,
    private val mapper: HandLuggageUiModelMapper,
    private val handluggageCmsProvider: HandluggageCMSProvider,
    getAvailableHandLuggageOptionsInteractor: GetAvailableHandLuggageOptionsInteractor,
    private val getHandLuggageSelectionInteractor: GetHandLuggageSelectionInteractor,
    private val updateHandLuggageSelectionInteractor: UpdateHandLuggageSelectionInteractor,
    private val getHandLuggagePriceInteractor: GetHandLuggagePriceInteractor,
    private val trackerController: HandLuggageTracker,
    private val executor: Executor
) {

    /**
     * Read once at construction; every later type lookup indexes into this fixed list.
     */
    private val options: List<HandLuggageOption> = getAvailableHandLuggageOptionsInteractor()
    /**
     * Reading this before any assignment throws, so onResume checks it first.
     */
    private lateinit var currentSelection: HandLuggageOption

    fun inflate() {
        // The stored selection is swapped for the entry in options with the same type, so later
        // work uses the list's own object.
        val enqueuedTask = executor.enqueue { getHandLuggageSelectionInteractor.execute() }
            .andThen { handLuggageSelection ->
                options[options.indexOfFirst { it.type == handLuggageSelection.type }]
            }
        enqueuedTask.dispatchResultFrom(executor) {
            // Assigned before the view is drawn and tracked, because both steps read it.
            currentSelection = it
            view.populateHeader(
                handluggageCmsProvider.provideHeaderTitle(),
                handluggageCmsProvider.provideHeaderSubTitle()
            )
            view.setupAvailableOptionsButton(handluggageCmsProvider.provideFooterShowOptionsButton())
            showCurrentSelection(currentSelection)
            trackerController.trackWidgetIsShown(currentSelection)
        }
    }

    /**
     * Redraws the selection details and then switches the footer between the options button and a
     * priced summary, based on the option type.
     */
    private fun showCurrentSelection(handLuggageOption: HandLuggageOption) {
        val model = mapper.mapToHandLuggageSelectionInfoUiModel(handLuggageOption)
        view.showCurrentSelectionInfo(model)
        // Computed for every type, though the SMALLBAG branch does not use it.
        val handLuggagePrice = getHandLuggagePriceInteractor.getHandLuggagePrice(handLuggageOption.totalPrice)
        when (handLuggageOption.type) {
            // SMALLBAG shows the button that opens other options instead of a price footer.
            FlightSection.HandLuggageOptionType.SMALLBAG -> {
                view.hideFooterCurrentSelectionInfo()
                view.showAvailableOptionsButton()
            }
            FlightSection.HandLuggageOptionType.CARRYONBAG -> {
                view.hideAvailableOptionsButton()
                view.showFooterCurrentSelectionInfo(
                    mapper.mapToHandLuggageSelectionFooterInfoUiModel(handLuggagePrice)
                )
            }
            FlightSection.HandLuggageOptionType.CHECKINBAG -> {
                view.hideAvailableOptionsButton()
                view.showFooterCurrentSelectionInfo(
                    mapper.mapToHandLuggageSelectionFooterInfoUiModel(handLuggagePrice)
                )
            }
            else -> {}
        }
    }

    fun onOtherOptionsButtonClick() {
        view.showAvailableOptionsList()
    }

    fun refreshSelection() {
        // Does the same type lookup as inflate, then runs updateSelection inside the enqueued task
        // so the matched option is also written back to storage.
        val enqueuedTask = executor.enqueue { getHandLuggageSelectionInteractor.execute() }
            .andThen { handLuggageSelection -> options.indexOfFirst { it.type == handLuggageSelection.type } }
            .andThen {
                options[it].also { showOption ->
                    updateSelection(showOption)
                }
            }
        enqueuedTask.dispatchResultFrom(executor) {
            showCurrentSelection(it)
            // Reads currentSelection, which updateSelection has just set to the shown option.
            trackerController.trackWhenUserSelectAnOption(currentSelection)
        }
    }

    /**
     * Sets the in-memory selection and persists it; callers outside the presenter can use this
     * when the user picks an option.
     */
    fun updateSelection(handLuggageOption: HandLuggageOption) {
        currentSelection = handLuggageOption
        updateHandLuggageSelectionInteractor.execute(handLuggageOption)
    }

    fun clearSelection() {
        // The default is fetched twice, once to store it and once to draw it, and no tracking
        // event is sent.
        updateSelection(getHandLuggageSelectionInteractor.getDefaultSelection())
        showCurrentSelection(getHandLuggageSelectionInteractor.getDefaultSelection())
    }

    /**
     * Compares types only, so any option whose type matches the default counts as default.
     */
    fun isDefaultStatus() = currentSelection.type == getHandLuggageSelectionInteractor.getDefaultSelection().type

    fun onChangeSelectionButtonClick() {
        trackerController.trackWhenUserTapOnChangeOption(currentSelection)
        view.showAvailableOptionsList()
    }

    fun onResume() {
        // onResume can run before inflate's result arrives, so tracking is skipped until a
        // selection exists.
        if (::currentSelection.isInitialized) {
            trackerController.trackWidgetIsShown(currentSelection)
        }
    }

    /**
     * Implemented by the widget UI; the presenter only calls these methods and never reads state
     * back from it.
     */
    interface View {
        fun showAvailableOptionsList()
        fun showCurrentSelectionInfo(handLuggageSelectionInfoUiModel: HandLuggageSelectionInfoUiModel)
        fun showFooterCurrentSelectionInfo(handLuggageSelectionFooterInfoUiModel: HandLuggageSelectionFooterInfoUiModel)
        fun hideFooterCurrentSelectionInfo()
        fun hideAvailableOptionsButton()
        fun showAvailableOptionsButton()
        fun populateHeader(title: String, subTitle: String)
        fun setupAvailableOptionsButton(buttonText: String)
    }
}
