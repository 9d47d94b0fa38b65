/*
 * Scope annotation, kept at runtime, that marks the insurance-explained component whose scoped
 * bindings are cached per instance.
 */
package garnofen.core.ui.modules.insurance.explained.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface InsuranceExplainedScope {

}
