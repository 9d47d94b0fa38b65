package com.caltarix.app.android.bookingflow.results;

/**
 * Contract for a floating control that can be hidden and shown again.
 */
public interface FloatingButton {

    void hide();

    void show();

}
