/*
 * Performs Dagger member injection for SettingsFragment. It fills the fragment's viewModelFactory
 * field with a ViewModelProvider.Factory taken from a provider.
 */
package garnofen.core.ui.modules.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SettingsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingsFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // The provider is asked once for each fragment that is injected.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * DaggerSettingsComponent calls this directly and passes in a freshly built factory instead of
     * going through a provider.
     */
    public static void injectViewModelFactory(SettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
