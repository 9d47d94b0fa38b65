/*
 * Lists the two product kinds a search can target: flights or trains.
 */
package com.caltarix.bookingflow.entity.dc.request;

public enum SearchProductType {
  FLIGHT, TRAIN
}
