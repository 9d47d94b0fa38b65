/*
 * Fragment for the account screen, hosting a header widget chosen by login state above a
 * preferences widget, a questions view and a version label. The presenter is asked to load on
 * resume, when the fragment becomes visible again and when its tab is reselected. It answers
 * through populateView, which refreshes the child widgets and calls showHeader. showHeader reuses
 * the current header when its tag matches the requested state; otherwise it swaps in a new widget
 * and re-links the layout constraints so the preferences widget sits below it.
 */
package com.caltarix.app.android.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.home.Reselectable
import com.caltarix.app.android.lib.databinding.MyAccountViewBinding
import com.caltarix.presentation.myaccount.MyAccountPresenter
import com.caltarix.presentation.myaccount.model.MyAccountViewUiModel
import com.caltarix.travelpass.presentation.view.TravelPassSettingsLabelView

class MyAccountView : Fragment(), MyAccountPresenter.View, Reselectable {

    private var _binding: MyAccountViewBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding get() = _binding!!

    /**
     * The header widget currently in myAccountContainer; its tag holds the header state it was
     * built for.
     */
    private var headerView: View? = null

    /**
     * Created on first use from the hosting activity; null when no activity is attached.
     */
    private val presenter: MyAccountPresenter? by lazy {
        activity?.getDependencyInjector()?.provideMyAccountPresenter(this, activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MyAccountViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        presenter?.initPresenter()
        binding.myPreferencesWidget.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            presenter?.initPresenter()
            presenter?.trackScreen()
            resumeTravelPassEntry()
        }
    }

    private fun resumeTravelPassEntry() {
        binding.myPreferencesWidget
            .findViewById<TravelPassSettingsLabelView?>(com.travellink.R.id.travelpass)?.onResumed()
    }

    /**
     * Calls that arrive while the fragment has no activity are ignored.
     */
    override fun populateView(model: MyAccountViewUiModel) {
        if (activity == null) {
            return
        }
        activity?.run {
            binding.VersionName.text = model.version
            presenter?.showTravelPassIfAvailable()
            binding.myPreferencesWidget.refresh()
            binding.questionsView.refresh()
            showHeader(model.header)
        }
    }

    override fun showTravelPassItem() {
        binding.myPreferencesWidget.findViewById<ConstraintLayout>(com.travellink.R.id.travelpass).apply {
            visibility = View.VISIBLE
        }
    }

    private fun showHeader(header: MyAccountViewUiModel.MyAccountHeader) {
        // The current header is kept and only refreshed when it already shows this state
        headerView?.let {
            if (it.tag == header.toString()) {
                refreshHeader(it)
                return
            }
        }
        // The when covers all three header states; the signed-in and signed-out widgets start
        // their own presenters in their constructors.
        val updatedHeaderView = when (header) {
            MyAccountViewUiModel.MyAccountHeader.LoggedIn -> MyAccountHeaderSignedInWidget(requireContext())
            MyAccountViewUiModel.MyAccountHeader.LoggedOut -> MyAccountHeaderSignedOutWidget(requireContext())
            MyAccountViewUiModel.MyAccountHeader.PendingConfirmation -> MyAccountHeaderPendingWidget(requireContext())
        }
        setupHeader(updatedHeaderView, header.toString())
    }

    private fun refreshHeader(view: View) {
        // Only headers that implement MyAccountViewRefreshable update in place; the signed-out
        // widget does not, so an unchanged signed-out header is left as it is.
        if (view is MyAccountViewRefreshable) {
            view.refresh()
        }
    }

    private fun setupHeader(headerView: View, tag: String) {
        binding.myAccountContainer.removeView(this.headerView)
        this.headerView = headerView

        // ConstraintSet links views by id, so each new header needs a generated id before it is
        // connected.
        headerView.id = View.generateViewId()
        headerView.tag = tag
        headerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.myAccountContainer.addView(headerView)

        val constraintSet = ConstraintSet()
        // clone copies the container's current constraints. The two connects pin the header to the
        // top and move myPreferencesWidget below it, and applyTo writes the result back. Without
        // this, the preferences widget would not be placed under the new header.
        constraintSet.clone(binding.myAccountContainer)
        constraintSet.connect(headerView.id, ConstraintSet.TOP, binding.myAccountContainer.id, ConstraintSet.TOP)
        constraintSet.connect(binding.myPreferencesWidget.id, ConstraintSet.TOP, headerView.id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.myAccountContainer)
    }

    companion object {
        fun newInstance(): MyAccountView {
            return MyAccountView()
        }
    }

    override fun onReselected() {
        presenter?.initPresenter()
    }
}
