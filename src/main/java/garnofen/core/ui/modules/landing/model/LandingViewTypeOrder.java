package garnofen.core.ui.modules.landing.model;

/**
 * Constants defining the order position of items in landing page.
 */
public final class LandingViewTypeOrder {
    /**
     * Lower values come first; the recent search header (2) must stay below its items (3) so the
     * header sorts ahead of them.
     */
    public static final int ORDER_HEADER = 0;
    public static final int ORDER_DYNAMIC = 1;
    public static final int ORDER_RECENT_SEARCH_HEADER = 2;
    public static final int ORDER_RECENT_SEARCH_ITEM = 3;
    public static final int ORDER_USP = 4;
    public static final LandingViewTypeOrder INSTANCE = new LandingViewTypeOrder();

    private LandingViewTypeOrder() {}
}
