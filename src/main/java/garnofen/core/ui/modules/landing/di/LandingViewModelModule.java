/*
 * Declares LandingViewModel as a ViewModel keyed by its class; DaggerLandingComponent's
 * single-entry map holds that same key.
 */
package garnofen.core.ui.modules.landing.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.viewmodel.ViewModelKey;
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel;

public abstract class LandingViewModelModule {
    @ViewModelKey(LandingViewModel.class)
    public abstract ViewModel provideLandingViewModel(LandingViewModel landingViewModel);

}
