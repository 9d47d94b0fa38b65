/*
 * Makes requests for SeatsDynamicLegendCmsProvider resolve to SeatDynamicLegendCmsProviderImpl,
 * which Dagger must itself be able to construct.
 */
package com.caltarix.seats.di.seatdynamiclegend;

import com.caltarix.seats.presentation.cms.SeatDynamicLegendCmsProviderImpl;
import com.caltarix.seats.presentation.cms.SeatsDynamicLegendCmsProvider;

import dagger.Binds;
import dagger.Module;

@Module
public interface SeatDynamicLegendSubModule {

    @Binds
    SeatsDynamicLegendCmsProvider cmsProvider(SeatDynamicLegendCmsProviderImpl cmsProvider);
}
