/*
 * Singleton subclass of PrimeDeeplinkActionParam; its private constructor passes null to the
 * superclass, leaving INSTANCE as the sole object.
 */
package com.caltarix.domain.deeplinks;

@SuppressWarnings({"PMD.ClassNamingConventions"})
public final class PrimeOnBoardingFromPrimeTabParam extends PrimeDeeplinkActionParam {
    public static final PrimeOnBoardingFromPrimeTabParam INSTANCE = new PrimeOnBoardingFromPrimeTabParam();

    private PrimeOnBoardingFromPrimeTabParam() {
        super(null);
    }
}
