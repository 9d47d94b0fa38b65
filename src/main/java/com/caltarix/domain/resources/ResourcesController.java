package com.caltarix.domain.resources;

/**
 * The app's drawables, colours and texts that the presentation layer picks without knowing
 * Android: drawable and colour ids, resolved colours and strings, and lookups by resource name.
 */
public interface ResourcesController {

  int getBookingReferenceIcon();

  int getSupportPackReferenceIcon();

  int getBookingReferenceAirlineIcon();

  int getBookingAdultPassengerIcon();

  int getBookingChildPassengerIcon();

  int getBookingInfantPassengerIcon();

  int getEmailIcon();

  int getTotalPriceIcon();

  int getInsuranceTypeIcon();

  int getLoadingDoneIcon();

  int getOnePassengerIcon();

  int getMoreThanOnePassengerIcon();

  int getOneDirectionArrow();

  int getBothDirectionsArrow();

  int getSinglePaxTopBriefIcon();

  int getMultiPaxTopBriefIcon();

  int getRoundTripTopBriefArrowIcon();

  int getSimpleTripTopBriefArrowIcon();

  int getFullTransparencyTextColor();

  int getPassengerSeatSummaryIcon();

  int getPassengerBaggageSummaryIcon();

  int getPassengerHandLuggageSummaryIcon();

  int getNoResultsMainErrorIcon();

  int getResultsWaitingIcon();

  int getInformationIcon();

  int getPbdGreenTextColor();

  String formatPbdPassengerInfo();

  int getPaypalFormIcon();

  int getTrustlyFormIcon();

  int getBankTransferFormIcon();

  int getKlarnaFormIcon();

  int getIdealFormIcon();

  int getSofortFormIcon();

  int getGooglePayFormIcon();

  String getPaypalFormTitle();

  String getKlarnaFormTitle();

  String getTrustlyFormTitle();

  String getIdealFormTitle();

  String getSofortFormTitle();

  String getGooglePayFormTitle();

  String getApplicationVersionName();

  String findStringBy(String idName);

  String[] findStringArrayBy(String idName);

  String loadRawFileBy(String idName);

  int findIconIdBy(String name);

  int findColorIdBy(String name);

  int findColorBy(String name);

  String getResourceNameFromResourceId(int resourceId);

  int getPbdSectionDefaultTextColor();

  int getVisibility(boolean isVisible);

  int getDiscountColor();

  int getSmoothSearchWidgetDepartureIcon();

  int getSmoothSearchWidgetReturnIcon();
}
