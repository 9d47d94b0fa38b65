/*
 * Hosts the country search screen. newInstance stores two boolean flags in the arguments bundle.
 * onCreateView builds the Dagger component on the activity's app component, injects the view and
 * presenter, and returns the injected view's root. onViewCreated then starts the presenter and
 * sends back presses to it, which depends on injection having already filled both lateinit fields.
 */
package garnofen.core.ui.modules.countrysearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.countrysearch.di.CountrySearchModule
import garnofen.core.ui.modules.countrysearch.di.DaggerCountrySearchComponent
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

class CountrySearchFragment : Fragment() {

    /**
     * Provided by CountrySearchModule from the fragment's context, and its root becomes this
     * fragment's view.
     */
    @Inject
    lateinit var view: CountrySearchView
    /**
     * Which presenter class lands here depends on the argument flags read by CountrySearchModule.
     */
    @Inject
    lateinit var countrySearchPresenter: CountrySearchPresenter

    companion object {
        const val SETTINGS_SCREEN_KEY = "IS_SETTINGS_SCREEN"
        const val PHONE_CODE_SCREEN_KEY = "IS_PHONE_CODE_SCREEN"

        /**
         * Both flags default to false, and a default call yields the plain presenter.
         */
        fun newInstance(
            isSettingsScreen: Boolean = false,
            isPhoneCodeScreen: Boolean = false
        ): CountrySearchFragment {
            CountrySearchFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SETTINGS_SCREEN_KEY, isSettingsScreen)
                    putBoolean(PHONE_CODE_SCREEN_KEY, isPhoneCodeScreen)
                }
                // Returns from newInstance itself, not just from apply, so the configured fragment
                // is handed back.
                return this
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs here rather than in onCreate because the injected view supplies the root
        // view; the hosting activity must be a GarnofenActivity or the cast throws.
        DaggerCountrySearchComponent.builder()
            .appComponent((activity as GarnofenActivity).appComponent)
            .countrySearchModule(CountrySearchModule(this))
            .build()
            .inject(this)

        return view.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called only after injection has run in onCreateView.
        countrySearchPresenter.onCreate()

        // Back presses go to the presenter, so it decides how to leave the screen.
        requireActivity().onBackPressedHandler(this) {
            countrySearchPresenter.onBackPressed()
        }
    }
}
