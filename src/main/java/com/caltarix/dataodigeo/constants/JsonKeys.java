/*
 * Central table of JSON field names, kept as string constants so that code reading or writing
 * those fields shares one spelling instead of repeating literals. Several constants hold the same
 * string under different names. Each is still a separate value, so editing one leaves its twins
 * unchanged. The values are compile-time constants, so other compiled classes embed the string
 * itself. A change here reaches them only when they are recompiled as well.
 */
package com.caltarix.dataodigeo.constants;

public class JsonKeys {
  /**
   * MEMBER_NAME holds the same "name" string as NAME further down, so the two resolve to one
   * field.
   */
  public static final String MEMBER_AUTORENEWAL_ACTIVE = "autoRenewalActive";
  public static final String MEMBER_ID = "memberId";
  public static final String MEMBER_NAME = "name";
  public static final String MEMBER_LASTNAMES = "lastNames";
  public static final String MEMBER_WARNINGS = "warnings";
  public static final String TITLE = "title";
  /**
   * Same value as MEMBER_NAME, so a rename of either key has to be copied by hand to the other.
   */
  public static final String NAME = "name";
  public static final String LAST_UPDATE = "lastUpdate";
  public static final String IS_PRIMARY = "isPrimary";
  public static final String ACCEPTS_NEWSLETTER = "acceptsNewsletter";
  public static final String ACCEPTS_PARTNERS_INFO = "acceptsPartnersInfo";
  public static final String CAMPAIGN_CARD_KEY = "campaignCardKey";
  public static final String FREQUENT_FLYER_NUMBER = "frequentFlyerNumber";
  public static final String ACCESS_TOKEN = "accessToken";
  public static final String REFRESH_TOKEN = "refreshToken";
  public static final String BIRTH_DATE = "birthDate";
  public static final String BOOKINGS = "bookings";
  public static final String CITY = "city";
  public static final String COUNTRY = "country";
  /**
   * Holds "creationDate", the same string as CARD_CREATION below.
   */
  public static final String CREATION_DATE = "creationDate";
  /**
   * The constant name and its value differ: the key actually read or written is
   * "creditCardsCensored".
   */
  public static final String CREDIT_CARDS = "creditCardsCensored";
  public static final String DATE = "date";
  public static final String EMAIL = "email";
  public static final String ADDRESS = "address";
  public static final String ALIAS = "alias";
  public static final String CARRIER_NAME = "carrierName";
  public static final String FIRST_LAST_NAME = "firstLastName";
  public static final String MIDDLE_NAME = "middleName";
  public static final String SECOND_LAST_NAME = "secondLastName";
  public static final String FREQUENT_FLYER_LIST = "frequentFlyerList";
  /**
   * Holds "id", the same string as CARD_ID below.
   */
  public static final String ID = "id";
  /**
   * Holds "isDefault", the same string as CARD_IS_DEFAULT below.
   */
  public static final String IS_DEFAULT = "isDefault";
  public static final String LAST_LOGIN_DATE = "lastLoginDate";
  public static final String LOCALE = "locale";
  public static final String LOGIN = "login";
  public static final String LOGIN_ATTEMPT_FAILED = "loginAttemptFailed";
  public static final String MOBILE_PHONE_NUMBER = "mobilePhoneNumber";
  public static final String ALTERNATE_PHONE_NUMBER = "alternatePhoneNumber";
  public static final String PHONE_NUMBER = "phoneNumber";
  public static final String PREFIX_ALTERNATE_PHONE_NUMBER = "prefixAlternatePhoneNumber";
  public static final String PREFIX_PHONE_NUMBER = "prefixPhoneNumber";
  public static final String NUM_ADULTS = "numAdults";
  public static final String NUM_CHILDREN = "numChildren";
  public static final String NUM_INFANTS = "numInfants";
  public static final String POSTAL_CODE = "postalCode";
  public static final String PROFILE = "profile";
  public static final String PASSWORD = "password";
  public static final String NATIONALITY_COUNTRY_CODE = "nationalityCountryCode";
  public static final String IDENTIFICATION_COUNTRY_CODE = "identificationCountryCode";
  public static final String IDENTIFICATION_EXPIRATION_DATE = "identificationExpirationDate";
  public static final String IDENTIFICATION_ID = "identificationId";
  public static final String IDENTIFICATION_TYPE = "identificationType";
  /**
   * Not interchangeable with CARD_TYPE: this key is "creditCardType", while CARD_TYPE is
   * "creditCardTypeId".
   */
  public static final String CREDIT_CARD_TYPE = "creditCardType";
  /**
   * The expiry keys are "expirationDateMonth" and "expirationDateYear", not the words used in the
   * constant names.
   */
  public static final String CARD_EXPIRY_MONTH = "expirationDateMonth";
  public static final String CARD_EXPIRY_YEAR = "expirationDateYear";
  public static final String CARD_TYPE = "creditCardTypeId";
  public static final String CARD_NUMBER = "creditCardNumber";
  public static final String CARD_OWNER = "owner";
  public static final String CARD_IS_DEFAULT = "isDefault";
  public static final String CARD_CREATION = "creationDate";
  public static final String CARD_LAST_USAGE = "lastUsageDate";
  public static final String CARD_MODIFIED_DATE = "modifiedDate";
  public static final String CARD_ID = "id";
  public static final String CARDS = "cards";
  public static final String TYPE = "type";
  public static final String STATUS = "status";
  public static final String ACTIVATION_CODE = "activationCode";
  public static final String ACTIVATION_CODE_DATE = "activationCodeDate";
  public static final String EXPIRATION_TOKEN_DATE = "expirationTokenDate";
  public static final String BUYER = "buyer";
  /**
   * The constant is spelled TRAVELLLER while its value is "traveller", so references must use the
   * constant's own spelling.
   */
  public static final String TRAVELLLER = "traveller";
  public static final String CPF = "cpf";
  public static final String SOURCE = "source";
  public static final String DEVICE_ID = "deviceId";
  public static final String DEVICE_NAME = "deviceName";
  public static final String TRAFFIC_INTERFACE = "trafficInterface";
  public static final String LAST_MODIFIED = "lastModified";
  /**
   * Differs from MEMBER_WEBSITE only in letter case, "webSite" against "website". JSON keys are
   * case-sensitive, so the two name different fields.
   */
  public static final String WEB_SITE = "webSite";
  public static final String ADDRESS_TYPE = "addressType";
  public static final String DEVICES = "devices";
  public static final String MARKETING_PORTAL = "marketingPortal";
  public static final String SUBTITLE = "subtitle";
  public static final String URL = "url";
  public static final String IMAGE = "image";
  public static final String URL_TEXT = "urlText";
  public static final String URL_2 = "url2";
  public static final String URL_TEXT_2 = "urlText2";
  /**
   * DESTINATION_IATA_CODE and DESTINATION both resolve to "destination", and ORIGIN_IATA_CODE to
   * plain "origin", so nothing in the key marks it as an IATA code.
   */
  public static final String DESTINATION_IATA_CODE = "destination";
  public static final String ORIGIN_IATA_CODE = "origin";
  public static final String DESTINATION = "destination";
  public static final String DESCRIPTION = "description";
  public static final String MEMBER_WEBSITE = "website";
  public static final String MEMBER_EXPIRATION_DATE = "expirationDate";
  /**
   * The key is "directFlight", without the "is" prefix found in the constant name.
   */
  public static final String IS_DIRECT_FLIGHT = "directFlight";
  public static final String STATE = "state";
  public static final String BRAND = "brand";
  public static final String CARRIER = "carrier";
  public static final String AIRLINE_CODE = "airlineCode";
  public static final String DEPARTURE_DATE = "departureDate";
  public static final String DEPARTURE_DELAY = "departureDelay";
  public static final String FLIGHT_ID = "flightId";
  public static final String ARRIVAL_DELAY = "arrivalDelay";
  public static final String TERMINAL = "terminal";
  public static final String GATE = "gate";
  public static final String IDENTIFICATION_LIST = "identificationList";
  public static final String TYPE_OF_TRAVELLER = "typeOfTraveller";
  public static final String INVOICE_LIST = "invoiceList";
  /**
   * MEMBERSHIP_INFO maps to the plural key "memberships".
   */
  public static final String MEMBERSHIP_INFO = "memberships";
  public static final String GENDER = "gender";
  public static final String SUBTYPE = "subType";
  public static final String IATA = "iata";
  public static final String AIRPORT = "airport";
  public static final String CABIN_CLASS = "cabinClass";
  public static final String MEAL_TYPE = "mealType";
  public static final String AIRLINE_PREFERENCES_LIST = "airlinePreferencesList";
  public static final String SEARCH_LIST = "searchList";
  public static final String ITINERARY_SELECTION_REQUEST = "itinerarySelectionRequest";
  public static final String SEARCH_SEGMENT_LIST = "searchSegmentList";
  public static final String AIRPORT_PREFERENCES_LIST = "airportPreferencesList";
  public static final String DESTINATION_PREFERENCES_LIST = "destinationPreferencesList";
  public static final String SORT_CRITERIA = "sortCriteria";
  public static final String SEGMENT_ORDER = "segmentOrder";
  public static final String RETURN_DATE = "returnDate";
  public static final String TRIP_TYPE = "tripType";
  public static final String FROM = "from";
  public static final String TO = "to";
  public static final String PRIORITY = "priority";
  public static final String BAGGAGE_BELT = "baggageBelt";
  /**
   * HASH_CODE is only the JSON field name "hashCode", a string like every other constant here.
   */
  public static final String HASH_CODE = "hashCode";
}
