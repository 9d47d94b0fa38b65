/*
 * Registers PostPayBookingViewModel in the component's map of ViewModel instances, keyed by its
 * class through ViewModelKey.
 */
package garnofen.core.ui.modules.payment.di;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import garnofen.core.di.viewmodel.ViewModelKey;
import garnofen.core.ui.modules.payment.viewmodel.PostPayBookingViewModel;

@Module
public abstract class PostPayBookingViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PostPayBookingViewModel.class)
    public abstract ViewModel viewModel(PostPayBookingViewModel postPayBookingViewModel);

}
