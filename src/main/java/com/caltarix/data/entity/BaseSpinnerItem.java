package com.caltarix.data.entity;

/**
 * An item a spinner shows: a text (or the key of one), an image by resource id or URL with its
 * placeholder, and the value it stands for.
 */
public interface BaseSpinnerItem {

  int getImageId();

  String getShownTextKey();

  String getShownText();

  String getImageUrl();

  int getPlaceHolder();

  Object getData();
}
