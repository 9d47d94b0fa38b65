/*
 * Scope annotation placed on AvailabilityComponent. Memoized bindings live as long as one instance
 * of that component.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AvailabilityScope {
}
