// Part of the backend stand-in (BackendServer): the mobile API's endpoints of trips and after booking.
// Bookings are the store's (made by the funnel's "book" or put there by a test's own call): a
// logged-in user's list holds the bookings of that user's e-mail, one booking is found by its id
// and the buyer's e-mail, and each is rendered into the app's own BookingDetail (with its hotel, if
// one was booked).
package backend;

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
import com.caltarix.domain.booking.entities.accommodation.AccommodationBooking;
import com.caltarix.data.net.mapper.MslGsonParserProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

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
        server.msl("POST", "msl/booking/incidents/(\\w+)/consent", this::openTicket);
    }

    /** The logged-in user: the store's user whose SSO token the request's authorization carries. */
    Store.User user(BackendServer.Call call) {
        String authorization = call.header("ODGAuthorization");
        if (authorization == null) return null;
        String token = server.gson.fromJson(authorization, JsonObject.class).get("token").getAsString();
        return server.store.users.values().stream().filter(user -> token.equals(user.token)).findFirst().orElse(null);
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

    /** The buyer's consent to an incident's resolution, kept on the booking. */
    private BackendServer.Reply consent(BackendServer.Call call) {
        ConsentRequest request = call.body(ConsentRequest.class);
        Store.Booking booking = find(call.group(1), request.getEmail());
        if (booking == null) return NOT_FOUND;
        booking.consents.put(request.getConsent().getType().name(), request.getConsent().getAccepted());
        return BackendServer.status(204, "");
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
            result.setId(segments.size() + 1);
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
