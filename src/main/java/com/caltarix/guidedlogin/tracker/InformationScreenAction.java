/*
 * Pairs each information-screen action with the lowercase label returned by getValue.
 */
package com.caltarix.guidedlogin.tracker;

public enum InformationScreenAction {
  MY_EMAILS("my-emails"),
  DO_LATER("do-later");

  private final String value;

  InformationScreenAction(final String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
