package com.caltarix.presentation.ancillaries.seats.resources;

/**
 * Supplies int values for button backgrounds and title colors in regular and reverse variants,
 * plus one subtitle color.
 */
public interface SeatsScreenResourceProvider {

  int provideRegularButtonBackground();

  int provideReverseButtonBackground();

  int provideRegularTitleColor();

  int provideReverseTitleColor();

  int provideSubtitleColor();
}
