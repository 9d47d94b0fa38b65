/*
 * Lets an implementer hand out the SupportPackInjector used by the support pack code.
 */
package com.caltarix.supportpack.di;

public interface SupportPackInjectorProvider {

  SupportPackInjector provideSupportPackInjector();
}
