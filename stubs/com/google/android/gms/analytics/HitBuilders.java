// Stand-in for Google Analytics for Android (play-services-analytics): the hit builders. Hits are
// never sent, so a built hit holds nothing.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {

    private HitBuilders() {
    }

    public static final class ScreenViewBuilder {

        public ScreenViewBuilder setCustomDimension(int index, String dimension) {
            return this;
        }

        public ScreenViewBuilder setCustomMetric(int index, float metric) {
            return this;
        }

        public ScreenViewBuilder setCampaignParamsFromUrl(String url) {
            return this;
        }

        public ScreenViewBuilder setProductAction(ProductAction action) {
            return this;
        }

        public ScreenViewBuilder addProduct(Product product) {
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>();
        }
    }

    public static final class EventBuilder {

        public EventBuilder setCategory(String category) {
            return this;
        }

        public EventBuilder setAction(String action) {
            return this;
        }

        public EventBuilder setLabel(String label) {
            return this;
        }

        public EventBuilder setValue(long value) {
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>();
        }
    }
}
