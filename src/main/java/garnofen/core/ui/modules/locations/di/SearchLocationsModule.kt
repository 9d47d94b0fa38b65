/*
 * Supplies a SearchLocationsRouter within SearchLocationsScope by casting the injected
 * RouterInterface, so the binding throws ClassCastException when that router is another type.
 */
package garnofen.core.ui.modules.locations.di

import dagger.Module
import dagger.Provides
import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.locations.router.SearchLocationsRouter

@Module
class SearchLocationsModule {

    @Provides
    @SearchLocationsScope
    fun provideRouter(routerInterface: RouterInterface) = routerInterface as SearchLocationsRouter
}
