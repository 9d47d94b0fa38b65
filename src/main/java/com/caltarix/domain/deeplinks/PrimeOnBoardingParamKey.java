/*
 * Singleton holder of the prime_deeplink_param key string; the private constructor makes INSTANCE
 * the only instance.
 */
package com.caltarix.domain.deeplinks;

@SuppressWarnings({"PMD.ClassNamingConventions"})
public final class PrimeOnBoardingParamKey {
    public static final PrimeOnBoardingParamKey INSTANCE = new PrimeOnBoardingParamKey();
    public static final String PRIME_DEEPLINK_PARAM = "prime_deeplink_param";

    private PrimeOnBoardingParamKey() {
    }
}
