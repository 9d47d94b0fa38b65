/*
 * Hotels search card with its own title, placeholder and icon keys, and the boolean superclass
 * argument fixed to true.
 */
package com.caltarix.presentation.home.cards.search;

public final class Hotels extends SearchCardType {

    public Hotels() {
        super("homeviewcontroller_product_hotels", "searchwidget_hotels_title",
                "searchwidget_hotels_searchbar_placeholder", "ic_product_hotels", true, null);
    }
}
