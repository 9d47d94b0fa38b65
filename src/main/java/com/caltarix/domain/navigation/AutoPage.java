package com.caltarix.domain.navigation;

/**
 * A destination whose parameter is set ahead of time, so it can later be opened without one.
 */
public interface AutoPage<T> {

    void setParams(T params);

    void navigate();
}
