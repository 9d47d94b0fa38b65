/*
 * Returns int values for three semantic colors, three bag-tier icons and two colors for
 * hand-luggage information states.
 */
package com.caltarix.presentation.ancillaries.handluggage.resource;

public interface ResourceProvider {

  int getSemanticPositiveColor();

  int getSemanticInformationColor();

  int getSemanticNegativeBlockerColor();

  int getCheckInBag();

  int getCarryOnBag();

  int getSmallBaggageIcon();

  int provideHandLuggageSelectedInformationColor();

  int getNoHandLuggageInformationColor();
}
