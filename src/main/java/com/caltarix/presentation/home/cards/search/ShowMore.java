/*
 * Show-more entry: a search card with empty title and placeholder strings.
 */
package com.caltarix.presentation.home.cards.search;

public final class ShowMore extends SearchCardType {

    public ShowMore() {
        super("common_labelshowmore", "", "", "ic_product_show_more", false, null);
    }
}
