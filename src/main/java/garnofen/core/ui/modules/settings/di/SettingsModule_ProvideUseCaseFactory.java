/*
 * Adapts SettingsModule.provideUseCase to Dagger's Factory interface. On each get it reads
 * SessionData from its provider and asks the module for a SettingsUseCase.
 */
package garnofen.core.ui.modules.settings.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideUseCaseFactory implements Factory<SettingsUseCase> {
    private final SettingsModule module;

    private final Provider<SessionData> sessionDataProvider;

    public SettingsModule_ProvideUseCaseFactory(SettingsModule module, Provider<SessionData> sessionDataProvider) {
        this.module = module;
        this.sessionDataProvider = sessionDataProvider;
    }

    @Override
    public SettingsUseCase get() {
        // Every call resolves SessionData again and calls the module again. Any caching comes from
        // the caller, such as the DoubleCheck wrapper in DaggerSettingsComponent.
        return provideUseCase(module, sessionDataProvider.get());
    }

    public static SettingsModule_ProvideUseCaseFactory create(SettingsModule module, Provider<SessionData> sessionDataProvider) {
        return new SettingsModule_ProvideUseCaseFactory(module, sessionDataProvider);
    }

    /**
     * Fails if the module method returns null, so callers never receive a null use case.
     */
    public static SettingsUseCase provideUseCase(SettingsModule instance, SessionData sessionData) {
        return Preconditions.checkNotNullFromProvides(instance.provideUseCase(sessionData));
    }
}
