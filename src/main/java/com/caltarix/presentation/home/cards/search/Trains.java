/*
 * Trains search card with empty title and placeholder strings and false.
 */
package com.caltarix.presentation.home.cards.search;

public final class Trains extends SearchCardType {

    public Trains() {
        super("homeviewcontroller_product_trains", "", "", "ic_product_trains", false, null);
    }
}
