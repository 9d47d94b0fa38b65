/*
 * Public copy key strings for the cars variant of the emerging layer. Each value is its field name
 * written in snake case, so emergingLayerCarsBenefit1 maps to emerging_layer_cars_benefit_1.
 */
package com.caltarix.mytripdetails.presentation.emerginglayer.strategy.uimodel;

public final class CarsEmergingLayerUiModelStrategyKt {
    /**
     * These ten keys match the hotels set one for one, with cars in place of hotels. A key added
     * to one set has no counterpart until it is also added to the other.
     */
    public static final String emergingLayerCarsHeader = "emerging_layer_cars_header";
    public static final String emergingLayerCarsSubtitle = "emerging_layer_cars_subtitle";
    public static final String emergingLayerCarsTitle = "emerging_layer_cars_title";
    public static final String emergingLayerCarsPopularPill = "emerging_layer_cars_popular_pill";
    public static final String emergingLayerCarsPopularBody = "emerging_layer_cars_popular_body";
    /**
     * The benefit keys differ only in their trailing number, from 1 to 3.
     */
    public static final String emergingLayerCarsBenefit1 = "emerging_layer_cars_benefit_1";
    public static final String emergingLayerCarsBenefit2 = "emerging_layer_cars_benefit_2";
    public static final String emergingLayerCarsBenefit3 = "emerging_layer_cars_benefit_3";
    public static final String emergingLayerCarsButton = "emerging_layer_cars_button";
    public static final String emergingLayerCarsWarning = "emerging_layer_cars_warning";
}
