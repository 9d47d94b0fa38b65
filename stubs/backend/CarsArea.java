// Part of the backend stand-in (BackendServer): the car-rental hosts that the car module
// (garnofen.*) calls through the setting garnofen.host. Its OTA JSON services post to one path and
// name the request in the "type" query: a search session gets new ids; the location search answers the places below
// whose name or airport code holds the typed text; availability offers the vehicles of the table
// below at the pick-up place, each priced for the days between the requested dates, with the extras
// below (priced for those days) and one insurance upsell; the insurance quote prices its cover for
// the quoted trip's days. The payment host's reservation is refused unless payments are accepted;
// then it gets a new id and keeps the chosen insurance and extras. The module's other calls (sales,
// loyalty, CDN configuration and translations, reporting and tagging) answer 404: no screen waits on them.
package backend;

import garnofen.api.ota.common.ipToCountry.models.Config;
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS;
import garnofen.api.ota.common.locations.search.LocationDetail;
import garnofen.api.ota.common.locations.search.LocationSearchRS;
import garnofen.api.ota.common.locations.search.VehMatchedLocs;
import garnofen.api.booking.models.rs.OTA_VehResRS;
import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Locale;

public final class CarsArea {

    /** The OTA JSON path of the car hosts (its first part is the vendor's name). */
    private static final String OTA = "/\\w+ota/json";

    /** Places: code, name, country, airport code, type (1 airport, 8 other), latitude, longitude. */
    private static final String[][] PLACES = {
            {"101", "Madrid Barajas Airport", "ES", "MAD", "1", "40.4719", "-3.5626"},
            {"102", "Madrid Atocha Station", "ES", "", "8", "40.4066", "-3.6892"},
            {"201", "Malaga Airport", "ES", "AGP", "1", "36.6749", "-4.4991"},
            {"301", "London Heathrow Airport", "GB", "LHR", "1", "51.4700", "-0.4543"},
            {"401", "Paris Orly Airport", "FR", "ORY", "1", "48.7262", "2.3652"},
    };

    /** Vehicles: reference, model, supplier, countries offered, passengers, bags, doors, size, transmission, daily rate (EUR). */
    private static final String[][] FLEET = {
            {"CV-MINI", "Corvan Mini", "Alder Rent", "ES GB FR", "4", "1", "3", "2", "Manual", "21.50"},
            {"TS-EST", "Tessel Estate", "Birch Cars", "ES GB", "5", "3", "5", "4", "Manual", "34.00"},
            {"BR-SAL", "Brava Saloon", "Alder Rent", "ES", "5", "2", "4", "5", "Automatic", "46.75"},
    };

    /** Extras (equipment): type code, description, daily rate (EUR). */
    private static final String[][] EXTRAS = {
            {"13", "Satellite navigation", "6.00"},
            {"7", "Baby seat - up to 12 months", "4.50"},
    };

    /** The insurance: its provider's code, its daily rate and the excess it covers (EUR). */
    private static final String[] INSURANCE = {"AWN", "8.00", "1200.00"};

    private final BackendServer server;

    CarsArea(BackendServer server) {
        this.server = server;
        server.route("POST", OTA, this::ota);
        server.route("POST", "/\\w+pay/json", this::reservation);
    }

    private BackendServer.Reply ota(BackendServer.Call call) {
        String type = call.query.getOrDefault("type", "");
        switch (type) {
            case "CT_IpToCountryRQ":
                return server.json(visit());
            case "CT_VehLocSearchRQ":
                return server.json(locations(call.json()));
            case "OTA_VehAvailRateRQ":
                return server.json(availability(call.json()));
            case "OTA_InsuranceQuoteRQ":
                return server.json(insuranceQuote(call.json()));
            default:
                return BackendServer.status(404, "{}");
        }
    }

    /** The session that a search starts with: new ids for the customer, the engine load and the session. */
    private IpToCountryRS visit() {
        long id = server.store.newId();
        return new IpToCountryRS(new Config("customer-" + id, "load-" + id, "session-" + id));
    }

    private LocationSearchRS locations(JsonObject request) {
        JsonObject criterion = request.getAsJsonObject("VehLocSearchCriterion");
        JsonElement partial = criterion == null ? null : criterion.get("PartialText");
        String text = partial == null ? "" : partial.getAsJsonObject().get("#text").getAsString().trim().toLowerCase(Locale.ROOT);
        ArrayList<LocationDetail> matched = new ArrayList<>();
        for (String[] place : PLACES) {
            if (!text.isEmpty() && (place[1].toLowerCase(Locale.ROOT).contains(text) || place[3].equalsIgnoreCase(text))) {
                matched.add(new LocationDetail(place[1], place[0], place[2], place[3], null, place[5], place[6], place[4]));
            }
        }
        return new LocationSearchRS(new VehMatchedLocs(matched));
    }

    /**
     * The payment host's reservation: refused unless a test's own call accepted payments; then a
     * new reservation id, kept with the driver's name, the chosen insurance and extras, so that
     * later calls find it.
     */
    private BackendServer.Reply reservation(BackendServer.Call call) {
        if (!server.store.paymentsAccepted) return BackendServer.status(402, "{}");
        JsonObject request = call.json();
        JsonObject name = find(request, "PersonName");
        Store.Booking booking = new Store.Booking();
        booking.id = server.store.newId();
        booking.email = text(find(request, "Email"), "#text");
        booking.products.add("CAR");
        if (request.toString().contains("\"@ID_Context\":\"INSURANCE\"")) booking.products.add("INSURANCE");
        JsonObject prefs = find(request, "SpecialEquipPrefs");
        JsonElement extras = prefs == null ? null : prefs.get("SpecialEquipPref");
        for (JsonElement extra : extras == null ? new JsonArray() : extras.isJsonArray() ? extras.getAsJsonArray() : array(extras)) {
            booking.products.add("EXTRA " + text(extra.getAsJsonObject(), "@EquipType") + " x" + text(extra.getAsJsonObject(), "@Quantity"));
        }
        Store.Passenger driver = new Store.Passenger();
        driver.name = text(name, "GivenName");
        driver.surname = text(name, "Surname");
        booking.passengers.add(driver);
        server.store.bookings.put(booking.id, booking);
        JsonObject reservation = new JsonObject();
        reservation.add("Customer", single("Primary", single("PersonName", object("GivenName", driver.name, "Surname", driver.surname))));
        reservation.add("VehSegmentCore", single("ConfID", array(object("Type", "14", "ID", String.valueOf(booking.id)))));
        return server.json(server.gson.fromJson(single("VehResRSCore", array(single("VehReservation", reservation))), OTA_VehResRS.class));
    }

    /** The first object named [name] anywhere in [tree]. */
    private static JsonObject find(JsonElement tree, String name) {
        if (tree.isJsonArray()) {
            for (JsonElement element : tree.getAsJsonArray()) {
                JsonObject found = find(element, name);
                if (found != null) return found;
            }
        } else if (tree.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                if (entry.getKey().equals(name) && entry.getValue().isJsonObject()) return entry.getValue().getAsJsonObject();
                JsonObject found = find(entry.getValue(), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(JsonObject object, String name) {
        return object == null || !object.has(name) || object.get(name).isJsonNull() ? "" : object.get(name).getAsString();
    }

    /** The vehicles of FLEET offered at the pick-up place, their price the days between the dates times the daily rate. */
    private VehAvailRateRS availability(JsonObject request) {
        JsonObject rental = request.getAsJsonObject("VehAvailRQCore").getAsJsonObject("VehRentalCore");
        String[] place = place(rental.getAsJsonObject("PickUpLocation").get("@LocationCode").getAsString());
        long days = days(rental.get("@PickUpDateTime").getAsString(), rental.get("@ReturnDateTime").getAsString());
        String currency = "EUR";
        JsonArray vendors = new JsonArray();
        for (String[] car : FLEET) {
            if (place == null || !car[3].contains(place[2])) continue;
            String total = money(days * Double.parseDouble(car[9]));
            JsonObject vehicle = object("AirConditionInd", "true", "TransmissionType", car[8], "FuelType", "Petrol",
                    "PassengerQuantity", car[4], "BaggageQuantity", car[5], "PictureURL", "");
            vehicle.add("VehType", object("VehicleCategory", "1", "DoorCount", car[6]));
            vehicle.add("VehClass", object("Size", car[7]));
            vehicle.add("VehMakeModel", object("Name", car[1], "Code", car[0]));
            JsonObject extensions = new JsonObject();
            extensions.add("Fleet", single("FleetGroup", single("Vehicle", vehicle)));
            extensions.add("VehMakeModel", object("Name", car[1], "OrSimilar", "or similar"));
            extensions.add("Duration", object("Days", String.valueOf(days)));
            extensions.add("FuelPolicy", object("Type", "FF"));
            extensions.add("UpSell", object("Count", "1"));
            JsonArray equipment = new JsonArray();
            for (String[] extra : EXTRAS) {
                JsonObject priced = single("Equipment", object("EquipType", extra[0], "Description", extra[1]));
                priced.add("Charge", object("Amount", money(days * Double.parseDouble(extra[2])), "CurrencyCode", currency,
                        "TaxInclusive", "true", "IncludedInRate", "false"));
                equipment.add(priced);
            }
            JsonObject core = object("Status", "Available");
            core.add("Vehicle", vehicle);
            core.add("Reference", object("Type", "16", "ID", car[0] + "-" + place[0] + "-" + days, "ID_Context", "GARNOFEN"));
            core.add("RentalRate", single("VehicleCharges", array(object("Amount", total, "CurrencyCode", currency, "Purpose", "1"))));
            core.add("Fees", array(object("Amount", total, "CurrencyCode", currency, "Purpose", "22")));
            core.add("TPA_Extensions", extensions);
            core.add("PricedEquips", equipment);
            JsonObject vendor = new JsonObject();
            vendor.add("Vendor", object("CompanyShortName", car[2]));
            JsonObject info = single("TPA_Extensions", single("BookEngine", object("queryID", "q" + server.store.newId())));
            JsonObject address = object("AddressLine", place[1]);
            address.add("CountryName", object("Code", place[2]));
            JsonObject location = object("Code", place[0], "AtAirport", place[4].equals("1") ? "1" : "0");
            location.add("Address", address);
            info.add("LocationDetails", array(location));
            vendor.add("Info", info);
            vendor.add("VehAvails", array(single("VehAvailCore", core)));
            vendors.add(vendor);
        }
        return server.gson.fromJson(single("VehAvailRSCore", single("VehVendorAvails", vendors)), VehAvailRateRS.class);
    }

    /**
     * The insurance quote: the cover of INSURANCE for the quoted trip, priced as its days times the
     * daily rate, in the currency the vehicles are priced in.
     */
    private InsuranceQuoteRS insuranceQuote(JsonObject request) {
        JsonObject trip = find(request, "CoveredTrip");
        long days = days(text(trip, "@Start"), text(trip, "@End"));
        String currency = "EUR";
        JsonObject quote = object("QuoteDetailURL", "");
        quote.add("ProviderCompany", array(object("CompanyShortName", INSURANCE[0])));
        JsonObject coverage = single("CoverageRequirements", single("CoverageRequirement",
                single("PolicyLimit", array(object("Amount", INSURANCE[2], "CurrencyCode", currency)))));
        JsonObject plan = object("PlanID", "INS-" + server.store.newId(), "Type", "Protection");
        plan.add("QuoteDetail", quote);
        plan.add("InsCoverageDetail", coverage);
        plan.add("PlanCost", object("Amount", money(days * Double.parseDouble(INSURANCE[1])), "CurrencyCode", currency));
        return server.gson.fromJson(single("PlanForQuoteRS", plan), InsuranceQuoteRS.class);
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String[] place(String code) {
        for (String[] place : PLACES) if (place[0].equals(code)) return place;
        return null;
    }

    /** Whole days between the OTA date-times, a started day counting as one. */
    private static long days(String pickUp, String dropOff) {
        long minutes = Duration.between(LocalDateTime.parse(pickUp), LocalDateTime.parse(dropOff)).toMinutes();
        return Math.max(1, (minutes + 24 * 60 - 1) / (24 * 60));
    }

    private static JsonObject object(String... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) object.addProperty(namesAndValues[i], namesAndValues[i + 1]);
        return object;
    }

    private static JsonObject single(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static JsonArray array(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) array.add(element);
        return array;
    }
}
