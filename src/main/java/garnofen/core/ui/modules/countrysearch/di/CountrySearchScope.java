/*
 * Scope annotation for the country search component, kept at runtime.
 */
package garnofen.core.ui.modules.countrysearch.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CountrySearchScope {
}
