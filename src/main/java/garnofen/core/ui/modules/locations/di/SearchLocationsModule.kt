package garnofen.core.ui.modules.locations.di

import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.locations.router.SearchLocationsRouter

class SearchLocationsModule {

    @SearchLocationsScope
    fun provideRouter(routerInterface: RouterInterface) = routerInterface as SearchLocationsRouter
}
