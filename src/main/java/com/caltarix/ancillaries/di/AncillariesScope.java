/*
 * Runtime-retained marker annotation that AncillariesComponent carries to tag its scope.
 */
package com.caltarix.ancillaries.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AncillariesScope {}
