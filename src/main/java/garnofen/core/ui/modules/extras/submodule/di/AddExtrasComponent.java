/*
 * Declares the scoped component that fills an AddExtrasFragment's fields.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment;

@AddExtrasScope
public interface AddExtrasComponent {
  void inject(AddExtrasFragment addExtrasFragment);
}
