package com.caltarix.domain.core.net;

/**
 * Versions of the backend API, named in the Accept header of each request.
 */
public enum MSLVersion {
  V3, V4, V5, V6
}
