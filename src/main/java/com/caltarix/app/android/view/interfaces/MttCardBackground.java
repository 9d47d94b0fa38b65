/*
 * Single getter that supplies a card's background image as a String.
 */
package com.caltarix.app.android.view.interfaces;

public interface MttCardBackground {
    String getBackgroundImage();
}
