/*
 * Like Clearable, but the caller names what to clear through a parameter.
 */
package com.caltarix.domain.repositories;

public interface ClearableWithParam<Param> {
  void clear(Param param);
}
