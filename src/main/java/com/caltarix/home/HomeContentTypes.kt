package com.caltarix.home

/**
 * Kinds of home feed cards. HomeView picks each card's holder by ordinal, and UNKNOWN stands for
 * content it has no card for.
 */
enum class HomeContentTypes {
    SEARCH,
    RIBBON,
    PRIME_DAY_BANNER,
    LATEST_SEARCHES,
    CUSTOMER_SERVICE,
    VOUCHER,
    CAMPAIGN,
    SEARCH_BY_MAP,
    FLIGHT_STATUS,
    GO_LOCAL,
    UNKNOWN
}
