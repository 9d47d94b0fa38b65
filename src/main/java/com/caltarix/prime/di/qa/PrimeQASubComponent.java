/*
 * Dagger subcomponent installing the empty QA module, whose one job is handing out a builder for
 * the deals-call-check subcomponent.
 */
package com.caltarix.prime.di.qa;

import com.caltarix.prime.di.qa.dealscheck.PrimeDealsCallCheckQASubComponent;

import dagger.Subcomponent;

@Subcomponent(modules = { PrimeQAModule.class })
public interface PrimeQASubComponent {

    PrimeDealsCallCheckQASubComponent.Builder primeDealsCallCheckQASubComponentBuilder();

    @Subcomponent.Builder
    interface Builder {
        PrimeQASubComponent build();
    }
}
