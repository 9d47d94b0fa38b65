/*
 * Declares a marker annotation that stays readable through reflection at runtime.
 */
package com.caltarix.ui.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
