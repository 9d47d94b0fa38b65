/*
 * Holds two string keys: a public argument key for the nag type and a private tag.
 */
package com.caltarix.prime.retention.view;

public final class PrimeRetentionContainerActivityKt {
    public static final String RETENTION_NAG_TYPE_ARG = "RetentionNagTypeArg";
    private static final String PRIME_RETENTION_NAG_TAG = "PrimeRetentionNagTag";
}
