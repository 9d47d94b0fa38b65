/*
 * Supplies the share icon and its colour as int values.
 */
package com.caltarix.sharetheapp.presentation.resource;

public interface ResourceProvider {

  int provideShareIcon();

  int provideShareIconColor();
}
