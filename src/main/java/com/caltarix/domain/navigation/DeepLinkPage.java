package com.caltarix.domain.navigation;

/**
 * A page that a deep link can open either alone or with its parent screens stacked underneath it.
 */
public interface DeepLinkPage<T> extends Page<T> {

    void navigateWithParentStack(T param);
}
