/*
 * Dagger module that binds SettingsViewModel as a ViewModel under the SettingsViewModel.class key.
 * This lets it join a map from view model classes to providers, like the map that
 * DaggerViewModelFactory receives.
 */
package garnofen.core.ui.modules.settings.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.viewmodel.ViewModelKey;
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingsViewModelModule {

    @ViewModelKey(SettingsViewModel.class)
    @Binds
    public abstract ViewModel provideViewModel(SettingsViewModel viewModel);
}
