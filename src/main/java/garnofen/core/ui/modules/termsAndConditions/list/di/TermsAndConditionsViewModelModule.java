/*
 * Declares TermsAndConditionsViewModel as a ViewModel, keyed by its own class through
 * ViewModelKey. The component's factory map holds this same single key.
 */
package garnofen.core.ui.modules.termsAndConditions.list.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.viewmodel.ViewModelKey;
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel;

public abstract class TermsAndConditionsViewModelModule {
  @ViewModelKey(TermsAndConditionsViewModel.class)
  public abstract ViewModel bindTermsAndConditionsViewModel(TermsAndConditionsViewModel termsAndConditionsViewModel);
}
