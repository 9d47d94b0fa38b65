/*
 * Declares one accessor through which an implementer hands out the SeatsLibraryComponent.
 */
package com.caltarix.seats.di;

public interface SeatsLibraryProvider {

  SeatsLibraryComponent provideSeatsLibraryComponent();
}
