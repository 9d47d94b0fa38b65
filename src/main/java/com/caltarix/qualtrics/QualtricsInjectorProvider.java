/*
 * Lets a host hand the QualtricsInjector it supplies to the code that needs one.
 */
package com.caltarix.qualtrics;

public interface QualtricsInjectorProvider {

  QualtricsInjector getQualtricsInjector();
}
