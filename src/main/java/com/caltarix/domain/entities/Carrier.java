package com.caltarix.domain.entities;

import java.io.Serializable;

/**
 * An airline of the search results legend. Carriers sort by name, ignoring case.
 */
public class Carrier implements Serializable, Comparable<Carrier> {

  private int id;
  private String code;
  private String name;

  public Carrier() {
  }

  public Carrier(String code, String name) {
    this.code = code;
    this.name = name;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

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

  @Override
  public int compareTo(Carrier other) {
    return compareNames(name, other.name);
  }

  static int compareNames(String name, String otherName) {
    if (name == null || otherName == null) {
      return name == null ? (otherName == null ? 0 : 1) : -1;
    }
    return name.compareToIgnoreCase(otherName);
  }
}
