// Part of the backend stand-in (BackendServer): the state that its areas share, in memory, one per
// server. Users are those registered through it or put there by a test's own call; bookings those
// that the funnel's "book" made or that a test's own call put there.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {

    /** Set only by a test's own call (BackendServer.acceptPayments). */
    public volatile boolean paymentsAccepted;

    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<Long, Booking> bookings = new ConcurrentHashMap<>();
    /** Shopping baskets of purchases after booking, by id. */
    public final Map<Long, Basket> baskets = new ConcurrentHashMap<>();
    /** Session tokens (the "token" of the app's ODGAuthorization header, its sso_token cookie), each to its user's e-mail. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public long newId() {
        return ids.incrementAndGet();
    }

    public static final class User {
        public long id;
        public String email;
        public String password;
        public String name;
        public String surname;
        /** End of the Prime membership in epoch milliseconds; null for a non-member. */
        public Long primeUntil;
        /** Whether the membership renews itself at its end. */
        public boolean autoRenewal = true;
        /** The user's vouchers in the wallet. */
        public final List<Voucher> vouchers = new ArrayList<>();
    }

    public static final class Voucher {
        public String code;
        public double amount;
        public String currency = "EUR";
        /** Last day of validity in epoch milliseconds. */
        public long endDate;
        public boolean used;
        /** Destinations it is valid for (none: any). */
        public final List<String> destinations = new ArrayList<>();
        public double minPurchase;
    }

    public static final class Booking {
        public long id;
        public String email;
        public String status = "CONTRACT";
        public String currency = "EUR";
        public double price;
        public final List<Passenger> passengers = new ArrayList<>();
        public final List<Flight> flights = new ArrayList<>();
        /** Products bought with or after it ("INSURANCE", "SEATS", "BAGS", "PRIME", …). */
        public final List<String> products = new ArrayList<>();
        /** Its accommodation, if one was booked. */
        public Hotel hotel;
        /** The e-mails sent about it on request ("confirmationEmail", "invoice"). */
        public final List<String> mails = new ArrayList<>();
        /** Ids of the open-ticket offers made on it after a disruption (put by a test's own call). */
        public final List<String> openTickets = new ArrayList<>();
        /** The user's answers: by incident type ("REFUND_WAITING_CONSENT") or open-ticket id. */
        public final Map<String, Boolean> consents = new ConcurrentHashMap<>();
        /** The state of each disruption of its flights ("RESOLVED", "CONTACT_AIRLINE", …), put by a test's own call. */
        public final List<String> disruptions = new ArrayList<>();
    }

    public static final class Basket {
        public long id;
        public long bookingId;
        /** What was added ("BAGS", "SEATS") and the total the stand-in priced it at. */
        public final List<String> products = new ArrayList<>();
        public double total;
        public boolean paid;
    }

    public static final class Hotel {
        public String name;
        public String city;
        public String countryCode;
        public String address;
        public String phone;
        public String mail;
        public long checkIn;
        public long checkOut;
        public int rooms = 1;
    }

    public static final class Passenger {
        public String name;
        public String surname;
        public String type = "ADULT";
    }

    public static final class Flight {
        public String from;
        public String to;
        public long departure;
        public long arrival;
        public String carrier;
        public String number;
    }
}
