package garnofen.core.utils;

public final class SupportedFuelTypes {

    public static final SupportedFuelTypes INSTANCE = new SupportedFuelTypes();
    public static final String ELECTRIC = "Electric";
    public static final String HYDROGEN = "Hydrogen";
    public static final String DIESEL = "Diesel";
    public static final String PETROL = "Petrol";
    public static final String ETHANOL = "Ethanol";
    public static final String HYBRID = "Hybrid";
    public static final String MULTIFUEL = "MultiFuel";
    public static final String COMPRESSED = "LPG";

    private SupportedFuelTypes() {
    }

    /**
     * Matching is exact and case-sensitive; null and any unlisted value return false. Note
     * COMPRESSED matches "LPG".
     */
    public final boolean isSupported(String it) {
        if (it != null) {
            switch (it) {
                case ELECTRIC:
                case HYDROGEN:
                case DIESEL:
                case PETROL:
                case ETHANOL:
                case HYBRID:
                case MULTIFUEL:
                case COMPRESSED:
                    return true;
                default:
                    return false;
            }
        } else {
            return false;
        }
    }
}
