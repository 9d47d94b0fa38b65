/*
 * Two message intensities, each tagged with an integer attribute id: LOW 0, HIGH 1.
 */
package com.caltarix.ui.widgets.messages;

public enum MessageIntensity {

  LOW(0), HIGH(1);

  private final int attrId;

  MessageIntensity(int attrId) {
    this.attrId = attrId;
  }

  public final int getAttrId() {
    return attrId;
  }
}
