/*
 * Builds a lookup from payment error keys to ready-to-show error messages, each holding localized
 * title, body and call-to-action text plus an analytics tracker string. The constructor puts its
 * GrafanaErrorUiModelMapper in a static field, and the static getMap reads that field, so at least
 * one GrafanaErrorsMap must be constructed before getMap is called. Every getMap call builds a new
 * map from scratch, asking the mapper to resolve three localizable tags per entry, and nothing is
 * cached between calls. Keys are the string forms of GrafanaErrors constants and trackers come
 * from AnalyticsController.
 */
package com.caltarix.presentation.bookingflow.payment.mapper;

import com.caltarix.bookingflow.payment.entity.GrafanaErrors;
import com.caltarix.presentation.bookingflow.payment.model.GrafanaErrorUiModel;

import java.util.HashMap;
import java.util.Map;

import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_ACQUIRER_UNAVAILABLE;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_AMOUNT_HIGHER_THAN_ALLOWED;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_BUYERS_FUNDING_SOURCE_FAILED;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_CARD_EXPIRED;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_CARD_NOT_IN_AUTHORIZERS_DB;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_DATA_VALIDATION_ERROR;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_DECLINED;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_FRAUD_SUSPECT;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_INSUFFICIENT_CREDIT;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_INVALID_AMOUNT;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_INVALID_CARD_NUMBER;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_INVALID_CURRENCY;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_LOST_CARD;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_ORDER_ALREADY_USED;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_ORDER_NOT_AUTHORIZE;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_TRANSACTION_NO_EXIST;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_UNKNOWN;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_UNKNOWN_ORDER;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_UNKNOWN_ORIGIN_IP;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_UNSUPPORTED_GATEWAY;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_WRONG_CREDITCARD_EXPIRATION_DATE;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_WRONG_CVV2;
import static com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController.DAPI_COLLECTION_WRONG_ELV_ACCOUNT;

public class GrafanaErrorsMap {
  /**
   * Static, so every instance and getMap share it; it stays null until the first constructor call,
   * and each later constructor call replaces it, so the most recently built instance decides which
   * mapper all later getMap calls use.
   */
  private static GrafanaErrorUiModelMapper grafanaErrorUiModelMapper;

  /**
   * The instance keeps no state of its own; its only effect is the static assignment below, which
   * is why building one is a precondition for getMap.
   */
  public GrafanaErrorsMap(GrafanaErrorUiModelMapper grafanaErrorUiModelMapper) {
    GrafanaErrorsMap.grafanaErrorUiModelMapper = grafanaErrorUiModelMapper;
  }

  /**
   * Calls the mapper once per entry, 23 times, which makes 69 localizable lookups per call, so the
   * text reflects the localizables as they are at call time. If no instance was ever constructed,
   * the first map call throws NullPointerException and no map is returned.
   */
  public static Map<String, GrafanaErrorUiModel> getMap() {
    // A HashMap keeps no insertion order, so iterating the result does not follow the order of the
    // puts below; only lookup by key is meaningful.
    Map<String, GrafanaErrorUiModel> map = new HashMap<>();

    // Each entry has this shape: the key is a GrafanaErrors constant's string form, the three tags
    // share one stem, here collectionwrongcvv2, with _title, _body and _cta suffixes, and the
    // matching tracker constant comes last.
    map.put(GrafanaErrors.COLLECTION_WRONG_CVV2.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionwrongcvv2_title",
        "errormessagemanager_collectionwrongcvv2_body",
        "errormessagemanager_collectionwrongcvv2_cta",
        DAPI_COLLECTION_WRONG_CVV2
    ));

    // The stem is usually the constant's name lowercased with underscores removed, so
    // COLLECTION_FRAUD_SUSPECT gives collectionfraudsuspect.
    map.put(GrafanaErrors.COLLECTION_FRAUD_SUSPECT.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionfraudsuspect_title",
        "errormessagemanager_collectionfraudsuspect_body",
        "errormessagemanager_collectionfraudsuspect_cta",
        DAPI_COLLECTION_FRAUD_SUSPECT
    ));

    // The tracker argument is not localized; the mapper passes it unchanged into the model.
    map.put(GrafanaErrors.COLLECTION_INSUFFICIENT_CREDIT.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectioninsufficientcredit_title",
        "errormessagemanager_collectioninsufficientcredit_body",
        "errormessagemanager_collectioninsufficientcredit_cta",
        DAPI_COLLECTION_INSUFFICIENT_CREDIT
    ));

    // This stem, collectionwrongccexpdate, is shortened and does not follow the name rule, so
    // these tags cannot be derived from the constant name.
    map.put(GrafanaErrors.COLLECTION_WRONG_CREDITCARD_EXPIRATION_DATE.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionwrongccexpdate_title",
        "errormessagemanager_collectionwrongccexpdate_body",
        "errormessagemanager_collectionwrongccexpdate_cta",
        DAPI_COLLECTION_WRONG_CREDITCARD_EXPIRATION_DATE
    ));

    map.put(GrafanaErrors.COLLECTION_WRONG_ELV_ACCOUNT.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionwrongelvaccount_title",
        "errormessagemanager_collectionwrongelvaccount_body",
        "errormessagemanager_collectionwrongelvaccount_cta",
        DAPI_COLLECTION_WRONG_ELV_ACCOUNT
    ));

    // HashMap.get returns null for any key not put here; this unknown entry is returned only for
    // its own key, never as a fallback.
    map.put(GrafanaErrors.COLLECTION_UNKNOWN.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionunknown_title",
        "errormessagemanager_collectionunknown_body",
        "errormessagemanager_collectionunknown_cta",
        DAPI_COLLECTION_UNKNOWN
    ));

    map.put(GrafanaErrors.COLLECTION_UNSUPPORTED_GATEWAY.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionunsupportedgateway_title",
        "errormessagemanager_collectionunsupportedgateway_body",
        "errormessagemanager_collectionunsupportedgateway_cta",
        DAPI_COLLECTION_UNSUPPORTED_GATEWAY
    ));

    // Another shortened stem: collectionordernotauth, not the full constant name.
    map.put(GrafanaErrors.COLLECTION_ORDER_NOT_AUTHORIZE.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionordernotauth_title",
        "errormessagemanager_collectionordernotauth_body",
        "errormessagemanager_collectionordernotauth_cta",
        DAPI_COLLECTION_ORDER_NOT_AUTHORIZE
    ));

    // The key and the tracker must name the same error; both are plain strings, so nothing here
    // checks that they match.
    map.put(GrafanaErrors.COLLECTION_UNKNOWN_ORDER.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionunknownorder_title",
        "errormessagemanager_collectionunknownorder_body",
        "errormessagemanager_collectionunknownorder_cta",
        DAPI_COLLECTION_UNKNOWN_ORDER
    ));

    // Shortened stem: collectioncardnotinauthdb.
    map.put(GrafanaErrors.COLLECTION_CARD_NOT_IN_AUTHORIZERS_DB.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectioncardnotinauthdb_title",
        "errormessagemanager_collectioncardnotinauthdb_body",
        "errormessagemanager_collectioncardnotinauthdb_cta",
        DAPI_COLLECTION_CARD_NOT_IN_AUTHORIZERS_DB
    ));

    map.put(GrafanaErrors.COLLECTION_ACQUIRER_UNAVAILABLE.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionacquirerunavailable_title",
        "errormessagemanager_collectionacquirerunavailable_body",
        "errormessagemanager_collectionacquirerunavailable_cta",
        DAPI_COLLECTION_ACQUIRER_UNAVAILABLE
    ));

    // The tags are plain keys for the localizables lookup; a mistyped tag yields whatever that
    // lookup returns for an unknown tag, and nothing here detects it.
    map.put(GrafanaErrors.COLLECTION_INVALID_CARD_NUMBER.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectioninvalidcardnumber_title",
        "errormessagemanager_collectioninvalidcardnumber_body",
        "errormessagemanager_collectioninvalidcardnumber_cta",
        DAPI_COLLECTION_INVALID_CARD_NUMBER
    ));

    map.put(GrafanaErrors.COLLECTION_CARD_EXPIRED.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectioncardexpired_title",
        "errormessagemanager_collectioncardexpired_body",
        "errormessagemanager_collectioncardexpired_cta",
        DAPI_COLLECTION_CARD_EXPIRED
    ));

    map.put(GrafanaErrors.COLLECTION_DATA_VALIDATION_ERROR.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectiondatavalidationerror_title",
        "errormessagemanager_collectiondatavalidationerror_body",
        "errormessagemanager_collectiondatavalidationerror_cta",
        DAPI_COLLECTION_DATA_VALIDATION_ERROR
    ));

    map.put(GrafanaErrors.COLLECTION_UNKNOWN_ORIGIN_IP.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionunknownoriginip_title",
        "errormessagemanager_collectionunknownoriginip_body",
        "errormessagemanager_collectionunknownoriginip_cta",
        DAPI_COLLECTION_UNKNOWN_ORIGIN_IP
    ));

    map.put(GrafanaErrors.COLLECTION_INVALID_AMOUNT.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectioninvalidamount_title",
        "errormessagemanager_collectioninvalidamount_body",
        "errormessagemanager_collectioninvalidamount_cta",
        DAPI_COLLECTION_INVALID_AMOUNT
    ));

    // Title, body and cta are resolved eagerly for every entry, even if only one error is ever
    // shown.
    map.put(GrafanaErrors.COLLECTION_INVALID_CURRENCY.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectioninvalidcurrency_title",
        "errormessagemanager_collectioninvalidcurrency_body",
        "errormessagemanager_collectioninvalidcurrency_cta",
        DAPI_COLLECTION_INVALID_CURRENCY
    ));
    map.put(GrafanaErrors.COLLECTION_DECLINED.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectiondeclined_title",
        "errormessagemanager_collectiondeclined_body",
        "errormessagemanager_collectiondeclined_cta",
        DAPI_COLLECTION_DECLINED
    ));

    map.put(GrafanaErrors.COLLECTION_ORDER_ALREADY_USED.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionorderalreadyused_title",
        "errormessagemanager_collectionorderalreadyused_body",
        "errormessagemanager_collectionorderalreadyused_cta",
        DAPI_COLLECTION_ORDER_ALREADY_USED
    ));

    map.put(GrafanaErrors.COLLECTION_TRANSACTION_NO_EXIST.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectiontransactionnoexist_title",
        "errormessagemanager_collectiontransactionnoexist_body",
        "errormessagemanager_collectiontransactionnoexist_cta",
        DAPI_COLLECTION_TRANSACTION_NO_EXIST
    ));

    // If two GrafanaErrors constants ever had the same string form, the later put would silently
    // replace the earlier entry instead of adding one.
    map.put(GrafanaErrors.COLLECTION_AMOUNT_HIGHER_THAN_ALLOWED.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionamounthigherthanallowed_title",
        "errormessagemanager_collectionamounthigherthanallowed_body",
        "errormessagemanager_collectionamounthigherthanallowed_cta",
        DAPI_COLLECTION_AMOUNT_HIGHER_THAN_ALLOWED
    ));

    map.put(GrafanaErrors.COLLECTION_LOST_CARD.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionlostcard_title",
        "errormessagemanager_collectionlostcard_body",
        "errormessagemanager_collectionlostcard_cta",
        DAPI_COLLECTION_LOST_CARD
    ));

    // Last of the 23 entries; adding an error takes a new put here, its three localizable tags and
    // a tracker constant.
    map.put(GrafanaErrors.COLLECTION_BUYERS_FUNDING_SOURCE_FAILED.toString(), grafanaErrorUiModelMapper.map(
        "errormessagemanager_collectionbuyersfundingsourcefailed_title",
        "errormessagemanager_collectionbuyersfundingsourcefailed_body",
        "errormessagemanager_collectionbuyersfundingsourcefailed_cta",
        DAPI_COLLECTION_BUYERS_FUNDING_SOURCE_FAILED
    ));

    // The map is not stored anywhere, so each caller owns a separate mutable copy and changes to
    // it affect no other caller.
    return map;
  }
}
