package com.caltarix.domain.core.net;

/**
 * Holds the base URL of the backend that the app talks to.
 */
public interface DomainHelperInterface {

  String getUrl();

  void putUrl(String url);
}
