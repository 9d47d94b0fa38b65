/*
 * Contract for a cache keyed by request parameters, updatable and clearable.
 */
package com.caltarix.data.repositories;

public interface Cache<Params, Data> {

  void clear();

  Data request(Params params);

  void update(Data data);
}
