/*
 * Turns a bags widget model into the baggage screen for each passenger and keeps that screen in
 * step as bags are picked or removed. prepareUi builds a header and, for each adult or child, one
 * row per section of every segment, then hands both to the View through drawScreen. When a row is
 * tapped, setSection must first store that row, its position and its tag. The later
 * updateCTAonBagSelection or updateCTAForDeselection then rewrites the stored row's call to action
 * and pushes it back through View.updateSectionRow. All visible text is looked up by key through
 * localizablesInterface.
 */
package com.caltarix.baggageInFunnel.view.section

import com.caltarix.baggageInFunnel.domain.interactor.BaggagePayloadUseCase
import com.caltarix.baggageInFunnel.domain.interactor.BaggageUiModelExtractorUseCase
import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper
import com.caltarix.baggageInFunnel.presentation.model.BagsWidgetUiModel
import com.caltarix.baggageInFunnel.view.section.BaggageSectionViewState.CTASection
import com.caltarix.baggageInFunnel.view.section.BaggageSectionViewState.HeaderContent
import com.caltarix.baggageInFunnel.view.section.BaggageSectionViewState.HeaderType
import com.caltarix.baggageInFunnel.view.section.BaggageSectionViewState.PaxSectionInformation
import com.caltarix.baggageInFunnel.view.section.BaggageSectionViewState.PrimeHeader
import com.caltarix.baggageInFunnel.view.section.BaggageSectionViewState.SectionRow
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem
import com.caltarix.domain.entities.bookingflow.SelectableBaggageDescriptor
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.bookingflow.TravellerType
import java.math.BigDecimal

class BaggagePerSectionPresenter(
    private val localizablesInterface: GetLocalizablesInterface,
    private val view: View,
    private val uiModelExtractor: BaggageUiModelExtractorUseCase,
    val market: Market,
    private val baggagePayloadUseCase: BaggagePayloadUseCase
) {

    /**
     * Set by prepareUi to the last model drawn, and null until then.
     */
    var bagsWidgetUiModel: BagsWidgetUiModel? = null
    /**
     * Row, position and tag of the last tapped row are written together by setSection and read
     * back when a selection changes; tag starts as an empty string.
     */
    private var positionClicked: Int = 0
    var sectionRow: SectionRow? = null
    private val multiDestination: MultiDestinationLookup = MultiDestinationLookup()
    private var tag: Any = ""

    /**
     * These labels are getters, so each read fetches the string again from localizablesInterface.
     */
    private val sameAsDepartureLabel: String
        get() = fromKey("baggagesmanager_sameselection_asdeparture")

    private val addBagsLabel: String
        get() = fromKey("mytrips_detail_baggage_widget_no_bags_addbags_button")

    private val change: String
        get() = fromKey("travellersviewcontroller_baggage_apply_inbound_selection_button")

    /**
     * Builds a new AddBags action on each read; its callback asks the View to open the baggage
     * selector.
     */
    private val addBags: CTASection.AddBags
        get() = CTASection.AddBags(addBagsLabel) {
            view.startBaggageSelector()
        }

    private val sameAsDeparture: CTASection.SameAsDeparture
        get() {
            return CTASection.SameAsDeparture(sameAsDepartureLabel, change)
        }

    private val outbound: String
        get() = fromKey("baggagesmanager_flighttype_outbound")

    private val inbound: String
        get() = fromKey("searchviewcontroller_labeldatereturnsubtitle_text")

    fun start() {
        view.confirmButtonText(fromKey("seatsviewcontroller_cta_final_title"))
    }

    /**
     * Passes the raw string straight to the extractor use case and returns whatever it produces.
     */
    fun preparePayload(uiModel: String) = uiModelExtractor(uiModel)

    /**
     * Maps each selectable entry of the model to one BaggageItem, keeping the model's order.
     */
    fun prepareBaggageOptions(bagsWidgetUiModel: BagsWidgetUiModel): List<BaggageItem> {
        val result = mutableListOf<BaggageItem>()
        AddBaggageOptionItemMapper(localizablesInterface,market)
        bagsWidgetUiModel.selectableBaggage.forEach { selectableUiModel ->
            val selectableBaggageDescriptor = selectableUiModel.selectableBaggageDescriptor
            result.add(selectableBaggageDescriptor.mapToBaggageItem())
        }
        return result
    }

    /**
     * Must run before either update method, since those only act once sectionRow is set.
     */
    fun setSection(sectionRow: SectionRow, positionClicked: Int, tag: Any) {
        this.positionClicked = positionClicked
        this.sectionRow = sectionRow
        this.tag = tag
    }

    /**
     * Each pass overwrites baggageItem, so the result comes from the last descriptor in the list.
     * A missing prime price becomes zero, and an empty list makes the !! throw a
     * NullPointerException.
     */
    private fun MutableList<SelectableBaggageDescriptor>.mapToBaggageItem(): BaggageItem {
        var baggageItem: BaggageItem? = null
        forEach {
            baggageItem = BaggageItem(
                it.baggageDescriptor.pieces,
                it.baggageDescriptor.kilos,
                it.price,
                it.primePrice ?: BigDecimal.ZERO
            )
        }
        return baggageItem!!
    }

    fun prepareUi(
        bagsWidgetUiModel: BagsWidgetUiModel
    ) {
        this.bagsWidgetUiModel = bagsWidgetUiModel
        // statusText and its text must both be non-null here, or the !! throws.
        val headline = bagsWidgetUiModel.statusText?.text!!
        val prime = if (bagsWidgetUiModel.isPrime) buildPrime(bagsWidgetUiModel) else null
        val status = bagsWidgetUiModel.statusText?.status?.name
        // The status name must match a HeaderType constant. valueOf throws
        // IllegalArgumentException for any other name, and the !! throws when status is missing.
        val headerInfo = HeaderContent(
            headline,
            "",
            prime,
            HeaderType.valueOf(status!!)
        )
        // Infants are dropped, so the passenger numbering below counts only adults and children.
        val passengersInfo = bagsWidgetUiModel.travellers.filter {
            outInfantTravellers(it)
        }

        val sections = buildPaxSections(passengersInfo, bagsWidgetUiModel)
        view.drawScreen(headerInfo, sections)
    }

    private fun buildPaxSections(
        passengersInfo: List<TravellerRequiredFields>,
        model: BagsWidgetUiModel
    ): MutableList<PaxSectionInformation> {
        val paxSections = mutableListOf<PaxSectionInformation>()
        // Numbers passengers from 1 in list order, so the second kept traveller gets the string
        // for "2". Each passenger gets its own row list, built by sectionsData from the same
        // model.
        passengersInfo.forEachIndexed { index, traveller ->
            paxSections.add(
                PaxSectionInformation(
                    localizablesInterface.getString(
                        "passengerdetailmodule_passenger_number",
                        (index + 1).toString()
                    ),
                    traveller.travellerType.value(),
                    sectionsData(model)
                )
            )
        }
        return paxSections
    }

    private fun outInfantTravellers(traveller: TravellerRequiredFields) =
        traveller.travellerType == TravellerType.ADULT || traveller.travellerType == TravellerType.CHILD

    private fun buildPrime(model: BagsWidgetUiModel): PrimeHeader {

        // The name falls back to an empty string when the model has no account name.
        val namePrime = localizablesInterface.getString(
            "bags_card_panel_prime_repeat_congratulations_name",
            model.accountName ?: ""
        )
        val savePrime =
            localizablesInterface.getString("bags_card_panel_prime_repeat_congratulations_saved")
        val value = market.localeEntity.getLocalizedCurrencyValue(18.00)

        return PrimeHeader(
            namePrime,
            savePrime,
            value
        )
    }

    /**
     * Produces one row per section of every segment, in segment order.
     */
    private fun sectionsData(model: BagsWidgetUiModel): List<SectionRow> {
        val sections = mutableListOf<SectionRow>()
        var cta: CTASection?
        model.segmentWrappers.forEachIndexed { index, segment ->
            //One row per section of each segment
            segment.sectionsObjects.forEach {
                // A bag selection on the model wins over the default actions, and the prime
                // variant also carries primePrice as a plain string. Without a selection, sections
                // of the first segment offer AddBags and those of all later segments offer
                // SameAsDeparture.
                cta = when {
                    model.bagSelection != null -> when (model.isPrime) {
                        true -> model.bagSelection?.run {
                            CTASection.BagSelectedPrime(description, price, primePrice.toPlainString(), {})
                        }
                        false -> model.bagSelection?.run {

                            CTASection.BagSelected(description, price, {})
                        }
                    }
                    else -> when (isFirstSegment(index)) {
                        true -> addBags
                        false -> sameAsDeparture
                    }
                }

                if (cta != null) {
                    // The icon path is airlineLogos followed by the carrier code and .png, so code
                    // AB gives airlineLogos + "AB.png".
                    val row = SectionRow(
                        airlineUrlIcon = "${model.airlineLogos}${it.carrierItem.code}.png",
                        typeOfSectionLabel = flightType(model.segmentWrappers.size, index),
                        from = it.locationFrom.cityIataCode,
                        to = it.locationTo.cityIataCode,

                        ctaSection = cta!!
                    )
                    model.bagSelection?.clearBagSelected()
                    sections.add(row)
                }
            }
        }

        return sections
    }

    /**
     * Three or more segments use the numbered multi-trip labels. With one or two segments, index 0
     * is outbound and any other index is inbound; for example, 2 segments at index 1 give the
     * inbound label.
     */
    private fun flightType(segments: Int, indexSegment: Int): String {
        return if (isMultiDestination(segments)) multiDestination.lookupLabel(indexSegment)
        else when (isFirstSegment(indexSegment)) {
            true -> outbound
            false -> inbound
        }
    }

    /**
     * Replaces the stored row's action with a BagSelected built from the item, so 2 pieces and 23
     * kilos read "2 bag(s) (23 KG)". It then redraws that row at the stored position, and does
     * nothing if setSection was never called.
     */
    fun updateCTAonBagSelection(baggageItem: BaggageItem) {
        sectionRow?.ctaSection =
            CTASection.BagSelected(
                "${baggageItem.pieces} bag(s) (${baggageItem.kilos} KG)",
                baggageItem.price.toString()
            ) {}
        sectionRow?.let { updateSectionRow(it, positionClicked, tag) }
    }

    /**
     * Puts the AddBags action back on the stored row and redraws it, again only when a row has
     * been stored.
     */
    fun updateCTAForDeselection() {
        sectionRow?.ctaSection = addBags
        sectionRow?.let { updateSectionRow(it, positionClicked, tag) }
    }

    private fun updateSectionRow(section: SectionRow, position: Int, tag: Any?) {
        view.updateSectionRow(section, position, tag)
    }

    /**
     * Texts for the remove-bag dialog, under fixed key names that the caller must look up exactly,
     * including the capitalised Negative and Positive.
     */
    fun removeBagDialogContent(): Map<String, String> {
        return mapOf(
            "title" to fromKey("travellersviewcontroller_baggage_nag_remove_title_b"),
            "remove" to fromKey("travellersviewcontroller_baggage_nag_remove_body_b"),
            "Negative" to fromKey("travellersviewcontroller_baggage_nag_remove_button_negative_b"),
            "Positive" to fromKey("travellersviewcontroller_baggage_nag_remove_button_positive_b")
        )
    }

    /**
     * Single-argument lookup, used for every label that takes no placeholder.
     */
    private fun fromKey(key: String) = localizablesInterface.getString(key)

    private fun isFirstSegment(indexSegment: Int): Boolean {
        return indexSegment == FIRST_SEGMENT_INDEX
    }

    private fun isMultiDestination(segments: Int): Boolean {
        return segments > MIN_MULTI_DESTINATION_SEGMENTS
    }

    /**
     * Inner, so that it can reach fromKey and the presenter's inbound label.
     */
    inner class MultiDestinationLookup() {

        @Suppress("MagicNumber")
        fun lookupLabel(indexSegment: Int) = when (indexSegment) {
            0 -> fromKey("postbooking_flighttype_multitrip_first")
            1 -> fromKey("postbooking_flighttype_multitrip_second")
            2 -> fromKey("postbooking_flighttype_multitrip_third")
            3 -> fromKey("postbooking_flighttype_multitrip_fourth")
            4 -> fromKey("postbooking_flighttype_multitrip_fifth")
            5 -> fromKey("postbooking_flighttype_multitrip_sixth")
            else -> inbound
        }
    }

    /**
     * Callbacks the presenter drives: the button text on start, the full screen from prepareUi,
     * the selector from the AddBags action, and single-row redraws after a selection change.
     */
    interface View {
        fun confirmButtonText(text: String)
        fun drawScreen(
            headerInfo: HeaderContent,
            sections: MutableList<PaxSectionInformation>
        )

        fun startBaggageSelector()
        fun updateSectionRow(section: SectionRow, position: Int, tag: Any?)
    }

    companion object {
        /**
         * isMultiDestination needs more than this many segments, so a two-segment trip still uses
         * the outbound and inbound labels.
         */
        private const val MIN_MULTI_DESTINATION_SEGMENTS = 2
        private const val FIRST_SEGMENT_INDEX = 0
    }
}
