/*
 * Holds login input in one of two forms: a user name and password, or a map of user data with a
 * source name. Only the second form marks the credential as coming from a provider.
 */
package com.caltarix.entity.user;

import java.util.HashMap;
import java.util.Map;

public class UserCredential {

  private String user;
  private String password;
  private Map<String, String> userData;
  private String source;

  private boolean isFromAProvider;

  public UserCredential(String user, String password) {
    // Fields first get empty defaults and are then overwritten, so this form leaves userData an
    // empty map and source an empty string, not null.
    this.user = "";
    this.password = "";
    this.userData = new HashMap<>();
    this.source = "";
    this.isFromAProvider = false;
    this.user = user;
    this.password = password;
    this.isFromAProvider = false;
  }

  public UserCredential(Map<String, String> userData, String source) {
    this.user = "";
    this.password = "";
    this.userData = new HashMap<>();
    this.source = "";
    this.isFromAProvider = false;
    // The caller's map replaces the empty default as is, so a null argument leaves userData null.
    this.userData = userData;
    this.source = source;
    this.isFromAProvider = true;
  }

  public String getUser() {
    return user;
  }

  public String getPassword() {
    return password;
  }

  public Map<String, String> getUserData() {
    return userData;
  }

  public String getSource() {
    return source;
  }

  public boolean isFromAProvider() {
    return isFromAProvider;
  }
}
