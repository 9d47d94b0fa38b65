package com.caltarix.data.entity;

/**
 * Which way of a trip a date or a flight belongs to.
 */
public enum FlightsDirection {
  DEPARTURE, RETURN
}
