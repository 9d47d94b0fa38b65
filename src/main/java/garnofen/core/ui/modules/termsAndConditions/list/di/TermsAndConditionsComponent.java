/*
 * Declares the scoped component that fills the injected fields of a TermsAndConditionsFragment.
 */
package garnofen.core.ui.modules.termsAndConditions.list.di;

import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment;

@TermsAndConditionsScope
public interface TermsAndConditionsComponent {
  void inject(TermsAndConditionsFragment termsAndConditionsFragment);
}
