/*
 * Groups the insurance flow's localization keys as string constants, which are passed to the
 * localizables interactor for lookup. Many keys in the nested holder are built by prepending a
 * shared controller prefix. The suffix constants near the end begin with an underscore and form a
 * full key only when appended to a prefix and policy name, as the mandatory widget presenter does
 * with the title suffix.
 */
package com.caltarix.presentation.bookingflow.insurance.cms;

public class Keys {

  /**
   * The show-more and show-less labels sit at the top level, outside the insurance widget holder.
   */
  public static final String COMMON_SHOW_MORE = "common_labelshowmore";
  public static final String COMMON_SHOW_LESS = "common_labelshowless";

  public static final class InsuranceWidget {

    /**
     * Shared prefix ending in an underscore, so joined keys read like
     * "insurancesviewcontroller_add". Changing it changes every key concatenated from it,
     * including the description key built at runtime.
     */
    public static final String INSURANCE_VIEW_CONTROLLER = "insurancesviewcontroller_";
    public static final String INSURANCE_WIDGET_DECLINE_TITLE = INSURANCE_VIEW_CONTROLLER + "rejectinsurance_labeltitle";
    public static final String INSURANCE_WIDGET_DECLINE_DESCRIPTION = INSURANCE_VIEW_CONTROLLER + "rejectinsurance_labeldescription";
    public static final String INSURANCE_PER_PASSENGER_MESSAGE = INSURANCE_VIEW_CONTROLLER + "selectinsurancecell_passenger";
    public static final String MANDATORY_INSURANCE_TITLE = INSURANCE_VIEW_CONTROLLER + "mandatoryinsurance_insurancetitle";
    public static final String INSURANCE_INCLUDED_TAXES = INSURANCE_VIEW_CONTROLLER + "included_taxes";
    /**
     * These keys and the alert keys below use their own prefixes and are not built from the
     * controller prefix.
     */
    public static final String INSURANCE_WIDGET_RECOMMENDED_BUBBLE_TEXT = "insurancemanager_insuranceitem_recommended_image_text";
    public static final String INSURANCEMANAGER_REJECT_DESCRIPTION = "insurancemanager_reject_description";
    public static final String INSURANCEMANAGER_REJECT_DESCRIPTION_EXTRA = "insurancemanager_reject_description_extra";

    public static final String INSURANCE_BUTTON_ADD = INSURANCE_VIEW_CONTROLLER + "add";
    public static final String INSURANCE_BUTTON_DECLINE = INSURANCE_VIEW_CONTROLLER + "decline";
    public static final String INSURANCE_BUTTON_ADDED = INSURANCE_VIEW_CONTROLLER + "added";
    public static final String INSURANCE_CONDITIONS_CONNECTOR = INSURANCE_VIEW_CONTROLLER + "conditions_connector";
    public static final String INSURANCE_COMMON_CONDITIONS_PDF = INSURANCE_VIEW_CONTROLLER + "conditions_pdf";
    public static final String INSURANCE_COMMON_CONDITIONS_ACCEPTANCE = INSURANCE_VIEW_CONTROLLER + "condition_acceptance";
    public static final String INSURANCE_CONDITION_PDF_NOT_AVAILABLE_CTA = INSURANCE_VIEW_CONTROLLER + "condition_pdf_not_available_cta";
    public static final String INSURANCE_CONDITION_PDF_NOT_AVAILABLE_BODY = INSURANCE_VIEW_CONTROLLER + "condition_pdf_not_available_body";
    public static final String ALERT_PROPENSITY_TITLE = "alert_propensity_insurances_title";
    public static final String ALERT_PROPENSITY_SUBTITLE = "alert_propensity_insurances_subtitle";
    public static final String ALERT_PROPENSITY_CTA_ADD = "alert_propensity_insurances_cta_add";
    public static final String ALERT_PROPENSITY_CTA_NOT_ADD = "alert_propensity_insurances_cta_not_add";

    /**
     * Has no trailing underscore, so the derived suffixes start with one: DONT_ADD becomes
     * "refundablefareviewcontroller_dont_add".
     */
    public static final String REFUNDABLE_VIEW_CONTROLLER = "refundablefareviewcontroller";
    /**
     * Suffix only, starting with an underscore; it needs a prefix in front to form a full key.
     */
    public static final String SUMMARY_DESCRIPTION = "_conditions_summary_description";
    public static final String DONT_ADD = REFUNDABLE_VIEW_CONTROLLER + "_dont_add";
    public static final String REFUNDABLE_FARE = REFUNDABLE_VIEW_CONTROLLER + "_title";

    public static final String REPRICINGWIDENING_FLIGHTREPRICING_MESSAGEHIGHER = "repricingwidening_flightrepricing_messagehigher";
    public static final String REPRICINGWIDENING_FLIGHTREPRICING_MESSAGELOWER = "repricingwidening_flightrepricing_messagelower";
    public static final String INSURANCE_REMOVE_INSURANCE_MESSAGE = "loadingviewcontroller_message_removinginsurance";
    public static final String INSURANCE_ADD_INSURANCE_MESSAGE = "loadingviewcontroller_message_addinginsurance";

    /**
     * Suffix constants. Joined as prefix, policy and suffix, a policy "basic" with INSURANCE_COVER
     * would read "insurancesviewcontroller_basic_cover".
     */
    public static final String INSURANCE_TEXT_CONDITIONS = "_text_conditions";
    public static final String INSURANCE_DESCRIPTION_SHORT = "_description_short";
    public static final String INSURANCE_DESCRIPTION = "_description";
    public static final String INSURANCE_COVER = "_cover";
    public static final String INSURANCE_EXCLUSIONS = "_exclusions";
    public static final String INSURANCE_DOCUMENT_LINK = "_document_link";
    public static final String INSURANCE_TOTAL_PRICE_DETAIL = "_total_price_detail";
    public static final String INSURANCE_CONDITIONS_PDF = "_conditions_pdf";
    public static final String INSURANCE_CONDITIONS_ACCEPTANCE = "_condition_acceptance";
    /**
     * The mandatory widget presenter uses this to build the per-policy description key.
     */
    public static final String INSURANCE_TITLE = "_title";
    public static final String INSURANCE_TOTAL_PRICE = "_total_price";
    public static final String DISCLOSURE = "_disclosure";
    public static final String DISCLOSURE_LINK = "_disclosure_link";
    public static final String IPID = "_ipid";
  }
}
