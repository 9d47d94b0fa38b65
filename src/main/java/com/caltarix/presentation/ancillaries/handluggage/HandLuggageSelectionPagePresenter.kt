/*
 * Runs the hand-luggage selection page. start fills the view with CMS texts and the mapped
 * options, then loads the stored selection through the executor to mark and track it. Picking an
 * option only refreshes the button price. Confirming reads the stored selection again, saves the
 * option at the chosen index, and reports whether it differs. One lazily loaded options list
 * serves every step, so view positions match its indices.
 */
package com.caltarix.presentation.ancillaries.handluggage

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.ancillaries.handluggage.interactor.GetAvailableHandLuggageOptionsInteractor
import com.caltarix.ancillaries.handluggage.interactor.GetHandLuggagePriceInteractor
import com.caltarix.ancillaries.handluggage.interactor.GetHandLuggageSelectionInteractor
import com.caltarix.ancillaries.handluggage.interactor.UpdateHandLuggageSelectionInteractor
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.andThen
import com.caltarix.domain.core.dispatchResultFrom
import com.caltarix.domain.entities.Market
import com.caltarix.presentation.ancillaries.handluggage.cms.HandluggageCMSProvider
import com.caltarix.presentation.ancillaries.handluggage.mapper.HandLuggageUiModelMapper
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageSelectionOptionUiModel
import com.caltarix.presentation.ancillaries.handluggage.tracker.HandLuggageTracker

class HandLuggageSelectionPagePresenter(
    val view: View,
    private val getAvailableHandLuggageOptionsInteractor: GetAvailableHandLuggageOptionsInteractor,
    private val getHandLuggageSelectionInteractor: GetHandLuggageSelectionInteractor,
    private val updateHandLuggageSelectionInteractor: UpdateHandLuggageSelectionInteractor,
    private val getHandLuggagePriceInteractor: GetHandLuggagePriceInteractor,
    private val market: Market,
    private val mapper: HandLuggageUiModelMapper,
    private val handluggageCmsProvider: HandluggageCMSProvider,
    private val trackerController: HandLuggageTracker,
    private val executor: Executor
) {
    /**
     * The list is fetched on first access and reused afterwards, so every index lookup and
     * comparison works on the same list.
     */
    private val options: List<HandLuggageOption> by lazy { getAvailableHandLuggageOptionsInteractor() }

    fun start() {
        view.setTitle(handluggageCmsProvider.provideHandLuggageString())
        view.setDescription(handluggageCmsProvider.provideSelectionPageHeaderString())
        view.populateOptions(mapper.mapToHandLuggageSelectionOptionUiModelList(options))
        view.setButtonLabel(handluggageCmsProvider.provideConfirmString())
        // This runs last, so the view already holds its options when the current position is set.
        processSelectedIndex()
    }

    private fun processSelectedIndex() {
        executor.enqueueAndDispatch({
            getHandLuggageSelectionInteractor.execute()
        }, { selected ->
            view.setCurrentSelection(options.indexOfFirst { it == selected })
            trackerController.trackOpenedOption(selected)
        })
    }

    fun onOptionSelected(optionSelected: HandLuggageSelectionOptionUiModel) {
        // The interactor derives the amount from the model's price, and the result is formatted
        // with the market's locale for the button.
        val handLuggagePrice = getHandLuggagePriceInteractor.getHandLuggagePrice(optionSelected.price)

        view.updateButtonInfo(
            market.localeEntity.getLocalizedCurrencyValue(handLuggagePrice),
            handluggageCmsProvider.provideHandLuggagePrice()
        )
    }

    fun onConfirmSelection(index: Int) {
        // The stored selection is read before the update, so the comparison is against the
        // previous choice.
        executor.enqueue { getHandLuggageSelectionInteractor.execute() }.andThen { selected ->
            val selectedHandLuggageOptionIndex = options.indexOfFirst { it == selected }
            // An index outside the list saves nothing, but it still reaches the comparison and
            // counts as different.
            if (index in options.indices) updateHandLuggageSelectionInteractor.execute(options[index])
            // For example, a stored option at index 1 and a confirmed index of 2 give true, while
            // confirming index 1 gives false.
            index != selectedHandLuggageOptionIndex
        }.dispatchResultFrom(executor) { isDifferentOptionSelected ->
            view.navigateBackToPassengerScreen(isDifferentOptionSelected)
        }
    }

    fun onBackPressed() {
        // Leaving by back always reports no change.
        view.navigateBackToPassengerScreen(false)
    }

    interface View {
        fun setTitle(title: String)
        fun setDescription(description: String)
        fun populateOptions(options: List<HandLuggageSelectionOptionUiModel>)
        fun setCurrentSelection(position: Int)
        fun updateButtonInfo(priceString: String, priceLabel: String)
        fun navigateBackToPassengerScreen(isUpdated: Boolean)
        fun setButtonLabel(buttonLabel: String)
    }
}
