package com.caltarix.domain.data.ab;

import com.caltarix.domain.configuration.ABPartition;

/**
 * The app's AB tests: each method tells whether the user's partition of one experiment turns its
 * variant on.
 */
public interface ABTestController {

  boolean isFlexibleDatesEnabled();

  boolean shouldAutocompleteWithMarket();

  boolean isSummaryInResultsEnabled();

  boolean shouldShowTicketLeftLegendInHeader();

  boolean isInsuranceNagEnabled();

  boolean isBaggageNagActive();

  boolean shouldNotShowVINFlights();

  boolean isFlowNotificationEnabled();

  boolean isTrackAnyFlightEnabled();

  boolean shouldShowInsuranceIncludedInVinFlights();

  boolean shouldShowMap();

  boolean shouldShowExpandedSearchWithMoreProducts();

  boolean shouldShowGreyPriceBreakdownDetails();

  boolean shouldShowTicketsLeftInFunnel();

  boolean isSofortActive();

  boolean isIdealActive();

  boolean isMblSortingEnabled();

  boolean shouldShowTripSummaryCard();

  boolean shouldAutocompleteAddress();

  boolean shouldShowGooglePay();

  boolean hasToShowNewRepricingDialogWithFreeCancellation();

  boolean shouldShowNewAddPromoCode();

  boolean shouldShowNewPaymentWidget();

  boolean shouldShowFreeRebooking();

  boolean shouldShowFlexDatesGuarantee();

  boolean shouldShowSearchByMap();

  boolean shouldShowNewProfilePreferencesCOVID19();

  boolean shouldChangeContactUsCOVID19();

  boolean shouldShowSmoothCalendarFlow();

  boolean shouldShowVouchersPaymentOption();

  boolean shouldShowGoLocal();

  boolean shouldShowVouchersPaymentOptionPhase2();

  boolean shouldShowNewMMB();

  boolean shouldForceConsent();

  boolean showNewIcons();

  boolean shouldShowContextualChatBot();

  boolean isPrimeExperimentalMarketActive();

  boolean shouldCallVoucherV5();

  boolean shouldShowSupportPack();

  boolean shouldHideResidentDiscountOptionInSearchScreen();

  boolean shouldShowQualtricsSurvey();

  boolean shouldShowInAppReviews();

  boolean shouldShowResolvedIncidents();

  boolean shouldShowInbox();

  boolean shouldShow3DSAwarenessDialog();

  boolean shouldShowResidentDiscount();

  boolean shouldShowPSD2EUCardsMessage();

  boolean shouldShowPrimeDaysTeaser();

  boolean isRetentionFunnelScenarioOneActive();

  boolean isConfirmationRedirectionEnabled();

  boolean shouldShowTravelPass();

  boolean showGrafanaError();

  boolean showBetterRefundInfo();

  boolean showChatbotOptionInHomeAsFirst();

  boolean shouldShowBlockingBINs();

  boolean shouldUseNewCheckinFunnel();

  boolean shouldShowAppWeekVoucher();

  boolean isPrimeDealsEnabled();

  boolean isPrimeFriendsAndFamilyEnabled();

  boolean shouldShowGuidedLogin();

  boolean shouldShowReactivation();

  boolean shouldShowAccommodation();

  boolean shouldLaunchHotelStandalone();

  boolean isPrimeAncillaryMovedAfterPax();

  boolean shouldUseNewPaymentInteraction();

  boolean shouldShowBagWidget();

  boolean isPrimeDays4Enabled();

  boolean shouldShowPrimeDays4TeaserAtHomeViewWithDeeplinks();

  boolean shouldGetVoucherPromocodesFromNativeWalletAPI();

  boolean shouldShowResultsSorting();

  boolean shouldUseDirectChatWithAnAgent();

  boolean shouldShowPostPurchaseSurvey();

  boolean isPriceFreezeEnabled();

  boolean showShoppingCartWithPriceFreeze();

  boolean isPrimeTiersEnabled();

  boolean shouldShowCarsAndHotelsEmergingLayer();

  boolean shouldShowNewPendingConfirmedStatus();

  ABPartition shouldShowPaymentRepricing();

  boolean shouldShowDoublePaymentButton();

  boolean shouldShowSingleEntryPoint();

  boolean isPrimeFlexibilityEnabled();

  boolean shouldShowWeekendDealsAsDeals();

  boolean shouldShowPricePerSection();

  boolean shouldShowTripSummaryHeader();

  boolean shouldUseShoppingBasket();

  boolean shouldUseSeatsScreenV3();

  boolean shouldShowOnBoarding();
}
