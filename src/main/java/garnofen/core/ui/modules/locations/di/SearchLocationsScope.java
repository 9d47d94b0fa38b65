/*
 * Scope annotation, retained at runtime, for bindings held once per SearchLocationsComponent.
 */
package garnofen.core.ui.modules.locations.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchLocationsScope {}
