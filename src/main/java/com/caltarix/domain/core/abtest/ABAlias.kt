/*
 * Lists the experiment aliases the app can query, each constant pairing an alias string with an
 * optional readable description. Callers get the key through value(), which returns the alias
 * given to the constructor rather than the enum name. Comments group entries loosely by prefix.
 * Declaration order fixes ordinal and values() order, and it follows neither numeric nor
 * alphabetical order of the aliases.
 */
package com.caltarix.domain.core.abtest

/**
 * alias stays private so value() is its only read path; description defaults to null when an entry
 * passes only the alias.
 */
@Suppress("MagicNumber")
enum class ABAlias(
    private val alias: String,
    val description: String? = null
) {
    /**
     * In this block every alias equals its constant name, and nothing in the enum checks aliases
     * for duplicates.
     */
    BBU_BBUSTERS2222("BBU_BBUSTERS2222", "PSD2 info message for EU cards"),
    BBU_BBUSTERS2299("BBU_BBUSTERS2299", "Show resident discount info"),
    BBU_BBUSTERS2190("BBU_BBUSTERS2190", "3DS Awareness Dialog"),
    BBU_BBUSTERS2110("BBU_BBUSTERS2110", "In-app Reviews Dialog"),
    BBU_BBUSTERS2141("BBU_BBUSTERS2141", "Hide resident discount option in Search Page"),
    BBU_BBUSTERS2041("BBU_BBUSTERS2041", "Show Vouchers payment option in payment page - Phase 2"),
    BBU_BBUSTERS1983("BBU_BBUSTERS1983", "Show Vouchers payment option in payment page"),
    BBU_BBUSTERS1876("BBU_BBUSTERS1876", "Changes to contact us page in profile"),
    BBU_BBUSTERS1874("BBU_BBUSTERS1874", "New profile preferences COVID19"),
    BBU_BBUSTERS1841("BBU_BBUSTERS1841", "Flex dates"),
    BBU_BBUSTERS1804("BBU_BBUSTERS1804", "New payment widget"),
    BBU_BBUSTERS1767("BBU_BBUSTERS1767", "New promo code widget"),
    BBU_BBUSTERS1736("BBU_BBUSTERS1736", "New repricing dialog with free cancellation"),
    BBU_BBUSTERS1633("BBU_BBUSTERS1633", "Autocompletation Pax Address"),
    BBU_BBUSTERS1691("BBU_BBUSTERS1691", "iDEAL payment"),
    BBU_BBUSTERS1692("BBU_BBUSTERS1692", "Sofort payment"),
    BBU_BBUSTERS1618("BBU_BBUSTERS1618", "MBL sorting"),
    BBU_BBUSTERS1568("BBU_BBUSTERS1568", "Tickets/Seats left in the funnel"),
    BBU_BBUSTERS1505("BBU_BBUSTERS1505", "PBD less visible"),
    /**
     * No description is passed, so description is null for this entry and readers of it must
     * handle null.
     */
    BBU_BBUSTERS1448("BBU_BBUSTERS1448"),
    BBU_BBUSTERS1190("BBU_BBUSTERS1190", "Flow notification"),
    BBU_BBUSTERS1302("BBU_BBUSTERS1302"),
    BBU_BBUSTERS1024("BBU_BBUSTERS1024", "Insurances NAG"),
    BBU_BBUSTERS798("BBU_BBUSTERS798", "Baggage NAG"),
    /**
     * The underscore before the number is part of both the name and the alias, so any string
     * lookup must include it.
     */
    BBU_BBUSTERS_1373("BBU_BBUSTERS_1373", "Show VIN flights"),
    BBU_BBUSTERS1375("BBU_BBUSTERS1375"),
    BBU_BBUSTERS1842("BBU_BBUSTERS1842", "Show Google pay"),
    BBU_BBUSTERS2622("BBU_BBUSTERS2622", "Show Summary Trip Card"),
    BBU_BBUSTERS2101("BBU_BBUSTERS2101", "Show qualtrics survey"),
    BBU_BBUSTERS2283("BBU_BBUSTERS2283", "Show Grafana Errors"),
    BBU_BBUSTERS2527("BBU_BBUSTERS2527", "New User Payment Interaction"),
    BBU_BBUSTERS2458("BBU_BBUSTERS2458", "ML Sorting in results"),
    /**
     * The description is stored exactly as written, trailing space included.
     */
    BBU_BBUSTERS2651("BBU_BBUSTERS2651", "New Over two hundred repricing "),

    /**
     * These first two TRA entries pass only an alias and therefore have a null description.
     */
    TRA_TRIPATT675("TRA_TRIPATT675"),
    TRA_TRIPATT1379("TRA_TRIPATT1379"),
    TRA_TRIPATT2706("TRA_TRIPATT2706", "Chatbot option as first one in home"),
    TRA_TRIPATT2790("TRA_TRIPATT2790", "Better refund alternatives info"),
    TRA_TRIPATT2871("TRA_TRIPATT2871", "Use Bim response to show modification voluntary status"),

    // Discovery
    DIS_DISCOVER1137("DIS_DISCOVER1137"),
    DIS_DISCOVER1441("DIS_DISCOVER1441", "Flexible dates"),
    DIS_DISCOVER1054("DIS_DISCOVER1054", "Summary in Results"),
    DIS_DISCOVER955("DIS_DISCOVER955", "Show price per passenger in Results"),
    /**
     * The alias string differs from the constant name, so value() and name return different
     * strings for this entry; string lookups must use the alias.
     */
    DIS_DISCOVER1186("DIS_DISCOVER1F186", "Voucher copy to clipboard"),
    DIS_DISCOVER1585("DIS_DISCOVER1585", "Search by Map"),
    DIS_DISCOVER1624("DIS_DISCOVER1624", "Expanded search 2.0 - more products"),
    DIS_DISCOVER1608("DIS_DISCOVER1608", "Showing calendar in smooth search flow"),
    /**
     * Shares its description text with DIS_DISCOVER1624, so description cannot tell entries apart;
     * only the alias does.
     */
    DIS_DISCOVER1634("DIS_DISCOVER1634", "Expanded search 2.0 - more products"),
    DIS_DISCOVER1783("DIS_DISCOVER1783", "Free Rebooking"),
    DIS_DISCOVER1726("DIS_DISCOVER1726", "Go Local"),

    // Prime
    PTS_PTIVES248("PTS_PTIVES248", "Map with plane"),
    /**
     * Prime entries mix the PTS_PTIVES and PTS_AB prefixes; the prefix is just part of the alias
     * string and nothing here parses it.
     */
    PTS_AB1806("PTS_AB1806", "Prime new markets safe net"),
    PTS_AB1155("PTS_AB1155", "Prime days teaser"),
    PTS_AB1486("PTS_AB1486", "Blocking BINs"),
    PTS_AB1755("PTS_AB1755", "Prime retention funnel scenario one"),
    PTS_AB1545("PTS_AB1545", "Prime Deals"),
    PTS_AB1057("PTS_AB1057", "Prime Friends & Family"),
    PTS_AB1438("PTS_AB1438", "Reactivation of prime account"),
    PTS_AB1573("PTS_AB1573", "Moving Prime Ancillary Page after PAX"),
    PTS_AB1692("PTS_AB1692", "Prime Days 4"),
    PTS_AB1695("PTS_AB1695", "Prime Days 4 Teaser in Home View working with deeplinks"),
    PTS_AB1778("PTS_AB1778", "Prime Tears"),

    /**
     * Groups without a heading comment are separated only by blank lines; the blank lines carry no
     * meaning for the enum.
     */
    GOZ_GOZ276("GOZ_GOZ276", "Seatmap per section"),
    GOZ_GOZ275("GOZ_GOZ275", "SeatWidget for more 2pax"),
    GOZ_GOZ383("GOZ_GOZ383", "Visibility seat legends"),

    APT_APT41("APT_APT41", "New Checkin micro-funnel URL"),
    APT_APT125("APT_APT125", "Scroll to cheapest seat in funnel"),

    // Manage my booking
    TRA_TRIPATT2316("TRA_TRIPATT2316", "New Manage My Booking"),

    /**
     * Placed apart from the other BBU entries; position changes only its ordinal, not its alias.
     */
    BBU_BBUSTERS2079("BBU_BBUSTERS2079", "Force consent"),

    //Vouchers
    BBU_BBUSTERS2039("BBU_BBUSTERS2039", "Vouchers call V5"),

    //New Icons
    NAT_NATANDROID484("NAT_NATANDROID484", "new Icons"),

    NGA_NGAGE591("NGA_NGAGE591", "Show Contextual Chatbot Option"),
    GOZ_GOZ475("GOZ_GOZ475", "Show SupportPack"),
    TRA_TRIPATT2299("TRA_TRIPATT2299", "Show Resolved Incidents"),
    NGA_NGAGE760("NGA_NGAGE760", "Show Inbox"),
    NGA_NGAGE1045("NGA_NGAGE1045", "Show digital travel pass"),
    NGA_NGAGE1401("NGA_NGAGE1401", "Show appWeek voucher"),
    TRA_TRIPATT2772("TRA_TRIPATT2772", "Confirmation redirection to trip details"),
    NGA_NGAGE1696("NGA_NGAGE1696", "Show guided login"),
    TRA_TRIPATT3037("TRA_TRIPATT3037", "show accommodation in trip details"),
    APS_APPSHOPTEMP("APS_APPSHOPTEMP", "hotel standalone url"),
    APT_APT276("APT_APT276", "Bag widget"),
    NGA_NGAGE1687("NGA_NGAGE1687", "Price Freeze"),
    FCS_FIRSTCLASS26("FCS_FIRSTCLASS26", "Show mocked promo codes"),
    TRA_TRIPATT3306("TRA_TRIPATT3306", "Use direct chat"),
    FIRSTCLASS_FIRSTCLASS51("FIRSTCLASS_FIRSTCLASS51", "Get voucher promocodes from native wallet API"),
    FIRSTCLASS_FIRSTCLASS55("FIRSTCLASS_FIRSTCLASS55", "Show emerging layer"),
    TRA_TRIPATT2999("TRA_TRIPATT2999", "Show NPS survey after purchase"),
    APT_APT363("APT_APT363", "Price Freeze from ShoppingCart"),
    TRA_TRIPATT3304("TRA_TRIPATT3304", "Show new pending confirmed status"),
    FIRSTCLASS_FIRSTCLASS_63_TEMP("FIRSTCLASS_FIRSTCLASS_63_TEMP", "Show double payment button"),

    /**
     * From here on the aliases are descriptive words without numeric suffixes; value() still
     * returns each string exactly as given.
     */
    TRA_TRIPATTXXX("TRA_TRIPATTXXX", "Show single entry point"),
    PRIME_FLEXIBILITY("PRIME_FLEXIBILITY", "Prime flexibility in flexible dates"),
    WEEKEND_DEALS_AS_DEALS("WEEKEND_DEALS_AS_DEALS", "Show weekend deals as deals"),
    PRICE_PER_SECTION("PRICE_PER_SECTION", "Show baggage price per section"),
    TRIP_SUMMARY_HEADER("TRIP_SUMMARY_HEADER", "Show trip summary header"),
    SHOPPING_BASKET("SHOPPING_BASKET", "Use shopping basket for ancillaries"),
    SEATS_SCREEN_V3("SEATS_SCREEN_V3", "Use seats screen v3"),
    /**
     * The semicolon ends the constant list and is required before the value() member can be
     * declared below.
     */
    PRIME_ONBOARDING("PRIME_ONBOARDING", "Show prime onboarding");

    /**
     * Returns the private alias; for most entries this equals name, but not for DIS_DISCOVER1186.
     */
    fun value() = alias
}
