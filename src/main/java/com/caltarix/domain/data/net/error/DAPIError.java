package com.caltarix.domain.data.net.error;

/**
 * Message codes of the booking backend that the app reacts to.
 */
public enum DAPIError {
  WNG_007("WNG-007"),
  WNG_008("WNG-008"),
  WNG_009("WNG-009"),
  WNG_010("WNG-010"),
  VEL_003("VEL-003");

  private final String dapiError;

  DAPIError(String dapiError) {
    this.dapiError = dapiError;
  }

  public String getDapiError() {
    return dapiError;
  }
}
