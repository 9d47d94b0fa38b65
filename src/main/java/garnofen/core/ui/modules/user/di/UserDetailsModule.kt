package garnofen.core.ui.modules.user.di

import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.user.UserRouterInterface

import dagger.Module
import dagger.Provides

@Module
class UserDetailsModule {

    @DriverDetailsScope
    @Provides
    fun provideRouter(routerInterface: RouterInterface): UserRouterInterface {
        // The shared router must also be a UserRouterInterface, or this cast throws.
        return routerInterface as UserRouterInterface
    }
}
