/*
 * Hosts a FiltersView built in code and hands it to an injected FiltersPresenter, so the
 * presenter's onCreate and onDestroy follow the view's lifetime rather than the fragment's, and
 * back presses go to the presenter.
 */
package garnofen.core.ui.modules.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter
import garnofen.core.ui.modules.filters.views.FiltersView
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

internal class FiltersFragment : Fragment() {

    @Inject
    lateinit var presenter: FiltersPresenter

    /**
     * Not injected: onCreateView assigns it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var visibilityUtility: VisibilityUtility

    override fun onAttach(context: Context) {
        // Injection must finish here, before onViewCreated uses presenter; a host that is not a
        // GarnofenActivity makes the cast throw ClassCastException.
        super.onAttach(context)
        (context as GarnofenActivity)
            .appComponent
            .inject(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FiltersView(requireContext())
        visibilityUtility = VisibilityUtility(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast holds because onCreateView returns a FiltersView.
        presenter.onCreate(view as FiltersView)
        requireActivity().onBackPressedHandler(this) {
            presenter.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with presenter.onCreate in onViewCreated.
        presenter.onDestroy()
    }
}
