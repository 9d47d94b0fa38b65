/*
 * Holds one private argument key string, TypeArg.
 */
package com.caltarix.prime.retention.view;

public final class PrimeRetentionNagFragmentKt {
    private static final String TYPE_ARG = "TypeArg";
}
