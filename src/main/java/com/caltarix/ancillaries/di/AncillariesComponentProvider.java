/*
 * Single-method interface through which callers obtain the AncillariesComponent.
 */
package com.caltarix.ancillaries.di;

public interface AncillariesComponentProvider {

  AncillariesComponent provideAncillariesComponent();
}
