/*
 * Answers feature-flag questions by asking the injected ABTestHelper which partition the current
 * user falls into for a given ABAlias. Every method but one makes a single getPartition call with
 * a partition count of 2 and returns true only when the answer equals NICHE_ACTIVE_PARTITION
 * (ABPartition.TWO), so any other partition reads as off. shouldShowPaymentRepricing is the
 * exception: it asks for 3 partitions and returns the ABPartition itself. Nothing is cached in
 * this class, so each call asks the helper again, and the methods share no state and need no
 * particular call order.
 */
package com.caltarix.data.ab

import com.caltarix.domain.configuration.ABPartition
import com.caltarix.domain.core.abtest.ABAlias
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.helpers.ABTestHelper

/**
 * abTestHelper is the only collaborator and the only state, so replacing it, for example in a
 * test, changes every flag below at once.
 */
class ABTestControllerImpl(private val abTestHelper: ABTestHelper) : ABTestController {

    /**
     * Kept in the companion so that every Boolean flag compares against one shared value; pointing
     * it at another partition would change the meaning of all the two-way flags together.
     */
    companion object {
        private val NICHE_ACTIVE_PARTITION = ABPartition.TWO
    }

    /**
     * Worked case: if the helper reports ABPartition.TWO for DIS_DISCOVER1441 the result is true,
     * and for ABPartition.ONE the equality fails and the result is false. The Boolean return type
     * is inferred from the == expression.
     */
    override fun isFlexibleDatesEnabled() = abTestHelper.getPartition(ABAlias.DIS_DISCOVER1441, 2) == NICHE_ACTIVE_PARTITION

    override fun shouldAutocompleteWithMarket() = abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1448, 2) == NICHE_ACTIVE_PARTITION

    override fun isSummaryInResultsEnabled() = abTestHelper.getPartition(ABAlias.DIS_DISCOVER1054, 2) == NICHE_ACTIVE_PARTITION

    override fun shouldShowTicketLeftLegendInHeader() = abTestHelper.getPartition(ABAlias.DIS_DISCOVER1137, 2) == NICHE_ACTIVE_PARTITION

    override fun isInsuranceNagEnabled() = abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1024, 2) == NICHE_ACTIVE_PARTITION

    override fun isBaggageNagActive() = abTestHelper.getPartition(ABAlias.BBU_BBUSTERS798, 2) == NICHE_ACTIVE_PARTITION

    override fun shouldNotShowVINFlights() = abTestHelper.getPartition(ABAlias.BBU_BBUSTERS_1373, 2) == NICHE_ACTIVE_PARTITION

    /**
     * A block body with an explicit Boolean return gives the same result as the expression-bodied
     * flags above; the class mixes the two styles without any change in behaviour.
     */
    override fun isFlowNotificationEnabled(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1190, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun isTrackAnyFlightEnabled(): Boolean {
        return abTestHelper.getPartition(ABAlias.TRA_TRIPATT1379, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowInsuranceIncludedInVinFlights(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1375, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowMap(): Boolean {
        return abTestHelper.getPartition(ABAlias.PTS_PTIVES248, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * A new flag follows this same shape: declare it on ABTestController, pick its ABAlias, and
     * compare the two-way partition with NICHE_ACTIVE_PARTITION.
     */
    override fun shouldShowExpandedSearchWithMoreProducts(): Boolean = abTestHelper.getPartition(ABAlias.DIS_DISCOVER1634, 2) == NICHE_ACTIVE_PARTITION

    override fun shouldShowGreyPriceBreakdownDetails(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1505, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowTicketsLeftInFunnel(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1568, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * isSofortActive and isIdealActive read separate aliases (BBU_BBUSTERS1692 and
     * BBU_BBUSTERS1691), so a user can be in one payment experiment without being in the other.
     */
    override fun isSofortActive(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1692, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun isIdealActive(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1691, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun isMblSortingEnabled(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1618, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * The trip summary card here and the trip summary header further down use unrelated aliases,
     * so either one can be on while the other is off.
     */
    override fun shouldShowTripSummaryCard(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2622, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldAutocompleteAddress(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1633, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowGooglePay(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1842, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun hasToShowNewRepricingDialogWithFreeCancellation(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1736, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowNewAddPromoCode(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1767, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowNewPaymentWidget(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1804, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowFreeRebooking() = abTestHelper.getPartition(ABAlias.DIS_DISCOVER1783, 2) == NICHE_ACTIVE_PARTITION

    override fun shouldShowFlexDatesGuarantee(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1841, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowSearchByMap(): Boolean {
        return abTestHelper.getPartition(ABAlias.DIS_DISCOVER1585, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowNewProfilePreferencesCOVID19(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1874, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldChangeContactUsCOVID19(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1876, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowSmoothCalendarFlow(): Boolean {
        return abTestHelper.getPartition(ABAlias.DIS_DISCOVER1608, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * This flag and shouldShowVouchersPaymentOptionPhase2 read different aliases (BBU_BBUSTERS1983
     * and BBU_BBUSTERS2041). A true result from one says nothing about the other, so callers that
     * depend on both must check both.
     */
    override fun shouldShowVouchersPaymentOption(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1983, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowGoLocal(): Boolean {
        return abTestHelper.getPartition(ABAlias.DIS_DISCOVER1726, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowVouchersPaymentOptionPhase2(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2041, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowNewMMB(): Boolean {
        return abTestHelper.getPartition(ABAlias.TRA_TRIPATT2316, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldForceConsent(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2079, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun showNewIcons(): Boolean {
        return abTestHelper.getPartition(ABAlias.NAT_NATANDROID484, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * The chatbot-related flags (this one, showChatbotOptionInHomeAsFirst and
     * shouldUseDirectChatWithAnAgent) each read their own alias and are evaluated independently.
     */
    override fun shouldShowContextualChatBot(): Boolean {
        return abTestHelper.getPartition(ABAlias.NGA_NGAGE591, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * The expression-bodied overrides here infer Boolean from the comparison, which must stay
     * compatible with the ABTestController declaration; returning the raw partition instead would
     * no longer compile against a Boolean member.
     */
    override fun isPrimeExperimentalMarketActive() = abTestHelper.getPartition(ABAlias.PTS_AB1806, 2) == NICHE_ACTIVE_PARTITION

    override fun shouldCallVoucherV5() = abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2039, 2) == NICHE_ACTIVE_PARTITION

    override fun shouldShowSupportPack() = abTestHelper.getPartition(ABAlias.GOZ_GOZ475, 2) == NICHE_ACTIVE_PARTITION

    override fun shouldHideResidentDiscountOptionInSearchScreen(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2141, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowQualtricsSurvey(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2101, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowInAppReviews(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2110, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowResolvedIncidents(): Boolean {
        return abTestHelper.getPartition(ABAlias.TRA_TRIPATT2299, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowInbox(): Boolean {
        return abTestHelper.getPartition(ABAlias.NGA_NGAGE760, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShow3DSAwarenessDialog(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2190, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowResidentDiscount(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2299, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowPSD2EUCardsMessage(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2222, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * The Prime Days flags (this teaser, isPrimeDays4Enabled and the deeplink teaser) each use a
     * distinct PTS alias, so any mix of them can be true at the same time.
     */
    override fun shouldShowPrimeDaysTeaser(): Boolean {
        return abTestHelper.getPartition(ABAlias.PTS_AB1155, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun isRetentionFunnelScenarioOneActive(): Boolean {
        return abTestHelper.getPartition(ABAlias.PTS_AB1755, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun isConfirmationRedirectionEnabled(): Boolean {
        return abTestHelper.getPartition(ABAlias.TRA_TRIPATT2772, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowTravelPass(): Boolean {
        return abTestHelper.getPartition(ABAlias.NGA_NGAGE1045, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun showGrafanaError(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2283, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun showBetterRefundInfo(): Boolean {
        return abTestHelper.getPartition(ABAlias.TRA_TRIPATT2790, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun showChatbotOptionInHomeAsFirst(): Boolean {
        return abTestHelper.getPartition(ABAlias.TRA_TRIPATT2706, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowBlockingBINs(): Boolean {
        return abTestHelper.getPartition(ABAlias.PTS_AB1486, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * APT aliases go through the same two-way lookup as the BBU, TRA, NGA and PTS ones; the prefix
     * changes nothing in how the result is worked out.
     */
    override fun shouldUseNewCheckinFunnel(): Boolean {
        return abTestHelper.getPartition(ABAlias.APT_APT41, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowAppWeekVoucher(): Boolean {
        return abTestHelper.getPartition(ABAlias.NGA_NGAGE1401, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun isPrimeDealsEnabled(): Boolean {
        return abTestHelper.getPartition(ABAlias.PTS_AB1545, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun isPrimeFriendsAndFamilyEnabled(): Boolean {
        return abTestHelper.getPartition(ABAlias.PTS_AB1057, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowGuidedLogin(): Boolean {
        return abTestHelper.getPartition(ABAlias.NGA_NGAGE1696, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowReactivation(): Boolean {
        return abTestHelper.getPartition(ABAlias.PTS_AB1438, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowAccommodation(): Boolean {
        return abTestHelper.getPartition(ABAlias.TRA_TRIPATT3037, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldLaunchHotelStandalone(): Boolean {
        return abTestHelper.getPartition(ABAlias.APS_APPSHOPTEMP, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun isPrimeAncillaryMovedAfterPax(): Boolean {
        return abTestHelper.getPartition(ABAlias.PTS_AB1573, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldUseNewPaymentInteraction(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2527, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowBagWidget(): Boolean {
        return abTestHelper.getPartition(ABAlias.APT_APT276, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * isPrimeDays4Enabled and shouldShowPrimeDays4TeaserAtHomeViewWithDeeplinks read PTS_AB1692
     * and PTS_AB1695, so the teaser can be shown while the main flag is off.
     */
    override fun isPrimeDays4Enabled(): Boolean {
        return abTestHelper.getPartition(ABAlias.PTS_AB1692, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowPrimeDays4TeaserAtHomeViewWithDeeplinks(): Boolean {
        return abTestHelper.getPartition(ABAlias.PTS_AB1695, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldGetVoucherPromocodesFromNativeWalletAPI(): Boolean {
        return abTestHelper.getPartition(ABAlias.FIRSTCLASS_FIRSTCLASS51, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowResultsSorting(): Boolean {
        return abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2458, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldUseDirectChatWithAnAgent(): Boolean {
        return abTestHelper.getPartition(ABAlias.TRA_TRIPATT3306, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowPostPurchaseSurvey(): Boolean {
        return abTestHelper.getPartition(ABAlias.TRA_TRIPATT2999, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun isPriceFreezeEnabled(): Boolean {
        return abTestHelper.getPartition(ABAlias.NGA_NGAGE1687, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * Reads APT_APT363, not the NGA_NGAGE1687 alias behind isPriceFreezeEnabled, so this can
     * return true even when isPriceFreezeEnabled returns false.
     */
    override fun showShoppingCartWithPriceFreeze(): Boolean {
        return abTestHelper.getPartition(ABAlias.APT_APT363, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun isPrimeTiersEnabled(): Boolean {
        return abTestHelper.getPartition(ABAlias.PTS_AB1778, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowCarsAndHotelsEmergingLayer(): Boolean {
        return abTestHelper.getPartition(ABAlias.FIRSTCLASS_FIRSTCLASS55, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowNewPendingConfirmedStatus(): Boolean {
        return abTestHelper.getPartition(ABAlias.TRA_TRIPATT3304, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * Unlike the other members, this asks for 3 partitions and returns the ABPartition itself, so
     * the caller has to tell the variants apart; comparing the result only with
     * NICHE_ACTIVE_PARTITION would treat every partition other than TWO the same way.
     */
    override fun shouldShowPaymentRepricing(): ABPartition = abTestHelper.getPartition(ABAlias.BBU_BBUSTERS2651, 3)

    override fun shouldShowDoublePaymentButton(): Boolean {
        // The aliases used here and in shouldShowSingleEntryPoint are taken exactly as ABAlias
        // declares them; the check is the usual two-way comparison with ABPartition.TWO.
        return abTestHelper.getPartition(ABAlias.FIRSTCLASS_FIRSTCLASS_63_TEMP, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowSingleEntryPoint(): Boolean {
        return abTestHelper.getPartition(ABAlias.TRA_TRIPATTXXX, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * From here on the aliases have descriptive names instead of numbered ones, but the lookup is
     * the same: a partition count of 2, and true only for ABPartition.TWO.
     */
    override fun isPrimeFlexibilityEnabled(): Boolean {
        return abTestHelper.getPartition(ABAlias.PRIME_FLEXIBILITY, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowWeekendDealsAsDeals(): Boolean {
        return abTestHelper.getPartition(ABAlias.WEEKEND_DEALS_AS_DEALS, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowPricePerSection(): Boolean {
        return abTestHelper.getPartition(ABAlias.PRICE_PER_SECTION, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldShowTripSummaryHeader(): Boolean {
        return abTestHelper.getPartition(ABAlias.TRIP_SUMMARY_HEADER, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * shouldUseShoppingBasket and shouldUseSeatsScreenV3 are independent of each other and of
     * every earlier flag, since each reads its own alias.
     */
    override fun shouldUseShoppingBasket(): Boolean {
        return abTestHelper.getPartition(ABAlias.SHOPPING_BASKET, 2) == NICHE_ACTIVE_PARTITION
    }

    override fun shouldUseSeatsScreenV3(): Boolean {
        return abTestHelper.getPartition(ABAlias.SEATS_SCREEN_V3, 2) == NICHE_ACTIVE_PARTITION
    }

    /**
     * Like every Boolean flag in this class, any helper answer other than ABPartition.TWO for
     * PRIME_ONBOARDING gives false.
     */
    override fun shouldShowOnBoarding(): Boolean {
        return abTestHelper.getPartition(ABAlias.PRIME_ONBOARDING, 2) == NICHE_ACTIVE_PARTITION
    }
}
