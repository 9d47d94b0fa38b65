/*
 * Puts AvailabilityViewModel into the ViewModel map, keyed by its own class, so a map-backed
 * ViewModel factory can find it. @Binds only aliases the existing type and adds no construction
 * code.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.viewmodel.ViewModelKey;
import garnofen.core.ui.modules.vehicle.list.AvailabilityViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class AvailabilityViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(AvailabilityViewModel.class)
    public abstract ViewModel viewModel(AvailabilityViewModel availabilityViewModel);
}
