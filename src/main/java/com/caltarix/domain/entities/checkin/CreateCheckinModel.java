/*
 * Outcome of creating a check-in: either SUCCESS or ERROR.
 */
package com.caltarix.domain.entities.checkin;

public enum CreateCheckinModel {

  SUCCESS,
  ERROR

}
