/*
 * Search that also records whether it should run on its own; the flag starts false and changes
 * only through setAutoExecute.
 */
package com.caltarix.domain.entities.search;

public class DeeplinkSearch extends Search {

  private boolean autoExecute = false;

  public DeeplinkSearch() {
    super();
  }

  public boolean isAutoExecute() {
    return autoExecute;
  }

  public void setAutoExecute(boolean autoExecute) {
    this.autoExecute = autoExecute;
  }
}
