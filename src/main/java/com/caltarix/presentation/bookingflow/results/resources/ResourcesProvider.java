/*
 * Supplies int identifiers for four suggestion icons: first, second, third and main.
 */
package com.caltarix.presentation.bookingflow.results.resources;

public interface ResourcesProvider {

  int getSuggestionIconFirst();

  int getSuggestionIconSecond();

  int getSuggestionIconThird();

  int getSuggestionMainIcon();
}
