/*
 * Car class group names as lowercase string constants. Most are single words. The people carrier,
 * SUV size and large van entries put their qualifier inside the string, as in 5seatcarrier,
 * largesuv or largevan.12pax, so constant names and values differ in word order. No two values are
 * equal. The constructor is private, so INSTANCE is the only object of this class, and it carries
 * no state.
 */
package garnofen.core.utils.classtypes;

public final class SupportedCarClassGroupNames {
    public static final String COMPACT = "compact";
    public static final String CONVERTIBLE = "convertible";
    public static final String ECONOMY = "economy";
    public static final String ESTATE = "estate";
    public static final String EXOTIC = "exotic";
    public static final String FULLSIZE = "fullsize";
    public static final String INTERMEDIATE = "intermediate";
    public static final String LUXURY = "luxury";
    public static final String MIDSIZE = "midsize";
    public static final String MINI = "mini";
    public static final String MINIVAN = "minivan";
    public static final String PEOPLE_CARRIER_5_SEAT = "5seatcarrier";
    public static final String PEOPLE_CARRIER_7_SEAT = "7seatcarrier";
    public static final String PEOPLE_CARRIER_9_SEAT = "9seatcarrier";
    public static final String PREMIUM = "premium";
    public static final String SCOOTER = "scooter";
    public static final String SPECIAL = "special";
    public static final String STANDARD = "standard";
    public static final String SUV = "suv";
    public static final String SUV_LARGE = "largesuv";
    public static final String SUV_MIDSIZE = "midsizesuv";
    public static final String SUV_SMALL = "smallsuv";
    public static final String TRUCK = "truck";
    public static final String VAN = "van";
    public static final String VAN_12_PASSENGER = "largevan.12pax";
    public static final String VAN_15_PASSENGER = "largevan.15pax";
    public static final String VAN_CARGO = "cargovan";

    private SupportedCarClassGroupNames() {
        //Private constructor
    }

    public static final SupportedCarClassGroupNames INSTANCE = new SupportedCarClassGroupNames();
}
