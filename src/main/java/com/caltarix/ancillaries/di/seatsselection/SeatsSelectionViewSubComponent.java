/*
 * Contract for a component that injects a SeatsSelectionView; its Builder must receive a funnel
 * navigator and a presenter view before build() creates it.
 */
package com.caltarix.ancillaries.di.seatsselection;

import com.caltarix.ancillaries.presentation.checkin.SeatSelectionPresenter;
import com.caltarix.ancillaries.presentation.view.checkin.SeatsSelectionView;
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelNavigator;

public interface SeatsSelectionViewSubComponent {

    void inject(SeatsSelectionView view);

    /**
     * Each setter returns the Builder, so calls chain ahead of build().
     */
    interface Builder {
        Builder navigator(CheckInAncillariesFunnelNavigator navigator);
        Builder view(SeatSelectionPresenter.View view);
        SeatsSelectionViewSubComponent build();
    }

}
