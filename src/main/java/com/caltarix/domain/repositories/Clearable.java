/*
 * Single-method contract for anything whose held state can be reset.
 */
package com.caltarix.domain.repositories;

public interface Clearable {
  void clear();
}
