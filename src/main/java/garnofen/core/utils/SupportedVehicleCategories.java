/*
 * Vehicle category names as string constants, in title case apart from the all-caps SUV. The class
 * has only static constants, a private constructor and one INSTANCE.
 */
package garnofen.core.utils;

public final class SupportedVehicleCategories {
    public static final String LARGE = "Large";
    public static final String FULL_SIZE = "Fullsize";
    public static final String LUXURY = "Luxury";
    public static final String MEDIUM = "Medium";
    public static final String SMALL = "Small";
    public static final String UNKNOWN = "Unknown";
    public static final String SUV = "SUV";
    public static final String PREMIUM = "Premium";

    private SupportedVehicleCategories() {
        //Private constructor
    }

    public static final SupportedVehicleCategories INSTANCE = new SupportedVehicleCategories();
}
