package com.caltarix.app.android.lib.models.dto;

/**
 * Age type of a traveller.
 */
public enum TravellerTypeDTO {
  ADULT, CHILD, INFANT
}
