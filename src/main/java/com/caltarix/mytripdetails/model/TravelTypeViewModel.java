package com.caltarix.mytripdetails.model;

/**
 * Lists three travel types as plain constants with no behavior.
 */
public enum TravelTypeViewModel {
  SIMPLE,
  ROUND,
  MULTIDESTINATION
}
