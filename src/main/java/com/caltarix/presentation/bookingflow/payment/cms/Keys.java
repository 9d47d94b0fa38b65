/*
 * Holds the string keys for payment-flow texts as public static final compile-time constants,
 * grouped by screen area: the 3DS help and awareness dialogs, payment-method headers and
 * information, collection-error title/body/CTA triples, retry and bank-transfer texts, repricing
 * alerts, and footer and URL keys. The class has no methods and no state, so callers only read
 * constants. Each value is a compile-time constant, so Java copies it into every class that
 * references it, and a changed value reaches those classes only after they are recompiled.
 */
package com.caltarix.presentation.bookingflow.payment.cms;

/**
 * The class is not final and declares no constructor, so the compiler supplies a public no-arg
 * one; an instance is useless, since every member is static.
 */
public class Keys {
  /**
   * The two acceptance values differ only in implicit versus explicit, and each value joins that
   * word to acceptance with no underscore, unlike the split constant names.
   */
  public static final String PAYMENT_CONDITIONS_IMPLICIT_ACCEPTANCE =
      "payment_conditions_implicitacceptance";
  public static final String PAYMENY_CONDITIONS_EXPLICIT_ACCEPTANCE =
      "payment_conditions_explicitacceptance";
  /**
   * The four help keys share the value prefix payment_modal_psd2_. The names say 3DS while the
   * values say psd2, so a search for either term finds only one side.
   */
  public static final String HELP_3DS_PAYMENT_HEADER = "payment_modal_psd2_header";
  public static final String HELP_3DS_PAYMENT_INFO = "payment_modal_psd2_info";
  public static final String HELP_3DS_PAYMENT_TITLE = "payment_modal_psd2_title";
  public static final String HELP_3DS_PAYMENT_BUTTON = "payment_modal_psd2_ok";

  /**
   * These two use the payment_webview_psd2_ prefix, separate from the modal keys above;
   * FOLLOW_INSTRUCTIONS_KEY maps to a header value.
   */
  public static final String FOLLOW_INSTRUCTIONS_KEY = "payment_webview_psd2_header";
  public static final String TITLE_3DS_SCREEN_PAYMENT = "payment_webview_psd2_title";

  /**
   * The awareness keys are the back_ variants of the webview prefix: title, info, cancel and
   * continue. The CLOSE constant's value ends in cancel, so the name and the value word differ.
   */
  public static final String AWARENESS_3DS_DIALOG_TITLE_KEY = "payment_webview_psd2_back_title";
  public static final String AWARENESS_3DS_DIALOG_SUBTITLE_KEY = "payment_webview_psd2_back_info";
  public static final String AWARENESS_3DS_DIALOG_CLOSE_KEY = "payment_webview_psd2_back_cancel";
  public static final String AWARENESS_3DS_DIALOG_CONTINUE_KEY = "payment_webview_psd2_back_continue";

  /**
   * This key and AIRLINE_CONDITIONS below both take the paymentviewcontroller_ prefix and the
   * _title suffix.
   */
  public static final String TERMS_AND_CONDITIONS = "paymentviewcontroller_terms_and_conditions_title";

  /**
   * Payment-method values follow paymentmanager_<method>_method_header for the *_SECURELY
   * constants and paymentmanager_<method>_method_information for the *_INFORMATION ones, for
   * googlepay, ideal, paypal, sofort, trustly and klarna. Each of those six has exactly one header
   * key and one information key here, so a new method keeps the pattern only if both are added.
   */
  public static final String GOOGLEPAY_SECURELY = "paymentmanager_googlepay_method_header";
  public static final String IDEAL_PAY_SECURELY = "paymentmanager_ideal_method_header";
  public static final String PAYPAL_PAY_SECURELY = "paymentmanager_paypal_method_header";
  public static final String SOFORT_PAY_SECURELY = "paymentmanager_sofort_method_header";
  public static final String TRUSTLY_PAY_SECURELY = "paymentmanager_trustly_method_header";
  public static final String GOOGLEPAY_INFORMATION = "paymentmanager_googlepay_method_information";
  public static final String IDEAL_INFORMATION = "paymentmanager_ideal_method_information";
  /**
   * The klarna pair sits between the header and information runs, not beside the other headers, so
   * the grouping here is by pair, not by kind.
   */
  public static final String KLARNA_PAY_SECURELY = "paymentmanager_klarna_method_header";
  public static final String KLARNA_INFORMATION = "paymentmanager_klarna_method_information";
  public static final String PAYPAL_INFORMATION = "paymentmanager_paypal_method_information";
  public static final String SOFORT_INFORMATION = "paymentmanager_sofort_method_information";
  public static final String TRUSTLY_INFORMATION = "paymentmanager_trustly_method_information";
  /**
   * Although it sits among the payment-method keys, this value belongs to the
   * paymentviewcontroller_ group, like TERMS_AND_CONDITIONS.
   */
  public static final String AIRLINE_CONDITIONS = "paymentviewcontroller_airlines_conditions_title";

  /**
   * From here to the retry keys, each collection-error reason gets three constants. Each value is
   * errormessagemanager_collection, then the reason as one word without separators, then _title,
   * _body or _cta. For example, the reason declined gives
   * errormessagemanager_collectiondeclined_title, _body and _cta. There are 23 such triples, and
   * none is missing a part.
   */
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_DECLINED_TITLE =
      "errormessagemanager_collectiondeclined_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_DECLINED_BODY =
      "errormessagemanager_collectiondeclined_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_DECLINED_CTA =
      "errormessagemanager_collectiondeclined_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_FRAUD_SUSPECT_TITLE =
      "errormessagemanager_collectionfraudsuspect_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_FRAUD_SUSPECT_BODY =
      "errormessagemanager_collectionfraudsuspect_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_FRAUD_SUSPECT_CTA =
      "errormessagemanager_collectionfraudsuspect_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_INSUFFICIENT_CREDIT_TITLE =
      "errormessagemanager_collectioninsufficientcredit_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_INSUFFICIENT_CREDIT_BODY =
      "errormessagemanager_collectioninsufficientcredit_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_INSUFFICIENT_CREDIT_CTA =
      "errormessagemanager_collectioninsufficientcredit_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_CARD_EXPIRED_TITLE =
      "errormessagemanager_collectioncardexpired_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_CARD_EXPIRED_BODY =
      "errormessagemanager_collectioncardexpired_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_CARD_EXPIRED_CTA =
      "errormessagemanager_collectioncardexpired_cta";

  /**
   * CC_EXP_DATE in the name becomes ccexpdate in the value, because the underscores inside the
   * reason are dropped.
   */
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_WRONG_CC_EXP_DATE_TITLE =
      "errormessagemanager_collectionwrongccexpdate_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_WRONG_CC_EXP_DATE_BODY =
      "errormessagemanager_collectionwrongccexpdate_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_WRONG_CC_EXP_DATE_CTA =
      "errormessagemanager_collectionwrongccexpdate_cta";

  /**
   * The name splits CVV_2, but the value keeps wrongcvv2 together, so names cannot be rebuilt
   * mechanically from values or the other way round.
   */
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_WRONG_CVV_2_TITLE =
      "errormessagemanager_collectionwrongcvv2_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_WRONG_CVV_2_BODY =
      "errormessagemanager_collectionwrongcvv2_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_WRONG_CVV_2_CTA =
      "errormessagemanager_collectionwrongcvv2_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_LOST_CARD_TITLE =
      "errormessagemanager_collectionlostcard_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_LOST_CARD_BODY =
      "errormessagemanager_collectionlostcard_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_LOST_CARD_CTA =
      "errormessagemanager_collectionlostcard_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_ACQUIRER_UNAVAILABLE_TITLE =
      "errormessagemanager_collectionacquirerunavailable_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_ACQUIRER_UNAVAILABLE_BODY =
      "errormessagemanager_collectionacquirerunavailable_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_ACQUIRER_UNAVAILABLE_CTA =
      "errormessagemanager_collectionacquirerunavailable_cta";

  /**
   * The invalid-card-number and card-not-in-auth-db triples follow the same rule: for example,
   * INVALID_CARD_NUMBER becomes invalidcardnumber.
   */
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_INVALID_CARD_NUMBER_TITLE =
      "errormessagemanager_collectioninvalidcardnumber_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_INVALID_CARD_NUMBER_BODY =
      "errormessagemanager_collectioninvalidcardnumber_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_INVALID_CARD_NUMBER_CTA =
      "errormessagemanager_collectioninvalidcardnumber_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_CARD_NOT_IN_AUTH_DB_TITLE =
      "errormessagemanager_collectioncardnotinauthdb_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_CARD_NOT_IN_AUTH_DB_BODY =
      "errormessagemanager_collectioncardnotinauthdb_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_CARD_NOT_IN_AUTH_DB_CTA =
      "errormessagemanager_collectioncardnotinauthdb_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_INVALID_CURRENCY_TITLE =
      "errormessagemanager_collectioninvalidcurrency_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_INVALID_CURRENCY_BODY =
      "errormessagemanager_collectioninvalidcurrency_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_INVALID_CURRENCY_CTA =
      "errormessagemanager_collectioninvalidcurrency_cta";

  /**
   * This is the longest reason word in the group, amounthigherthanallowed. The next triple,
   * invalidamount, is a separate reason, not a variant of this one.
   */
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_AMOUNT_HIGHER_THAN_ALLOWED_TITLE =
      "errormessagemanager_collectionamounthigherthanallowed_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_AMOUNT_HIGHER_THAN_ALLOWED_BODY =
      "errormessagemanager_collectionamounthigherthanallowed_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_AMOUNT_HIGHER_THAN_ALLOWED_CTA =
      "errormessagemanager_collectionamounthigherthanallowed_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_INVALID_AMOUNT_TITLE =
      "errormessagemanager_collectioninvalidamount_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_INVALID_AMOUNT_BODY =
      "errormessagemanager_collectioninvalidamount_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_INVALID_AMOUNT_CTA =
      "errormessagemanager_collectioninvalidamount_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_ORDER_NOT_AUTH_TITLE =
      "errormessagemanager_collectionordernotauth_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_ORDER_NOT_AUTH_BODY =
      "errormessagemanager_collectionordernotauth_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_ORDER_NOT_AUTH_CTA =
      "errormessagemanager_collectionordernotauth_cta";

  /**
   * The values for unknownoriginip, unknownorder and the generic unknown triple below all start
   * with errormessagemanager_collectionunknown. A prefix match on that stem hits all three
   * reasons, while the full values stay distinct.
   */
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_UNKNOWN_ORIGIN_IP_TITLE =
      "errormessagemanager_collectionunknownoriginip_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_UNKNOWN_ORIGIN_IP_BODY =
      "errormessagemanager_collectionunknownoriginip_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_UNKNOWN_ORIGIN_IP_CTA =
      "errormessagemanager_collectionunknownoriginip_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_UNKNOWN_ORDER_TITLE =
      "errormessagemanager_collectionunknownorder_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_UNKNOWN_ORDER_BODY =
      "errormessagemanager_collectionunknownorder_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_UNKNOWN_ORDER_CTA =
      "errormessagemanager_collectionunknownorder_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_TRANSACTION_NO_EXIST_TITLE =
      "errormessagemanager_collectiontransactionnoexist_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_TRANSACTION_NO_EXIST_BODY =
      "errormessagemanager_collectiontransactionnoexist_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_TRANSACTION_NO_EXIST_CTA =
      "errormessagemanager_collectiontransactionnoexist_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_UNSUPPORTED_GATEWAY_TITLE =
      "errormessagemanager_collectionunsupportedgateway_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_UNSUPPORTED_GATEWAY_BODY =
      "errormessagemanager_collectionunsupportedgateway_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_UNSUPPORTED_GATEWAY_CTA =
      "errormessagemanager_collectionunsupportedgateway_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_ORDER_ALREADY_USED_TITLE =
      "errormessagemanager_collectionorderalreadyused_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_ORDER_ALREADY_USED_BODY =
      "errormessagemanager_collectionorderalreadyused_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_ORDER_ALREADY_USED_CTA =
      "errormessagemanager_collectionorderalreadyused_cta";

  /**
   * The reason word datavalidationerror keeps error inside the value, so this value contains error
   * twice: once in the errormessagemanager prefix and once in the reason.
   */
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_DATA_VALIDATION_ERROR_TITLE =
      "errormessagemanager_collectiondatavalidationerror_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_DATA_VALIDATION_ERROR_BODY =
      "errormessagemanager_collectiondatavalidationerror_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_DATA_VALIDATION_ERROR_CTA =
      "errormessagemanager_collectiondatavalidationerror_cta";

  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_BUYERS_FUNDING_SOURCE_FAILED_TITLE =
      "errormessagemanager_collectionbuyersfundingsourcefailed_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_BUYERS_FUNDING_SOURCE_FAILED_BODY =
      "errormessagemanager_collectionbuyersfundingsourcefailed_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_BUYERS_FUNDING_SOURCE_FAILED_CTA =
      "errormessagemanager_collectionbuyersfundingsourcefailed_cta";

  /**
   * This is the generic unknown reason; its values are the shortest in the group, with only
   * _title, _body or _cta after the shared stem.
   */
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_UNKNOWN_TITLE =
      "errormessagemanager_collectionunknown_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_UNKNOWN_BODY =
      "errormessagemanager_collectionunknown_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_UNKNOWN_CTA =
      "errormessagemanager_collectionunknown_cta";

  /**
   * The name splits ELVAC_COUNT, while the value reads wrongelvaccount as one run; consumers
   * receive the value, not the name.
   */
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_WRONG_ELVAC_COUNT_TITLE =
      "errormessagemanager_collectionwrongelvaccount_title";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_WRONG_ELVAC_COUNT_BODY =
      "errormessagemanager_collectionwrongelvaccount_body";
  public static final String ERROR_MESSAGE_MANAGER_COLLECTION_WRONG_ELVAC_COUNT_CTA =
      "errormessagemanager_collectionwrongelvaccount_cta";

  /**
   * The retry values are paymentviewcontroller_title_paymentretry and
   * paymentviewcontroller_message_paymentretry, with the kind of text before the topic, which is
   * the reverse order of the conditions keys. The check button uses the same prefix with
   * button_check.
   */
  public static final String ERROR_PAYMENT_TITLE = "paymentviewcontroller_title_paymentretry";
  public static final String ERROR_PAYMENT_SUBTITLE = "paymentviewcontroller_message_paymentretry";
  public static final String COMMON_CHECK = "paymentviewcontroller_button_check";

  /**
   * The bank-transfer title uses the formfieldrow_placeholder_ value family, shared with
   * SAVED_PAYMENT_HINT_CVV at the end of the class, not a banktransfer_ one.
   */
  public static final String BANKTRANSFER_TITLE = "formfieldrow_placeholder_bank_transfer";

  /**
   * These are three ordered steps; each value spells the ordinal before step, from firststep to
   * thirdstep, under banktransfer_informationmodule_.
   */
  public static final String BANKTRANSFER_FISRT_CONTAINER =
      "banktransfer_informationmodule_firststep";
  public static final String BANKTRANSFER_SECOND_CONTAINER =
      "banktransfer_informationmodule_secondstep";
  public static final String BANKTRANSFER_THIRD_CONTAINER =
      "banktransfer_informationmodule_thirdstep";

  /**
   * The value's prefix is insurancesviewcontroller_, so a search over payment_ or
   * paymentviewcontroller_ values will not find this key.
   */
  public static final String PAYMENT_PURCHASE_WIDGET_TITLE = "insurancesviewcontroller_mandatoryinsurance_webviewtitle";

  /**
   * This is the third psd2 family, payment_widget_psd2_, with title, info and link. DESCRIPTION
   * maps to info and MORE_INFO to link, while the title constant's name is its value in upper
   * case.
   */
  public static final String PAYMENT_WIDGET_PSD2_TITLE = "payment_widget_psd2_title";
  public static final String PAYMENT_WIDGET_PSD2_DESCRIPTION = "payment_widget_psd2_info";
  public static final String PAYMENT_WIDGET_PSD2_MORE_INFO = "payment_widget_psd2_link";

  /**
   * The repricing keys come from three value families: repricing_tendency_ (title, description,
   * final_description, call, price_call), repricingnag_ (ticketsleft, backpayment, endbooking) and
   * the single repricing_freecancellation_title.
   */
  public static final String ALERT_BOOKING_REPRICING_TITLE =
      "repricing_tendency_title";
  public static final String ALERT_BOOKING_REPRICING_MESSAGE = "repricing_tendency_description";
  public static final String ALERT_BOOKING_REPRICING_NEW_PRICE = "repricing_tendency_final_description";
  public static final String ALERT_BOOKING_REPRICING_TICKETS_LEFT = "repricingnag_ticketsleft";
  public static final String ALERT_BOOKING_REPRICING_FREE_CANCELATION = "repricing_freecancellation_title";
  /**
   * STAY maps to backpayment and CONTINUE to endbooking, so the constant names and the value words
   * differ; match them by constant, not by reading the value.
   */
  public static final String ALERT_BOOKING_REPRICING_STAY = "repricingnag_backpayment";
  public static final String ALERT_BOOKING_REPRICING_CONTINUE = "repricingnag_endbooking";
  /**
   * These two values differ by one word: repricing_tendency_call versus
   * repricing_tendency_price_call.
   */
  public static final String ALERT_BOOKING_REPRICING_TENDENCY = "repricing_tendency_call";
  public static final String ALERT_BOOKING_REPRICING_TENDENCY_PRICE_CALL = "repricing_tendency_price_call";

  /**
   * SECURED_BY maps to the subtitle value, and both footer values share secureshoppingfooter_.
   */
  public static final String SECURE_SHOPPING_FOOTER_TITLE = "secureshoppingfooter_title";
  public static final String SECURE_SHOPPING_FOOTER_SECURED_BY = "secureshoppingfooter_subtitle";
  /**
   * The two aboutoptionsmodule_ keys, this one and ABOUTOPTIONSMODULE_ABOUT_OPTION_TERMS_URL, end
   * in _url and differ only by the airlines segment.
   */
  public static final String ABOUT_TC_AIRLINE_URL = "aboutoptionsmodule_about_option_terms_airlines_url";

  /**
   * The add-card keys share payment_methods_add_new_card_, and the widget title uses
   * payment_methods_widget_; these values write payment_methods with an underscore, while the
   * saved-card stem at the end uses paymentmethod without one.
   */
  public static final String PAYMENT_METHOD_ADD_CARD_SECTION_TITLE = "payment_methods_add_new_card_title";
  public static final String PAYMENT_METHOD_ADD_CARD_SECTION_DESCRIPTION = "payment_methods_add_new_card_description";
  public static final String PAYMENT_METHOD_TITLE = "payment_methods_widget_title";

  /**
   * Its name is its value in upper case, word for word.
   */
  public static final String ABOUTOPTIONSMODULE_ABOUT_OPTION_TERMS_URL = "aboutoptionsmodule_about_option_terms_url";

  /**
   * The CVV hint value comes from the formfieldrow_placeholder_ family, shared with
   * BANKTRANSFER_TITLE.
   */
  public static final String SAVED_PAYMENT_HINT_CVV = "formfieldrow_placeholder_ccv_number";
  /**
   * The value ends in an underscore, unlike every other value in this class, so on its own it
   * reads as a stem rather than a complete key.
   */
  public static final String SAVED_PAYMENT_METHOD_CARD = "paymentmethod_card_";
}
