/*
 * Pickup type codes as string constants, all of the form VWF_n.VWF.X with a different number each.
 */
package garnofen.core.utils;

public final class SupportedPickupTypes {

    public static final String DIRECTLY_OUT_TERMINAL = "VWF_11.VWF.X";
    public static final String TERMINAL_COUNTER_AND_CAR = "VWF_1.VWF.X";
    public static final String TERMINAL_COUNTER_SHUTTLE = "VWF_3.VWF.X";
    public static final String MEET_AND_GREET = "VWF_4.VWF.X";
    public static final String HOPPA_SHUTTLE_BUS = "VWF_9.VWF.X";
    public static final String SHUTTLE_TO_COUNTER = "VWF_2.VWF.X";
    public static final String CAR_AND_DRIVER = "VWF_6.VWF.X";
    public static final String AIRPORT = "VWF_14.VWF.X";
    public static final String RAILWAY_STATION = "VWF_15.VWF.X";
    public static final String UNKNOWN = "VWF_5.VWF.X";

    private SupportedPickupTypes() {
        //Hide constructor
    }

    /**
     * The constructor is private, so this is the only instance. It has no state, since every other
     * member is a static constant.
     */
    public static final SupportedPickupTypes INSTANCE = new SupportedPickupTypes();
}
