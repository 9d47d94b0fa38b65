/*
 * Defines the configuration-screen category, the retention-segment action and a segment label with
 * literal A, B and C segments, plus one shared instance that other classes cannot duplicate.
 */
package com.caltarix.prime.retention.presentation.tracking;

public final class PrimeRetentionSegment {

    public static final String CATEGORY_RETENTION_CONFIGURATION_SCREEN = "configuration_screen";

    public static final String ACTION_PRIME_RETENTION_SEGMENT = "prime_retention_segment";
    public static final String LABEL_PRIME_RETENTION_SEGMENT = "retention_segment_user:A_flight:B_days:C";

    public static final PrimeRetentionSegment INSTANCE = new PrimeRetentionSegment();

    private PrimeRetentionSegment() { }
}
