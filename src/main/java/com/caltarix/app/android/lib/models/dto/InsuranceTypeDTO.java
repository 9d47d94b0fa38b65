/*
 * Enum of two insurance type codes, C and CA, carrying no other data.
 */
package com.caltarix.app.android.lib.models.dto;

public enum InsuranceTypeDTO {

  C, CA
}
