// Part of the backend stand-in (BackendServer): the mobile API's endpoints of trips and after booking.
// Bookings are the store's (made by the funnel's "book" or put there by a test's own call): a
// logged-in user's list holds the bookings of that user's e-mail, one booking is found by its id
// and the buyer's e-mail, and each is rendered into the app's own BookingDetail (with its hotel, if
// one was booked). Purchases after booking go through baskets priced by the stand-in and are paid
// only when a test's own call accepts payments; local suggestions are the places near the one asked.
// A booking's messages tell of the disruptions a test's own call put on it; a checked-in booking's
// boarding passes carry QR images drawn from their data.
package backend;

import static backend.BackendServer.money;

import com.caltarix.domain.booking.entities.BookingBasicInfo;
import com.caltarix.domain.booking.entities.BookingDetail;
import com.caltarix.domain.booking.entities.BookingItinerary;
import com.caltarix.domain.booking.entities.Buyer;
import com.caltarix.domain.booking.entities.Carrier;
import com.caltarix.domain.booking.entities.DisplayStatus;
import com.caltarix.domain.booking.entities.InsuranceProviderBookings;
import com.caltarix.domain.booking.entities.ItineraryProviderBookings;
import com.caltarix.domain.booking.entities.Location;
import com.caltarix.domain.booking.entities.Section;
import com.caltarix.domain.booking.entities.SectionResult;
import com.caltarix.domain.booking.entities.SegmentResult;
import com.caltarix.domain.booking.entities.Traveller;
import com.caltarix.domain.entities.bookingflow.Money;
import com.caltarix.incidents.core.data.flexibleticket.ConsentRequest;
import com.caltarix.managemybooking.data.entity.ManageBookingInformationAndStatus;
import com.caltarix.managemybooking.data.entity.ManageBookingOptions;
import com.caltarix.data.net.model.CheckIn;
import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchase;
import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchaseRequest;
import com.caltarix.dataodigeo.ancillaries.add.net.models.BaggagePurchase;
import com.caltarix.dataodigeo.ancillaries.add.net.models.SeatPurchase;
import com.caltarix.dataodigeo.ancillaries.get.models.CheckoutResponse;
import com.caltarix.dataodigeo.ancillaries.get.models.CheckoutResponseResponseCode;
import com.caltarix.msl.model.shoppingBasket.CreateShoppingBasketRequest;
import com.caltarix.msl.model.shoppingBasket.CreateShoppingBasketResponse;
import com.caltarix.dataodigeo.accommodation.net.controller.AttachmentHotel;
import com.caltarix.domain.booking.entities.accommodation.AccommodationBooking;
import com.caltarix.data.net.mapper.MslGsonParserProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class TripsArea {

    /** Airports: IATA code, city, country, country code. Data, not answers. */
    private static final String[][] AIRPORTS = {
            {"MAD", "Madrid", "Spain", "ES"},
            {"BCN", "Barcelona", "Spain", "ES"},
            {"PMI", "Palma de Mallorca", "Spain", "ES"},
            {"LHR", "London", "United Kingdom", "GB"},
            {"CDG", "Paris", "France", "FR"},
            {"FCO", "Rome", "Italy", "IT"},
    };

    /** Places for local suggestions: IATA code, city, country code, latitude, longitude. Data, not answers. */
    private static final String[][] PLACES = {
            {"MAD", "Madrid", "ES", "40.42", "-3.70"},
            {"BCN", "Barcelona", "ES", "41.39", "2.17"},
            {"VLC", "Valencia", "ES", "39.47", "-0.38"},
            {"SVQ", "Seville", "ES", "37.39", "-5.98"},
            {"BIO", "Bilbao", "ES", "43.26", "-2.93"},
            {"ZAZ", "Zaragoza", "ES", "41.65", "-0.88"},
            {"LIS", "Lisbon", "PT", "38.72", "-9.14"},
            {"TLS", "Toulouse", "FR", "43.60", "1.44"},
            {"MRS", "Marseille", "FR", "43.30", "5.37"},
            {"PMI", "Palma de Mallorca", "ES", "39.57", "2.65"},
    };

    private static final Gson GSON = MslGsonParserProvider.createCustomGsonParser();

    private static final BackendServer.Reply NOT_FOUND = BackendServer.status(404, "{\"code\":4,\"message\":\"NOT_FOUND\"}");

    private final BackendServer server;

    TripsArea(BackendServer server) {
        this.server = server;
        for (String base : new String[] {"msl/booking", "bookings/v1/booking"}) {
            server.msl("GET", base, this::userBookings);
            server.msl("GET", base + "/(\\d+)", this::booking);
        }
        server.msl("GET", "msl/booking/manage/(\\d+)/information", this::manageInformation);
        server.msl("POST", "msl/booking/manage/(\\d+)/(invoice|confirmationEmail)", this::sendMail);
        server.msl("POST", "msl/booking/(\\d+)/incidents/consent", this::consent);
        server.msl("GET", "msl/hotels/(\\d+)", this::hotelsUrl);
        server.msl("GET", "msl/checkin/(\\d+)", this::checkInStatus);
        server.msl("POST", "msl/checkin", this::checkIn);
        server.msl("POST", "msl/booking/(\\d+)/getAncillaries", this::ancillaries);
        server.msl("POST", "msl/shoppingBasket", this::createBasket);
        server.msl("GET", "msl/localSuggestions/(\\w+)", this::localSuggestions);
        server.msl("POST", "msl/shoppingBasket/(\\d+)/ancillaries", this::addToBasket);
        server.msl("POST", "msl/shoppingBasket/(\\d+)/(checkout|resume)", this::checkout);
        server.msl("POST", "msl/booking/incidents/(\\w+)/consent", this::openTicket);
        server.msl("GET", "msl/booking/(\\d+)/messages", this::messages);
        server.route("GET", "/boardingpass/(\\d+)-(\\d+)-(\\d+)/?", this::boardingPassQr);
    }

    /** The logged-in user: the store's user of the session token that the request's authorization carries. */
    Store.User user(BackendServer.Call call) {
        String authorization = call.header("ODGAuthorization");
        if (authorization == null) return null;
        String email = server.store.sessions.get(server.gson.fromJson(authorization, JsonObject.class).get("token").getAsString());
        return email == null ? null : server.store.users.get(email);
    }

    private BackendServer.Reply userBookings(BackendServer.Call call) {
        Store.User user = user(call);
        if (user == null) return BackendServer.status(401, "{\"code\":401,\"message\":\"UNAUTHORIZED\"}");
        return server.json(server.store.bookings.values().stream()
                .filter(booking -> user.email.equalsIgnoreCase(booking.email))
                .map(TripsArea::detail).collect(Collectors.toList()));
    }

    private BackendServer.Reply booking(BackendServer.Call call) {
        Store.Booking booking = find(call.group(1), call.query.get("email"));
        return booking == null ? NOT_FOUND : server.json(detail(booking));
    }

    /** What can be managed: e-mails and invoice of a confirmed booking, changes of one not yet flown. */
    private BackendServer.Reply manageInformation(BackendServer.Call call) {
        Store.Booking booking = find(call.group(1), call.query.get("email"));
        if (booking == null) return NOT_FOUND;
        boolean confirmed = "CONTRACT".equals(booking.status);
        ManageBookingOptions options = new ManageBookingOptions();
        options.setConfirmation(confirmed);
        options.setInvoice(confirmed);
        options.setModification(confirmed && booking.flights.stream().anyMatch(flight -> flight.departure > System.currentTimeMillis()));
        ManageBookingInformationAndStatus information = new ManageBookingInformationAndStatus();
        information.setOptions(options);
        information.setCancellations(new ArrayList<>());
        information.setModifications(new ArrayList<>());
        return server.json(information);
    }

    /** The confirmation e-mail or the invoice, sent (200) for a confirmed booking and refused for any other. */
    private BackendServer.Reply sendMail(BackendServer.Call call) {
        Store.Booking booking = server.store.bookings.get(Long.parseLong(call.group(1)));
        if (booking == null) return NOT_FOUND;
        if (!"CONTRACT".equals(booking.status)) return BackendServer.status(409, "{}");
        booking.mails.add(call.group(2));
        return BackendServer.status(200, "");
    }

    /** The hotels offer for the booking's destination and dates. */
    private BackendServer.Reply hotelsUrl(BackendServer.Call call) throws Exception {
        Store.Booking booking = server.store.bookings.get(Long.parseLong(call.group(1)));
        if (booking == null || booking.flights.isEmpty()) return NOT_FOUND;
        Store.Flight outbound = booking.flights.get(0);
        Store.Flight last = booking.flights.get(booking.flights.size() - 1);
        String url = "https://hotels.example/search?city=" + outbound.to + "&checkin=" + day(outbound.arrival)
                + "&checkout=" + day(booking.flights.size() > 1 ? last.departure : outbound.arrival + 86_400_000L)
                + "&guests=" + booking.passengers.size() + "&tp=" + call.query.getOrDefault("tp", "");
        return server.json(new AttachmentHotel(new URL(url)));
    }

    /** Check-in of a confirmed booking opens 48 hours before its first departure, at its check-in page; once checked in, its boarding passes. */
    private BackendServer.Reply checkInStatus(BackendServer.Call call) throws Exception {
        Store.Booking booking = server.store.bookings.get(Long.parseLong(call.group(1)));
        if (booking == null || booking.flights.isEmpty()) return NOT_FOUND;
        CheckIn checkIn = new CheckIn();
        checkIn.setAvailable(checkInOpen(booking));
        checkIn.setAutomaticAvailable(checkInOpen(booking));
        if (!booking.products.contains("CHECKIN")) {
            if (checkInOpen(booking)) checkIn.setRequestCheckinUrl(new URL("https://checkin.example/booking/" + booking.id));
            return server.json(checkIn);
        }
        JsonObject answer = server.gson.toJsonTree(checkIn).getAsJsonObject();
        answer.addProperty("available", true);
        answer.add("checkinInformation", boardingPasses(booking, server.url()));
        return server.json(answer.toString());
    }

    /** The automatic check-in asked for a booking: done (200) while its check-in is open, refused otherwise. */
    private BackendServer.Reply checkIn(BackendServer.Call call) {
        Store.Booking booking = server.store.bookings.get(Long.parseLong(call.json().get("bookingId").getAsString()));
        if (booking == null) return NOT_FOUND;
        if (!checkInOpen(booking)) return BackendServer.status(409, "{}");
        if (!booking.products.contains("CHECKIN")) booking.products.add("CHECKIN");
        return BackendServer.status(200, "");
    }

    /** Once checked in: a boarding pass per flight and passenger, seats from row 12 on; its QR image is the stand-in's (boardingPassQr). */
    private static JsonArray boardingPasses(Store.Booking booking, String base) {
        JsonArray sections = new JsonArray();
        for (int i = 0; i < booking.flights.size(); i++) {
            Store.Flight flight = booking.flights.get(i);
            for (int p = 0; p < booking.passengers.size(); p++) {
                Store.Passenger passenger = booking.passengers.get(p);
                JsonObject mobile = new JsonObject();
                mobile.addProperty("flightName", flight.carrier + flight.number);
                mobile.addProperty("departureAirport", flight.from);
                mobile.addProperty("departureAirportName", location(flight.from).getName());
                mobile.addProperty("departureDate", day(flight.departure));
                mobile.addProperty("departureTime", time(flight.departure));
                mobile.addProperty("boardingTime", time(flight.departure - 1_800_000L));
                mobile.addProperty("arrivalAirport", flight.to);
                mobile.addProperty("arrivalAirportName", location(flight.to).getName());
                mobile.addProperty("arrivalTime", time(flight.arrival));
                mobile.addProperty("carrierName", flight.carrier);
                mobile.addProperty("seat", (12 + p) + "C");
                JsonObject section = new JsonObject();
                section.addProperty("sectionId", i);
                section.addProperty("passengerName", passenger.name + " " + passenger.surname);
                section.addProperty("status", "BOARDINGPASS");
                String id = booking.id + "-" + (i + 1) + "-" + (p + 1);
                section.addProperty("boardingPassId", id);
                section.addProperty("boardingPassUrl", base + "/boardingpass/" + id + "?signature=" + id);
                section.add("boardingPassMobile", mobile);
                sections.add(section);
            }
        }
        return sections;
    }

    /** The QR of boarding pass "booking-flight-passenger" of a checked-in booking: a PNG of its bar-coded pass data (name, booking, route, flight, day, seat). */
    private BackendServer.Reply boardingPassQr(BackendServer.Call call) throws Exception {
        Store.Booking booking = server.store.bookings.get(Long.parseLong(call.group(1)));
        int flightIndex = Integer.parseInt(call.group(2)) - 1;
        int passengerIndex = Integer.parseInt(call.group(3)) - 1;
        if (booking == null || !booking.products.contains("CHECKIN") || flightIndex >= booking.flights.size()
                || passengerIndex >= booking.passengers.size()) return NOT_FOUND;
        Store.Flight flight = booking.flights.get(flightIndex);
        Store.Passenger passenger = booking.passengers.get(passengerIndex);
        String pass = "M1" + passenger.surname.toUpperCase() + "/" + passenger.name.toUpperCase() + " E" + booking.id + " "
                + flight.from + flight.to + flight.carrier + " " + flight.number + " " + day(flight.departure) + " " + (12 + passengerIndex) + "C";
        BitMatrix matrix = new QRCodeWriter().encode(pass, BarcodeFormat.QR_CODE, 0, 0);
        int scale = 4;
        BufferedImage image = new BufferedImage(matrix.getWidth() * scale, matrix.getHeight() * scale, BufferedImage.TYPE_BYTE_GRAY);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, matrix.get(x / scale, y / scale) ? 0xFF000000 : 0xFFFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return BackendServer.png(png.toByteArray());
    }

    private static boolean checkInOpen(Store.Booking booking) {
        long opens = booking.flights.get(0).departure - 48 * 3_600_000L;
        return "CONTRACT".equals(booking.status) && System.currentTimeMillis() >= opens && System.currentTimeMillis() < booking.flights.get(0).departure;
    }

    /** What can be bought after booking: per traveller and flight one or two 23 kg bags, a seat map per flight (until a day before departure), paid by card. */
    private BackendServer.Reply ancillaries(BackendServer.Call call) {
        Store.Booking booking = server.store.bookings.get(Long.parseLong(call.group(1)));
        if (booking == null || booking.flights.isEmpty() || !"CONTRACT".equals(booking.status)) return NOT_FOUND;
        JsonArray travellers = new JsonArray();
        for (int i = 0; i < booking.passengers.size(); i++) {
            JsonArray options = new JsonArray();
            for (int segment = 0; segment < booking.flights.size(); segment++) {
                JsonArray bags = new JsonArray();
                for (int pieces = 1; pieces <= 2; pieces++) bags.add(bag(pieces, 30 * pieces, booking.currency));
                JsonObject option = new JsonObject();
                option.addProperty("id", segment);
                option.add("baggageIncluded", new JsonArray());
                option.add("baggageOptions", bags);
                option.add("baggageFee", money(0, booking.currency));
                options.add(option);
            }
            JsonObject traveller = new JsonObject();
            traveller.addProperty("numPassenger", i + 1);
            traveller.add("baggagePurchaseOptions", options);
            travellers.add(traveller);
        }
        JsonArray seatMaps = new JsonArray();
        // Seats are chosen until a day before the first departure.
        if (booking.flights.get(0).departure - System.currentTimeMillis() > 86_400_000L) {
            for (int section = 0; section < booking.flights.size(); section++) seatMaps.add(seatMap(section, booking.currency));
        }
        JsonObject answer = new JsonObject();
        answer.add("travellers", travellers);
        answer.addProperty("baggageApplicationLevel", "SEGMENT");
        answer.add("seatMapPreferencesDescriptors", seatMaps);
        answer.add("collectionMethods", collectionMethods());
        return server.json(answer.toString());
    }

    /** Places within 700 km of the requested one, nearest first, with their distance in the requested unit and how to get there. */
    private BackendServer.Reply localSuggestions(BackendServer.Call call) {
        double[] origin = null;
        for (String[] place : PLACES) if (place[0].equals(call.group(1))) origin = coordinates(place);
        if (origin == null) return NOT_FOUND;
        boolean miles = "ml".equals(call.query.get("unit"));
        List<double[]> found = new ArrayList<>();
        for (int i = 0; i < PLACES.length; i++) {
            double km = kilometres(origin, coordinates(PLACES[i]));
            if (km > 0 && km <= 700) found.add(new double[] {i, km});
        }
        found.sort((a, b) -> Double.compare(a[1], b[1]));
        JsonArray answer = new JsonArray();
        for (double[] place : found) {
            String[] row = PLACES[(int) place[0]];
            JsonObject city = new JsonObject();
            city.addProperty("iataCode", row[0]);
            city.addProperty("cityName", row[1]);
            city.addProperty("countryCode", row[2]);
            JsonObject distance = new JsonObject();
            distance.addProperty("distance", Math.round(miles ? place[1] / 1.609 : place[1]));
            distance.addProperty("unit", miles ? "ml" : "km");
            JsonArray products = new JsonArray();
            products.add("FLIGHT");
            if (place[1] <= 600) products.add("TRAIN");
            if (place[1] <= 400) products.add("CAR");
            JsonObject destination = new JsonObject();
            destination.add("location", city);
            destination.add("distanceFromOrigin", distance);
            destination.add("products", products);
            answer.add(destination);
        }
        return server.json(answer.toString());
    }

    private static double[] coordinates(String[] place) {
        return new double[] {Double.parseDouble(place[3]), Double.parseDouble(place[4])};
    }

    /** Great-circle distance between two latitude/longitude pairs. */
    private static double kilometres(double[] from, double[] to) {
        double dLat = Math.toRadians(to[0] - from[0]);
        double dLon = Math.toRadians(to[1] - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** A new basket for a booking of the given buyer. */
    private BackendServer.Reply createBasket(BackendServer.Call call) {
        CreateShoppingBasketRequest request = call.body(CreateShoppingBasketRequest.class);
        Store.Booking booking = find(String.valueOf(request.getBookingId()), request.getEmail());
        if (booking == null) return NOT_FOUND;
        Store.Basket basket = new Store.Basket();
        basket.id = server.store.newId();
        basket.bookingId = booking.id;
        server.store.baskets.put(basket.id, basket);
        return server.json(new CreateShoppingBasketResponse(basket.id));
    }

    /** Bags and seats added to a basket, priced as the ancillaries offer them (the request's prices are not taken). */
    private BackendServer.Reply addToBasket(BackendServer.Call call) {
        Store.Basket basket = server.store.baskets.get(Long.parseLong(call.group(1)));
        if (basket == null) return NOT_FOUND;
        AncillaryPurchaseRequest request = call.body(AncillaryPurchaseRequest.class);
        basket.products.clear();
        basket.total = 0;
        for (AncillaryPurchase purchase : request.getAncillaryPurchases()) {
            if (purchase.getBaggagePurchases() != null) for (BaggagePurchase bag : purchase.getBaggagePurchases()) {
                basket.products.add("BAGS");
                basket.total += 30 * bag.getPieces();
            }
            if (purchase.getSeatPurchases() != null) for (SeatPurchase seat : purchase.getSeatPurchases()) {
                boolean window = "A".equals(seat.getColumn()) || "F".equals(seat.getColumn());
                basket.products.add("SEATS");
                basket.total += window && seat.getRow() <= 3 ? 12 : 8;
            }
        }
        return server.json(ancillariesOffer().toString());
    }

    /** Paying a basket: refused unless payments are accepted; paid, its products join the booking. */
    private BackendServer.Reply checkout(BackendServer.Call call) {
        Store.Basket basket = server.store.baskets.get(Long.parseLong(call.group(1)));
        if (basket == null) return NOT_FOUND;
        if (!server.store.paymentsAccepted || basket.products.isEmpty()) {
            return server.json(new CheckoutResponse(null, CheckoutResponseResponseCode.REJECTED));
        }
        if (!basket.paid) {
            basket.paid = true;
            server.store.bookings.get(basket.bookingId).products.addAll(basket.products);
        }
        return server.json(new CheckoutResponse(null, CheckoutResponseResponseCode.CONFIRMED));
    }

    /** The card payment that a basket takes. */
    private static JsonObject ancillariesOffer() {
        JsonObject answer = new JsonObject();
        answer.add("collectionMethods", collectionMethods());
        return answer;
    }

    private static JsonArray collectionMethods() {
        JsonObject card = new JsonObject();
        card.addProperty("code", "VI");
        card.addProperty("name", "Visa");
        JsonObject method = new JsonObject();
        method.addProperty("collectionMethodType", "CREDITCARD");
        method.add("creditCardType", card);
        JsonArray methods = new JsonArray();
        methods.add(method);
        return methods;
    }

    /** Rows 1–10 of A B C, aisle, D E F; window seats of rows 1–3 cost 12, the others 8. */
    private static JsonObject seatMap(int section, String currency) {
        JsonArray seats = new JsonArray();
        for (int row = 1; row <= 10; row++) {
            for (String column : new String[] {"A", "B", "C", "D", "E", "F"}) {
                boolean window = column.equals("A") || column.equals("F");
                JsonObject seat = new JsonObject();
                seat.addProperty("floor", 0);
                seat.addProperty("seatMapRow", row);
                seat.addProperty("seatRow", row);
                seat.addProperty("column", column);
                seat.addProperty("type", "STANDARD");
                JsonArray characteristics = new JsonArray();
                if (window) characteristics.add("WINDOW");
                seat.add("seatCharacteristics", characteristics);
                double price = window && row <= 3 ? 12 : 8;
                seat.add("totalPrice", money(price, currency));
                seat.add("seatFee", money(0, currency));
                seats.add(seat);
            }
        }
        JsonArray columns = new JsonArray();
        for (String column : new String[] {"A", "B", "C", "AISLE", "D", "E", "F"}) columns.add(column);
        JsonObject cabin = new JsonObject();
        cabin.addProperty("floor", 0);
        cabin.addProperty("firstSeatsRow", 1);
        cabin.addProperty("lastSeatsRow", 10);
        cabin.addProperty("seatMapRowFrom", 1);
        cabin.addProperty("seatMapRowTo", 10);
        cabin.add("columnDistribution", columns);
        cabin.add("seats", seats);
        JsonArray cabins = new JsonArray();
        cabins.add(cabin);
        JsonObject descriptor = new JsonObject();
        descriptor.addProperty("section", section);
        descriptor.add("cabins", cabins);
        return descriptor;
    }

    private static JsonObject bag(int pieces, double price, String currency) {
        JsonObject description = new JsonObject();
        description.addProperty("pieces", pieces);
        description.addProperty("kilos", 23);
        JsonObject bag = new JsonObject();
        bag.add("baggageDescription", description);
        bag.add("price", money(price, currency));
        return bag;
    }

    private static String day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString();
    }

    /** A boarding pass's time of day, as the real passes read it (HH:mm). */
    private static String time(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    /** The buyer's consent to an incident's resolution, kept on the booking. */
    private BackendServer.Reply consent(BackendServer.Call call) {
        ConsentRequest request = call.body(ConsentRequest.class);
        Store.Booking booking = find(call.group(1), request.getEmail());
        if (booking == null) return NOT_FOUND;
        booking.consents.put(request.getConsent().getType().name(), request.getConsent().getAccepted());
        return BackendServer.status(204, "");
    }

    /** The booking's important messages: one involuntary cancellation per disruption of its flights, in the state a test's own call left it. */
    private BackendServer.Reply messages(BackendServer.Call call) {
        Store.Booking booking = find(call.group(1), call.query.get("email"));
        if (booking == null) return NOT_FOUND;
        JsonArray messages = new JsonArray();
        for (String status : booking.disruptions) {
            JsonObject cancellation = new JsonObject();
            cancellation.addProperty("status", status);
            cancellation.addProperty("merchant", true);
            cancellation.addProperty("pnr", booking.flights.isEmpty() ? "" : booking.flights.get(0).carrier + booking.id);
            cancellation.add("incidents", new JsonArray());
            JsonArray cancellations = new JsonArray();
            cancellations.add(cancellation);
            JsonObject message = new JsonObject();
            message.addProperty("type", "CANCELLATION");
            message.addProperty("status", status);
            message.addProperty("semantic", status.startsWith("RESOLVED") ? "SUCCESSFUL" : "CRITICAL");
            message.addProperty("priority", messages.size() + 1);
            message.addProperty("extraHeader", false);
            message.addProperty("cancellationType", "INVOLUNTARY");
            message.add("cancellations", cancellations);
            messages.add(message);
        }
        JsonObject answer = new JsonObject();
        answer.add("messages", messages);
        return server.json(answer.toString());
    }

    /** The answer to an open-ticket offer, kept on the booking that the offer was made on. */
    private BackendServer.Reply openTicket(BackendServer.Call call) {
        String incident = call.group(1);
        Store.Booking booking = server.store.bookings.values().stream()
                .filter(candidate -> candidate.openTickets.contains(incident)).findFirst().orElse(null);
        if (booking == null) return NOT_FOUND;
        booking.consents.put(incident, call.json().get("status").getAsBoolean());
        return BackendServer.status(200, "");
    }

    /** The booking with [id] whose buyer's e-mail is [email]; null for any other. */
    Store.Booking find(String id, String email) {
        Store.Booking booking = server.store.bookings.get(Long.parseLong(id));
        return booking != null && booking.email.equalsIgnoreCase(String.valueOf(email)) ? booking : null;
    }

    /** [booking] as the app reads it: its buyer, travellers, price, status and one segment per flight. */
    static BookingDetail detail(Store.Booking booking) {
        BookingDetail detail = new BookingDetail();
        BookingBasicInfo info = new BookingBasicInfo();
        info.setId(booking.id);
        info.setCreationDate(booking.flights.isEmpty() ? 0 : booking.flights.get(0).departure - 86_400_000L);
        detail.setBookingBasicInfo(info);
        Store.Passenger first = booking.passengers.isEmpty() ? new Store.Passenger() : booking.passengers.get(0);
        Buyer buyer = new Buyer();
        buyer.setName(first.name);
        buyer.setLastNames(first.surname);
        buyer.setMail(booking.email);
        detail.setBuyer(buyer);
        Money price = new Money();
        price.setAmount(BigDecimal.valueOf(booking.price));
        price.setCurrency(booking.currency);
        detail.setPrice(price);
        detail.setCurrencyCode(booking.currency);
        detail.setBookingStatus(booking.status);
        detail.setDisplayStatus(displayStatus(booking.status));
        detail.setUserSessionLocale("en_GB");
        List<Traveller> travellers = new ArrayList<>();
        for (Store.Passenger passenger : booking.passengers) {
            Traveller traveller = new Traveller();
            traveller.setNumPassenger(travellers.size() + 1);
            traveller.setName(passenger.name);
            traveller.setFirstLastName(passenger.surname);
            traveller.setTravellerType(passenger.type);
            travellers.add(traveller);
        }
        detail.setTravellers(travellers);
        detail.setInsuranceBookings(new InsuranceProviderBookings());
        ItineraryProviderBookings itinerary = new ItineraryProviderBookings();
        BookingItinerary bookingItinerary = new BookingItinerary();
        bookingItinerary.setTripType(booking.flights.size() == 2 ? "ROUND_TRIP" : "ONE_WAY");
        itinerary.setBookingItinerary(bookingItinerary);
        List<SegmentResult> segments = new ArrayList<>();
        for (Store.Flight flight : booking.flights) {
            Section section = new Section();
            section.setId(flight.carrier + flight.number);
            section.setFrom(location(flight.from));
            section.setTo(location(flight.to));
            section.setDepartureDate(calendar(flight.departure));
            section.setArrivalDate(calendar(flight.arrival));
            Carrier carrier = new Carrier();
            carrier.setCode(flight.carrier);
            carrier.setName(flight.carrier);
            section.setCarrier(carrier);
            section.setDuration((flight.arrival - flight.departure) / 60_000);
            SectionResult result = new SectionResult();
            result.setId(segments.size()); // Section ids count from 0, as the seat maps and boarding passes name them.
            result.setItineraryBookingId(booking.id);
            result.setSection(section);
            SegmentResult segment = new SegmentResult();
            segment.setSections(Collections.singletonList(result));
            segment.setDuration(section.getDuration());
            segments.add(segment);
        }
        itinerary.setItinerarySegments(segments);
        if (!segments.isEmpty()) detail.setItineraryBookings(itinerary);
        if (booking.hotel != null) detail.setAccommodationBooking(accommodation(booking));
        return detail;
    }

    /** [booking]'s hotel as the app reads it: one room for its passengers (the model has no setters: built from its JSON). */
    private static AccommodationBooking accommodation(Store.Booking booking) {
        Store.Hotel hotel = booking.hotel;
        JsonObject room = new JsonObject();
        room.addProperty("roomNumber", 1);
        room.addProperty("roomDescription", "");
        room.addProperty("adultsNumber", booking.passengers.size());
        JsonArray rooms = new JsonArray();
        rooms.add(room);
        JsonObject json = new JsonObject();
        json.addProperty("id", booking.id);
        json.addProperty("bookingStatus", booking.status);
        json.add("bookingRooms", rooms);
        json.addProperty("accommodationDescription", "");
        json.addProperty("accommodationName", hotel.name);
        json.addProperty("city", hotel.city);
        json.addProperty("address", hotel.address);
        json.addProperty("countryCode", hotel.countryCode);
        json.addProperty("phoneNumber", hotel.phone);
        json.addProperty("mailContact", hotel.mail);
        json.add("checkInDate", GSON.toJsonTree(ZonedDateTime.ofInstant(Instant.ofEpochMilli(hotel.checkIn), ZoneOffset.UTC)));
        json.add("checkOutDate", GSON.toJsonTree(ZonedDateTime.ofInstant(Instant.ofEpochMilli(hotel.checkOut), ZoneOffset.UTC)));
        json.addProperty("numberOfRooms", hotel.rooms);
        json.addProperty("numberOfAdults", booking.passengers.size());
        json.addProperty("boardType", "UN");
        return GSON.fromJson(json, AccommodationBooking.class);
    }

    private static DisplayStatus displayStatus(String status) {
        switch (status) {
            case "CONTRACT": return DisplayStatus.CONFIRMED;
            case "CANCELLED": return DisplayStatus.CANCELLED;
            default: return DisplayStatus.PENDING;
        }
    }

    private static Location location(String iata) {
        String[] airport = {iata, iata, "", ""};
        for (String[] row : AIRPORTS) if (row[0].equals(iata)) airport = row;
        Location location = new Location();
        location.setIataCode(iata);
        location.setName(airport[1] + " " + iata);
        location.setCityName(airport[1]);
        location.setCityIataCode(iata);
        location.setCountryName(airport[2]);
        location.setCountryCode(airport[3]);
        return location;
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
