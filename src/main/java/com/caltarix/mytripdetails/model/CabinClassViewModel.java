/*
 * Lists six cabin classes, including a DEFAULT member, as plain enum constants.
 */
package com.caltarix.mytripdetails.model;

public enum CabinClassViewModel {
  BUSINESS,
  FIRST,
  TOURIST,
  PREMIUM_ECONOMY,
  ECONOMIC_DISCOUNTED,
  DEFAULT,
}
