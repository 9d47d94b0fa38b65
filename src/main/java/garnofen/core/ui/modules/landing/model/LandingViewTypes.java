/*
 * Integer view-type codes from 0 to 6, one for each kind of landing item. Every value is distinct,
 * so item kinds can be told apart. The private constructor leaves INSTANCE as the only object.
 */
package garnofen.core.ui.modules.landing.model;

/**
 * Constants defining landing item view types.
 */
public final class LandingViewTypes {
    public static final int HEADER_TYPE = 0;
    public static final int BOOKING_TYPE = 1;
    public static final int USP_TYPE = 2;
    public static final int SALES_TYPE = 3;
    public static final int LOYALTY_TYPE = 4;
    public static final int RECENT_SEARCH_HEADER_TYPE = 5;
    public static final int RECENT_SEARCH_ITEM_TYPE = 6;
    public static final LandingViewTypes INSTANCE = new LandingViewTypes();

    private LandingViewTypes() {}
}
