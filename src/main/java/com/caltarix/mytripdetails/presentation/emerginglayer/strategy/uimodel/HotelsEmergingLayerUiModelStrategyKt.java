/*
 * Public copy key strings for the hotels variant of the emerging layer. Each value is its field
 * name written in snake case, so emergingLayerHotelsPopularPill maps to
 * emerging_layer_hotels_popular_pill.
 */
package com.caltarix.mytripdetails.presentation.emerginglayer.strategy.uimodel;

public final class HotelsEmergingLayerUiModelStrategyKt {
    /**
     * These ten keys match the cars set one for one, with hotels in place of cars. A key added to
     * one set has no counterpart until it is also added to the other.
     */
    public static final String emergingLayerHotelsHeader = "emerging_layer_hotels_header";
    public static final String emergingLayerHotelsSubtitle = "emerging_layer_hotels_subtitle";
    public static final String emergingLayerHotelsTitle = "emerging_layer_hotels_title";
    public static final String emergingLayerHotelsPopularPill = "emerging_layer_hotels_popular_pill";
    public static final String emergingLayerHotelsPopularBody = "emerging_layer_hotels_popular_body";
    /**
     * The benefit keys differ only in their trailing number, from 1 to 3.
     */
    public static final String emergingLayerHotelsBenefit1 = "emerging_layer_hotels_benefit_1";
    public static final String emergingLayerHotelsBenefit2 = "emerging_layer_hotels_benefit_2";
    public static final String emergingLayerHotelsBenefit3 = "emerging_layer_hotels_benefit_3";
    public static final String emergingLayerHotelsButton = "emerging_layer_hotels_button";
    public static final String emergingLayerHotelsWarning = "emerging_layer_hotels_warning";
}
