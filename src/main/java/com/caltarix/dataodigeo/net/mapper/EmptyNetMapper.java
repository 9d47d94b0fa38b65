/*
 * Returns true only when the response string has zero characters.
 */
package com.caltarix.dataodigeo.net.mapper;

import org.json.JSONException;

public class EmptyNetMapper {

  public static Boolean emptyNetMapper(String response) throws JSONException {
    if (response.equals("")) {
      return true;
    }
    return false;
  }
}
