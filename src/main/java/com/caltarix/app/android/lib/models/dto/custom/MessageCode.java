package com.caltarix.app.android.lib.models.dto.custom;

/**
 * Message codes of the booking API that the app reacts to.
 */
public enum MessageCode {
  VEL_001("VEL-001"),
  VEL_002("VEL-002"),
  INT_002("INT-002");

  private final String messageCode;

  MessageCode(String messageCode) {
    this.messageCode = messageCode;
  }

  public String getMessageCode() {
    return messageCode;
  }
}
