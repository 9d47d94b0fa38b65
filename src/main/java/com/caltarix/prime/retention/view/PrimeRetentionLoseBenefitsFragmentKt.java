/*
 * Private string tags "1", "2" and "3" for the first, second and third perk switches.
 */
package com.caltarix.prime.retention.view;

public final class PrimeRetentionLoseBenefitsFragmentKt {
    private static final String FIRST_PERK_SWITCH_TAG = "1";
    private static final String SECOND_PERK_SWITCH_TAG = "2";
    private static final String THIRD_PERK_SWITCH_TAG = "3";
}
