/*
 * One-method source that maps request parameters to data.
 */
package com.caltarix.domain.repositories;

public interface SimpleSource<Params, Data> {
  Data request(Params params);
}
