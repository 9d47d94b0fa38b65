/*
 * Holds the string keys that callers pass to the localization lookup (ConfirmationHeaderMapper
 * calls GetLocalizablesInteractor.getString with the ConfirmationHeader ones) to fetch
 * confirmation-screen texts. The nested classes only group keys by screen area and carry no
 * behaviour, so every access is a static constant reference. The lookup matches on the string
 * value, not the constant name, so renaming a constant is harmless but editing a value must match
 * a key the localization source actually holds.
 */
package com.caltarix.presentation.bookingflow.confirmation.cms;

public class Keys {

  /**
   * Sits at the top level rather than in a nested group, so callers reference it as
   * Keys.ADD_TO_CALENDAR.
   */
  public static final String ADD_TO_CALENDAR = "confirmationviewcontroller_addcalendar_button";

  /**
   * Each constant name here is its key text in upper case, and ConfirmationHeaderMapper reads
   * title and subtitle pairs from this group, one pair per booking status.
   */
  public static class ConfirmationHeader {

    public static final String CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_TITLE_PENDING =
        "confirmationviewcontroller_infostatus_title_pending";
    public static final String CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_TITLE_CONTRACT =
        "confirmationviewcontroller_infostatus_title_contract";
    public static final String CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_TITLE_REJECT =
        "confirmationviewcontroller_infostatus_title_reject";
    public static final String CONFIRMATION_WHATSNEXT_PENDINGEXPLANATION =
        "confirmation_whatsnext_pendingexplanation";
    public static final String CONFIRMATION_WHATSNEXT_CONTRACTCHECKIN =
        "confirmation_whatsnext_contractcheckin";
    public static final String CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_DETAIL_REJECT =
        "confirmationviewcontroller_infostatus_detail_reject";
    public static final String CONFIRMATIONVIEWCONTROLLER_TITLE =
        "confirmationviewcontroller_title";
  }

  public static class MembershipInfo {

    /**
     * In this group the constant names split membership and subscription into two words while the
     * key values join them, so search by value when tracing a key back to its text.
     */
    public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_TITLE =
        "prime_membershipsubscription_confirmation_title";
    public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PILLS =
        "prime_membershipsubscription_confirmation_pills";
    public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK1_PURCHASED =
        "prime_membershipsubscription_confirmation_perk1_purchased";
    public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK2_PURCHASED =
        "prime_membershipsubscription_confirmation_perk2_purchased";
    public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK3_PURCHASED =
        "prime_membershipsubscription_confirmation_perk3_purchased";
    /**
     * There are three perks, each with a plain key and a separate key carrying the _purchased
     * suffix.
     */
    public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK1 =
        "prime_membershipsubscription_confirmation_perk1";
    public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK2 =
        "prime_membershipsubscription_confirmation_perk2";
    public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK3 =
        "prime_membershipsubscription_confirmation_perk3";
    public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PAX_LABEL =
        "prime_membershipsubscription_confirmation_pax_label";
    public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_TELEPHONE_TITLE =
        "prime_membershipsubscription_confirmation_telephone_title";
    public static final String PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_TELEPHONE =
        "prime_membershipsubscription_confirmation_telephone";
    /**
     * These keys carry a common_ prefix instead of the prime_ prefix used by the rest of this
     * group.
     */
    public static final String COMMON_MR = "common_mr";
    public static final String COMMON_MRS = "common_mrs";
    public static final String COMMON_MS = "common_ms";
  }

  /**
   * These values start with confirmation_ but not confirmationviewcontroller_, unlike most
   * ConfirmationHeader keys.
   */
  public static class ConfirmationDialog {

    public static final String PENDING_TITLE = "confirmation_request_title";
    public static final String PENDING_SUBTITLE = "confirmation_request_subtitle";
    public static final String CONTRACT_TITLE = "confirmation_contract_title";
    public static final String CONTRACT_SUBTITLE = "confirmation_contract_subtitle";
  }


}
