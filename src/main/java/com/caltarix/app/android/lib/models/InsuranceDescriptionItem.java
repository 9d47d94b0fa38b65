package com.caltarix.app.android.lib.models;

import java.io.Serializable;

/**
 * One line of an insurance description; bold lines are the headings of the description.
 */
public class InsuranceDescriptionItem implements Serializable {

  private final String text;
  private final boolean bold;

  public InsuranceDescriptionItem(String text, boolean bold) {
    this.text = text;
    this.bold = bold;
  }

  public String getText() {
    return text;
  }

  public boolean isBold() {
    return bold;
  }
}
