package com.caltarix.app.android.lib.models;

import java.io.Serializable;

/**
 * An item of a spinner: the value it stands for and the text shown for it.
 */
public class SpinnerItemModel<T> implements Serializable {

  private T item;
  private String text;

  public SpinnerItemModel(T item, String text) {
    this.item = item;
    this.text = text;
  }

  public T getItem() {
    return item;
  }

  public String getText() {
    return text;
  }

  @Override public String toString() {
    return text;
  }
}
