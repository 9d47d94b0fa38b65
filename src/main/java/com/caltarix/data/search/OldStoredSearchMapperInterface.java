package com.caltarix.data.search;

/**
 * The stored search options mapper of the older search form; the injector still hands one out.
 */
public interface OldStoredSearchMapperInterface {
}
