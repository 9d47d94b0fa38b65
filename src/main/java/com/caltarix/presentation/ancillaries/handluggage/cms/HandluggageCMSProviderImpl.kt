/*
 * Supplies every text the hand luggage widget, picker and selection page show. Each method passes
 * one constant from Keys to GetLocalizablesInteractor.getString and returns the result. Nothing is
 * cached here, so each call fetches the string again and reflects whatever the interactor
 * currently returns. Most methods return the text unchanged. The bag "included" texts and the
 * small bag "excluded" text are split by dividerRegex into one entry per line. The carry-on and
 * check-in "excluded" lists are always empty.
 */
package com.caltarix.presentation.ancillaries.handluggage.cms

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_CARRY_ON_BAG_NAME
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_CARRY_ON_BAG_PICKER
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_CHECK_IN_BAG_NAME
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_CHECK_IN_BAG_PICKER
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_HEADER_SUBTITLE
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_HEADER_TITLE
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_NOT_SELECTED_DESCRIPTION
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_NOT_SELECTED_INFORMATION
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_REVIEW_OPTIONS_BUTTON
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTED_INFORMATION
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_CARRY_ON_BAG_INCLUDED
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_CARRY_ON_BAG_SIZE_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_CARRY_ON_BAG_TIP_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_CARRY_ON_BAG_TITLE_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_CHECK_IN_BAG_INCLUDED
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_CHECK_IN_BAG_SIZE_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_CHECK_IN_BAG_TIP_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_CHECK_IN_BAG_TITLE_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_CONFIRM
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_HAND_LUGGAGE_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_PER_PASSENGER_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_PRICE
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_SELECTED_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_SELECTION_PAGE_HEADER_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_DISCLAIMER
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_EXCLUDED
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_INCLUDED
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_SIZE_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_TIP_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_TITLE_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SELECTION_PAGE_SOLDOUT_STRING
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SHOW_OPTIONS_BUTTON
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SMALL_BAG_NAME
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_SMALL_BAG_PICKER
import com.caltarix.presentation.ancillaries.handluggage.cms.Keys.Companion.HAND_LUGGAGE_TOTAL_PRICE

/**
 * The only state is the injected interactor and the compiled regex, so repeated calls on one
 * instance give consistent results. Replacing the interactor changes every text this class returns
 * at once.
 */
class HandluggageCMSProviderImpl(private val localizablesInteractor: GetLocalizablesInteractor) : HandluggageCMSProvider {
    // Splits on real line breaks as well as escaped "\r\n", "\r" and "\n" sequences coming from the CMS
    val dividerRegex = "\\\\r\\\\n|\\r\\n|\\r|\\n|\\\\r|\\\\n".toRegex()

    /**
     * Each single-string provider returns the interactor's text for its key with no trimming or
     * formatting. Whatever getString yields for a key with no entry is passed straight through to
     * the caller.
     */
    override fun provideHeaderTitle(): String = localizablesInteractor.getString(HAND_LUGGAGE_HEADER_TITLE)
    override fun provideHeaderSubTitle(): String = localizablesInteractor.getString(HAND_LUGGAGE_HEADER_SUBTITLE)
    override fun provideNoHandLuggageInformation(): String = localizablesInteractor.getString(HAND_LUGGAGE_NOT_SELECTED_INFORMATION)
    override fun provideNoHandLuggageDescription(): String = localizablesInteractor.getString(HAND_LUGGAGE_NOT_SELECTED_DESCRIPTION)
    override fun provideHandLuggageSelectedInformation(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTED_INFORMATION)
    override fun provideSmallBagName(): String = localizablesInteractor.getString(HAND_LUGGAGE_SMALL_BAG_NAME)
    override fun provideCarryOnBagName(): String = localizablesInteractor.getString(HAND_LUGGAGE_CARRY_ON_BAG_NAME)
    override fun provideCheckInBagName(): String = localizablesInteractor.getString(HAND_LUGGAGE_CHECK_IN_BAG_NAME)
    /**
     * The three footer texts come from the show-options, price and review-options keys.
     * provideFooterChangeSelectionButton reads HAND_LUGGAGE_REVIEW_OPTIONS_BUTTON, so the method
     * name and the key name differ.
     */
    override fun provideFooterShowOptionsButton(): String = localizablesInteractor.getString(HAND_LUGGAGE_SHOW_OPTIONS_BUTTON)
    override fun provideFooterTotalPriceInfo(): String = localizablesInteractor.getString(HAND_LUGGAGE_TOTAL_PRICE)
    override fun provideFooterChangeSelectionButton(): String = localizablesInteractor.getString(HAND_LUGGAGE_REVIEW_OPTIONS_BUTTON)

    /**
     * Picker labels read the handluggagepicker_ keys, not the widget bag-name keys above, so the
     * picker and the widget can show different wording for the same bag.
     */
    override fun provideSmallBagPicker(): String = localizablesInteractor.getString(HAND_LUGGAGE_SMALL_BAG_PICKER)
    override fun provideCarryOnBagPicker(): String = localizablesInteractor.getString(HAND_LUGGAGE_CARRY_ON_BAG_PICKER)
    override fun provideCheckInBagPicker(): String = localizablesInteractor.getString(HAND_LUGGAGE_CHECK_IN_BAG_PICKER)

    /**
     * Labels shared across the selection page: the selected and sold-out option markers and the
     * page header title and subtitle.
     */
    override fun provideSelectedString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_SELECTED_STRING)
    override fun provideSoldoutString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_SOLDOUT_STRING)
    override fun provideHandLuggageString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_HAND_LUGGAGE_STRING)
    override fun provideSelectionPageHeaderString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_SELECTION_PAGE_HEADER_STRING)

    override fun provideCarryOnBagTipString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_CARRY_ON_BAG_TIP_STRING)
    override fun provideCarryOnBagTitleString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_CARRY_ON_BAG_TITLE_STRING)
    override fun provideCarryOnBagSizeString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_CARRY_ON_BAG_SIZE_STRING)
    /**
     * Suppose the CMS value holds "Fits overhead", then a real or escaped line break, then
     * "Laptop". This returns ["Fits overhead", "Laptop"]. Kotlin's regex split keeps empty pieces,
     * so an empty value gives [""] and a trailing divider adds a final "" entry, both of which
     * callers receive as items.
     */
    override fun provideCarryOnBagIncluded(): List<String> = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_CARRY_ON_BAG_INCLUDED).split(dividerRegex)
    /**
     * Returns an empty list without consulting the interactor, so no CMS key can add carry-on
     * exclusions. Callers that iterate it render nothing.
     */
    override fun provideCarryOnBagExcluded(): List<String> = emptyList()
    override fun provideCheckInBagTipString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_CHECK_IN_BAG_TIP_STRING)
    override fun provideCheckInBagTitleString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_CHECK_IN_BAG_TITLE_STRING)
    override fun provideCheckInBagSizeString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_CHECK_IN_BAG_SIZE_STRING)
    /**
     * Check-in inclusions are split exactly like the carry-on ones, one entry per line of the CMS
     * text.
     */
    override fun provideCheckInBagIncluded(): List<String> = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_CHECK_IN_BAG_INCLUDED).split(dividerRegex)
    /**
     * Like the carry-on case, always empty whatever the CMS holds.
     */
    override fun provideCheckInBagExcluded(): List<String> = emptyList()
    override fun provideSmallBagTipString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_TIP_STRING)
    override fun provideSmallBagTitleString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_TITLE_STRING)
    override fun provideSmallBagSizeString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_SIZE_STRING)
    /**
     * The small bag is the only option whose excluded list comes from the CMS. Its included and
     * excluded texts split the same way, so each line becomes one list entry.
     */
    override fun provideSmallBagIncluded(): List<String> = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_INCLUDED).split(dividerRegex)
    override fun provideSmallBagExcluded(): List<String> = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_EXCLUDED).split(dividerRegex)
    /**
     * Returned as a single string and not split, so any line breaks in the disclaimer stay inside
     * it.
     */
    override fun provideSmallBagDisclaimer(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_SMALL_BAG_DISCLAIMER)

    /**
     * The per-passenger note, the continue-bar price label and the confirm text close out the
     * selection page. All three are returned as single strings.
     */
    override fun providePerPassengerString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_PER_PASSENGER_STRING)
    override fun provideHandLuggagePrice(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_PRICE)
    override fun provideConfirmString(): String = localizablesInteractor.getString(HAND_LUGGAGE_SELECTION_PAGE_CONFIRM)
}
