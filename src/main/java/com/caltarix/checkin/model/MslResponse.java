/*
 * Mutable holder of a status code, header map and not-modified flag.
 */
package com.caltarix.checkin.model;

import java.util.Map;

public class MslResponse {
  public int statusCode;
  public Map<String, String> headers;
  public boolean notModified;
}
