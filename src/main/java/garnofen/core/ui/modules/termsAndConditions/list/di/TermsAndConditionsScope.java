/*
 * Scope marker for the terms-and-conditions component, kept at runtime so reflection can see it.
 */
package garnofen.core.ui.modules.termsAndConditions.list.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TermsAndConditionsScope {
}
