/*
 * Dagger MembersInjector that fills the viewModelFactory field of LocationsFragment.
 * injectMembers() pulls a factory from the stored Provider. The static injectViewModelFactory()
 * assigns a factory it is given, and DaggerSearchLocationsComponent calls it directly.
 */
package garnofen.core.ui.modules.locations;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocationsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LocationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write, so the field must be visible from this package, and a second injection
    // overwrites the first factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
