// Stand-in for Google Analytics for Android (play-services-analytics): an e-commerce product of a
// hit that is never sent.
package com.google.android.gms.analytics.ecommerce;

public final class Product {

    public Product setId(String id) {
        return this;
    }

    public Product setName(String name) {
        return this;
    }

    public Product setCategory(String category) {
        return this;
    }

    public Product setBrand(String brand) {
        return this;
    }

    public Product setPrice(double price) {
        return this;
    }

    public Product setCouponCode(String couponCode) {
        return this;
    }

    public Product setQuantity(int quantity) {
        return this;
    }

    public Product setCustomDimension(int index, String value) {
        return this;
    }

    public Product setCustomMetric(int index, int value) {
        return this;
    }
}
