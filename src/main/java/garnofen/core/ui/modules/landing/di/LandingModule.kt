/*
 * Supplies the landing router by casting the shared RouterInterface; a router without
 * LandingRouterInterface throws ClassCastException.
 */
package garnofen.core.ui.modules.landing.di

import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.landing.router.LandingRouterInterface

class LandingModule {

    @LandingScope
    fun provideRouter(routerInterface: RouterInterface) = routerInterface as LandingRouterInterface
}
