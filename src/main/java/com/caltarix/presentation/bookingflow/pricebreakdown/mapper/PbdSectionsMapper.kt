/*
 * Turns a list of pricing breakdown items into localized price-breakdown sections for tickets,
 * additional services and membership. map passes each item through three section builders. Each
 * builder recognizes its own set of item types, so every item yields at most one single-row
 * section, and items of any other type are dropped. The rows are then grouped by section type into
 * UI models with a title, an optional tickets total and an optional info icon. Baggage and seat
 * rows append disclosure text to a field that map resets first and the grouping step reads last,
 * so the icon text only describes the current call's items.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.mapper

import com.caltarix.bookingflow.data.BaggageInformationRepository
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.insurance.cms.InsuranceWidgetV2CmsProvider
import com.caltarix.presentation.bookingflow.pricebreakdown.model.common.PbdSearchOptions
import com.caltarix.presentation.bookingflow.pricebreakdown.model.item.PbdItemConfiguration
import com.caltarix.presentation.bookingflow.pricebreakdown.model.item.PbdItemUiModel
import com.caltarix.presentation.bookingflow.pricebreakdown.model.section.AdditionalInfoUiModel
import com.caltarix.presentation.bookingflow.pricebreakdown.model.section.PbdSection
import com.caltarix.presentation.bookingflow.pricebreakdown.model.section.PbdSectionType
import com.caltarix.presentation.bookingflow.pricebreakdown.model.section.PbdSectionUiModel
import java.math.BigDecimal
import java.util.Locale

/**
 * Suffix placed after a passenger, baggage or seat count, so a count of 3 renders as "3x ".
 */
private const val QUANTITIY_END_SYMBOL = "x "

/**
 * Appended to baggage and seat labels to point at the disclosure text shown in the additional
 * services info icon.
 */
private const val ASTERISK = "*"

/**
 * Messages for non-fatal reports sent when an insurance or support pack item arrives without an
 * extra type; the row is still built.
 */
private const val CRASHLYTICS_SUPPORT_PACK_IS_EMPTY = "supportPack extra type is empty"

private const val CRASHLYTICS_INSURANCE_TYPE_IS_EMPTY = "Insurance extra type is empty"

class PbdSectionsMapper(
    private val abTestController: ABTestController,
    private val resourcesController: ResourcesController,
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val insuranceWidgetV2CmsProvider: InsuranceWidgetV2CmsProvider,
    private val market: Market,
    private val crashlyticsController: CrashlyticsController,
    private val bookingFlowRepository: BookingFlowRepository,
    private val baggageInformationRepository: BaggageInformationRepository,
) {

    /**
     * Disclosure text gathered while rows are built and read by getSectionIcon, so it must be
     * filled before grouping; the order of steps inside map ensures this.
     */
    private var disclosureInfoText = ""

    fun map(
        pricingBreakdownItem: List<PricingBreakdownItem>,
        pbdSearchOptions: PbdSearchOptions,
        withTicketsTotal: Boolean,
        ticketsTotalPrice: String
    ): List<PbdSectionUiModel> {
        // Cleared on every call so disclosure text from an earlier breakdown is not shown again.
        disclosureInfoText = ""
        return mutableListOf<PbdSection>().apply {
            // The result is true when no subscription item exists, so prime rows are added only
            // when the list contains a MEMBERSHIP_SUBSCRIPTION item; otherwise MEMBERSHIP_PERKS
            // items produce no row at all.
            val hasNoPrime = checkPrimeMember(pricingBreakdownItem)
            // The builders match different item types, so at most one of them adds a section per
            // item, and rows keep the input order.
            pricingBreakdownItem.forEach {
                getPbdTicketSection(it, pbdSearchOptions)?.let(::add)
                getPbdAddicionalServicesSection(it, pbdSearchOptions)?.let(::add)
                if (!hasNoPrime) {
                    getPrimeSection(it)?.let(::add)
                }
            }
        }.groupBySectionType(withTicketsTotal, ticketsTotalPrice)
    }

    // Returns true when no item is a membership subscription.
    private fun checkPrimeMember(items: List<PricingBreakdownItem>): Boolean {
        var hasNoMember = false
        // On an empty list takeIf yields null and the loop is skipped, so the function returns
        // true.
        items.takeIf { it.isNotEmpty() }.let { items ->
            items?.forEach {
                if (it.priceItemType == PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION) {
                    hasNoMember = true
                    // This label only ends the current iteration; the scan goes on, which leaves
                    // the result unchanged because the flag is never reset.
                    return@forEach
                }
            }
        }
        return !hasNoMember
    }

    private fun getPbdTicketSection(
        item: PricingBreakdownItem,
        searchOptions: PbdSearchOptions
    ): PbdSection? {
        val itemType = item.priceItemType

        // For example, ADULTS_PRICE with nAdults 2 gives the quantity "2x " and the plural adult
        // label.
        val itemQuantity = getTicketItemQuantity(itemType, searchOptions)
        val itemDescription = getTicketItemDescription(itemType, searchOptions)
        val itemPrice = item.priceItemAmount

        return getFormattedItems(
            itemPrice,
            itemQuantity,
            itemDescription,
            PbdSectionType.TICKETS,
            itemType
        )
    }

    /**
     * Only passenger price types get a count; SERVICE_CHARGES and all other types return null, so
     * their rows show no quantity.
     */
    private fun getTicketItemQuantity(
        itemType: PricingBreakdownItemType?,
        searchOptions: PbdSearchOptions,
    ): String? =
        when (itemType) {
            PricingBreakdownItemType.ADULTS_PRICE -> "${searchOptions.nAdults}$QUANTITIY_END_SYMBOL"
            PricingBreakdownItemType.CHILDREN_PRICE -> "${searchOptions.nKids}$QUANTITIY_END_SYMBOL"
            PricingBreakdownItemType.INFANTS_PRICE -> "${searchOptions.nBabies}$QUANTITIY_END_SYMBOL"
            else -> null
        }

    /**
     * A null description here makes getFormattedItems drop the ticket row, so only the three
     * passenger types and service charges reach the tickets section.
     */
    private fun getTicketItemDescription(
        itemType: PricingBreakdownItemType?,
        searchOptions: PbdSearchOptions,
    ): String? =
        when (itemType) {
            PricingBreakdownItemType.ADULTS_PRICE ->
                getPaxDescription(
                    SINGULAR_ADULET,
                    PLURAL_ADULTS,
                    searchOptions.nAdults,
                )
            PricingBreakdownItemType.CHILDREN_PRICE ->
                getPaxDescription(
                    SINGULAR_CHILD,
                    PLURAL_CHILDREN,
                    searchOptions.nKids,
                )
            PricingBreakdownItemType.INFANTS_PRICE ->
                getPaxDescription(
                    SINGULAR_INFANT,
                    PLURAL_INFANTS,
                    searchOptions.nBabies,
                )
            PricingBreakdownItemType.SERVICE_CHARGES -> getServicesChargesDescription()
            else -> null
        }

    private fun getPbdAddicionalServicesSection(
        item: PricingBreakdownItem,
        searchOptions: PbdSearchOptions
    ): PbdSection? {
        val itemType = item.priceItemType

        val itemQuantity = getAdditionalServicesItemQuantity(itemType, searchOptions)
        val itemDescription = getAdditionalServicesItemDescription(item, searchOptions)
        val itemPrice = item.priceItemAmount

        return getFormattedItems(
            itemPrice,
            itemQuantity,
            itemDescription,
            PbdSectionType.ADDITIONAL_SERVICES,
            itemType
        )
    }

    private fun getAdditionalServicesItemQuantity(
        itemType: PricingBreakdownItemType?,
        searchOptions: PbdSearchOptions
    ): String? =
        when (itemType) {
            PricingBreakdownItemType.BAGGAGE_PRICE -> "${searchOptions.nBaggages}$QUANTITIY_END_SYMBOL"
            // The seat count comes from the seats selected in the booking flow repository, not
            // from the search options, and is 0 when none are recorded.
            PricingBreakdownItemType.SEATS_PRICE -> "${getTotalNumberOfSeats()}$QUANTITIY_END_SYMBOL"
            else -> null
        }

    /**
     * Any type other than these five returns null, so the item gets no additional services row.
     */
    private fun getAdditionalServicesItemDescription(
        item: PricingBreakdownItem,
        searchOptions: PbdSearchOptions
    ): String? =
        when (item.priceItemType) {
            PricingBreakdownItemType.BAGGAGE_PRICE -> getBaggageDescription(searchOptions.nBaggages)
            PricingBreakdownItemType.SEATS_PRICE -> getSeatsDescription(item.disclaimerFee)
            PricingBreakdownItemType.BOARDING_CHARGES -> getPriorityDescription()
            PricingBreakdownItemType.INSURANCE_PRICE -> getInsuranceDescription(item.extraType)
            PricingBreakdownItemType.SUPPORT_PACK_PRICE -> getSupportPackDescription(item.extraType)
            else -> null
        }

    private fun getPrimeSection(
        item: PricingBreakdownItem
    ): PbdSection? {
        val itemType = item.priceItemType
        val itemDescription = getPrimeItemDescription(itemType)
        val itemPrice = item.priceItemAmount

        return getFormattedItems(
            itemPrice,
            quantity = null,
            itemDescription,
            PbdSectionType.PRIME,
            itemType
        )
    }

    /**
     * SLASHED_MEMBERSHIP_PERKS shares the perks label but keeps the default color, because
     * setTextColor only gives MEMBERSHIP_PERKS the discount color.
     */
    private fun getPrimeItemDescription(itemType: PricingBreakdownItemType?) =
        when (itemType) {
            PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION -> getMembershipSubscription()
            PricingBreakdownItemType.MEMBERSHIP_PERKS -> getMembershipDescription()
            PricingBreakdownItemType.SLASHED_MEMBERSHIP_PERKS -> getMembershipDescription()
            else -> null
        }

    private fun getMembershipSubscription() =
        getLocalizablesInteractor.getString("pricingbreakdown_v2_prime_subscription")

    private fun getMembershipDescription() =
        getLocalizablesInteractor.getString("prime_pricingbreakdown_membership_perks")

    private fun getFormattedItems(
        amount: BigDecimal?,
        quantity: String?,
        description: String?,
        sectionType: PbdSectionType?,
        itemType: PricingBreakdownItemType?
    ): PbdSection? {
        // A row is dropped only for a missing description or type; a missing amount is shown as
        // zero instead, so a null amount renders as 0.0 formatted for the market locale.
        return if (description != null && sectionType != null && itemType != null) {
            val isValidAmout = amount?.toDouble() ?: 0.0
            val formattedAmount = market.localeEntity.getLocalizedCurrencyValue(isValidAmout)
            val item = PbdItemUiModel(
                quantity,
                PbdItemConfiguration(description, setTextColor(itemType)),
                PbdItemConfiguration(formattedAmount, setTextColor(itemType))
            )
            PbdSection(sectionType, listOf(item))
        } else {
            null
        }
    }

    /**
     * The same color is applied to both the description and the price of a row.
     */
    private fun setTextColor(itemType: PricingBreakdownItemType) =
        when (itemType) {
            PricingBreakdownItemType.MEMBERSHIP_PERKS -> resourcesController.getDiscountColor()
            else -> resourcesController.getPbdSectionDefaultTextColor()
        }

    /**
     * A count of exactly 1 picks the singular key; any other count, including 0, picks the plural.
     * The text is lowercased with the device default locale.
     */
    private fun getPaxDescription(singular: String, plural: String, count: Int) =
        getLocalizablesInteractor.getString(if (count == 1) singular else plural).lowercase(Locale.getDefault())

    private fun getTotalNumberOfSeats(): Int = bookingFlowRepository.getSeatsSelected()?.size ?: 0

    private fun getServicesChargesDescription(): String? {
        return getLocalizablesInteractor.getString("pricingbreakdown_taxes_charges")
    }

    /**
     * With no extra type the generic insurance label is used and a non-fatal report is sent;
     * otherwise the title is derived from the policy string.
     */
    private fun getInsuranceDescription(extraType: String?): String {
        return if (!extraType.isNullOrEmpty()) {
            getInsuranceExtraTypeText(extraType)
        } else {
            crashlyticsController.trackNonFatal(Throwable(CRASHLYTICS_INSURANCE_TYPE_IS_EMPTY))
            return getLocalizablesInteractor.getString("pricingbreakdown_insurance")
        }
    }

    /**
     * A present extra type gives the widget title, " : " and the raw extra type. A missing one
     * returns an empty but non-null description, so the row is still shown with a blank label
     * after the non-fatal report.
     */
    private fun getSupportPackDescription(extraType: String?): String {
        return if (!extraType.isNullOrEmpty()) {
            return getLocalizablesInteractor.getString("supportpackwidget_title") + " : " +
                extraType
        } else {
            crashlyticsController.trackNonFatal(Throwable(CRASHLYTICS_SUPPORT_PACK_IS_EMPTY))
            return ""
        }
    }

    /**
     * The raw policy string is passed along as well, because some insurance types look up their
     * title by it.
     */
    private fun getInsuranceExtraTypeText(extraType: String): String =
        getInsuranceTitle(
            InsuranceType.mapFromPolicy(extraType),
            extraType
        ).toString()

    /**
     * Every baggage row adds the average fee disclosure text once more; the asterisk marks the
     * label as referring to it.
     */
    private fun getBaggageDescription(count: Int): String {
        disclosureInfoText += checkBaggagePricingBreakdownDisclosureText()
        return if (count == 1) {
            getLocalizablesInteractor.getString("pricingbreakdown_onesuitcase_price") + ASTERISK
        } else {
            getLocalizablesInteractor.getString("pricingbreakdown_severalsuitcases_price") +
                ASTERISK
        }
    }

    @SuppressWarnings("CyclomaticComplexMethod")
    private fun getInsuranceTitle(
        insuranceType: InsuranceType,
        extraType: String
    ): CharSequence {
        // Types without a listed case get an empty title, which still yields a row.
        return when (insuranceType) {
            InsuranceType.NONE -> insuranceWidgetV2CmsProvider.uncoveredTitle
            InsuranceType.CANCELLATION_AND_ASISTANCE -> insuranceWidgetV2CmsProvider.acTitle
            InsuranceType.CANCELLATION -> insuranceWidgetV2CmsProvider.cTitle
            // These two types take their title from the CMS provider keyed by the raw policy
            // string.
            InsuranceType.CANCELLATION_FOR_ANY_REASON,
            InsuranceType.FLEXIBLE_DATES -> insuranceWidgetV2CmsProvider.getWidgeTitle(extraType)
            else -> ""
        }
    }

    /**
     * The singular key is used when exactly one seat is selected in the repository, otherwise the
     * plural; the item's own data does not affect the choice.
     */
    private fun getSeatsDescription(disclaimerFee: BigDecimal?): String {
        disclosureInfoText += getSeatsPriceBreakdownDisclosureText(disclaimerFee)

        return if (getTotalNumberOfSeats() == 1) {
            getLocalizablesInteractor.getString("travellersviewcontroller_seat_card_selected") +
                ASTERISK
        } else {
            getLocalizablesInteractor.getString("pricingbreakdown_seats_price") + ASTERISK
        }
    }

    /**
     * The quantity form for 1 is requested, whatever the item's count.
     */
    private fun getPriorityDescription(): String? =
        getLocalizablesInteractor.getStringForQuantity("pricingbreakdown_handluggage", 1)

    private fun List<PbdSection>.groupBySectionType(
        withTicketsTotal: Boolean,
        ticketsTotalPrice: String
    ): List<PbdSectionUiModel> {
        // groupBy keeps keys in first-appearance order, so sections appear in the order their
        // first row appeared, and rows within a section keep the input order.
        return this.groupBy {
            it.sectionType
        }.map { (sectionType, itemsBySection) ->
            PbdSectionUiModel(
                getSectionName(sectionType),
                if (withTicketsTotal && sectionType == PbdSectionType.TICKETS) ticketsTotalPrice else "",
                getSectionIcon(sectionType),
                itemsBySection.flatMap { it.pbdItemUiModel }
            )
        }
    }

    private fun getSectionName(sectionType: PbdSectionType): String =
        when (sectionType) {
            PbdSectionType.TICKETS ->
                getLocalizablesInteractor.getString("pricingbreakdown_tickets_title")
            PbdSectionType.ADDITIONAL_SERVICES ->
                getLocalizablesInteractor.getString("pricingbreakdown_additionalservices_title")
            PbdSectionType.PRIME -> getLocalizablesInteractor.getString("pricingbreakdown_v2_prime_section")
        }

    /**
     * Only the additional services section can get an info icon, and only once baggage or seat
     * rows have left disclosure text.
     */
    private fun getSectionIcon(sectionType: PbdSectionType) =
        when (sectionType) {
            PbdSectionType.ADDITIONAL_SERVICES -> {
                if (disclosureInfoText.isNotEmpty()) {
                    AdditionalInfoUiModel(resourcesController.getInformationIcon(), disclosureInfoText)
                } else {
                    null
                }
            }
            else -> null
        }

    /**
     * A null fee returns an empty string, so nothing is added to the disclosure text.
     */
    private fun getSeatsPriceBreakdownDisclosureText(amount: BigDecimal?): String =
        if (amount != null) {
            getLocalizablesInteractor.getString(
                "pricingbreakdown_seats_disclosure_title",
                market.localeEntity.getLocalizedCurrencyValue(amount.toDouble())
            ) ?: ""
        } else {
            ""
        }

    private fun checkBaggagePricingBreakdownDisclosureText(): String {
        // The average fee comes from the stored baggage information; a missing record or fee gives
        // an empty string.
        val averageBaggageFee = baggageInformationRepository.obtain()?.averageBaggageFeeIncludedInPrice
        return if (averageBaggageFee != null) {
            getLocalizablesInteractor.getString(
                "baggagesmanager_average_fee_message",
                market.localeEntity.getLocalizedCurrencyValue(averageBaggageFee.toDouble())
            ) ?: ""
        } else {
            ""
        }
    }

    /**
     * Localization keys in singular and plural pairs, chosen by getPaxDescription according to the
     * passenger count.
     */
    companion object {
        private const val PLURAL_INFANTS = "common_infants"
        private const val SINGULAR_INFANT = "common_infant"
        private const val PLURAL_CHILDREN = "common_children"
        private const val SINGULAR_CHILD = "common_child"
        private const val PLURAL_ADULTS = "common_adults"
        private const val SINGULAR_ADULET = "common_adult"
    }

}
