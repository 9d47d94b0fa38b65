// Part of the backend stand-in (BackendServer): the membership (Prime) and wallet endpoints. The
// mobile API's membership/autorenewal (PUT on, DELETE off), membership/extendPrime,
// wallet/vouchers and native-wallets/v1, the QA mode's configuration per device, and
// the front-end GraphQL operations SubscriptionOffers, PrimeDeals, RetentionFlowInfo,
// UpdateUserMembership and PriceFreezeList. The user is the one whose session token the request
// carries (Store.sessions). Nobody is a member unless a test's own call (makeMember) made them one or
// a booking with the membership product was paid while payments were accepted.
package backend;

import static backend.BackendServer.money;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PrimeArea {

    /** The membership's offer per currency: first-year price, renewal price. Data, not answers. */
    static final Map<String, double[]> OFFERS = Map.of("EUR", new double[]{54.99, 79.99}, "GBP", new double[]{49.99, 69.99});
    /** Deal destinations: IATA code, name, base return fare in EUR. */
    private static final String[][] DESTINATIONS = {
            {"LIS", "Lisbon", "89"}, {"ROM", "Rome", "104"}, {"PAR", "Paris", "76"}, {"BER", "Berlin", "95"},
    };
    /** The members' discount on deals, in percent. */
    private static final int MEMBER_DISCOUNT = 15;
    private static final Pattern SSO_COOKIE = Pattern.compile("sso_token=([^;]+)");
    private static final Pattern TOKEN = Pattern.compile("\"token\"\\s*:\\s*\"([^\"]*)\"");

    private final BackendServer server;
    /** Extension tokens (as the extension mail's link carries them), each to its member's e-mail. */
    private final Map<String, String> extensions = new ConcurrentHashMap<>();
    private final Map<String, JsonElement> qaConfigurations = new ConcurrentHashMap<>();

    PrimeArea(BackendServer server) {
        this.server = server;
        server.msl("POST", "msl/user/\\d+/subscription/offer", call -> server.json(subscriptionOffer(call)));
        server.msl("PUT|DELETE", "msl/membership/autorenewal", this::autoRenewal);
        server.msl("POST", "msl/membership/extendPrime", this::extend);
        server.msl("GET", "(?:msl/)?wallet/vouchers", call -> withUser(call, user -> server.json(walletVouchers(user))));
        server.msl("GET", "native-wallets/v1", call -> withUser(call, user -> server.json(nativeWallet(user))));
        server.route("GET|PUT|DELETE", "/.*/QaMode/qaconfig/([^/]+)", this::qaMode);
        server.operation("SubscriptionOffers", call -> server.data(subscriptionOffers(call)));
        server.operation("PrimeDeals", call -> server.data(deals(call)));
        server.operation("RetentionFlowInfo", this::retentionFlow);
        server.operation("UpdateUserMembership", this::activateRenewal);
        server.operation("PriceFreezeList", call -> server.data(server.funnel.priceFreezeList()));
    }

    /** Makes [email]'s user (put there if new) a member until [until] (epoch ms), renewing itself. */
    public Store.User makeMember(String email, long until) {
        Store.User user = server.store.users.computeIfAbsent(email, key -> {
            Store.User added = new Store.User();
            added.id = server.store.newId();
            added.email = key;
            return added;
        });
        user.primeUntil = until;
        user.autoRenewal = true;
        return user;
    }

    /** The extension token that the extension mail sends to the member [email]. */
    public String extensionToken(String email) {
        String token = "ext-" + server.store.newId();
        extensions.put(token, email);
        return token;
    }

    /** The devices in QA mode (their ids as the app sends them). */
    public java.util.Set<String> qaMode() {
        return qaConfigurations.keySet();
    }

    /** A member: a test's own call made them one, or they paid a booking with the membership while payments were accepted. */
    private boolean isMember(Store.User user) {
        if (user.primeUntil != null && user.primeUntil > System.currentTimeMillis()) return true;
        return server.store.paymentsAccepted && server.store.bookings.values().stream()
                .anyMatch(booking -> user.email.equals(booking.email) && booking.products.contains("PRIME"));
    }

    private Store.User user(BackendServer.Call call) {
        String token = null;
        Matcher cookie = SSO_COOKIE.matcher(String.valueOf(call.header("Cookie")));
        Matcher authorization = TOKEN.matcher(String.valueOf(call.header("ODGAuthorization")));
        if (authorization.find()) token = authorization.group(1);
        else if (cookie.find()) token = cookie.group(1);
        String email = token == null ? null : server.store.sessions.get(token);
        return email == null ? null : server.store.users.get(email);
    }

    private BackendServer.Reply withUser(BackendServer.Call call, Function<Store.User, BackendServer.Reply> answer) {
        Store.User user = user(call);
        return user == null ? BackendServer.status(401, "{\"code\":\"USER_NOT_LOGGED\"}") : answer.apply(user);
    }

    private BackendServer.Reply autoRenewal(BackendServer.Call call) {
        Store.User user = user(call);
        if (user == null) return BackendServer.status(401, "{}");
        if (!isMember(user)) return BackendServer.status(404, "{\"message\":\"no membership\"}");
        user.autoRenewal = call.method.equals("PUT");
        return BackendServer.status(204, "");
    }

    /** A valid extension token adds three months to its member's membership, once. */
    private BackendServer.Reply extend(BackendServer.Call call) {
        String email = extensions.remove(String.valueOf(call.json().has("token") ? call.json().get("token").getAsString() : null));
        Store.User user = email == null ? null : server.store.users.get(email);
        if (user == null || !isMember(user)) return BackendServer.status(400, "{\"message\":\"invalid extension\"}");
        Calendar end = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (user.primeUntil != null) {
            end.setTimeInMillis(user.primeUntil);
        } else {
            end.add(Calendar.YEAR, 1); // bought with a booking: a year from now
        }
        end.add(Calendar.MONTH, 3);
        user.primeUntil = end.getTimeInMillis();
        return BackendServer.status(200, "");
    }

    private JsonObject nativeWallet(Store.User user) {
        JsonObject wallet = new JsonObject();
        wallet.add("vouchers", vouchers(user, false));
        wallet.add("usedVouchers", vouchers(user, true));
        return wallet;
    }

    /** The vouchers as the payment step reads them. */
    private JsonArray walletVouchers(Store.User user) {
        JsonArray list = new JsonArray();
        for (Store.Voucher voucher : user.vouchers) {
            JsonObject item = new JsonObject();
            item.addProperty("voucherId", voucher.code);
            item.addProperty("voucherCode", voucher.code);
            item.addProperty("amount", voucher.amount);
            item.addProperty("currency", voucher.currency);
            item.addProperty("endDate", date(voucher.endDate));
            item.addProperty("used", voucher.used);
            item.addProperty("category", "PROMOCODE_VOUCHER");
            item.addProperty("active", !voucher.used && voucher.endDate > System.currentTimeMillis());
            list.add(item);
        }
        return list;
    }

    private static String date(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(java.time.Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC));
    }

    private JsonArray vouchers(Store.User user, boolean used) {
        JsonArray list = new JsonArray();
        for (Store.Voucher voucher : user.vouchers) {
            if (voucher.used != used) continue;
            JsonObject amount = new JsonObject();
            amount.addProperty("amount", voucher.amount);
            amount.addProperty("currency", voucher.currency);
            JsonObject conditions = new JsonObject();
            JsonArray end = new JsonArray();
            JsonObject endDate = new JsonObject();
            endDate.addProperty("endDate", date(voucher.endDate));
            end.add(endDate);
            conditions.add("expirationDateConditions", end);
            JsonArray destinations = new JsonArray();
            for (String destination : voucher.destinations) {
                JsonObject condition = new JsonObject();
                condition.addProperty("destinationLocalizedName", destination);
                destinations.add(condition);
            }
            conditions.add("destinationConditions", destinations);
            JsonArray purchase = new JsonArray();
            if (voucher.minPurchase > 0) {
                JsonObject minimum = new JsonObject();
                minimum.addProperty("amount", voucher.minPurchase);
                minimum.addProperty("currency", voucher.currency);
                JsonObject condition = new JsonObject();
                condition.add("minPurchasePrice", minimum);
                purchase.add(condition);
            }
            conditions.add("purchaseAmountConditions", purchase);
            JsonObject email = new JsonObject();
            email.addProperty("email", user.email);
            JsonArray emails = new JsonArray();
            emails.add(email);
            conditions.add("emailConditions", emails);
            for (String none : new String[]{"carrierConditions", "productTypeConditions", "websiteConditions"}) {
                conditions.add(none, new JsonArray());
            }
            JsonObject item = new JsonObject();
            item.add("amount", amount);
            item.add("applicationConditions", conditions);
            item.addProperty("category", "PROMOCODE_VOUCHER");
            item.addProperty("code", voucher.code);
            item.addProperty("sponsored", false);
            list.add(item);
        }
        return list;
    }

    private BackendServer.Reply qaMode(BackendServer.Call call) {
        String device = call.group(1).toUpperCase();
        switch (call.method) {
            case "PUT":
                qaConfigurations.put(device, JsonParser.parseString(call.body));
                return server.json("true");
            case "DELETE":
                return server.json(String.valueOf(qaConfigurations.remove(device) != null));
            default:
                JsonElement stored = qaConfigurations.get(device);
                return stored == null ? BackendServer.status(404, "{}") : server.json(stored.toString());
        }
    }

    /** The market's website, as the app's Device-id header names it ("ANDROID;…;C;GB;…"). */
    static String website(BackendServer.Call call) {
        String[] device = String.valueOf(call.header("Device-id")).split(";");
        return device.length > 4 ? device[4] : "GB";
    }

    static String currency(BackendServer.Call call) {
        return website(call).equals("GB") ? "GBP" : "EUR";
    }

    /** The membership offer of the requesting market (mobile API). */
    private JsonObject subscriptionOffer(BackendServer.Call call) {
        String currency = currency(call);
        JsonObject offer = new JsonObject();
        offer.addProperty("offerId", "PRIME-" + currency);
        offer.addProperty("price", OFFERS.get(currency)[0]);
        offer.addProperty("renewalPrice", OFFERS.get(currency)[1]);
        offer.addProperty("website", website(call));
        offer.addProperty("productId", 1);
        offer.addProperty("durationInMonths", 12);
        return offer;
    }

    private JsonObject subscriptionOffers(BackendServer.Call call) {
        String currency = currency(call);
        double[] prices = OFFERS.get(currency);
        JsonObject offer = new JsonObject();
        offer.addProperty("offerId", "PRIME-" + currency);
        offer.add("price", money(prices[0], currency));
        offer.add("renewalPrice", money(prices[1], currency));
        offer.add("duration", duration(12));
        offer.add("renewalDuration", duration(12));
        offer.addProperty("subscriptionPeriod", "PAID");
        offer.addProperty("type", "BASIC");
        JsonArray offers = new JsonArray();
        offers.add(offer);
        JsonObject data = new JsonObject();
        data.add("subscriptionOffers", offers);
        return data;
    }

    /** Deals from the requested origin for the requested days: each destination's fare for the nights asked, and the members' price. */
    private JsonObject deals(BackendServer.Call call) {
        JsonObject variables = call.json().getAsJsonObject("variables");
        int origin = variables.get("destinationCode").getAsInt();
        String departure = variables.get("departureDate").getAsString();
        String arrival = variables.get("arrivalDate").getAsString();
        long nights = ChronoUnit.DAYS.between(LocalDate.parse(departure.substring(0, 10)), LocalDate.parse(arrival.substring(0, 10)));
        String currency = currency(call);
        JsonArray deals = new JsonArray();
        for (String[] destination : DESTINATIONS) {
            double fare = Integer.parseInt(destination[2]) + 7 * nights + origin % 10;
            JsonObject place = new JsonObject();
            place.addProperty("iata", destination[0]);
            place.addProperty("name", destination[1]);
            JsonArray prices = new JsonArray();
            prices.add(price("MINIMUM_PURCHASABLE_PRICE", fare, currency));
            prices.add(price("MINIMUM_PURCHASABLE_MEMBERSHIP_PRICE", Math.round(fare * (100 - MEMBER_DISCOUNT)) / 100.0, currency));
            JsonObject deal = new JsonObject();
            deal.addProperty("departureDate", departure);
            deal.addProperty("arrivalDate", arrival);
            deal.add("destination", place);
            deal.add("apparentPricesByPax", prices);
            deal.addProperty("discount", MEMBER_DISCOUNT);
            deals.add(deal);
        }
        JsonObject data = new JsonObject();
        data.add("deals", deals);
        return data;
    }

    /** UPCOMING_TRIP for a member with a booked flight still ahead, DEFAULT otherwise. */
    private BackendServer.Reply retentionFlow(BackendServer.Call call) {
        Store.User user = user(call);
        long now = System.currentTimeMillis();
        boolean upcoming = user != null && server.store.bookings.values().stream().anyMatch(booking ->
                user.email.equals(booking.email) && booking.flights.stream().anyMatch(flight -> flight.departure > now));
        return server.data(JsonParser.parseString("{\"retentionInfo\":{\"flowType\":\"" + (upcoming ? "UPCOMING_TRIP" : "DEFAULT") + "\"}}"));
    }

    /** Turns the renewal on again for the member who booked the given booking. */
    private BackendServer.Reply activateRenewal(BackendServer.Call call) {
        String bookingId = call.json().getAsJsonObject("variables").get("bookingId").getAsString();
        Store.Booking booking = bookingId.matches("\\d+") ? server.store.bookings.get(Long.parseLong(bookingId)) : null;
        Store.User user = booking == null ? null : server.store.users.get(booking.email);
        if (user == null || !isMember(user)) {
            return server.json("{\"errors\":[{\"message\":\"no membership for booking " + bookingId + "\"}]}");
        }
        user.autoRenewal = true;
        return server.data(JsonParser.parseString("{\"updateUserMembership\":{\"autoRenewalStatus\":\"true\"}}"));
    }

    private static JsonObject price(String id, double amount, String currency) {
        JsonObject price = new JsonObject();
        price.addProperty("id", id);
        price.add("price", money(amount, currency));
        return price;
    }

    private static JsonObject duration(int months) {
        JsonObject duration = new JsonObject();
        duration.addProperty("amount", months);
        duration.addProperty("timeUnit", "MONTHS");
        return duration;
    }
}
