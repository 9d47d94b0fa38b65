/*
 * Member-free marker annotation, retained at runtime so reflective lookups can detect it.
 */
package com.caltarix.domain.di.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MainDispatcher {
}
