/*
 * Lets an object expose a GuidedLoginComponent to code needing injection.
 */
package com.caltarix.guidedlogin.common.di;

public interface GuidedLoginComponentProvider {
  GuidedLoginComponent provideGuidedLoginComponent();
}
