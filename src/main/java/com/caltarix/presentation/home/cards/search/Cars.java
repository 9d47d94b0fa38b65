/*
 * Cars search card; unlike Dynpack and Hotels, its boolean superclass argument comes from the
 * caller's isPrime.
 */
package com.caltarix.presentation.home.cards.search;

public final class Cars extends SearchCardType {

    public Cars(boolean isPrime) {
        super("homeviewcontroller_product_cars", "searchwidget_cars_title", "searchwidget_cars_searchbar_placeholder",
                "ic_product_cars", isPrime, null);
    }
}
