// Stand-in for Google Analytics for Android (play-services-analytics): the e-commerce action of a
// hit that is never sent.
package com.google.android.gms.analytics.ecommerce;

public final class ProductAction {

    public static final String ACTION_PURCHASE = "purchase";

    public ProductAction(String action) {
    }

    public ProductAction setTransactionId(String transactionId) {
        return this;
    }

    public ProductAction setTransactionAffiliation(String affiliation) {
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        return this;
    }

    public ProductAction setTransactionTax(double tax) {
        return this;
    }

    public ProductAction setTransactionShipping(double shipping) {
        return this;
    }

    public ProductAction setTransactionCouponCode(String couponCode) {
        return this;
    }
}
