/*
 * Provides the list router within the terms-and-conditions scope by casting the injected app
 * router.
 */
package garnofen.core.ui.modules.termsAndConditions.list.di

import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.termsAndConditions.list.router.TermsAndConditionsListRouterInterface
import dagger.Module
import dagger.Provides

@Module
class TermsAndConditionsModule {
    @TermsAndConditionsScope
    @Provides
    fun provideTermsAndConditionsRouter(routerInterface: RouterInterface): TermsAndConditionsListRouterInterface {
        // The bound RouterInterface must implement this interface too, otherwise the cast throws
        // ClassCastException.
        return routerInterface as TermsAndConditionsListRouterInterface
    }
}
