package com.caltarix.presentation.home.cards.search

/*
 * The card kinds that the tree holds as decompiled Java (Cars.java, Dynpack.java, Hotels.java,
 * Restaurants.java, Trains.java, ShowMore.java): Java can't extend the sealed SearchCardType, so
 * they are built from here with the same keys.
 */

/**
 * Car search card; only this card takes the Prime flag from the caller instead of a fixed value.
 */
class Cars(isPrime: Boolean) : SearchCardType(
    "homeviewcontroller_product_cars",
    "searchwidget_cars_title",
    "searchwidget_cars_searchbar_placeholder",
    "ic_product_cars",
    isPrime
)

/**
 * Dynamic package search card; it is never marked as Prime.
 */
class Dynpack : SearchCardType(
    "homeviewcontroller_product_dynpack",
    "searchwidget_dynpack_title",
    "searchwidget_dynpack_searchbar_placeholder",
    "ic_product_dp",
    false
)

/**
 * Hotel search card; it is always built with the Prime flag set to true.
 */
class Hotels : SearchCardType(
    "homeviewcontroller_product_hotels",
    "searchwidget_hotels_title",
    "searchwidget_hotels_searchbar_placeholder",
    "ic_product_hotels",
    true
)

/**
 * Restaurant entry; the title and placeholder keys are empty because it has no search widget of
 * its own.
 */
class Restaurants : SearchCardType("homeviewcontroller_product_restaurants", "", "", "ic_product_restaurants", false)

/**
 * Train entry; like Restaurants it passes empty title and placeholder keys.
 */
class Trains : SearchCardType("homeviewcontroller_product_trains", "", "", "ic_product_trains", false)

/**
 * Entry that expands the product list; it has no title or placeholder text.
 */
class ShowMore : SearchCardType("common_labelshowmore", "", "", "ic_product_show_more", false)
