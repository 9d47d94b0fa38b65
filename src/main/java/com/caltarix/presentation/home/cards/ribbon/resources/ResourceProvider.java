/*
 * Maps a SpecialDayInteractor.SpecialDaysCampaign to three int resources for the ribbon card: its
 * icon, its background colour and the colour drawn on that background.
 */
package com.caltarix.presentation.home.cards.ribbon.resources;

import com.caltarix.domain.common.SpecialDayInteractor;

public interface ResourceProvider {

    int provideRibbonCardIcon(SpecialDayInteractor.SpecialDaysCampaign specialDaysCampaign);

    int provideRibbonColorBackground(SpecialDayInteractor.SpecialDaysCampaign specialDaysCampaign);

    int provideRibbonColorOnBackground(SpecialDayInteractor.SpecialDaysCampaign specialDaysCampaign);
}
