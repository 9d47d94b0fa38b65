package com.caltarix.domain.entities.error;

/**
 * Error codes of the MSL API and of the app's own failures, each with its numeric code. The
 * server's codes come in the error body by name (the codeString of MslError).
 */
public enum ErrorCode {
  NO_ERROR(0),
  UNKNOWN(1),
  GENERAL_ERROR(2),
  MAPPING_ERROR(3),
  NOT_FOUND(4),
  NO_RESULTS(5),
  NO_CONNECTION(6),
  TIMEOUT(7),
  CONNECTION_TIMEOUT(8),
  SESSION_TIMEOUT(9),
  SEARCH_TIMEOUT(10),
  FORBIDDEN(403),
  INVALID_PARAMETERS(1001),
  INVALID_REQUEST(1002),
  INVALID_USER_DATA(1003),
  INVALID_DEVICE_ID(1004),
  INVALID_DAPI_CONTEXT(1005),
  BROKEN_FLOW(1006),
  STOP_FLOW(1007),
  REPRICING(1008),
  PROVIDER_DOWN(1009),
  PAYMENT_ERROR(1010),
  CREDIT_CARD_ERROR(1011),
  SELECTION_ITINERARY_PRODUCT_ERROR(1012),
  SELECTION_BAGGAGE_ERROR(1013),
  FACEBOOK_PERMISSION(1014),
  VERSION_ERROR(2008),
  AUTH_000(3000),
  AUTH_005(3005),
  AUTH_006(3006),
  AUTH_008(3008),
  STA_000(4000),
  STA_001(4001),
  STA_006(4006),
  STA_007(4007),
  STA_011(4011),
  FND_000(5000),
  FND_001(5001);

  private final int errorCode;

  ErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }

  /**
   * The code named by a server message such as "AUTH_000"; UNKNOWN for a null message or a name
   * that is no code.
   */
  public static ErrorCode from(String name) {
    if (name != null) {
      for (ErrorCode code : values()) {
        if (code.name().equals(name.trim())) {
          return code;
        }
      }
    }
    return UNKNOWN;
  }
}
