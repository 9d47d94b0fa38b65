/*
 * Holds the shared constants of the app's UI layer: string keys (prefixed EXTRA_, PREFERENCE_,
 * SHARED_PREFERENCE_ and others), integer request codes, log tags, timeouts and fixed limits, plus
 * nested groups for payload versions, card type codes, a date pattern and a set of event names and
 * settings. Primitive and String fields set from constant expressions are inlined by javac into
 * every class that reads them, so changing one of those values needs the reading classes
 * recompiled. The string values, not the field names, are what end up in Bundles and preference
 * files. Editing a value therefore breaks the match with anything stored, or read back, under the
 * old text.
 */
package com.caltarix.ui.consts;

/**
 * Silences the PMD rule that counts public members, because a flat holder like this is made of
 * nothing but public fields.
 */
@SuppressWarnings("PMD.ExcessivePublicCount")
public final class Constants {

  /**
   * Request codes are plain ints and nothing here checks that they are unique. Compare a new code
   * against every block in this class, including the grouped ones further down, before adding it.
   */
  public static final int REQUEST_CODE_ADDPASSENGERLISTENER = 316;
  public static final String FRAGMENT_TAG_RESULTS = "ResultsFrag";
  public static final String FRAGMENT_TAG_WAITING_RESULTS = "waitingResultsFrag";
  /**
   * Holds the same text as TAG_PHONE_BUYER_INFO. The two fields are separate names, but by value
   * they are the same key.
   */
  public static final String PHONE = "Phone";
  public static final String PHONE_ABROAD = "PhoneAbroad";
  public static final int REQUEST_CODE_IMPORT_TRIP = 409;
  public static final String EXTRA_NUMBER_OF_BABIES = "NUMBER_OF_BABIES";
  public static final String EXTRA_COUNTRY_ACT_PARENT = "ACTIVITY_PARENT";
  public static final String EXTRA_COUNTRY_ACT_PARENT_SETTINGS = "Settings";

  public static final String EXTRA_CABIN_CLASS = "CABIN_CLASS";
  public static final String EXTRA_REPRICING_INSURANCES = "EXTRA_REPRICING_INSURANCES";

  public static final String EXTRA_BOOKING_MESSAGES = "EXTRA_BOOKING_MESSAGES";

  public static final String PREFERENCE_MULTIDESTINATION_INDEX = "multiDestiIndex";
  public static final String EXTRA_BOOKING_PNRS = "bookingsids";

  public static final String SEATS_TOP_BAR_UI_MODEL = "Seats top bar ui model";
  /**
   * Not final, unlike almost every field around it, so its value can be reassigned at run time and
   * is not inlined into callers.
   */
  public static String CREDIT_CARD_NUMBER_OBFUSCATED = "CreditCardObfuscated";

  public static final int REQUEST_CODE_DO_REGISTER = 603;
  public static final String SHARED_PREFERENCES_LAST_UPDATE_BOOKING_STATUS = "lastupdatebooking";
  public static final String PREFERENCE_SESSION_MY_SHOPPING_CART = "Session_MyShoppingCart";
  public static final int REQUEST_CODE_BENEFITS = 503;
  public static final String BRAND_TRAVELLINK = "Travellink";
  public static final String BRAND_GOVOYAGES = "GoVoyages";
  public static final String SHOW_HOME_ICON = "showHomeIcon";
  public static final String BRAND_EDREAMS = "eDreams";
  public static final String BRAND_OPODO = "Opodo";
  public static final String EXTRA_DEEPLINK = "deeplink";
  public static final String EXTRA_SEARCH_OPTIONS_BUTTON_FILTER
      = "EXTRA_SEARCH_OPTIONS_BUTTON_FILTER";
  public static final String EXTRA_MY_TRIPS_WAITING_ANIMATION_ENABLED
      = "waiting_animation_enabled";
  public static final String PREFERENCE_SETTINGS = "appSettingsV2";
  public static final String EXTRA_BOOKING_ID = "BOOKING_ID";
  public static final String EXTRA_USER_INTERACTION = "USER_INTERACTION";
  public static final String EXTRA_LAST_CREDIT_CARD_ADDED = "EXTRA_LAST_CREDIT_CARD_ADDED";
  /**
   * ZERO_STRING and DECIMAL_ZERO hold identical literal text, and Java interns equal string
   * literals, so both fields refer to one String object.
   */
  public static final String ZERO_STRING = "0";
  public static final String DECIMAL_ZERO = "0";
  public static final String GREEK_MARKET = "GR";
  public static final String JAPANESE_MARKET = "JP";
  public static final String EXTRA_SEARCH_OPTION_ID = "SEARCH_OPTION_ID";
  /**
   * The two thresholds rise from 5 to 10, so the second is reached only after the first has been
   * passed.
   */
  public static final int RATE_THE_APP_FIRST_SEARCHES_NUMBER = 5;
  public static final int RATE_THE_APP_SECOND_SEARCHES_NUMBER = 10;
  public static final int PROMOCODE_LENGTH = 2;
  public static final String PREFERENCE_QA_MODE_URL = "qaModeUrl";
  public static final String PREFERENCE_QA_MODE_URLS = "qaModeUrls";
  public static final String MAC_ADDRESS_EMPTY = "00:00:00:00:00:00";
  public static final String SHARED_PREFERENCES_DEBUG = "debug";
  public static final String WAS_APP_INSTALLED = "WAS_APP_INSTALLED";
  // Product
  public static final String FLIGHT_SEGMENTS_ROUND = "Flight Segments Round";
  public static final String FLIGHT_SEGMENTS_SIMPLE = "Flight Segments Simple";
  public static final String FLIGHT_SEGMENTS_MULTIPLE = "Flight Segments Multiple";
  public static final int DAYS_TO_ADD_SIMPLE_FLIGHT = 3;
  /**
   * Uses the custom "GMT+hh:mm" ID form that java.util.TimeZone accepts; the offset here is zero
   * hours and zero minutes.
   */
  public static final String TIME_ZONE_GMT = "GMT+00:00";
  public static final String PREFERENCE_SESSION = "Session";
  public static final String PREFERENCE_SESSION_RESULTS = "SearchResults";
  public static final String PREFERENCE_SESSION_ITINERARY_RESULTS = "Session_itineraryResults";
  public static final String PREFERENCE_SESSION_ITINERARY_RESULTS_FILTERED
      = "Session_itineraryResultsFiltered";
  public static final String PREFERENCE_SESSION_AVAILABLE_PRODUCTS = "Session_availableProductsResponse";
  public static final String PREFERENCE_SESSION_FULLPRICE = "SearchResultsFullPriceMethods";
  public static final String PREFERENCE_SESSION_PASSENGERS = "SessionPassengers";
  // Preferences
  public static final String PREFERENCE_SEARCH_OPTIONS = "mSearchOptions";
  public static final String PREFERENCE_SHOPPING_CART = "shoppingcart";
  public static final String PREFERENCE_NEW_VERSION = "PREFERENCE_NEW_VERSION";
  public static final String PREFERENCE_PASSENGERS = "passengers";
  public static final String PREFERENCE_HISTORY_SEARCH = "historySearch";
  public static final String PREFERENCE_HISTORY_SEARCH_MD = "historySearchMD";
  public static final String PREFERENCE_ENDPOINTS = "endpoints";
  public static final String PREFERENCE_IS_FIRST_IN_HOME = "firstInHomeActivity";
  public static final String PREFERENCE_IS_FIRST_MY_TRIPS = "firstMyTrips";
  public static final String PREFERENCE_RATE_THE_APP = "rateTheApp";
  public static final String APP_VERSION_NAME_CRASHLYTICS_PROPERTY = "APP_VERSION_NAME";
  /**
   * Preference file
   */
  public static final String SHARED_PREFERENCE_FILE_SETTINGS = "prefFileSettings";
  public static final String SHARED_PREFERENCES_MOST_RECENT_BOOKING = "lastMostRecentBooking";
  /**
   * The lowercase-l long literal makes the product evaluate in long arithmetic: 24 × 60 × 60 ×
   * 1000 = 86,400,000.
   */
  public static final long DAY_IN_MILLISECONDS = 24l * 60 * 60 * 1000;
  // Average Gregorian year (365.2425 days)
  public static final long YEAR_IN_MILLISECONDS = 31556952000L;
  public static final String FLIGHTS_PRODUCT = "FLIGHT";
  public static final String EXTRA_CREATE_SHOPPPING_CART_PRIZE_FREEZE_REQUEST =
      "create_shopping_cart_price_freeze_request";
  public static final String EXTRA_RESUME_DATA_REQUEST = "resume_data_request";
  public static final String EXTRA_SHOW_VOUCHER_IN_CAR = "extra_show_voucher_in_car";
  public static final String EXTRA_SCREEN = "screen";
  public static final String EXTRA_BOOKING_RESPONSE = "BOOKING_RESPONSE";
  public static final String EXTRA_CURRENCY_CODE = "CURRENCY_CODE";
  public static final String EXTRA_MEMBERSHIP_SUBSCRIPTION = "MEMBERSHIP_SUBSCRIPTION";
  public static final String EXTRA_REPRICING_TICKETS_PRICES = "EXTRA_REPRICING_TICKETS";
  public static final String EXTRA_REPRICING_TOTAL_PRICE = "EXTRA_REPRICING_TOTAL_PRICE";
  public static final String EXTRA_BANK_TRANSFER_RESPONSE = "bank_transfer_response";
  public static final String EXTRA_PAX_AND_CLASS_CONFIG = "EXTRA_PAX_AND_CLASS_CONFIG";
  public static final String EXTRA_FLIGHT_SEGMENT_NUMBER = "FLIGHT_SEGMENT_NUMBER";
  public static final String EXTRA_FLIGHT_DIRECTION = "FLIGHT_DIRECTION";
  public static final String INTENT_URL_WEBVIEW = "URL_for_WEBVIEW";
  public static final String INTENT_URL_PREFIX = "com.opodo.flights.pixellback://showHTMLAdress/";
  public static final String CARROUSEL_IMAGES = "http://www.travel-brand.example/";
  public static final String CHANNEL = "ANDROID";
  public static final String DOCUMENT_TITLE = "DocumentTitle";
  public static final String EMPTY_STRING = "";
  public static final String EXTRA_TRAVELLERS = "travellers";
  public static final String EXTRA_FUNNEL_STEP = "EXTRA_FUNNEL_STEP";
  public static final String EXTRA_PRIME_HOTELS = "EXTRA_PRIME_HOTELS";
  public static final String EXTRA_VISIT_INFORMATION_COOKIE = "EXTRA_VISIT_COOKIE";
  public static final String EXTRA_PAX = "EXTRA_PAX";
  public static final String XSELL_SCREEN_LABEL_NAME_MYTRIPS = "mytrips";
  public static final String HTTP_COOKIE_URI_MSL = "http://msl.travel-brand.example";
  public static final String EXTRA_COOKIE = "extra_cookie";
  public static final String EXTRA_EMAIL = "email";
  public static final String EXTRA_PASSWORD = "password";
  public static final String EXTRA_SSO_COOKIE = "EXTRA_SSO_COOKIE";
  public static final String EXTRA_BOOKING_STATUS = "BOOKING_STATUS";
  public static final String EXTRA_BOOKING_INFO = "booking_info";
  public static final String EXTRA_SAVE_PAYMENT_METHOD = "saved_payment_method";
  public static final String GERMANY_MARKET = "DE";
  public static final String FREQUENT_FLYER_POSITION = "frequentFlyerPosition";
  // Extras of data source
  public static final String EXTRA_ALL_COUNTRY_LIST = "AllCountries";
  // Extras participants
  public static final String EXTRA_SMOOTH_SEARCH_ORIGIN = "SMOOTH_SEARCH_ORIGIN";
  public static final String EXTRA_SMOOTH_SEARCH_DESTINATION = "SMOOTH_SEARCH_DESTINATION";
  public static final String EXTRA_AIRPORTS_BY_CITY = "AIRPORTS_BY_CITY";
  public static final String EXTRA_LINK_ICF = "linkICF";
  public static final String EXTRA_IS_MEMBER_FROM_RESULTS = "is_member_from_results";
  public static final String EXTRA_PRICE_BREAKDOWN = "price_breakdown";
  public static final String EXTRA_TOTAL_PRICE_FROM_RESULTS = "total_price_from_results";
  public static final String EXTRA_FREE_CANCELLATION_LIMIT = "summary_free_cancellation_limit";
  // Extras of activities for result
  public static final String EXTRA_DESTINATION = "DESTINATION_SELECTED";
  public static final String EXTRA_COLLECTION_METHOD = "EXTRA_COLLECTION_METHOD";
  public static final String EXTRA_COUNTRY = "COUNTRY_SELECTED";
  public static final String EXTRA_IDENTIFICATIONS = "PASSENGER_IDENTIFICATIONS_DATA";
  public static final String EXTRA_BOOKING_DETAIL = "BOOKING_DETAILS";
  public static final String EXTRA_STATE = "STATE_SELECTED";
  public static final String EXTRA_COUNTRY_MODE = "COUNTRY_MODE";
  public static final String EXTRA_QA_MODE = "QA_MODE_SELECTED";
  public static final String EXTRA_BAGGAGE_OPTIONS = "EXTRA_BAGGAGE_OPTIONS";
  public static final String EXTRA_PASSENGERS = "PASSENGERS";
  public static final String EXTRA_PASSENGER = "PASSENGER_DATA";
  public static final String EXTRA_BANK_TRANSFER_DATA = "bank_transfer_data";
  public static final String EXTRA_CREATE_SHOPPPING_CART_REQUEST = "create_shopping_cart_request";
  public static final String EXTRA_OLD_SHOPPING_CART = "oldShoppingCart";
  public static final String EXTRA_FREQUENT_FLYER_CARRIERS = "groupsCarriersFFCPassenger";
  public static final String EXTRA_CARRIERS_FIL_TO_RESULTS = "carriersToResults";
  public static final String EXTRA_FREQUENT_FLYER_LIST = "FreqFlyerCodes";
  public static final String EXTRA_HAS_ERRORS = "hasErrors";
  public static final String RESPONSE_LIST_FREQUENT_FLYER = "response_list_frequent_flyer";
  public static final String EXTRA_FILTERS_SELECTED = "FLIGHTS_FILTERS";
  public static final String EXTRA_WEEKEND_DEALS = "WEEKEND_DEALS";
  public static final String EXTRA_CITY_NAME = "cityWidening";
  public static final String EXTRA_ARRIVAL_CITY_NAME = "arrivalCityWidening";
  public static final String EXTRA_AIRPORT_NAME = "airportWidening";
  public static final String EXTRA_ARRIVAL_AIRPORT_NAME = "arrivalAirWidening";
  public static final String EXTRA_TITLE_ICF = "titleICF";
  public static final String EXTRA_TEXT_LINK_ICF = "textLICF";
  public static final String EXTRA_PRICE_ICF = "priceICF";
  public static final String EXTRA_PDF_NAME_ICF = "PDFICF";
  public static final String EXTRA_PRICE_DETAIL_ICF = "pDetailICF";
  public static final String EXTRA_CONTENT_ICF = "contentICF";
  public static final String EXTRA_NUMBER_OF_KIDS = "NUMBER_OF_KIDS";
  public static final String EXTRA_SELECTED_DATES = "SELECTED_DATES";
  public static final String EXTRA_MARKETING_REVENUE = "MARKETING_REVENUE";
  public static final String EXTRA_TRAVEL_TYPE = "TRAVEL_TYPE";
  public static final String EXTRA_STEP_TO_SUMMARY = "intentToSummary";
  public static final String EXTRA_IATA_CODE_DEPARTURE = "iataCodeDeparture";
  public static final String EXTRA_VIRTUAL_INTERLINE = "virtual_interline";
  public static final String EXTRA_SHOPPING_CART = "shopping_cart";
  public static final String EXTRA_SHOPPING_CART_COLLECTION_OPTIONS =
      "EXTRA_SHOPPING_CART_COLLECTION_OPTIONS";
  public static final String EXTRA_SEARCH_OPTIONS = "SEARCH_OPTIONS_DATA";
  public static final String EXTRA_SEARCH_RESPONSE = "SEARCH_SERVICE_RESPONSE";
  public static final String EXTRA_SEARCH_TRACKER_HELPER = "SEARCH_TRACKER_DATA";
  public static final String EXTRA_FLOW_CONFIGURATION_RESPONSE = "flow_configuration_response";
  public static final String EXTRA_FORCE_REFRESH_ABS = "FORCE_REFRESH_ABS";
  public static final String EXTRA_PASSENGER_INDEX = "PASSENGER_INDEX";
  public static final String EXTRA_COLLECTION_STATE = "COLLE_STATE";
  public static final String EXTRA_NEW_CREDIT_CARD_ADDED = "EXTRA_NEW_CREDIT_CARD_ADDED";
  public static final String EXTRA_ACTION_GOTO_MYTRIPS = "actionGoToTrips";
  public static final String EXTRA_ACTION_RESEARCH = "actionReSearch";
  public static final String EXTRA_DONT_NAVIGATE_TO_NEXT_SCREEN = "comes_from_join_us";
  public static final String EXTRA_WIDENING_TYPE = "wideningType";
  public static final String EXTRA_CAN_NAVIGATE_BACK = "EXTRA_CAN_NAVIGATE_BACK";
  public static final String EXTRA_FULL_TRANSPARENCY = "full_transparency";
  public static final String EXTRA_REPRICING = "EXTRA_REPRICING";
  public static final String EXTRA_COLLECTION_OPTION_SELECTED = "collection_option_selected";
  public static final String EXTRA_BOOKING = "booking";
  /**
   * Boxed constants such as this Integer are not compile-time constants. They are not inlined into
   * callers, they are unboxed at each primitive use, and they should be compared with equals
   * rather than ==.
   */
  public static final Integer ZERO = 0;
  public static final String TRACK_WEBVIEW_SCREEN_NAME = "track_webview_screen_name";
  /**
   * -1 lies outside every zero-based index, so it can mark "none" next to INITIAL_SEGMENT, which
   * is the first valid index.
   */
  public static final int NO_SEGMENT_SELECTED = -1;
  public static final int INITIAL_SEGMENT = 0;
  /**
   * -1 cannot collide with a real version code, because Android requires an app's versionCode to
   * be a positive integer.
   */
  public static final int NOT_PREVIOUS_VERSION_FOUND = -1;
  // For send the URL to the WEB activity
  public static final String TITLE_WEB_ACTIVITY = "webViewTitle";
  // TIME OUT OF REQUEST BY TYPE
  public static final int TIMEOUT_DEFAULT = 120;
  public static final int TIMEOUT_SEARCH = 180;
  public static final int TIMEOUT_CONFIRM = 310;
  public static final int TIMEOUT_ADD_PERSONAL_INFO = 180;
  public static final int TIMEOUT_AVAILABLE_PRODUCTS = 240;
  public static final String SEEKERBAR_DEPARTURE = "Departure";
  public static final String SEEKERBAR_DURATION = "Duration";
  public static final String SEEKERBAR_ARRIVAL = "Arrival";
  public static final int REQUEST_CODE_ENDPOINTS_CONF = 234;
  /**
   * The two widget variant markers are short strings rather than ints, so they can be compared
   * directly with text received from elsewhere.
   */
  public static final String INSURANCES_WIDGET_V1 = "V1";
  public static final String INSURANCES_WIDGET_V2 = "V2";
  public static final String NAME_INSURANCES_CONDITIONS_BASE = "SUMGVFRESBOT011196FRM3.pdf";
  public static final String NAME_INSURANCES_CONDITIONS_EXTEND = "TACGVFRESBOT011199FRM3V2.pdf";
  // GEOLOCATION RADIUS
  public static final int GEOLOCATION_RADIUS_IN_KM = 100;
  public static final int REQUEST_CODE_PAX_AND_CLASS = 502;
  public static final int REQUEST_CODE_LANGUAGE = 222;
  public static final int REQUEST_CODE_VOUCHERS_LIST = 602;
  public static final String SHORTCUT_FLIGHT = "com.caltarix.app.android.shortcut.FLIGHT";
  public static final String SHORTCUT_HOTEL = "com.caltarix.app.android.shortcut.HOTEL";
  public static final String SHORTCUT_CAR = "com.caltarix.app.android.shortcut.CAR";
  public static final String FIRST_TIME_OPENED = "firstTimeOpened";
  public static final String VEL_003 = "VEL-003";
  public static final String VEL_002 = "VEL-002";
  public static final String VEL_001 = "VEL-001";
  public static final String TAG_LOG_MSL = "MSL RESPONSE";
  public static final String TAG_LOG = "CALTARIX APP";
  public static final String TAG_LOG_FULLPRICE = "SortCriteriaFullPrice";
  public static final String TAG_LOG_UPGRADE = "OnUpgradeReceiver";
  public static final String PREFERENCE_APP_VERSION_CODE = "appVersionCode";
  public static final String PREFERENCE_APP_VERSION_UPDATE_TO_IGNORE = "appVersionNameToIgnore";
  public static final String SHARED_PREFERENCES_CALTARIX =
      "com.caltarix.app.android.lib.shared_preferences";
  public static final String PROMOCODE_KEY = "promocode_key";
  public static final String TAG_SYNC = "CaltarixApplications";
  // Tags for buyer info
  public static final String TAG_NAME_BUYER_INFO = "Name";
  public static final String TAG_LASTNAME_BUYER_INFO = "LastName";
  public static final String TAG_PHONEPREFIX_BUYER_INFO = "PhonePrefix";
  public static final String TAG_PHONE_BUYER_INFO = "Phone";
  public static final String TAG_EMAIL_BUYER_INFO = "Email";
  public static final String TAG_ADDRESS_BUYER_INFO = "Address";
  public static final String TAG_CP_BUYER_INFO = "PostalCode";
  public static final String TAG_CITY_BUYER_INFO = "City";
  public static final String TAG_COUNTRY_BUYER_INFO = "Country";
  // Connection default params
  public static final String UTF8 = "UTF-8";
  public static final int MAX_NUM_MULTI_IMAGES = 4;
  public static final int MAX_PAYMENT_RETRY_ATTEMPTS = 2;
  public static final int BLUR_FACTOR = 40;
  public static final int REQUEST_CODE_FREQUENT_FLYER_CODES = 407;
  public static final int REQUEST_CODE_DO_LOGIN = 408;
  /**
   * These are the standard HTTP status codes 100 Continue and 200 OK.
   */
  public static final int HTTP_CONTINUE = 100;
  public static final int HTTP_OK = 200;
  // Request codes for selecting the intent ActivityForResult
  public static final int SELECTING_DESTINATION = 100;
  public static final int SELECTING_BUYER_COUNTRY_OF_RESIDENCE = 100;
  public static final int SELECTION_SMOOTH_SEARCH = 99;
  public static final int SELECTING_COUNTRY_PHONE_PREFIX = 200;
  public static final int SELECTING_DATE = 101;
  public static final int SELECTING_TRAVELLER_COUNTRY_OF_RESIDENCE = 102;
  public static final int SELECTING_TRAVELLER_STATE = 103;
  public static final int SELECTING_TRAVELLER_IDENTIFICATION_COUNTRY = 104;
  public static final int SELECTING_HAND_LUGGAGE = 107;
  // Codes for ShoppingCart communication
  public static final int REQUEST_CODE_AVAILABLEPRODUCTSLISTENER = 313;
  public static final int REQUEST_CODE_CARTE = 400;
  public static final int REQUEST_CODE_NIE = 402;
  public static final int REQUEST_CODE_NIF = 404;
  public static final int REQUEST_CODE_PASSPORT = 405;
  public static final int REQUEST_CODE_ADDPRODUCTLISTENER = 315;
  public static final int REQUEST_CODE_BOOKINGCONFIRMATIONLISTENER = 317;
  public static final int REQUEST_CODE_SEARCH = 500;
  public static final int REQUEST_CODE_PURCHASE_MEMBERSHIP = 501;
  public static final int REQUEST_CODE_NEW_CREDIT_CARD_ADDED = 601;
  /**
   * SELECTING_SEAT and SELECTING_TRAVELLER_NATIONALITY continue the 101–107 run started in the
   * block above, with 105 and 106 filling its gap.
   */
  public static final int SELECTING_SEAT = 105;
  public static final int SELECTING_TRAVELLER_NATIONALITY = 106;
  public static final int REQUEST_CODE_FLIGHTLISTENER = 311;
  public static final int REQUEST_CODE_SHOPPINGCARLISTENER = 312;
  public static final int REQUEST_CODE_REMOVEPRODUCTLISTENER = 314;
  // POST Requests
  public static final String POST_FLIGHT_REQUEST = "search/";
  public static final int MAX_AGE_CHILD = 12;
  public static final int MAX_AGE_INFANT = 2;
  // Tabs
  public static final int ID_TAB_ROUNDTRIP = 0;
  public static final int ID_TAB_SIMPLETRIP = 1;
  public static final int ID_TAB_MULTITRIP = 2;
  // Fragments
  public static final int ID_TIME_FRAGMENT = 0;
  public static final int ID_STOPS_FRAGMENT = 1;
  public static final int ID_AIRLINES_FRAGMENT = 2;
  public static final int ID_AIRPORTS_FRAGMENT = 3;
  public static final String PREFERENCE_DATES_HAS_BEEN_MIGRATED = "datesHasBeenMigrated";
  /**
   * This Double is boxed like ZERO, so the same rule applies: it is unboxed at each use and should
   * be compared with equals.
   */
  public static final Double DOUBLE_ZERO = 0d;
  /**
   * A boxed Long of 1000 with no unit attached; its meaning comes from the API it is passed to.
   */
  public static final Long ANIMATION_NORMAL_DELAY = 1000L;
  /**
   * Shares its text with EXTRA_FREQUENT_FLYER_LIST, one as a preference key and one as an extra
   * key.
   */
  public static final String PREFERENCE_FREQUENT_FLYER_CODES = "FreqFlyerCodes";
  public static final Integer MIN_VALUE = 0;
  /**
   * The visibility fields are non-final boxed Floats, so they are set once during class
   * initialization and are not inlined into readers.
   */
  public static Float VISIBILITY_HIDE = 0.0F;
  public static Float VISIBILITY_VISIBLE = 1.0F;
  /**
   * Copies the reference that VISIBILITY_HIDE holds at class initialization. A later reassignment
   * of VISIBILITY_HIDE leaves ELEVATION_ZERO unchanged.
   */
  public static Float ELEVATION_ZERO = VISIBILITY_HIDE;
  /**
   * "%@" is not a valid java.util.Formatter specifier, because '@' is no conversion character.
   * Passing it through String.format throws, so it has to be replaced with plain string
   * replacement.
   */
  public static final String PATTERN_XML_STRINGS = "%@";
  public static final String SHARED_PREFERENCE_FILE_QA_MODE_URLS = "com.caltarix.app.android.lib.qa_mode_urls";
  /**
   * These fully qualified names identify whole preference files, whereas the short PREFERENCE_
   * keys above name entries inside a file.
   */
  public static final String SHARED_PREFERENCE_FILE_SEARCH_OPTIONS = "com.caltarix.app.android.lib.search_options";
  public static final String SHARED_PREFERENCE_FILE_HISTORY_SEARCH = "com.caltarix.app.android.lib.historysearch";
  public static final String SHARED_PREFERENCE_FILE_SHOPPING_CART = "com.caltarix.app.android.lib.shopping_cart_";
  public static final String SHARED_PREFERENCE_FILE_PASSENGERS = "com.caltarix.app.android.lib.passengers";
  public static final String WEBVIEW_TYPE = "webview_type";
  public static final String WEBVIEW_HOTELS = "webview_hotels";
  public static final String WEBVIEW_CARS = "webview_cars";
  public static final String WEBVIEW_DYNPACK = "webview_dynpack";
  public static final String INTENT_CARRIERS_TO_FILTER = "carriersList";
  public static final String INTENT_SEARCH_OPTIONS_TO_FILTERS = "intToFilters";
  public static final String EXTRA_URL_WEBVIEW = "URL_web";
  /**
   * Stops instantiation from outside the class; the class has no instance state anyway.
   */
  private Constants() {

    // Do nothing
  }

  /**
   * Payload version numbers rise by one for each change: 1, 2, 3, 4. Adding a new version means
   * declaring the next number and pointing CURRENT at it.
   */
  public static final class DTOVersion {

    public static final int DEFAULT = 1;
    public static final int MSL_V2 = 2;
    public static final int BAGGAGE_DETAILS = 3;
    public static final int SPINNER_UPDATE = 4;
    /**
     * CURRENT is an alias, so today it equals SPINNER_UPDATE, which is 4. Because it is inlined,
     * classes compiled against an older value keep that value until they are recompiled.
     */
    public static final int CURRENT = SPINNER_UPDATE;

    private DTOVersion() {
    }
  }

  /**
   * Card types are identified by two-character codes. A new type needs a code that differs from
   * all ten below, because matching is by string value.
   */
  public static final class CreditCard {

    public static final String TYPE_BLEUE_NATIONAL = "CB";
    public static final String TYPE_MASTER_CARD_CREDIT = "CA";
    public static final String TYPE_MASTER_CARD_DEBIT = "MD";
    public static final String TYPE_VISA_CREDIT = "VI";
    public static final String TYPE_VISA_DEBIT = "VD";
    public static final String TYPE_DINERS_CLUB = "DC";
    public static final String TYPE_AMERICAN_EXPRESS = "AX";
    public static final String TYPE_VISA_ENTROPAY = "E1";
    public static final String TYPE_CARTOPODO = "CO";
    public static final String TYPE_JCB = "JC";
    /**
     * The regex is anchored at both ends and has three alternatives. The first is 2131, 2100 or
     * 1800 plus 11 digits, 15 in all. The second is one of the five listed 4-digit prefixes, then
     * any digit, then 11 digits, 16 in all. The third is 35, three digits, then 11 digits, also 16
     * in all. For example, 3512345678901234 is 35, then 123, then 45678901234, which makes 16
     * digits and a match.
     */
    public static final String VALIDATION_REGEX_JCB
        = "^(?:2131|2100|1800|(3088|3096|3112|3158|3337)[0-9]|35[0-9]{3})[0-9]{11}$";

    private CreditCard() {
    }
  }

  /**
   * Final with a private constructor, like the other nested holders, so it only groups its
   * constant.
   */
  public static final class CaltarixDateFormat {

    /**
     * In SimpleDateFormat terms this is a two-digit day, a two-digit month and a four-digit year
     * with no separators, eight characters in all. Capital MM means month; lowercase mm would mean
     * minutes.
     */
    public static final String GA_FORMAT = "ddMMyyyy";

    private CaltarixDateFormat() {
    }
  }

  /**
   * Groups string keys, event names and fixed numeric settings under one nested class, reached as
   * ADX.ID, ADX.LOG_LEVEL and so on.
   */
  public static class ADX {

    public static final String ID = "ADXID";
    public static final String LAUNCH = "Launch";
    public static final int LOG_LEVEL = 0;
    public static final String EVENT_SALE = "Sale";
    public static final String EVENT_SEARCH = "Search";
    public static final String EVENT_LAUNCH_DEEP_LINK = "DeepLinkLaunch";
    public static final String IS_UPDATE = "isUpdate";
    public static final int FIRST_VERSION_CODE = 13;
    /**
     * A compile-time true constant, so javac treats code guarded by it as fixed when it compiles.
     */
    public static final boolean IS_TRACKING = true;
  }
}
