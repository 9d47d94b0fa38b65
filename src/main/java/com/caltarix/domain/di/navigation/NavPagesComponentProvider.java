/*
 * Lets a class expose a NavPagesComponent to its callers without them needing to know how it is
 * built.
 */
package com.caltarix.domain.di.navigation;

public interface NavPagesComponentProvider {
  NavPagesComponent provideNavPagesComponent();
}
