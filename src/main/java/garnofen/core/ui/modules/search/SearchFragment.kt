/*
 * Hosts the search screen layout and hands its behaviour to an injected presenter. In
 * onViewCreated the fragment first fills its fields from the hosting activity's component, then
 * passes itself to presenter.init and routes back presses to the presenter. It also makes the age
 * field drop focus on the keyboard Done action and raises the toolbar. newInstance packs two
 * boolean flags into the arguments Bundle under the companion keys, and visibility hints are
 * forwarded to an optional VisibilityUtility.
 */
package garnofen.core.ui.modules.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.databinding.CtSearchModuleBinding
import garnofen.core.ui.modules.search.presenter.SearchPresenterInterface
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

class SearchFragment : Fragment(R.layout.ct_search_module) {

    @Inject
    lateinit var presenter: SearchPresenterInterface

    /**
     * Stays null unless assigned from outside, in which case visibility hints are not forwarded.
     */
    var visibilityUtility: VisibilityUtility? = null

    val binding by viewBinding<CtSearchModuleBinding>(CreateMethod.BIND)

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibilityUtility?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as GarnofenActivity).appComponent.inject(this)
        // Injection on the line above must come first, because presenter is lateinit and reading
        // it before inject fills it throws.
        presenter.init(this)
        requireActivity().onBackPressedHandler(this) {
            presenter.onBackPressed()
        }

        val ageInputText = binding.ageInputs.ageInputText
        ageInputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ageInputText.clearFocus()
            }
            // Returning false leaves the action unconsumed, so the default Done handling still
            // runs after focus is cleared.
            false
        }

        ViewCompat.setElevation(binding.searchToolbar, 16f)
    }

    companion object {
        const val EDIT_SEARCH_MODE_KEY = "EDIT_SEARCH_MODE_KEY"
        const val SEARCH_FLOW_KEY = "SARCH_FLOW_KEY"

        /**
         * Both flags default to false, so newInstance() still stores both keys, each set to false.
         */
        fun newInstance(editSearchMode: Boolean = false,
                        searchFlow: Boolean = false): SearchFragment =
                SearchFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(EDIT_SEARCH_MODE_KEY, editSearchMode)
                        putBoolean(SEARCH_FLOW_KEY, searchFlow)
                    }
                }
    }
}
