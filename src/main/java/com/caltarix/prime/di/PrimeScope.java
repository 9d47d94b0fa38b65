/*
 * A marker annotation kept at runtime, so reflection can read it.
 */
package com.caltarix.prime.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PrimeScope {
}
