/*
 * Provides the settings use case and router under SettingsScope, so a component built with this
 * module reuses one instance of each.
 */
package garnofen.core.ui.modules.settings.di

import garnofen.core.data.session.SessionData
import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.settings.router.SettingsRouterInterface
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase
import dagger.Module
import dagger.Provides

@Module
class SettingsModule {

    @SettingsScope
    @Provides
    fun provideUseCase(sessionData: SessionData) = SettingsUseCase(sessionData)

    @SettingsScope
    @Provides
    fun provideRouter(routerInterface: RouterInterface): SettingsRouterInterface {
        // The cast throws ClassCastException if the bound RouterInterface does not also implement
        // SettingsRouterInterface.
        return routerInterface as SettingsRouterInterface
    }
}
