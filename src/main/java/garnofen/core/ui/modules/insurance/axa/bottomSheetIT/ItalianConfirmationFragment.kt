/*
 * Shows the Italian insurance confirmation as a bottom sheet dialog whose view is driven by an
 * injected presenter. Injection runs in onCreateView, before the view exists, so the presenter is
 * ready when onViewCreated hands it the view and routes back presses to it.
 */
package garnofen.core.ui.modules.insurance.axa.bottomSheetIT

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.core.base.GarnofenActivity
import garnofen.core.utils.onBackPressedHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class ItalianConfirmationFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var presenter: ItalianConfirmationPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as  GarnofenActivity).appComponent.inject(this)
        // The view is built in code, not inflated from a layout, and is cast back to its own type
        // in onViewCreated.
        return ItalianConfirmationView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.init((view as ItalianConfirmationView))
        requireActivity().onBackPressedHandler(this) {
            presenter.onBackPressed()
        }
    }
}
