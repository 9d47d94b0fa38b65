/*
 * A full-screen dialog that lists search product types, driven by a presenter that is created
 * lazily from the dependency injector. onStart sets the toolbar as the activity's support action
 * bar, wires its close button and starts the presenter. The presenter calls back through
 * render(title) and render(products), and onStop removes the toolbar again. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.caltarix.app.android.home.cards.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.SearchCardProductsListBinding
import com.caltarix.presentation.home.cards.search.Models
import com.caltarix.presentation.home.cards.search.SearchCardProductsListPresenter
import com.caltarix.ui.extensions.scanForActivity

class SearchCardProductsListFragment : AppCompatDialogFragment(), SearchCardProductsListPresenter.View {

    private var _binding: SearchCardProductsListBinding? = null
    /**
     * Throws if it is read outside the view's lifetime, so both render methods must run only while
     * the view exists.
     */
    private val binding get() = _binding!!

    /**
     * It is first read in onStart, when the fragment is attached and has a context. If the context
     * or injector is null, the presenter is null and every presenter call is skipped.
     */
    private val presenter: SearchCardProductsListPresenter? by lazy {
        context?.getDependencyInjector()?.provideSearchCardProductListPresenter(
            this,
            context?.scanForActivity()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created so that the full-screen style applies to it.
        setStyle(STYLE_NORMAL, com.caltarix.ui.R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchCardProductsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            presenter?.onCloseClicked()
            // Allowing state loss lets the close button work even after the activity has saved its
            // state.
            dismissAllowingStateLoss()
        }
        presenter?.onStart()
    }

    override fun onStop() {
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
        super.onStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.attributes?.windowAnimations = com.caltarix.ui.R.style.Dialog_FullScreen
    }

    override fun onResume() {
        // Forces the window to fill the screen on every resume. Writing the attributes back is
        // what applies the new size to the window.
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun render(products: List<Models.SearchTypeUIModel>) {
        // A new adapter is built on every render. Its callback closes the dialog after a row's
        // action has run and the adapter's delay has passed.
        binding.list.adapter = SearchCardProductsListAdapter(products, activity?.theme) {
            dismissAllowingStateLoss()
        }
        // Vertical list, using the default orientation of LinearLayoutManager.
        binding.list.layoutManager = LinearLayoutManager(context)
    }

    override fun render(title: String) {
        binding.toolbar.title = title
    }
}
