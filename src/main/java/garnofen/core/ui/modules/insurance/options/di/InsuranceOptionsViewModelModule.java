/*
 * Dagger module that adds InsuranceOptionsViewModel to the app's multibound ViewModel map under
 * its class key.
 */
package garnofen.core.ui.modules.insurance.options.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.viewmodel.ViewModelKey;
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class InsuranceOptionsViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(InsuranceOptionsViewModel.class)
    public abstract ViewModel bindInsuranceOptionsViewModel(InsuranceOptionsViewModel insuranceOptionsViewModel);
}
