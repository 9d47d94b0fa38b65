/*
 * Declares a ViewModel entry keyed by ProvincesViewModel.class that yields the given
 * ProvincesViewModel as a ViewModel, matching the key in the component's single-entry map.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.viewmodel.ViewModelKey;
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel;

public abstract class ProvincesViewModelModule {
  @ViewModelKey(ProvincesViewModel.class)
  public abstract ViewModel provideProvincesViewModel(ProvincesViewModel provincesViewModel);
}
