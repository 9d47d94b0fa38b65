package garnofen.core.ui.modules.webview.di

import android.content.Context

import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.webview.WebViewFragment
import garnofen.core.ui.modules.webview.router.WebViewRouter
import garnofen.core.ui.modules.webview.ui.WebView

import dagger.Module
import dagger.Provides

@Module
class WebViewModule(private val fragment: WebViewFragment) {

    @WebViewScope
    @Provides
    fun provideContext(): Context = fragment.requireContext()

    @WebViewScope
    @Provides
    fun provideView(context: Context): WebView = WebView(context)

    @WebViewScope
    @Provides
    fun provideWebViewRouter(routerInterface: RouterInterface): WebViewRouter {
        // The shared router must also be a WebViewRouter, or this cast throws.
        return routerInterface as WebViewRouter
    }
}
