/*
 * Dagger module that binds DaggerViewModelFactory as the ViewModelProvider.Factory, so requests
 * for the factory interface receive that class.
 */
package garnofen.core.di.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;

@SuppressWarnings("unused")
@Module
public abstract class ViewModelFactoryModule {
  @Binds
  public abstract ViewModelProvider.Factory bindViewModelFactory(DaggerViewModelFactory factory);
}
