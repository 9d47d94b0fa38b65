/*
 * Marker annotation without members, kept at runtime, placed on both components.
 */
package com.caltarix.baggageInFunnel.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BaggageInFunnelScope {
}
