/*
 * Builds the URL of a DynPack web page from an optional flight Search. The base URL comes from a
 * localized string, the test-token query parameter from a cookie, and the analytics parameter from
 * the tracker's client id; execute gathers all three and passes them to createUrl. Without a
 * search, only the base URL and those two parameters are joined. With a search, its fields become
 * query parameters, room occupancy is encoded separately, and all parts are appended after a page
 * fragment. If room occupancy cannot be derived, a non-fatal error is reported and the plain URL
 * is returned instead.
 */
package com.caltarix.domain.bookingflow.interactor;

import com.caltarix.common.UrlBuilder;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.cookies.CookieController;
import com.caltarix.domain.data.database.RoomMapper;
import com.caltarix.domain.data.database.exception.InvalidRoomConfigurationException;
import com.caltarix.domain.entities.search.RoundSegment;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.Segment;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetDynPackUrlInteractor {

    /**
     * Keys looked up in the localizables to get the base URL of the home page and of the results
     * page.
     */
    private static final String DYNPACK_HOME_URL_KEY = "webviewcontroller_dynpack_home_url_android";
    private static final String DYNPACK_RESULTS_URL_KEY = "webviewcontroller_dynpack_results_url_android";
    /**
     * Fragments appended to the base URL when a search is present; one selects the results page,
     * the other the home page.
     */
    private static final String DP_RESULTS_PATH = "#/dpresults_accommodation/";
    private static final String DP_HOME_PATH = "#/home/";

    private static final String INTERNAL_SEARCH_KEY = "internalSearch";
    private static final String TYPE_KEY = "type";
    private static final String CABIN_CLASS_KEY = "class";
    private static final String DEPARTURE_KEY = "dep";
    private static final String RETURN_KEY = "ret";
    private static final String ORIGIN_KEY = "from";
    private static final String DESTINATION_KEY = "to";
    private static final String RESIDENT_KEY = "resident";
    private static final String DIRECT_KEY = "direct";
    private static final String ADULTS_KEY = "adults";
    private static final String CHILDREN_KEY = "children";
    private static final String INFANTS_KEY = "infants";
    private static final String ROOM_ADULTS_KEY = "roomAdults";
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Every child is sent with age 6 and every infant with age 1, whatever their real ages. Each
     * value already ends in the pair separator.
     */
    private static final String DEFAULT_KID_AGE = "Age=6;";
    private static final String DEFAULT_INFANT_AGE = "Age=1;";
    private static final String ROUND = "R";
    private static final String TRUE = "true";
    private static final String FALSE = "false";
    private static final String ROOM_KEY = "room";
    private static final String KID_KEY = "Kid";
    private static final String INFANT_KEY = "Infant";
    private static final String SEPARATOR = ";";
    private static final String EQUALS = "=";

    /**
     * Filled with the two URL-encoded parts of the test-token cookie.
     */
    private static final String TEST_TOKEN_QUERY_PARAM_FORMAT = "testToken=%s&testTokenDate=%s";
    private static final String TEST_TOKEN_SPACE_KEY = "DAPI.TestTokenSpace";
    /**
     * Escaped because String.split takes a regex. A bare | would be an empty alternation and would
     * split between every character.
     */
    private static final String COOKIE_PARAM_SEPARATOR = "\\|";
    private static final String PAX_SEPARATOR = "_";
    private static final String ZERO = "0";
    private static final String EMPTY = "";
    private static final String UTF_8 = "UTF-8";

    /**
     * Joins the base URL, token param and analytics param with &. An empty token still keeps its
     * slot, giving base&&_cid=ID.
     */
    private static final String MERGE_QUERY_PARAMS_FORMAT = "%s&%s&%s";
    private static final String QUERY_PARAM_SEPARATOR = "&";

    private static final String ANALYTICS_QUERY_PARAM_FORMAT = "_cid=%s";

    /**
     * Dates are formatted as yyyy-MM-dd with Locale.US, so the output does not vary with the
     * default locale.
     */
    private final SimpleDateFormat dateFormat;

    private final GetLocalizablesInterface localizables;
    private final CrashlyticsController crashlyticsController;
    private final CookieController cookieController;
    private final TrackerController tracker;

    public GetDynPackUrlInteractor(GetLocalizablesInterface localizables, CrashlyticsController crashlyticsController, CookieController cookieController, TrackerController tracker) {
        this.localizables = localizables;
        this.crashlyticsController = crashlyticsController;
        this.cookieController = cookieController;
        this.tracker = tracker;
        dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
    }

    public String execute() {
        return execute(null);
    }

    /**
     * Defaults to the results page whenever a search is given.
     */
    public String execute(Search search) {
        return execute(search, true);
    }

    /**
     * Picks the results-page key only when a search exists and isResultsPage is true; every other
     * case uses the home key. The token and analytics parameters are computed fresh on every call.
     */
    public String execute(Search search, boolean isResultsPage) {
        return createUrl(
                search,
                (search == null ? localizables.getString(DYNPACK_HOME_URL_KEY) : (isResultsPage ? localizables.getString(DYNPACK_RESULTS_URL_KEY) : localizables.getString(DYNPACK_HOME_URL_KEY))),
                getTokenQueryParamFromCookies(),
                getAnalyticsQueryParam(),
                isResultsPage);
    }

    private String getTokenQueryParamFromCookies() {
        // Example: the cookie value abc|xyz splits into [abc, xyz] and yields
        // testToken=abc&testTokenDate=xyz. Any parts after the second are ignored.
        String[] testTokens = cookieController.getValue(TEST_TOKEN_SPACE_KEY).split(COOKIE_PARAM_SEPARATOR);
        // A value with no | gives a single element, so the parameter becomes empty rather than
        // half-filled.
        return (testTokens.length < 2)
                ? EMPTY
                : String.format(TEST_TOKEN_QUERY_PARAM_FORMAT, encodeUrl(testTokens[0]), encodeUrl(testTokens[1]));
    }

    /**
     * Form-encodes the value as UTF-8, so spaces become +. It falls back to an empty string if the
     * charset is rejected, but Java requires every platform to support UTF-8.
     */
    private String encodeUrl(final String url) {
        String result;
        try {
            result = URLEncoder.encode(url, UTF_8);
        } catch (UnsupportedEncodingException e) {
            result = EMPTY;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The client id is inserted exactly as returned, without URL encoding.
     */
    private String getAnalyticsQueryParam() {
        return String.format(ANALYTICS_QUERY_PARAM_FORMAT, tracker.obtainAnalyticsClientId());
    }

    /**
     * A null search selects the plain three-part join; any other search goes through the
     * search-driven build.
     */
    private String createUrl(Search search, String param, String tokenQueryParam, String analyticsQueryParam, boolean isResultsPage) {
        return (search == null)
                ? createBasicUrl(param, tokenQueryParam, analyticsQueryParam)
                : compoundUrlFrom(search, param, tokenQueryParam, analyticsQueryParam, isResultsPage);
    }

    private String createBasicUrl(String basicUrl, String tokenQueryParam, String analyticsQueryParam) {
        return buildUrl(basicUrl, tokenQueryParam, analyticsQueryParam);
    }

    private String compoundUrlFrom(Search search, String basicUrl, String tokenQueryParam, String analyticsQueryParam, boolean isResults) {
        // The search parameters are built before the room check. Their lookups on passengers and
        // the first segment therefore still run when the method falls back to the plain URL.
        Map<String, String> paramsMap = buildSearchParams(search, isResults);
        String roomParams = buildRoomParams(search);
        // An empty room string means RoomMapper gave null or no entries. The search is attached to
        // a non-fatal report, and the returned URL carries none of the search data.
        if (roomParams.isEmpty()) {
            crashlyticsController.trackNonFatal(InvalidRoomConfigurationException.newInstance(search));
            return createBasicUrl(basicUrl, tokenQueryParam, analyticsQueryParam);
        }
        return buildUrl(basicUrl, paramsMap, roomParams, tokenQueryParam, analyticsQueryParam, isResults);
    }

    private String buildUrl(String basicUrl, String tokenQueryParam, String analyticsQueryParam) {
        return String.format(MERGE_QUERY_PARAMS_FORMAT, basicUrl, tokenQueryParam, analyticsQueryParam);
    }

    /**
     * The result has the shape: UrlBuilder output for base plus fragment with the map, then
     * ;token&analytics&roomParams. If UrlBuilder throws either checked exception, url is still the
     * empty builder created above, so an empty string is returned.
     */
    private String buildUrl(String basicUrl, Map<String, String> searchMap, String roomParams, String tokenQueryParam, String analyticsQueryParam, boolean isResults) {
        UrlBuilder.Builder builder = new UrlBuilder.Builder();
        StringBuilder url = new StringBuilder();
        try {
            String dynpackPage = (isResults)
                    ? DP_RESULTS_PATH
                    : DP_HOME_PATH;
            url = new StringBuilder(builder.path(basicUrl + dynpackPage)
                    .params(searchMap)
                    .build()
                    .getUrl(EMPTY, SEPARATOR)
                    .toString());

            // Example tail with no test token and one room of two adults: ;&_cid=ID&roomAdults0=2;
            url.append(SEPARATOR);
            url.append(tokenQueryParam);
            url.append(QUERY_PARAM_SEPARATOR);
            url.append(analyticsQueryParam);
            url.append(QUERY_PARAM_SEPARATOR);
            url.append(roomParams);
        } catch (UnsupportedEncodingException | MalformedURLException e) {
            //Should not reach here.
        }
        return url.toString();
    }

    /**
     * Uses a HashMap, so the order in which parameters reach UrlBuilder is not fixed.
     */
    private Map<String, String> buildSearchParams(Search search, boolean isResultsPage) {
        int adultsNumber = search.getPassengers().getAdults();
        int childrenNumber = search.getPassengers().getChildren();
        int infantsNumber = search.getPassengers().getBabies();

        Map<String, String> searchParamsMap = new HashMap<>();
        searchParamsMap.put(INTERNAL_SEARCH_KEY, FALSE);
        // The trip type is always sent as R, and internalSearch as false, whatever the search
        // holds.
        searchParamsMap.put(TYPE_KEY, ROUND);
        searchParamsMap.put(CABIN_CLASS_KEY, getClassParam(search));
        // Dates are sent only for the results page. The home page gets places and passengers but
        // no dates.
        if (isResultsPage) {
            searchParamsMap.put(DEPARTURE_KEY, getDepartureParam(search));
            searchParamsMap.put(RETURN_KEY, getReturnParam(search));
        }
        searchParamsMap.put(ORIGIN_KEY, getOriginParam(search));
        searchParamsMap.put(DESTINATION_KEY, getDestinationParam(search));
        searchParamsMap.put(ADULTS_KEY, String.valueOf(adultsNumber));
        // Children, infants, resident and direct are added only when non-zero or true, so an
        // absent key stands for zero or false.
        if (childrenNumber > 0) {
            searchParamsMap.put(CHILDREN_KEY, String.valueOf(childrenNumber));
        }
        if (infantsNumber > 0) {
            searchParamsMap.put(INFANTS_KEY, String.valueOf(infantsNumber));
        }
        if (search.isResident()) {
            searchParamsMap.put(RESIDENT_KEY, TRUE);
        }
        if (search.wantDirectFlights()) {
            searchParamsMap.put(DIRECT_KEY, TRUE);
        }
        return searchParamsMap;
    }

    private String getClassParam(Search search) {
        return search.getCabinClass().toString();
    }

    private String getDepartureParam(Search search) {
        // Only the first segment is read for dates, origin and destination. Later segments are
        // ignored, and an empty segment list throws.
        Date outboundDate = search.getSegments().get(0).getOutboundDate();
        return dateFormat.format(outboundDate);
    }

    private String getReturnParam(Search search) {
        // Requires the first segment to be a RoundSegment. Any other Segment type makes the cast
        // throw ClassCastException.
        Date returnDate = ((RoundSegment) search.getSegments().get(0)).getReturnDate();
        return dateFormat.format(returnDate);
    }

    private String getOriginParam(Search search) {
        return search.getSegments().get(0).getOrigin().getIataCode();
    }

    private String getDestinationParam(Search search) {
        return search.getSegments().get(0).getDestination().getIataCode();
    }

    /**
     * Turns RoomMapper's per-room strings into room parameters. Example: entries 2_1_1 and 1_0_0
     * give roomAdults0=2;room0Kid0Age=6;room0Infant0Age=1;roomAdults1=1;
     */
    private String buildRoomParams(Search search) {
        String[] roomConfig = RoomMapper.from(
                search.getPassengers().getAdults(),
                search.getPassengers().getChildren(),
                search.getPassengers().getBabies());

        StringBuilder builder = new StringBuilder();
        // A null config or an empty array leaves the builder empty, which compoundUrlFrom treats
        // as an invalid room configuration.
        if (roomConfig != null) {
            for (int i = 0; i < roomConfig.length; i++) {
                // Each entry must hold at least three _-separated counts: adults, kids and babies.
                // Fewer parts throw ArrayIndexOutOfBoundsException.
                String[] rooms = roomConfig[i].split(PAX_SEPARATOR);
                String adultsNumberInRoom = rooms[0];
                String kidsNumberInRoom = rooms[1];
                String babiesNumberInRoom = rooms[2];

                // Rooms are numbered from 0 in mapper order, and the adult count is always
                // written, even when it is 0.
                builder.append(ROOM_ADULTS_KEY).append(i).append(EQUALS).append(adultsNumberInRoom).append(SEPARATOR);
                // A count written exactly as 0 skips the loop. Any other text is parsed, and a
                // non-number throws NumberFormatException.
                if (!ZERO.equals(kidsNumberInRoom)) {
                    int kidsInRoom = Integer.valueOf(kidsNumberInRoom);
                    for (int j = 0; j < kidsInRoom; j++) {
                        builder.append(ROOM_KEY).append(i).append(KID_KEY).append(j).append(DEFAULT_KID_AGE);
                    }
                }
                // Infants get one entry each, numbered from 0 within the room, the same way as
                // kids.
                if (!ZERO.equals(babiesNumberInRoom)) {
                    int babiesInRoom = Integer.valueOf(babiesNumberInRoom);
                    for (int j = 0; j < babiesInRoom; j++) {
                        builder.append(ROOM_KEY).append(i).append(INFANT_KEY).append(j).append(DEFAULT_INFANT_AGE);
                    }
                }
            }
        }
        return builder.toString();
    }
}
