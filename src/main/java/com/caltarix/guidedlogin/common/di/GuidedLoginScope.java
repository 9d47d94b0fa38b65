/*
 * Dagger scope: bindings marked with it are cached once per GuidedLoginComponent instance.
 */
package com.caltarix.guidedlogin.common.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface GuidedLoginScope {
}
