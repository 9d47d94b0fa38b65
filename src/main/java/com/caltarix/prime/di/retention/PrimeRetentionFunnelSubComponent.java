/*
 * Subcomponent for the retention funnel: it installs the funnel module, making its tracker binding
 * available, and exposes a builder for the hotels subcomponent beneath it.
 */
package com.caltarix.prime.di.retention;

import com.caltarix.prime.di.retention.hotels.PrimeRetentionFunnelHotelsSubComponent;

import dagger.Subcomponent;

@Subcomponent(modules = { PrimeRetentionFunnelModule.class })
public interface PrimeRetentionFunnelSubComponent {

    PrimeRetentionFunnelHotelsSubComponent.Builder retentionHotelsSubComponentBuilder();

    @Subcomponent.Builder
    interface Builder {
        PrimeRetentionFunnelSubComponent build();
    }

}
