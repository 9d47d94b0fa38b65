/*
 * Marker annotation placed on SettingsComponent; runtime retention keeps it readable by
 * reflection.
 */
package garnofen.core.ui.modules.settings.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SettingsScope {
}
