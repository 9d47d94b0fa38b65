/*
 * Dagger module that builds the country search collaborators from the fragment it is given. The
 * context comes from the fragment and the view from that context. The interactor is built from
 * app-level session, language and tagging objects. The presenter is one of three classes chosen by
 * the fragment's argument flags. Each binding is scoped to CountrySearchScope, so one component
 * shares one instance of each.
 */
package garnofen.core.ui.modules.countrysearch.di

import android.content.Context
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment.Companion.PHONE_CODE_SCREEN_KEY
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment.Companion.SETTINGS_SCREEN_KEY
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPhonePresenter
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchSettingsPresenter
import garnofen.core.ui.modules.countrysearch.presenter.DefaultCountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView
import garnofen.core.ui.modules.countrysearch.view.CountrySearchViewImpl
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging
import dagger.Module
import dagger.Provides

@Module
class CountrySearchModule(private val fragment: CountrySearchFragment) {

    /**
     * requireContext throws if the fragment is detached, so this binding must only be resolved
     * while it is attached, as during onCreateView.
     */
    @CountrySearchScope
    @Provides
    fun provideContext(): Context = fragment.requireContext()

    @Provides
    @CountrySearchScope
    fun provideView(
        context: Context
    ): CountrySearchView {
        return CountrySearchViewImpl(context)
    }

    @Provides
    @CountrySearchScope
    fun providePresenter(
        view: CountrySearchView,
        interactor: CountrySearchInteractor,
        router: CountrySearchRouter
    ): CountrySearchPresenter {
        // A null arguments bundle or a missing key both give false.
        val isSettingsScreen = fragment.arguments?.getBoolean(SETTINGS_SCREEN_KEY) ?: false
        val isPhoneCodeScreen = fragment.arguments?.getBoolean(PHONE_CODE_SCREEN_KEY) ?: false
        // The settings flag is checked first, so newInstance(true, true) gets the settings
        // presenter and newInstance() gets the default one.
        return when {
            isSettingsScreen -> {
                CountrySearchSettingsPresenter(view, interactor, router)
            }
            isPhoneCodeScreen -> {
                CountrySearchPhonePresenter(view, interactor, router)
            }
            else -> {
                DefaultCountrySearchPresenter(view, interactor, router)
            }
        }
    }

    /**
     * The return type is inferred as CountrySearchInteractor.
     */
    @Provides
    @CountrySearchScope
    fun provideInteractor(
        sessionData: SessionData,
        languages: Languages,
        tagging: Tagging
    ) = CountrySearchInteractor(sessionData, languages, tagging)
}
