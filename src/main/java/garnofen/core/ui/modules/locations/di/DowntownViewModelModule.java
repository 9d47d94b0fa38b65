/*
 * Dagger module that adds DowntownViewModel to the ViewModel map under its own class key; @Binds
 * reuses its constructor injection instead of adding a provider method.
 */
package garnofen.core.ui.modules.locations.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.viewmodel.ViewModelKey;
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class DowntownViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(DowntownViewModel.class)
    public abstract ViewModel provideViewModel(DowntownViewModel viewModel);
}
