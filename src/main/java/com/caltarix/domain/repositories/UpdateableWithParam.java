/*
 * Accepts a data value together with a parameter that qualifies the update.
 */
package com.caltarix.domain.repositories;

public interface UpdateableWithParam<Param, Data> {

  void update(Param param, Data data);
}
