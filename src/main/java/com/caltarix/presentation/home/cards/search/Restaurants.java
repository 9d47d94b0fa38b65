/*
 * Restaurants search card passing empty title and placeholder strings and false.
 */
package com.caltarix.presentation.home.cards.search;

public final class Restaurants extends SearchCardType {

    public Restaurants() {
        super("homeviewcontroller_product_restaurants", "", "", "ic_product_restaurants", false, null);
    }
}
