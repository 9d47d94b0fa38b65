/*
 * Binds SearchLocationsViewModel into the ViewModel map keyed by its class, so the view model
 * factory can look it up and create it on request.
 */
package garnofen.core.ui.modules.locations.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.viewmodel.ViewModelKey;
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class SearchLocationsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SearchLocationsViewModel.class)
    public abstract ViewModel provideViewModel(SearchLocationsViewModel viewModel);
}
