/*
 * Reads data through one cache placed in front of an ordered list of sources, all exchanging
 * Result wrappers whose valid flag marks a hit. obtain checks the cache first, falls back to the
 * first source that answers valid, and stores that answer in the cache. update writes a valid
 * Result to every source and then empties the cache, so the next read refills it from the sources.
 */
package com.caltarix.domain.repositories.legacy.repositories;

import com.caltarix.domain.entities.repositories.Result;

import java.util.ArrayList;
import java.util.List;

public class Repository<Params, Data> {

  private static final String EXCEPTION_MESSAGE = "Please, insert a non null cache element";

  private final Cache<Params, Result<Data>> cache;
  private final List<Source<Params, Result<Data>>> sources;

  public Repository(Cache<Params, Result<Data>> cache, List<Source<Params, Result<Data>>> sources) {
    // A null cache throws a RuntimeException, while a null source list becomes an empty one.
    this.cache      = normalizeCache(cache);
    this.sources    = normalizeSources(sources);
  }

  private List<Source<Params, Result<Data>>> normalizeSources(List<Source<Params, Result<Data>>> sources) {
    return sources != null ? sources : new ArrayList<>();
  }

  private Cache<Params, Result<Data>> normalizeCache(Cache<Params, Result<Data>> cache) {
    if(cache != null) {
      return cache;
    } else {
      throw new RuntimeException(EXCEPTION_MESSAGE);
    }
  }

  public void update(Data data) {
    Result<Data> result = new Result<>();
    result.setPayload(data);
    result.setValid(true);
    for(Source<Params, Result<Data>> source : sources) {
      source.add(result);
    }
    cache.clear();
  }

  public Result<Data> obtain() {
    return obtain(null);
  }

  public Result<Data> obtain(Params params) {
    Result<Data> result = cache.request(params);
    if(!result.isValid()) {
      // With no sources this is an invalid Result; if none is valid it is the last source's
      // answer, and either way it is cached.
      result = obtainFromSource(params);
      cache.update(result);
    }
    return result;
  }

  private Result<Data> obtainFromSource(Params params) {
    Result<Data> result = new Result<Data>().setValid(false);
    for(Source<Params, Result<Data>> source : sources) {
      result = source.request(params);
      if(result.isValid()) {
        break;
      }
    }
    return result;
  }

  public void clear() {
    cache.clear();
    for(Source<Params, Result<Data>> source : sources) {
      source.clear();
    }
  }

  public void clearMemoryCache() {
    cache.clear();
  }
}
