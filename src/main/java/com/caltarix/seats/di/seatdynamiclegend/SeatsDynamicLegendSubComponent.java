/*
 * Dagger subcomponent that injects a SeatsDynamicLegend. Its builder must receive the presenter
 * View through view() before build(), and the CMS provider binding comes from
 * SeatDynamicLegendSubModule.
 */
package com.caltarix.seats.di.seatdynamiclegend;

import com.caltarix.seats.presentation.SeatsDynamicLegendPresenter;
import com.caltarix.seats.view.SeatsDynamicLegend;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = SeatDynamicLegendSubModule.class)
public interface SeatsDynamicLegendSubComponent {

    void inject(SeatsDynamicLegend seatsDynamicLegend);

    @Subcomponent.Builder
    interface Builder {

        SeatsDynamicLegendSubComponent build();

        @BindsInstance
        Builder view(SeatsDynamicLegendPresenter.View view);
    }
}
