/*
 * No-argument function telling whether auto-renewal is deactivated, as a boxed Boolean.
 */
package com.caltarix.domain.adapter;

import kotlin.jvm.functions.Function0;

public interface ExposedIsAutoRenewalDeactivatedInteractor extends Function0<Boolean> {
  @Override
  Boolean invoke();
}
