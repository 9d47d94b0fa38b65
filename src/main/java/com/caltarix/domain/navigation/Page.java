package com.caltarix.domain.navigation;

/**
 * A destination of the app that is opened with a parameter of type T (Void when it takes none).
 */
public interface Page<T> {

    void navigate(T param);
}
