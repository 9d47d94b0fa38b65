/*
 * Keeps one value in memory and serves it as a Result whose valid flag marks whether anything is
 * stored; add replaces it and clear drops it.
 */
package com.caltarix.domain.repositories;

import com.caltarix.domain.entities.repositories.Result;

import kotlin.Unit;

public class SimpleMemoryCacheSource<Data> implements SimpleSource<Unit, Result<Data>>, Clearable, Updateable<Data> {

  private Data mData;

  public final Result<Data> request() {
    return request(null);
  }

  @Override
  public Result<Data> request(Unit unused) {
    Result<Data> result = new Result<>();
    // A stored null reads the same as an empty cache, since validity only checks for null.
    result.setValid(mData != null);
    result.setPayload(mData);
    return result;
  }

  public void clear() {
    mData = null;
  }

  @Override
  public void add(Data data) {
    mData = data;
  }
}
