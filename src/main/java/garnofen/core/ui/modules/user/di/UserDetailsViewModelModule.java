/*
 * Declares an abstract method that takes a UserDetailsViewModel and returns it as a ViewModel,
 * tagged with a ViewModelKey naming UserDetailsViewModel.class.
 */
package garnofen.core.ui.modules.user.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.viewmodel.ViewModelKey;
import garnofen.core.ui.modules.user.UserDetailsViewModel;

public abstract class UserDetailsViewModelModule {

    @ViewModelKey(UserDetailsViewModel.class)
    public abstract ViewModel provideViewModel(UserDetailsViewModel viewModel);
}
