/*
 * Exposes one operation, filling a ProvincesFragment's injected fields, marked with
 * ProvincesScope.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment;

@ProvincesScope
public interface ProvincesComponent {
  void inject(ProvincesFragment fragment);
}
