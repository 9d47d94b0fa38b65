package com.caltarix.app.android.lib.models.dto;

import java.io.Serializable;

/**
 * A locality of a resident group: its code and its name.
 */
public class ResidentGroupLocalityDTO implements Serializable {

  private String code;
  private String name;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
