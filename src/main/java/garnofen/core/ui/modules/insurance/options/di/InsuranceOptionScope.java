/*
 * Defines a custom Dagger scope annotation, retained at runtime, for insurance-option bindings.
 */
package garnofen.core.ui.modules.insurance.options.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface InsuranceOptionScope {
}
