/*
 * Contract for enabling a top deal, querying the loaded deals, their count and minimum price, and
 * updating prices.
 */
package com.caltarix.prime.deals.view;

public interface PrimeDealsWidgetTopDeal {

    void enableTopDeal();

    boolean loadedDeals();

    boolean isEmpty();

    int loadedDealsSize();

    double getMinPrice();

    void updatePrimeDeals(int originalMembersPrice);

}
