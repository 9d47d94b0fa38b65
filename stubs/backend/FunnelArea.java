// Part of the backend stand-in (BackendServer): the mobile API's endpoints of the flight search, the
// results and the booking funnel. Locations match the typed text against the cities below; a search
// answers, for each requested leg and date, one flight of each carrier below (priced by passenger
// type), and keeps its itineraries; a cart is made from a kept itinerary, holds the passengers and
// products added to it and its total follows them; "book" is refused unless a test's own call
// accepts payments, and then stores the booking (buyer, passengers, flights, price, products) in
// the Store, where a later cart of the same passenger on the same flight finds it. An external
// payment sends the user to the provider's page first and is charged when "resume" comes back; a
// voucher of the buyer's wallet takes its amount off the cart.
package backend;

import com.caltarix.bookingflow.entity.shoppingcart.request.BuyerRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest;
import com.caltarix.dataodigeo.bookingflow.model.request.PersonalInfoRequest;
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.geo.Coordinates;
import com.caltarix.domain.entities.geo.LocationDescriptionType;
import com.caltarix.domain.entities.geo.LocationsResponse;
import com.caltarix.msl.model.flight.request.ItinerarySearchRequest;
import com.caltarix.msl.model.flight.request.ItinerarySegmentRequest;
import com.caltarix.msl.model.flight.request.SearchRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class FunnelArea {

    /** Cities: IATA code, geo node id, name, country code, country name, latitude, longitude. */
    private static final String[][] CITIES = {
            {"MAD", "1147", "Madrid", "ES", "Spain", "40.47", "-3.56"},
            {"BCN", "1050", "Barcelona", "ES", "Spain", "41.30", "2.08"},
            {"PMI", "1483", "Palma de Mallorca", "ES", "Spain", "39.55", "2.73"},
            {"LON", "9713", "London", "GB", "United Kingdom", "51.47", "-0.45"},
            {"PAR", "8941", "Paris", "FR", "France", "49.01", "2.55"},
            {"ROM", "10323", "Rome", "IT", "Italy", "41.80", "12.25"},
    };

    /** Carriers that fly every route, direct: code, name, departure (minutes after midnight, GMT), minutes flown, adult fare. */
    private static final String[][] FLIGHTS = {
            {"FR", "Ryanair", "425", "95", "49.90"},
            {"IB", "Iberia", "750", "80", "89.50"},
            {"UX", "Air Europa", "1090", "90", "64.00"},
    };

    /** What a cart asks of its buyer and of each passenger: data, not answers. */
    private static final String REQUIRED = """
            {"buyer":{"identificationTypes":[],"needsIdentification":"NOT_REQUIRED","needsName":"MANDATORY",
              "needsAddress":"NOT_REQUIRED","needsAlternativePhoneNumber":"NOT_REQUIRED","needsCityName":"NOT_REQUIRED",
              "needsCountryCode":"NOT_REQUIRED","needsCpf":"NOT_REQUIRED","needsDateOfBirth":"NOT_REQUIRED",
              "needsLastNames":"MANDATORY","needsMail":"MANDATORY","needsPhoneNumber":"MANDATORY",
              "needsStateName":"NOT_REQUIRED","needsZipCode":"NOT_REQUIRED","needsNeighborhood":"NOT_REQUIRED"},
             "traveller":{"baggageConditions":[],"availableMeals":[],"frequentFlyerAirlineGroups":[],"identificationTypes":[],
              "needsBirthDate":"NOT_REQUIRED","needsCountryOfResidence":"NOT_REQUIRED","needsGender":"NOT_REQUIRED",
              "needsIdentification":"NOT_REQUIRED","needsIdentificationCountry":"NOT_REQUIRED",
              "needsIdentificationExpirationDate":"NOT_REQUIRED","needsName":"MANDATORY","needsNationality":"NOT_REQUIRED",
              "needsTitle":"NOT_REQUIRED","residentGroups":[],"conditionallyNeededFields":[]}}""";

    private static final long MINUTE = 60_000L;

    /** One leg of a kept itinerary. */
    static final class Leg {
        String from;
        String to;
        String carrier;
        String carrierName;
        long departure;
        int minutes;
    }

    /** One kept itinerary of a search: its legs and its price for the searched passengers. */
    static final class Itinerary {
        String key;
        final List<Leg> legs = new ArrayList<>();
        BigDecimal price;
        BigDecimal adultFare;
        int adults;
        int children;
        int infants;
    }

    /** A shopping cart: the itinerary chosen, then the buyer, passengers and products added. */
    public static final class Cart {
        public long bookingId;
        Itinerary itinerary;
        public JsonObject buyer;
        public final JsonArray travellers = new JsonArray();
        /** Product name → price. */
        public final Map<String, BigDecimal> products = new ConcurrentHashMap<>();
        /** Ids of the stored bookings that already hold one of its passengers on its first flight. */
        public final List<String> conflicts = new ArrayList<>();

        public BigDecimal total() {
            BigDecimal total = itinerary.price;
            for (BigDecimal price : products.values()) total = total.add(price);
            return total;
        }
    }

    private final BackendServer server;
    private final Map<Long, List<Itinerary>> searches = new ConcurrentHashMap<>();
    public final Map<Long, Cart> carts = new ConcurrentHashMap<>();

    FunnelArea(BackendServer server) {
        this.server = server;
        server.msl("GET", "msl/locations", call -> server.json(new LocationsResponse(matching(call.query.getOrDefault("searchKey", "")))));
        server.msl("GET", "msl/locations/(\\w+)", call -> {
            City city = city(call.group(1));
            return city == null ? BackendServer.status(404, "{}") : server.json(city);
        });
        server.msl("POST", "msl/user/0/search", call -> {
            JsonObject search = call.json();
            search.addProperty("id", String.valueOf(server.store.newId()));
            return server.json(search.toString());
        });
        server.msl("DELETE", "msl/user/0/search/\\w+", call -> server.json("{}"));
        server.msl("POST", "msl/search", this::search);
        server.msl("POST", "msl/createShoppingCart", this::createShoppingCart);
        server.msl("POST", "msl/addPassenger", this::addPassenger);
        // The payment and booking.
        server.msl("POST", "msl/book", this::book);
        server.msl("POST", "msl/resume", this::resume);
        server.msl("POST|DELETE", "msl/shoppingCart/(\\d+)/vouchers", this::voucher);
        server.msl("POST", "msl/user/subscription", call -> subscribe(call.json().getAsJsonArray("emails").get(0).getAsString(), true));
        server.msl("DELETE", "msl/user/subscription", call -> subscribe(call.query.get("email"), false));
        server.msl("POST", "msl/subscription/fdo", call -> subscribe(call.json().get("email").getAsString(), true));
        // Search side: the flight suggestions of the weekend deals and the map, the flexible dates.
        server.msl("POST", "msl/flightSuggestions", this::flightSuggestions);
        server.msl("POST", "msl/search/flexibleDates", this::flexibleDates);
        // The in-funnel extras: insurances, support pack, boarding products, seats.
        server.msl("GET", "msl/shoppingCart/(\\d+)/products/insurancesProducts", this::insurances);
        server.msl("POST", "msl/(add|remove)Product", this::product);
        server.msl("GET", "msl/shoppingCart/(\\d+)/products/supportPack", this::supportPacks);
        server.msl("(PUT|DELETE)", "msl/shoppingCart/(\\d+)/products/supportPack", this::supportPack);
        server.msl("GET", "msl/shoppingCart/(\\d+)/products/boardingProducts/itinerary/?", this::boardingProducts);
        server.msl("GET", "msl/shoppingCart/(\\d+)/products/seatsProducts", this::seatsProducts);
        server.msl("PUT", "msl/shoppingCart/(\\d+)/ancillary", this::ancillaries);
        server.msl("POST", "msl/shoppingCart/products/price-freeze", this::priceFreeze);
        // The booking with a card stored in the user's account.
        server.msl("POST", "msl/shoppingCart/(\\d+)/book", this::bookStored);
    }

    private static City city(String[] row) {
        City city = new City();
        city.setIataCode(row[0]);
        city.setGeoNodeId(Integer.parseInt(row[1]));
        city.setCityName(row[2]);
        city.setMatchName(row[2]);
        city.setCountryCode(row[3]);
        city.setCountryName(row[4]);
        city.setType(LocationDescriptionType.CITY);
        city.setGeoNodeType(LocationDescriptionType.CITY);
        city.setCoordinates(new Coordinates(Double.parseDouble(row[5]), Double.parseDouble(row[6])));
        city.setRelatedLocations(new ArrayList<>());
        city.setLocationNames(new ArrayList<>());
        return city;
    }

    static City city(String iata) {
        for (String[] row : CITIES) if (row[0].equalsIgnoreCase(iata)) return city(row);
        return null;
    }

    /** The cities whose name or code starts with the typed text, or whose name holds it as a word. */
    private static List<City> matching(String typed) {
        String key = typed.trim().toLowerCase(Locale.ROOT);
        List<City> found = new ArrayList<>();
        if (key.isEmpty()) return found;
        for (String[] row : CITIES) {
            String name = row[2].toLowerCase(Locale.ROOT);
            if (name.startsWith(key) || name.contains(" " + key) || row[0].equalsIgnoreCase(key)) found.add(city(row));
        }
        return found;
    }

    private BackendServer.Reply search(BackendServer.Call call) throws Exception {
        ItinerarySearchRequest request = call.body(SearchRequest.class).getItinerarySearchRequest();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("GMT"));
        List<Itinerary> itineraries = new ArrayList<>();
        for (int row = 0; row < FLIGHTS.length; row++) {
            String[] flight = FLIGHTS[row];
            Itinerary itinerary = new Itinerary();
            itinerary.key = "k" + row;
            itinerary.adults = request.getNumAdults();
            itinerary.children = request.getNumChildren();
            itinerary.infants = request.getNumInfants();
            boolean known = true;
            for (ItinerarySegmentRequest segment : request.getSegmentRequests()) {
                String from = segment.getDeparture().getIataCode();
                String to = segment.getDestination().getIataCode();
                if (city(from) == null || city(to) == null || from.equals(to) || segment.getDateString() == null) known = false;
                if (!known) break;
                Leg leg = new Leg();
                leg.from = from;
                leg.to = to;
                leg.carrier = flight[0];
                leg.carrierName = flight[1];
                leg.departure = day.parse(segment.getDateString()).getTime() + Long.parseLong(flight[2]) * MINUTE;
                leg.minutes = Integer.parseInt(flight[3]);
                itinerary.legs.add(leg);
            }
            if (!known) break;
            // Children pay three quarters of the adult fare and infants a tenth, on every leg.
            BigDecimal fare = new BigDecimal(flight[4]).multiply(BigDecimal.valueOf(itinerary.legs.size()));
            itinerary.adultFare = fare;
            itinerary.price = fare.multiply(BigDecimal.valueOf(itinerary.adults))
                    .add(fare.multiply(new BigDecimal("0.75")).multiply(BigDecimal.valueOf(itinerary.children)))
                    .add(fare.multiply(new BigDecimal("0.10")).multiply(BigDecimal.valueOf(itinerary.infants)))
                    .setScale(2, RoundingMode.HALF_UP);
            itineraries.add(itinerary);
        }
        long searchId = server.store.newId();
        searches.put(searchId, itineraries);
        JsonObject page = new JsonObject();
        page.addProperty("searchId", searchId);
        page.addProperty("fullTransparency", false);
        page.add("legend", legend(itineraries));
        JsonArray results = new JsonArray();
        int segmentId = 0;
        for (int i = 0; i < itineraries.size(); i++) {
            Itinerary itinerary = itineraries.get(i);
            JsonObject result = new JsonObject();
            result.addProperty("itinerary", i);
            result.addProperty("key", itinerary.key);
            String[] names = {"first", "second", "third", "fourth", "fifth", "sixth"};
            for (int leg = 0; leg < itinerary.legs.size(); leg++) {
                result.add(names[leg] + "Segments", ints(segmentId));
                JsonArray keys = new JsonArray();
                keys.add(String.valueOf(segmentId++));
                result.add(names[leg] + "SegmentsKeys", keys);
            }
            JsonObject price = new JsonObject();
            price.addProperty("sortPrice", itinerary.price);
            price.addProperty("markup", 0);
            result.add("price", price);
            JsonObject perks = new JsonObject();
            perks.addProperty("fee", 0);
            result.add("membershipPerks", perks);
            result.addProperty("virtualInterline", false);
            results.add(result);
        }
        page.add("itineraryResults", results);
        JsonObject answer = new JsonObject();
        answer.addProperty("currency", "EUR");
        answer.add("itineraryResultsPage", page);
        answer.add("messages", new JsonArray());
        return server.json(answer.toString());
    }

    private static JsonArray ints(int... values) {
        JsonArray array = new JsonArray();
        for (int value : values) array.add(value);
        return array;
    }

    /** The legend of [itineraries]: carriers, locations, one section per flight, one segment per leg, in order. */
    private static JsonObject legend(List<Itinerary> itineraries) {
        JsonArray carriers = new JsonArray();
        JsonArray locations = new JsonArray();
        JsonArray sections = new JsonArray();
        JsonArray segments = new JsonArray();
        List<String> carrierCodes = new ArrayList<>();
        List<String> places = new ArrayList<>();
        JsonArray simples = new JsonArray();
        for (Itinerary itinerary : itineraries) {
            JsonArray itinerarySections = new JsonArray();
            for (Leg leg : itinerary.legs) {
                if (!carrierCodes.contains(leg.carrier)) {
                    carrierCodes.add(leg.carrier);
                    JsonObject carrier = new JsonObject();
                    carrier.addProperty("id", carrierCodes.size() - 1);
                    carrier.addProperty("code", leg.carrier);
                    carrier.addProperty("name", leg.carrierName);
                    carriers.add(carrier);
                }
                for (String place : List.of(leg.from, leg.to)) {
                    if (places.contains(place)) continue;
                    places.add(place);
                    City city = city(place);
                    JsonObject location = new JsonObject();
                    location.addProperty("geoNodeId", city.getGeoNodeId());
                    location.addProperty("iataCode", place);
                    location.addProperty("cityIataCode", place);
                    location.addProperty("cityName", city.getCityName());
                    location.addProperty("name", city.getCityName());
                    location.addProperty("countryCode", city.getCountryCode());
                    location.addProperty("countryName", city.getCountryName());
                    location.addProperty("type", "Airport");
                    location.addProperty("timezone", "GMT");
                    locations.add(location);
                }
                JsonObject section = new JsonObject();
                section.addProperty("id", leg.carrier + (1000 + sections.size()));
                section.addProperty("from", city(leg.from).getGeoNodeId());
                section.addProperty("to", city(leg.to).getGeoNodeId());
                section.addProperty("carrier", carrierCodes.indexOf(leg.carrier));
                section.addProperty("departureDate", leg.departure);
                section.addProperty("arrivalDate", leg.departure + leg.minutes * MINUTE);
                section.addProperty("duration", leg.minutes);
                section.add("technicalStops", new JsonArray());
                section.add("fareInfoPassengers", new JsonArray());
                JsonObject sectionResult = new JsonObject();
                sectionResult.addProperty("id", sections.size());
                sectionResult.add("section", section);
                itinerarySections.add(sections.size());
                JsonObject segment = new JsonObject();
                segment.addProperty("duration", leg.minutes);
                segment.add("sections", ints(sections.size()));
                sections.add(sectionResult);
                segment.addProperty("carrier", carrierCodes.indexOf(leg.carrier));
                JsonObject segmentResult = new JsonObject();
                segmentResult.addProperty("id", segments.size());
                segmentResult.add("segment", segment);
                segments.add(segmentResult);
            }
            JsonObject simple = new JsonObject();
            simple.addProperty("id", simples.size());
            simple.addProperty("price", itinerary.price);
            simple.add("sections", itinerarySections);
            simples.add(simple);
        }
        JsonObject groups = new JsonObject();
        groups.add("simples", simples);
        for (String none : new String[]{"crossFarings", "hubs", "smartHubs", "hidings"}) groups.add(none, new JsonArray());
        JsonObject legend = new JsonObject();
        legend.add("carriers", carriers);
        legend.add("locations", locations);
        legend.add("sectionResults", sections);
        legend.add("segmentResults", segments);
        legend.add("itineraries", groups);
        legend.add("collectionMethods", new JsonArray());
        legend.add("collectionEstimationFees", new JsonArray());
        return legend;
    }

    private BackendServer.Reply createShoppingCart(BackendServer.Call call) {
        CreateShoppingCartRequestModel request = call.body(CreateShoppingCartRequestModel.class);
        List<Itinerary> itineraries = searches.get(request.getSearchId());
        Itinerary chosen = null;
        if (itineraries != null && request.getItinerarySelectionRequest() != null) {
            for (Itinerary itinerary : itineraries) {
                if (itinerary.key.equals(request.getItinerarySelectionRequest().getFareItineraryKey())) chosen = itinerary;
            }
        }
        if (chosen == null) return BackendServer.status(404, "{\"error\":{\"code\":\"INT-003\",\"message\":\"No such itinerary\"}}");
        Cart cart = new Cart();
        cart.bookingId = server.store.newId();
        cart.itinerary = chosen;
        carts.put(cart.bookingId, cart);
        // The membership perks that the Prime step's cards read: the first-year price of the
        // market's membership offer (PrimeArea), which choosing the membership adds to the cart.
        JsonObject perks = new JsonObject();
        perks.addProperty("fee", PrimeArea.OFFERS.get(PrimeArea.currency(call))[0]);
        JsonObject answer = answer(cart);
        answer.add("membershipPerks", perks);
        return server.json(answer.toString());
    }

    private BackendServer.Reply addPassenger(BackendServer.Call call) {
        PersonalInfoRequest request = call.body(PersonalInfoRequest.class);
        Cart cart = carts.get(request.getBookingId());
        if (cart == null) return BackendServer.status(404, "{}");
        BuyerRequest buyer = request.getBuyer();
        cart.buyer = new JsonObject();
        cart.buyer.addProperty("name", buyer.getName());
        cart.buyer.addProperty("lastNames", buyer.getLastNames());
        cart.buyer.addProperty("mail", buyer.getMail());
        JsonObject phone = new JsonObject();
        phone.addProperty("countryCode", buyer.getCountryPhoneNumber1());
        phone.addProperty("number", buyer.getPhoneNumber1());
        cart.buyer.add("phoneNumber", phone);
        cart.buyer.addProperty("country", buyer.getCountryCode());
        while (cart.travellers.size() > 0) cart.travellers.remove(0);
        int number = 0;
        cart.conflicts.clear();
        for (TravellerRequest request1 : request.getTravellerRequests()) {
            JsonObject traveller = new JsonObject();
            traveller.addProperty("numPassenger", ++number);
            traveller.addProperty("travellerType", request1.getTravellerTypeName());
            traveller.addProperty("title", request1.getTitleName());
            traveller.addProperty("name", request1.getName());
            traveller.addProperty("firstLastName", request1.getFirstLastName());
            traveller.add("baggageSelections", new JsonArray());
            cart.travellers.add(traveller);
            cart.conflicts.addAll(booked(request1.getName(), request1.getFirstLastName(), cart.itinerary));
        }
        bags(cart, request);
        return server.json(answer(cart).toString());
    }

    /** The ids of the Store's bookings of this passenger on the first flight of [itinerary]. */
    private List<String> booked(String name, String surname, Itinerary itinerary) {
        Leg first = itinerary.legs.get(0);
        List<String> ids = new ArrayList<>();
        for (Store.Booking booking : server.store.bookings.values()) {
            boolean sameFlight = booking.flights.stream().anyMatch(flight ->
                    flight.from.equals(first.from) && flight.departure == first.departure && flight.carrier.equals(first.carrier));
            boolean samePassenger = booking.passengers.stream().anyMatch(passenger ->
                    passenger.name.equalsIgnoreCase(String.valueOf(name)) && passenger.surname.equalsIgnoreCase(String.valueOf(surname)));
            if (sameFlight && samePassenger) ids.add(String.valueOf(booking.id));
        }
        return ids;
    }

    /** The cart as the app's CreateShoppingCartResponse reads it. */
    JsonObject answer(Cart cart) {
        Itinerary itinerary = cart.itinerary;
        JsonObject required = JsonParser.parseString(REQUIRED).getAsJsonObject();
        JsonObject shoppingCart = new JsonObject();
        shoppingCart.addProperty("bookingId", cart.bookingId);
        shoppingCart.add("collectionOptions", collectionOptions());
        JsonObject fee = new JsonObject();
        fee.addProperty("discount", 0);
        fee.addProperty("tax", 0);
        JsonObject feeInfo = new JsonObject();
        feeInfo.add("paymentFee", fee);
        feeInfo.add("searchFee", fee.deepCopy());
        JsonObject price = new JsonObject();
        price.add("feeInfo", feeInfo);
        price.addProperty("markup", 0);
        shoppingCart.add("price", price);
        shoppingCart.addProperty("totalPrice", cart.total());
        shoppingCart.addProperty("baggageTotalFee", 0);
        shoppingCart.add("buyer", cart.buyer == null ? JsonNull.INSTANCE : cart.buyer);
        shoppingCart.addProperty("collectionTotalFee", 0);
        shoppingCart.add("foids", new JsonArray());
        JsonObject item = new JsonObject();
        item.addProperty("price", itinerary.price);
        item.addProperty("baggageFee", 0);
        JsonObject fares = new JsonObject();
        fares.addProperty("fare", itinerary.adultFare);
        fares.addProperty("tax", 0);
        JsonObject fareDetail = new JsonObject();
        fareDetail.add("adultFares", fares);
        JsonObject bought = new JsonObject();
        bought.add("legend", legend(List.of(itinerary)));
        bought.addProperty("itinerary", 0);
        bought.add("fareComponents", new JsonArray());
        JsonArray segments = new JsonArray();
        for (int leg = 0; leg < itinerary.legs.size(); leg++) segments.add(leg);
        bought.add("segments", segments);
        bought.add("fareDetail", fareDetail);
        item.add("itinerary", bought);
        JsonArray conflicts = new JsonArray();
        if (!cart.conflicts.isEmpty()) {
            JsonObject conflict = new JsonObject();
            conflict.addProperty("bookingStatus", "CONTRACT");
            conflict.add("pnrs", server.gson.toJsonTree(cart.conflicts));
            conflicts.add(conflict);
        }
        item.add("passengersConflictDetails", conflicts);
        item.add("pnrs", new JsonArray());
        shoppingCart.add("itineraryShoppingItem", item);
        shoppingCart.add("promotionalCodes", new JsonArray());
        shoppingCart.add("requiredBuyerInformation", required.get("buyer"));
        shoppingCart.add("requiredFoidInformation", new JsonArray());
        JsonArray travellerInformation = new JsonArray();
        String[] types = {"ADULT", "CHILD", "INFANT"};
        int[] counts = {itinerary.adults, itinerary.children, itinerary.infants};
        for (int type = 0; type < types.length; type++) {
            for (int passenger = 0; passenger < counts[type]; passenger++) {
                JsonObject information = required.getAsJsonObject("traveller").deepCopy();
                information.addProperty("travellerType", types[type]);
                information.add("baggageConditions", baggageConditions(itinerary));
                travellerInformation.add(information);
            }
        }
        shoppingCart.add("requiredTravellerInformation", travellerInformation);
        shoppingCart.add("travellers", cart.travellers);
        shoppingCart.addProperty("cyberSourceMerchantId", "stand-in");
        JsonObject others = new JsonObject();
        others.add("additionalProductShoppingItems", new JsonArray());
        others.add("insuranceShoppingItems", new JsonArray());
        shoppingCart.add("otherProductsShoppingItems", others);
        JsonArray items = new JsonArray();
        items.add(priceItem(itinerary.adultFare.multiply(BigDecimal.valueOf(itinerary.adults)), "ADULTS_PRICE"));
        if (itinerary.children > 0) {
            items.add(priceItem(itinerary.adultFare.multiply(new BigDecimal("0.75")).multiply(BigDecimal.valueOf(itinerary.children)), "CHILDREN_PRICE"));
        }
        if (itinerary.infants > 0) {
            items.add(priceItem(itinerary.adultFare.multiply(new BigDecimal("0.10")).multiply(BigDecimal.valueOf(itinerary.infants)), "INFANTS_PRICE"));
        }
        for (Map.Entry<String, BigDecimal> product : cart.products.entrySet()) {
            items.add(priceItem(product.getValue(), product.getKey()));
        }
        JsonObject step = new JsonObject();
        step.addProperty("step", "DEFAULT");
        step.addProperty("totalPrice", cart.total());
        step.add("pricingBreakdownItems", items);
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject breakdown = new JsonObject();
        breakdown.add("pricingBreakdownSteps", steps);
        JsonObject answer = new JsonObject();
        answer.add("shoppingCart", shoppingCart);
        answer.add("pricingBreakdown", breakdown);
        answer.add("messages", new JsonArray());
        return answer;
    }

    private static JsonElement priceItem(BigDecimal amount, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("priceItemAmount", amount.setScale(2, RoundingMode.HALF_UP));
        item.addProperty("priceItemType", type);
        return item;
    }

    // ---- The payment and the booking: "book", "resume", vouchers, the newsletter. ----

    /** How a cart may be paid: data, not answers. Card types (code, name), then the external methods. */
    private static final String[][] CARDS = {{"VI", "Visa"}, {"MD", "MasterCard"}};
    private static final String[] EXTERNAL = {"PAYPAL"};

    /** The e-mails subscribed to the newsletter (through the booking's buyer or the FDO offer). */
    public final java.util.Set<String> subscribed = ConcurrentHashMap.newKeySet();
    /** The external payments waiting for the user: interaction id → cart id. */
    private final Map<String, Long> interactions = new ConcurrentHashMap<>();

    private static JsonArray collectionOptions() {
        JsonArray options = new JsonArray();
        for (String[] card : CARDS) {
            JsonObject type = new JsonObject();
            type.addProperty("code", card[0]);
            type.addProperty("name", card[1]);
            JsonObject method = new JsonObject();
            method.addProperty("type", "CREDITCARD");
            method.add("creditCardType", type);
            JsonObject option = new JsonObject();
            option.add("method", method);
            option.addProperty("fee", 0);
            options.add(option);
        }
        for (String external : EXTERNAL) {
            JsonObject method = new JsonObject();
            method.addProperty("type", external);
            JsonObject option = new JsonObject();
            option.add("method", method);
            option.addProperty("fee", 0);
            options.add(option);
        }
        return options;
    }

    /**
     * Books a cart: an external method first sends the user to the provider's page (and comes back
     * through "resume"); a card is charged only when a test's own call accepts payments, otherwise
     * the answer asks for another payment, as a refused card does.
     */
    private BackendServer.Reply book(BackendServer.Call call) {
        JsonObject request = call.json();
        Cart cart = carts.get(request.get("bookingId").getAsLong());
        if (cart == null || cart.buyer == null) return server.json(bookingAnswer("BROKEN_FLOW", null).toString());
        JsonObject payment = request.getAsJsonObject("paymentData").getAsJsonObject("bookingRequest");
        String method = payment.get("collectionMethodType").getAsString();
        if (!method.equals("CREDITCARD")) {
            String interaction = "ui-" + server.store.newId();
            interactions.put(interaction, cart.bookingId);
            JsonObject needed = new JsonObject();
            String back = payment.getAsJsonObject("userInteractionNeededRequest").get("returnUrl").getAsString();
            needed.addProperty("redirectUrl", server.url() + "/provider/" + method.toLowerCase(Locale.ROOT)
                    + "?interaction=" + interaction + "&returnUrl=" + back);
            needed.addProperty("interactionStep", 1);
            needed.addProperty("userPaymentInteractionId", interaction);
            JsonObject answer = bookingAnswer("USER_INTERACTION_NEEDED", null);
            answer.add("userInteractionNeededResponse", needed);
            return server.json(answer.toString());
        }
        return server.json(charge(cart).toString());
    }

    /** The user is back from the provider's page: the waiting payment is charged as a card is. */
    private BackendServer.Reply resume(BackendServer.Call call) {
        JsonObject request = call.json();
        // The interaction comes back as its id, or as the parameter the provider's page returned with.
        JsonObject data = request.getAsJsonObject("resumeData");
        JsonElement interaction = data.get("userPaymentInteractionId");
        if (interaction == null && data.has("additionalParameters")) {
            for (JsonElement parameter : data.getAsJsonArray("additionalParameters")) {
                if (parameter.getAsJsonObject().get("name").getAsString().equals("interaction")) interaction = parameter.getAsJsonObject().get("value");
            }
        }
        Long cartId = interaction == null ? null : interactions.get(interaction.getAsString());
        if (cartId == null || cartId != request.get("bookingId").getAsLong()) return server.json(bookingAnswer("BOOKING_ERROR", null).toString());
        return server.json(charge(carts.get(cartId)).toString());
    }

    /** Refused unless payments are accepted; accepted, the cart becomes a booking in the Store. */
    private JsonObject charge(Cart cart) {
        if (!server.store.paymentsAccepted) return bookingAnswer("BOOKING_PAYMENT_RETRY", null);
        interactions.values().remove(cart.bookingId);
        Store.Booking booking = server.store.bookings.get(cart.bookingId);
        if (booking == null) booking = store(cart);
        return bookingAnswer("BOOKING_CONFIRMED", detail(cart, booking));
    }

    private Store.Booking store(Cart cart) {
        Store.Booking booking = new Store.Booking();
        booking.id = cart.bookingId;
        booking.email = cart.buyer.get("mail").getAsString();
        booking.price = cart.total().doubleValue();
        for (JsonElement element : cart.travellers) {
            JsonObject traveller = element.getAsJsonObject();
            Store.Passenger passenger = new Store.Passenger();
            passenger.name = traveller.get("name").getAsString();
            passenger.surname = traveller.get("firstLastName").getAsString();
            passenger.type = traveller.get("travellerType").getAsString();
            booking.passengers.add(passenger);
        }
        for (int i = 0; i < cart.itinerary.legs.size(); i++) {
            Leg leg = cart.itinerary.legs.get(i);
            Store.Flight flight = new Store.Flight();
            flight.from = leg.from;
            flight.to = leg.to;
            flight.departure = leg.departure;
            flight.arrival = leg.departure + leg.minutes * MINUTE;
            flight.carrier = leg.carrier;
            flight.number = leg.carrier + (1000 + i);
            booking.flights.add(flight);
        }
        for (String product : cart.products.keySet()) {
            booking.products.add(product.equals("MEMBERSHIP_SUBSCRIPTION") ? "PRIME" : product.replace("_PRICE", ""));
        }
        server.store.bookings.put(booking.id, booking);
        if (booking.products.contains("PRIME")) {
            server.prime.makeMember(booking.email, System.currentTimeMillis() + 365L * 24 * 60 * MINUTE);
        }
        return booking;
    }

    /** The booking as the confirmation reads it: its id, status, price, buyer, travellers and the airline's reference. */
    private JsonObject detail(Cart cart, Store.Booking booking) {
        JsonObject basic = new JsonObject();
        basic.addProperty("id", booking.id);
        basic.addProperty("creationDate", System.currentTimeMillis());
        JsonObject provider = new JsonObject();
        provider.addProperty("id", booking.id);
        provider.addProperty("pnr", booking.flights.get(0).carrier + Long.toString(booking.id, 36).toUpperCase(Locale.ROOT));
        JsonArray providers = new JsonArray();
        providers.add(provider);
        JsonObject itineraries = new JsonObject();
        itineraries.add("bookings", providers);
        itineraries.add("legend", legend(List.of(cart.itinerary)));
        JsonObject detail = new JsonObject();
        detail.add("bookingBasicInfo", basic);
        detail.addProperty("bookingStatus", booking.status);
        detail.addProperty("collectionState", "COLLECTED");
        detail.add("price", BackendServer.money(booking.price, booking.currency));
        detail.add("buyer", cart.buyer);
        detail.add("travellers", cart.travellers);
        detail.add("itineraryBookings", itineraries);
        return detail;
    }

    private JsonObject bookingAnswer(String status, JsonObject detail) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        if (detail != null) answer.add("bookingDetail", detail);
        answer.add("messages", new JsonArray());
        return answer;
    }

    /**
     * Applies (POST) or takes off (DELETE) a voucher of the cart's buyer: a code of the buyer's
     * wallet, unused, whose minimum purchase the cart reaches, takes its amount off the total.
     */
    private BackendServer.Reply voucher(BackendServer.Call call) {
        Cart cart = carts.get(Long.parseLong(call.group(1)));
        if (cart == null || cart.buyer == null) return BackendServer.status(404, "{}");
        String code = call.json().getAsJsonArray("vouchers").get(0).getAsJsonObject().get("code").getAsString();
        Store.User user = server.store.users.get(cart.buyer.get("mail").getAsString());
        Store.Voucher voucher = user == null ? null : user.vouchers.stream()
                .filter(held -> held.code.equalsIgnoreCase(code) && !held.used).findFirst().orElse(null);
        if (call.method.equals("DELETE")) {
            cart.products.remove("PROMOCODE_DISCOUNT");
        } else if (voucher == null || cart.total().doubleValue() < voucher.minPurchase) {
            JsonObject answer = answer(cart);
            answer.add("messages", JsonParser.parseString("[{\"code\":\"WNG-007\",\"description\":\"Invalid voucher\"}]"));
            return server.json(answer.toString());
        } else {
            cart.products.put("PROMOCODE_DISCOUNT", BigDecimal.valueOf(-voucher.amount));
        }
        return server.json(answer(cart).toString());
    }

    private BackendServer.Reply subscribe(String email, boolean on) {
        if (email == null) return BackendServer.status(400, "{}");
        if (on) subscribed.add(email.toLowerCase(Locale.ROOT));
        else subscribed.remove(email.toLowerCase(Locale.ROOT));
        return BackendServer.status(200, "{}");
    }

    /**
     * The membership offer of the funnel: adding puts the offered membership in the cart (for the
     * logged-in user or the buyer's e-mail) at PrimeArea's first-year price of the offer, removing
     * takes it out; the total follows.
     */
    private BackendServer.Reply membership(BackendServer.Call call) {
        JsonObject request = call.json();
        Cart cart = carts.get(request.get("bookingId").getAsLong());
        if (cart == null) return BackendServer.status(404, "{}");
        JsonObject subscription = request.has("membershipSubscriptionRequest") ? request.getAsJsonObject("membershipSubscriptionRequest")
                : request.getAsJsonObject("membershipSubscriptionRequestByEmail");
        if (subscription != null && call.group(1).equals("add")) {
            String offerId = subscription.get("offerId").getAsString();
            double[] offer = offerId.startsWith("PRIME-") ? PrimeArea.OFFERS.get(offerId.substring(6)) : null;
            if (offer == null) {
                JsonObject answer = answer(cart);
                answer.add("messages", JsonParser.parseString("[{\"code\":\"ERR-004\",\"description\":\"Unknown offer\"}]"));
                return server.json(answer.toString());
            }
            cart.products.put("MEMBERSHIP_SUBSCRIPTION", BigDecimal.valueOf(offer[0]).setScale(2));
        } else if (subscription != null) {
            cart.products.remove("MEMBERSHIP_SUBSCRIPTION");
        }
        return server.json(extrasAnswer(cart).toString());
    }

    // ---- Search side: flight suggestions and flexible dates ----

    /** Price factor of a day of the week (Sunday first) for the flexible dates: data, not answers. */
    private static final double[] WEEKDAY_FACTORS = {1.2, 0.9, 0.8, 0.8, 0.9, 1.0, 1.1};

    /** The cheapest adult fare of one leg. */
    private static BigDecimal cheapestFare() {
        BigDecimal cheapest = null;
        for (String[] flight : FLIGHTS) {
            BigDecimal fare = new BigDecimal(flight[4]);
            if (cheapest == null || fare.compareTo(cheapest) < 0) cheapest = fare;
        }
        return cheapest;
    }

    private static String[] cityRow(int geoNodeId) {
        for (String[] row : CITIES) if (Integer.parseInt(row[1]) == geoNodeId) return row;
        return null;
    }

    private static double kilometres(String[] one, String[] other) {
        double lat1 = Math.toRadians(Double.parseDouble(one[5]));
        double lat2 = Math.toRadians(Double.parseDouble(other[5]));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(Double.parseDouble(other[6]) - Double.parseDouble(one[6]));
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static JsonObject place(String[] row) {
        JsonObject place = new JsonObject();
        place.addProperty("geoNodeId", Integer.parseInt(row[1]));
        place.addProperty("iataCode", row[0]);
        place.addProperty("cityName", row[2]);
        place.addProperty("countryCode", row[3]);
        place.addProperty("countryName", row[4]);
        place.addProperty("type", "CITY");
        JsonObject coordinates = new JsonObject();
        coordinates.addProperty("latitude", Double.parseDouble(row[5]));
        coordinates.addProperty("longitude", Double.parseDouble(row[6]));
        place.add("coordinates", coordinates);
        return place;
    }

    /**
     * For each requested date range, a return trip from the origin to every city of the table within
     * the requested distance, out on the range's first day and back on its last, at the cheapest fare
     * of each leg for the requested adults.
     */
    private BackendServer.Reply flightSuggestions(BackendServer.Call call) throws Exception {
        JsonObject request = call.json();
        String[] origin = cityRow(request.get("origin").getAsInt());
        int adults = request.get("adults").getAsInt();
        SimpleDateFormat asked = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        asked.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat answered = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
        answered.setTimeZone(TimeZone.getTimeZone("GMT"));
        BigDecimal price = cheapestFare().multiply(BigDecimal.valueOf(2L * adults));
        JsonArray answer = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("dateRanges")) {
            JsonObject range = element.getAsJsonObject();
            long from = asked.parse(range.get("from").getAsString().substring(0, 10)).getTime();
            long to = asked.parse(range.get("to").getAsString().substring(0, 10)).getTime();
            JsonArray suggestions = new JsonArray();
            for (String[] row : CITIES) {
                if (origin == null || row == origin) continue;
                double distance = kilometres(origin, row);
                if (distance > request.get("maxDistanceInKm").getAsInt() || distance < request.get("minDistanceInKm").getAsInt()) continue;
                JsonObject suggestion = new JsonObject();
                suggestion.addProperty("tripType", "R");
                suggestion.addProperty("numPassengers", adults);
                suggestion.addProperty("departureOutboundDate", answered.format(from));
                suggestion.addProperty("departureInboundDate", answered.format(to));
                JsonObject amount = new JsonObject();
                amount.addProperty("amount", price);
                amount.addProperty("currencyCode", "EUR");
                suggestion.add("price", amount);
                suggestion.add("origin", place(origin));
                suggestion.add("destination", place(row));
                suggestions.add(suggestion);
            }
            JsonObject dates = new JsonObject();
            dates.addProperty("from", String.valueOf(from));
            dates.addProperty("to", String.valueOf(to));
            JsonObject weekend = new JsonObject();
            weekend.add("dateRange", dates);
            weekend.add("flightSuggestions", suggestions);
            answer.add(weekend);
        }
        return server.json(answer.toString());
    }

    /**
     * The cheapest price of the route for the requested passengers on each day from the requested
     * flexibility before the date to as many after it: the cheapest fare, times the day's factor.
     */
    private BackendServer.Reply flexibleDates(BackendServer.Call call) throws Exception {
        JsonObject request = call.json();
        boolean known = cityRow(request.get("departureGeoNode").getAsInt()) != null
                && cityRow(request.get("arrivalGeoNode").getAsInt()) != null;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("GMT"));
        long searched = day.parse(request.get("departureDate").getAsString()).getTime();
        int flexibility = request.get("numberOfDaysFlexibility").getAsInt();
        BigDecimal fare = cheapestFare();
        BigDecimal passengers = BigDecimal.valueOf(request.get("adults").getAsInt())
                .add(new BigDecimal("0.75").multiply(BigDecimal.valueOf(request.get("children").getAsInt())))
                .add(new BigDecimal("0.10").multiply(BigDecimal.valueOf(request.get("infants").getAsInt())));
        JsonArray entries = new JsonArray();
        for (int offset = -flexibility; known && offset <= flexibility; offset++) {
            long date = searched + offset * 86_400_000L;
            java.util.Calendar calendar = java.util.Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            calendar.setTimeInMillis(date);
            BigDecimal price = fare.multiply(passengers)
                    .multiply(BigDecimal.valueOf(WEEKDAY_FACTORS[calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1]))
                    .setScale(2, RoundingMode.HALF_UP);
            JsonArray prices = new JsonArray();
            for (String criteria : new String[]{"MINIMUM_PURCHASABLE_PRICE", "MINIMUM_PURCHASABLE_MEMBERSHIP_PRICE"}) {
                JsonObject amount = new JsonObject();
                amount.addProperty("amount", price);
                amount.addProperty("currency", "EUR");
                JsonObject apparent = new JsonObject();
                apparent.add("apparentPrice", amount);
                apparent.addProperty("apparentPriceCriteria", criteria);
                prices.add(apparent);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("matrixRow", 0);
            entry.addProperty("matrixColumn", offset + flexibility);
            entry.addProperty("departureDate", day.format(date));
            entry.add("apparentPrices", prices);
            entries.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("departureGeoNode", request.get("departureGeoNode").getAsInt());
        answer.addProperty("arrivalGeoNode", request.get("arrivalGeoNode").getAsInt());
        answer.addProperty("numberOfRows", 1);
        answer.addProperty("numberOfColumns", entries.size());
        answer.add("calendarMatrixEntries", entries);
        return server.json(answer.toString());
    }

    // ---- The in-funnel extras: what a cart offers and what is added to it. ----

    /** Insurance offers: type, policy, share of the adult fare per passenger. */
    private static final String[][] INSURANCES = {
            {"CR", "CANXSELF", "0.12"},
            {"C", "CNXFLT151", "0.06"},
    };

    /** Support packs: type, price per adult. */
    private static final String[][] SUPPORT_PACKS = {
            {"STANDARD", "4.99"},
            {"PREMIUM", "9.99"},
    };

    /** Boarding products: type, price per passenger and leg. */
    private static final String[][] BOARDING = {
            {"BO_SB", "0"},
            {"BO_PB", "6.50"},
            {"BO_HB", "11.00"},
    };

    /** Seat prices by row of the stand-in's cabin (rows 1-6, columns A-F): the first row costs more. */
    private static final BigDecimal FRONT_SEAT = new BigDecimal("14.00");
    private static final BigDecimal SEAT = new BigDecimal("7.00");

    /** Booking id → the insurance offers in its cart. */
    public final Map<Long, List<String>> insurancesInCart = new ConcurrentHashMap<>();

    private static int passengers(Itinerary itinerary) {
        return itinerary.adults + itinerary.children + itinerary.infants;
    }

    private static BigDecimal money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    /** The offer [row] of [INSURANCES] for [cart]: its id names the booking and the type. */
    private JsonObject insurance(Cart cart, String[] row) {
        JsonObject insurance = new JsonObject();
        String id = cart.bookingId + "-" + row[0];
        insurance.addProperty("id", id);
        insurance.addProperty("type", row[0]);
        insurance.addProperty("policy", row[1]);
        insurance.addProperty("totalPrice", insurancePrice(cart, row));
        insurance.addProperty("includesPremiumTaxes", true);
        JsonArray urls = new JsonArray();
        for (String type : new String[]{"BASIC", "EXTENDED"}) {
            JsonObject url = new JsonObject();
            url.addProperty("type", type);
            url.addProperty("url", "https://insurer.example/conditions/" + row[1].toLowerCase(Locale.ROOT) + "/" + type.toLowerCase(Locale.ROOT));
            urls.add(url);
        }
        insurance.add("conditionsUrls", urls);
        return insurance;
    }

    private static BigDecimal insurancePrice(Cart cart, String[] row) {
        return money(cart.itinerary.adultFare.multiply(new BigDecimal(row[2])).multiply(BigDecimal.valueOf(passengers(cart.itinerary))));
    }

    private BackendServer.Reply insurances(BackendServer.Call call) {
        Cart cart = carts.get(Long.parseLong(call.group(1)));
        if (cart == null) return BackendServer.status(404, "{}");
        List<String> allowed = List.of(call.query.getOrDefault("insurancesAllowed", "").split(","));
        JsonArray offers = new JsonArray();
        for (String[] row : INSURANCES) if (allowed.contains(row[0])) offers.add(insurance(cart, row));
        JsonObject answer = new JsonObject();
        answer.add("insurances", offers);
        answer.addProperty("userIsLikelyToBuy", false);
        return server.json(answer.toString());
    }

    /** addProduct / removeProduct: the membership or the insurance offers named go into or out of the cart, and its total follows. */
    private BackendServer.Reply product(BackendServer.Call call) {
        JsonObject request = call.json();
        if (request.has("membershipSubscriptionRequest") || request.has("membershipSubscriptionRequestByEmail")) return membership(call);
        Cart cart = carts.get(request.get("bookingId").getAsLong());
        if (cart == null) return BackendServer.status(404, "{}");
        List<String> held = insurancesInCart.computeIfAbsent(cart.bookingId, id -> new ArrayList<>());
        if (request.has("insuranceOffers")) {
            for (JsonElement offer : request.getAsJsonArray("insuranceOffers")) {
                String id = offer.getAsString();
                if (!id.startsWith(cart.bookingId + "-")) return BackendServer.status(400, "{}");
                held.remove(id);
                if (call.group(1).equals("add")) held.add(id);
            }
        }
        BigDecimal price = BigDecimal.ZERO;
        for (String[] row : INSURANCES) if (held.contains(cart.bookingId + "-" + row[0])) price = price.add(insurancePrice(cart, row));
        if (held.isEmpty()) cart.products.remove("INSURANCE_PRICE"); else cart.products.put("INSURANCE_PRICE", price);
        return server.json(extrasAnswer(cart).toString());
    }

    private BackendServer.Reply supportPacks(BackendServer.Call call) {
        Cart cart = carts.get(Long.parseLong(call.group(1)));
        if (cart == null) return BackendServer.status(404, "{}");
        JsonArray options = new JsonArray();
        for (String[] row : SUPPORT_PACKS) {
            JsonObject option = new JsonObject();
            option.addProperty("supportPackType", row[0]);
            option.addProperty("price", supportPackPrice(cart, row));
            options.add(option);
        }
        JsonObject answer = new JsonObject();
        answer.add("options", options);
        return server.json(answer.toString());
    }

    private static BigDecimal supportPackPrice(Cart cart, String[] row) {
        return money(new BigDecimal(row[1]).multiply(BigDecimal.valueOf(cart.itinerary.adults)));
    }

    /** PUT puts the chosen pack in the cart (BASIC is free), DELETE takes it out. */
    private BackendServer.Reply supportPack(BackendServer.Call call) {
        Cart cart = carts.get(Long.parseLong(call.group(1)));
        if (cart == null) return BackendServer.status(404, "{}");
        JsonElement type = call.json().get("supportPackType");
        cart.products.remove("SUPPORT_PACK_PRICE");
        if (call.method.equals("PUT") && type != null) {
            String chosen = type.getAsString();
            if (chosen.equals("BASIC")) cart.products.put("SUPPORT_PACK_PRICE", BigDecimal.ZERO.setScale(2));
            for (String[] row : SUPPORT_PACKS) if (row[0].equals(chosen)) cart.products.put("SUPPORT_PACK_PRICE", supportPackPrice(cart, row));
            if (!cart.products.containsKey("SUPPORT_PACK_PRICE")) return BackendServer.status(400, "{}");
        }
        return server.json(extrasAnswer(cart).toString());
    }

    private static BigDecimal boardingPrice(Cart cart, String[] row) {
        return money(new BigDecimal(row[1]).multiply(BigDecimal.valueOf((long) passengers(cart.itinerary) * cart.itinerary.legs.size())));
    }

    private BackendServer.Reply boardingProducts(BackendServer.Call call) {
        Cart cart = carts.get(Long.parseLong(call.group(1)));
        if (cart == null) return BackendServer.status(404, "{}");
        JsonArray options = new JsonArray();
        for (String[] row : BOARDING) {
            JsonObject option = new JsonObject();
            option.addProperty("type", row[0]);
            option.addProperty("totalPrice", boardingPrice(cart, row));
            option.addProperty("soldOut", false);
            options.add(option);
        }
        JsonObject answer = new JsonObject();
        answer.add("options", options);
        return server.json(answer.toString());
    }

    /** One economy cabin per leg: rows 1-6, columns A-C, aisle, D-F. */
    private BackendServer.Reply seatsProducts(BackendServer.Call call) {
        Cart cart = carts.get(Long.parseLong(call.group(1)));
        if (cart == null) return BackendServer.status(404, "{}");
        JsonArray options = new JsonArray();
        for (int leg = 0; leg < cart.itinerary.legs.size(); leg++) {
            JsonArray seats = new JsonArray();
            for (int row = 1; row <= 6; row++) {
                for (String column : new String[]{"A", "B", "C", "D", "E", "F"}) {
                    JsonObject seat = new JsonObject();
                    seat.addProperty("column", column);
                    seat.addProperty("floor", 0);
                    seat.addProperty("seatRow", row);
                    seat.addProperty("seatMapRow", row);
                    seat.addProperty("type", "STANDARD");
                    seat.addProperty("totalPrice", row == 1 ? FRONT_SEAT : SEAT);
                    seats.add(seat);
                }
            }
            JsonObject cabin = new JsonObject();
            cabin.addProperty("floor", 0);
            cabin.addProperty("firstSeatsRow", 1);
            cabin.addProperty("lastSeatsRow", 6);
            cabin.addProperty("seatMapRowFrom", 1);
            cabin.addProperty("seatMapRowTo", 6);
            cabin.addProperty("exitRows", "");
            JsonArray columns = new JsonArray();
            for (String column : new String[]{"A", "B", "C", "AISLE", "D", "E", "F"}) columns.add(column);
            cabin.add("columnDistribution", columns);
            cabin.add("seats", seats);
            JsonArray cabins = new JsonArray();
            cabins.add(cabin);
            JsonObject seatMap = new JsonObject();
            seatMap.addProperty("section", leg);
            seatMap.add("cabin", cabins);
            JsonArray seatMaps = new JsonArray();
            seatMaps.add(seatMap);
            JsonObject option = new JsonObject();
            option.addProperty("segment", leg);
            option.add("seatMap", seatMaps);
            options.add(option);
        }
        JsonObject answer = new JsonObject();
        answer.add("options", options);
        return server.json(answer.toString());
    }

    /** The seats and boarding products chosen replace the cart's earlier ones, priced from the tables above. */
    private BackendServer.Reply ancillaries(BackendServer.Call call) {
        Cart cart = carts.get(Long.parseLong(call.group(1)));
        if (cart == null) return BackendServer.status(404, "{}");
        JsonObject request = call.json();
        BigDecimal seats = BigDecimal.ZERO;
        JsonElement seatRequests = request.get("seatMapSelectionRequests");
        if (seatRequests != null && seatRequests.isJsonArray()) {
            for (JsonElement seat : seatRequests.getAsJsonArray()) {
                JsonObject chosen = seat.getAsJsonObject();
                if (chosen.has("selection") && !chosen.get("selection").getAsBoolean()) continue;
                seats = seats.add(chosen.get("seatMapRow").getAsInt() == 1 ? FRONT_SEAT : SEAT);
            }
        }
        if (seats.signum() > 0) cart.products.put("SEATS_PRICE", seats); else cart.products.remove("SEATS_PRICE");
        cart.products.remove("BOARDING_CHARGES");
        JsonElement boarding = request.get("boardingSelectionRequests");
        if (boarding != null && boarding.isJsonArray() && boarding.getAsJsonArray().size() > 0) {
            String type = boarding.getAsJsonArray().get(0).getAsJsonObject().get("type").getAsString();
            for (String[] row : BOARDING) if (row[0].equals(type)) cart.products.put("BOARDING_CHARGES", boardingPrice(cart, row));
        }
        return server.json(extrasAnswer(cart).toString());
    }

    /** Checked bags that each leg sells: pieces, kilos, price. */
    private static final String[][] BAGS = {
            {"1", "20", "18.00"},
            {"2", "40", "32.00"},
    };

    private static final String[] LEG_INDEX = {"FIRST", "SECOND", "THIRD", "FOURTH", "FIFTH", "SIXTH"};

    /** The bags a passenger may add on each leg of [itinerary]: none included, the rows of [BAGS] for sale. */
    private static JsonArray baggageConditions(Itinerary itinerary) {
        JsonArray conditions = new JsonArray();
        for (int leg = 0; leg < itinerary.legs.size(); leg++) {
            JsonArray selectable = new JsonArray();
            selectable.add(bag("0", "0", "0"));
            for (String[] row : BAGS) selectable.add(bag(row[0], row[1], row[2]));
            JsonObject condition = new JsonObject();
            condition.add("baggageDescriptorIncludedInPrice", bag("0", "0", "0").get("baggageDescriptor"));
            condition.add("selectableBaggageDescriptor", selectable);
            condition.addProperty("baggageApplicationLevel", "SEGMENT");
            condition.addProperty("segmentTypeIndex", LEG_INDEX[leg]);
            conditions.add(condition);
        }
        return conditions;
    }

    private static JsonObject bag(String pieces, String kilos, String price) {
        JsonObject descriptor = new JsonObject();
        descriptor.addProperty("pieces", Integer.parseInt(pieces));
        descriptor.addProperty("kilos", Integer.parseInt(kilos));
        JsonObject bag = new JsonObject();
        bag.addProperty("price", new BigDecimal(price));
        bag.add("baggageDescriptor", descriptor);
        return bag;
    }

    /** The bags chosen with the passengers go into their travellers and the cart's price; one not for sale is left out. */
    private void bags(Cart cart, PersonalInfoRequest request) {
        BigDecimal price = BigDecimal.ZERO;
        int number = 0;
        for (TravellerRequest traveller : request.getTravellerRequests()) {
            JsonArray selections = cart.travellers.get(number++).getAsJsonObject().getAsJsonArray("baggageSelections");
            if (traveller.getBaggageSelections() == null) continue;
            for (com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest selection : traveller.getBaggageSelections()) {
                if (selection.getBaggageDescriptor() == null || selection.getBaggageDescriptor().getPieces() == 0) continue;
                for (String[] row : BAGS) {
                    if (Integer.parseInt(row[0]) != selection.getBaggageDescriptor().getPieces()) continue;
                    price = price.add(new BigDecimal(row[2]));
                    JsonObject chosen = bag(row[0], row[1], row[2]);
                    chosen.add("baggageDescriptorIncludedInPrice", bag("0", "0", "0").get("baggageDescriptor"));
                    chosen.addProperty("baggageApplicationLevel", "SEGMENT");
                    chosen.addProperty("segmentTypeIndex", String.valueOf(selection.getSegmentTypeIndex()));
                    selections.add(chosen);
                }
            }
        }
        if (price.signum() > 0) cart.products.put("BAGGAGE_PRICE", price); else cart.products.remove("BAGGAGE_PRICE");
    }

    /** Booking id → the fare hold its cart was made with. */
    public final Map<Long, JsonObject> priceFreezes = new ConcurrentHashMap<>();

    /** A hold costs a tenth of the fare, keeps it for three days and caps a later rise at a fifth of it. */
    private static final long HOLD = 3 * 24 * 60 * MINUTE;

    /** A cart made as createShoppingCart makes it, holding the chosen fare: its hold's price and terms follow the fare. */
    private BackendServer.Reply priceFreeze(BackendServer.Call call) {
        BackendServer.Reply made = createShoppingCart(call);
        if (made.status != 200) return made;
        Cart cart = carts.get(JsonParser.parseString(made.body).getAsJsonObject().getAsJsonObject("shoppingCart").get("bookingId").getAsLong());
        int fare = cart.itinerary.price.setScale(0, RoundingMode.UP).intValue();
        JsonArray segments = new JsonArray();
        for (Leg leg : cart.itinerary.legs) {
            JsonObject segment = new JsonObject();
            segment.addProperty("departureDateTimeInMillis", leg.departure);
            segment.addProperty("departureGeoNodeId", city(leg.from).getGeoNodeId());
            segment.addProperty("destinationGeoNodeId", city(leg.to).getGeoNodeId());
            segment.addProperty("referenceKey", cart.itinerary.key);
            segments.add(segment);
        }
        JsonObject fareItinerary = new JsonObject();
        fareItinerary.add("price", BackendServer.money(fare, "EUR"));
        fareItinerary.add("segments", segments);
        JsonObject condition = new JsonObject();
        condition.add("cap", BackendServer.money((fare + 4) / 5, "EUR"));
        condition.add("deposit", BackendServer.money((fare + 9) / 10, "EUR"));
        condition.addProperty("expirationDateTimeInMillis", System.currentTimeMillis() + HOLD);
        condition.add("frozenPrice", BackendServer.money(fare, "EUR"));
        JsonObject reference = new JsonObject();
        reference.addProperty("reference", call.json().has("reference") ? call.json().get("reference").getAsString() : "");
        JsonObject option = new JsonObject();
        option.add("fareItinerary", fareItinerary);
        option.add("frozenCondition", condition);
        option.add("reference", reference);
        option.add("sellingPrice", BackendServer.money((fare + 9) / 10, "EUR"));
        JsonObject id = new JsonObject();
        id.addProperty("id", "PF" + cart.bookingId);
        JsonObject cartId = new JsonObject();
        cartId.addProperty("dapiSessionId", "stand-in");
        cartId.addProperty("id", cart.bookingId);
        JsonObject hold = new JsonObject();
        hold.add("id", id);
        hold.add("itineraryPriceFreezeRedemptionOption", option);
        hold.add("shoppingCartId", cartId);
        hold.addProperty("status", "AVAILABLE");
        priceFreezes.put(cart.bookingId, hold);
        return server.json(extrasAnswer(cart).toString());
    }

    /** The fare holds made in the funnel, as the front end's PriceFreezeList answers them. */
    public JsonObject priceFreezeList() {
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        time.setTimeZone(TimeZone.getTimeZone("GMT"));
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, JsonObject> held : priceFreezes.entrySet()) {
            JsonArray legs = new JsonArray();
            for (Leg leg : carts.get(held.getKey()).itinerary.legs) {
                JsonObject section = new JsonObject();
                section.addProperty("departureDate", time.format(leg.departure));
                for (String[] end : new String[][]{{"departure", leg.from}, {"destination", leg.to}}) {
                    JsonObject place = new JsonObject();
                    place.addProperty("cityName", city(end[1]).getCityName());
                    section.add(end[0], place);
                }
                JsonArray sections = new JsonArray();
                sections.add(section);
                JsonObject segment = new JsonObject();
                segment.add("sections", sections);
                JsonArray segments = new JsonArray();
                segments.add(segment);
                JsonObject oneLeg = new JsonObject();
                oneLeg.add("segments", segments);
                legs.add(oneLeg);
            }
            JsonObject itinerary = new JsonObject();
            itinerary.addProperty("tripType", legs.size() == 1 ? "ONE_WAY" : legs.size() == 2 ? "ROUND_TRIP" : "MULTIPLE_DESTINATIONS");
            itinerary.add("legs", legs);
            JsonObject hold = held.getValue();
            JsonObject condition = new JsonObject();
            condition.add("expirationDateInMillis", hold.getAsJsonObject("itineraryPriceFreezeRedemptionOption")
                    .getAsJsonObject("frozenCondition").get("expirationDateTimeInMillis"));
            JsonObject item = new JsonObject();
            item.add("id", hold.getAsJsonObject("id").get("id"));
            item.add("status", hold.get("status"));
            item.add("itinerary", itinerary);
            item.add("condition", condition);
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("priceFreezeItineraries", list);
        return answer;
    }

    /** The cart's answer with the insurances and the fare hold it holds. */
    JsonObject extrasAnswer(Cart cart) {
        JsonObject answer = answer(cart);
        JsonArray items = new JsonArray();
        for (String[] row : INSURANCES) {
            String id = cart.bookingId + "-" + row[0];
            if (!insurancesInCart.getOrDefault(cart.bookingId, List.of()).contains(id)) continue;
            JsonObject offer = insurance(cart, row);
            JsonObject insurance = new JsonObject();
            insurance.addProperty("id", id);
            insurance.addProperty("policy", row[1]);
            insurance.addProperty("type", row[0]);
            insurance.add("conditionsUrls", offer.get("conditionsUrls"));
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.add("insurance", insurance);
            item.addProperty("totalPrice", insurancePrice(cart, row));
            item.addProperty("selectable", true);
            items.add(item);
        }
        answer.getAsJsonObject("shoppingCart").getAsJsonObject("otherProductsShoppingItems").add("insuranceShoppingItems", items);
        if (priceFreezes.containsKey(cart.bookingId)) {
            JsonArray holds = new JsonArray();
            holds.add(priceFreezes.get(cart.bookingId));
            answer.getAsJsonObject("shoppingCart").getAsJsonObject("otherProductsShoppingItems").add("itineraryPriceFreezeShoppingItems", holds);
        }
        return answer;
    }

    /**
     * Books a cart with a card stored in the user's account: charged as "book" charges a card, and
     * answered in the stored-card booking's shape (the status in "statusResponse", the collection in
     * the detail's "displayStatus").
     */
    private BackendServer.Reply bookStored(BackendServer.Call call) {
        Cart cart = carts.get(Long.parseLong(call.group(1)));
        JsonObject answer = cart == null || cart.buyer == null ? bookingAnswer("BROKEN_FLOW", null) : charge(cart);
        JsonObject status = new JsonObject();
        status.add("status", answer.remove("status"));
        answer.add("statusResponse", status);
        JsonObject detail = answer.getAsJsonObject("bookingDetail");
        if (detail != null) {
            detail.remove("collectionState");
            detail.addProperty("displayStatus", "CONFIRMED");
        }
        return server.json(answer.toString());
    }
}
