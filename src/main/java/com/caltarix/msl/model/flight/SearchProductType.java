/*
 * Two product kinds a search can target: flights or trains.
 */
package com.caltarix.msl.model.flight;

public enum SearchProductType {
  FLIGHT, TRAIN
}
