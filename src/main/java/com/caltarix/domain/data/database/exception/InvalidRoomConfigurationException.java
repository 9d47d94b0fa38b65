/*
 * Checked exception whose message is the given Search serialized to JSON by Gson. The private
 * constructor leaves newInstance as the only way to build one.
 */
package com.caltarix.domain.data.database.exception;

import com.google.gson.Gson;
import com.caltarix.domain.entities.search.Search;

public class InvalidRoomConfigurationException extends Exception {

  private InvalidRoomConfigurationException(String message) {
    super(message);
  }

  public static InvalidRoomConfigurationException newInstance(Search search) {
    String message = new Gson().toJson(search);
    return new InvalidRoomConfigurationException(message);
  }
}
