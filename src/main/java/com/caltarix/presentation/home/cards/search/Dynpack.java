/*
 * Dynpack search card with its own title, placeholder and icon keys, and the boolean superclass
 * argument fixed to false.
 */
package com.caltarix.presentation.home.cards.search;

public final class Dynpack extends SearchCardType {

    public Dynpack() {
        super("homeviewcontroller_product_dynpack", "searchwidget_dynpack_title",
                "searchwidget_dynpack_searchbar_placeholder", "ic_product_dp", false, null);
    }
}
