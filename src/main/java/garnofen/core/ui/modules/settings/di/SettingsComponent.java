/*
 * Contract for the settings component, whose only operation is injecting a SettingsFragment.
 */
package garnofen.core.ui.modules.settings.di;

import garnofen.core.ui.modules.settings.SettingsFragment;

@SettingsScope
public interface SettingsComponent {
    void inject(SettingsFragment fragment);
}
