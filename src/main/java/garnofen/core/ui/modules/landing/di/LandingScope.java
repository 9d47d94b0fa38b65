/*
 * Runtime-retained marker annotation placed on the LandingComponent interface.
 */
package garnofen.core.ui.modules.landing.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LandingScope {
}
