/*
 * Single-method contract for accepting a new data value.
 */
package com.caltarix.domain.repositories;

public interface Updateable<Data> {
  void add(Data data);
}
