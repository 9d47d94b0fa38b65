package com.caltarix.home.cards.search

/**
 * Products the home search card can offer; SHOW_MORE is the entry that expands a shortened list.
 */
enum class Product {
    FLIGHTS,
    HOTELS,
    CARS,
    TRAINS,
    RESTAURANTS,
    DYNPACK,
    SHOW_MORE
}
