/*
 * Data-layer enum of the two preference modes: prime and default.
 */
package com.caltarix.prime.primemode.data.dto;

public enum PrimePreferencesModeDto {
    PRIME,
    DEFAULT
}
