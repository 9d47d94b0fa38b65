/*
 * Scope marker annotation, kept at runtime and applied to DriverDetailsComponent.
 */
package garnofen.core.ui.modules.user.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DriverDetailsScope {
}
