/*
 * Shows a settings screen with a country field and an optional version label, and sends clicks and
 * back presses to SettingsViewModel. Dagger injects the view-model factory in onAttach, so the
 * viewModels delegate can build the view model in onViewCreated. onViewCreated fills in the
 * starting country, sets up the toolbar and country-field clicks, and observes countryObservable.
 * Each non-blank country code it emits updates the version label and, if the view model returns a
 * localised name, the country text.
 */
package garnofen.core.ui.modules.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.databinding.CtSettingsViewBinding
import garnofen.core.ui.modules.settings.di.DaggerSettingsComponent
import garnofen.core.ui.modules.settings.di.SettingsModule
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

class SettingsFragment : Fragment(R.layout.ct_settings_view) {

    /**
     * The binding is built from requireView, so reading it when the fragment has no view throws.
     */
    private val binding by viewBinding<SettingsFragment, CtSettingsViewBinding> { fragment ->
        CtSettingsViewBinding.bind(fragment.requireView())
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before super-dependent lazy viewModels is first read in
        // onViewCreated; the cast means this fragment only works when hosted by
        // GarnofenActivity.
        DaggerSettingsComponent.builder()
            .settingsModule(SettingsModule())
            .appComponent((context as GarnofenActivity).appComponent)
            .build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        observeViewModel()
        // Passes this fragment with a callback that sends every back press to
        // viewModel.onBackPressed.
        requireActivity().onBackPressedHandler(this) {
            viewModel.onBackPressed()
        }
    }

    private fun initView() {

        // Initial Setup
        viewModel.defaultCountry()?.let { showCountryName(it) }
        toolbarCallback { viewModel.toolbarCallback() }
        countryCardCallback { viewModel.countryCardCallback() }
    }

    private fun observeViewModel() {
        // The observer is tied to viewLifecycleOwner. A null or blank value is ignored, so the
        // version label and country text keep their current state.
        viewModel.countryObservable.observe(viewLifecycleOwner) { country ->
            country?.let {
                if (country.isNotBlank()) {
                    showSDKVersion(country)
                    // A null result from the view model leaves the country text unchanged.
                    viewModel.setLocalisedCountryName(country)?.let { countryName ->
                        showCountryName(countryName)
                    }
                }
            }
        }
    }

    private fun showCountryName(countryName: String) {
        binding.driverViewCountry.editText?.setText(countryName)
    }

    private fun showSDKVersion(countryCode: String) {
        // Only the code "AD" shows the label, with the fixed text "v11.8.0". Any other code, such
        // as "FR", hides it with GONE.
        if (countryCode == "AD") {
            binding.versionText.run {
                text = String.format("v%s", "11.8.0")
                visibility = View.VISIBLE
            }
        }else {
            binding.versionText.visibility = View.GONE
        }
    }

    private fun countryCardCallback(callback: () -> Unit) {
        binding.countryEditText.setOnClickListener { callback.invoke() }
    }

    private fun toolbarCallback(callback: () -> Unit) {
        binding.settingToolbar.navButton(R.drawable.ct_clear) { callback.invoke() }
    }
}
