/*
 * Mutable carrier record with a numeric id, a code and a name, compared and hashed by all three
 * with null-safe checks.
 */
package com.caltarix.domain.booking.entities;

public class Carrier {

  /**
   * Boxed Integer, so the id can be absent; equals uses equals rather than ==, so values outside
   * the small Integer cache still compare correctly.
   */
  private Integer id;
  private String code;
  private String name;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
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

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Carrier carrier = (Carrier) o;

    if (id != null ? !id.equals(carrier.id) : carrier.id != null) return false;
    if (code != null ? !code.equals(carrier.code) : carrier.code != null) return false;
    return name != null ? name.equals(carrier.name) : carrier.name == null;
  }

  @Override public int hashCode() {
    // Null fields add 0: a carrier with only a code hashes to 31 times that code's hash.
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (code != null ? code.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }
}
