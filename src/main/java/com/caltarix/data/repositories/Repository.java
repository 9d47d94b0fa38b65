/*
 * Reads data through one cache in front of an ordered list of sources. obtain asks the cache
 * first; if that Result is invalid, the sources are tried in order until one is valid, and the
 * outcome is written back to the cache even when none succeeded. update pushes a valid Result into
 * every source and then clears the cache, so the next obtain reloads.
 */
package com.caltarix.data.repositories;

import com.caltarix.domain.entities.repositories.Result;

import java.util.ArrayList;
import java.util.List;

public class Repository<Params, Data> {

  private static final String EXCEPTION_MESSAGE = "Please, insert a non null cache element";
  private final Cache<Params, Result<Data>> cache;
  private final List<Source<Params, Result<Data>>> sources;

  public Repository(Cache<Params, Result<Data>> cache, List<Source<Params, Result<Data>>> sources) {
    // The cache is mandatory, but a null sources list is replaced by an empty one.
    if (cache == null) {
      throw new RuntimeException(EXCEPTION_MESSAGE);
    }
    this.cache = cache;
    this.sources = normalizeSources(sources);
  }

  public void update(Data data) {
    Result<Data> result = new Result<>();
    result.setPayload(data);
    result.setValid(true);
    for (Source<Params, Result<Data>> source : sources) {
      source.add(result);
    }
    cache.clear();
  }

  public Result<Data> obtain() {
    return obtain(null);
  }

  public Result<Data> obtain(Params params) {
    Result<Data> requestedData = cache.request(params);
    if (!requestedData.isValid()) {
      requestedData = obtainFromSource(params);
      cache.update(requestedData);
    }
    return requestedData;
  }

  private List<Source<Params, Result<Data>>> normalizeSources(List<Source<Params, Result<Data>>> sources) {
    return sources == null ? new ArrayList<Source<Params, Result<Data>>>() : sources;
  }

  private Result<Data> obtainFromSource(Params params) {
    // With no sources this invalid Result is what obtain caches and returns.
    Result<Data> result = new Result<Data>().setValid(false);
    for (Source<Params, Result<Data>> source : sources) {
      // Each pass overwrites result, so if none is valid the last source's invalid Result is
      // returned.
      result = source.request(params);
      if (result.isValid()) {
        break;
      }
    }
    return result;
  }

  public void clear() {
    cache.clear();
    for (Source<Params, Result<Data>> source : sources) {
      source.clear();
    }
  }

  public void clearMemoryCache() {
    cache.clear();
  }
}
