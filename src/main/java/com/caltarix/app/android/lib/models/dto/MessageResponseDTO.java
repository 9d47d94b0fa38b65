package com.caltarix.app.android.lib.models.dto;

import java.io.Serializable;

/**
 * A message of a booking response: its code (for example "VEL-001") and its text.
 */
public class MessageResponseDTO implements Serializable {

  private String code;
  private String description;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
