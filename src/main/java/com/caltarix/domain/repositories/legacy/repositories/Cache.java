/*
 * Cache contract used by Repository: store a value, look it up by parameters, or wipe it.
 */
package com.caltarix.domain.repositories.legacy.repositories;

public interface Cache<Params, Data> {
  void update(Data data);
  Data request(Params data);
  void clear();
}
