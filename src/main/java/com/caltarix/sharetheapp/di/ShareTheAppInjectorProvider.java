/*
 * Gives callers access to a ShareTheAppInjector through a single getter.
 */
package com.caltarix.sharetheapp.di;

public interface ShareTheAppInjectorProvider {

  ShareTheAppInjector getShareTheAppInjector();
}
