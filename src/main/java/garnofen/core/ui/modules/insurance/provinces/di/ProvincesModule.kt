/*
 * Dagger module that builds the province screen's scoped bindings from the given fragment: the
 * fragment's context feeds the view, and the app router is cast to the province router.
 */
package garnofen.core.ui.modules.insurance.provinces.di

import android.content.Context
import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment
import garnofen.core.ui.modules.insurance.provinces.router.ProvincesRouter
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView
import dagger.Module
import dagger.Provides

@Module
class ProvincesModule(
    private val fragment: ProvincesFragment,
) {
    /**
     * requireContext throws unless the fragment is attached, so this component must be used while
     * the fragment is attached.
     */
    @ProvincesScope
    @Provides
    fun provideContext(): Context =
        fragment.requireContext()

    @ProvincesScope
    @Provides
    fun provideSelectorView(context: Context): ProvincesView =
        ProvincesView(context = context)

    @ProvincesScope
    @Provides
    fun provideRouter(router: RouterInterface): ProvincesRouter =
        router as ProvincesRouter

}
