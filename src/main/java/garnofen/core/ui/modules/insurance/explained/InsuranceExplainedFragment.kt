/*
 * Hosts the insurance explained screen for one insurance id carried in the fragment arguments.
 * onCreateView builds a Dagger component from the activity's app component and a module holding
 * this fragment and the id; the component injects both the presenter and the view, and the view's
 * root is returned. Visibility hints that arrive before injection are buffered and replayed after
 * the presenter's onCreate.
 */
package garnofen.core.ui.modules.insurance.explained

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.insurance.explained.di.DaggerInsuranceExplainedComponent
import garnofen.core.ui.modules.insurance.explained.di.InsuranceExplainedModule
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

/**
 * Fragment which will display the insurance info component to the UI.
 */
class InsuranceExplainedFragment : Fragment() {

    companion object {
        const val INSURANCE_ID_KEY = "INSURANCE_ID_KEY"

        /**
         * The id lives in the arguments so it is kept when the fragment is recreated; onCreateView
         * falls back to 1 only when no arguments are set at all.
         */
        fun newInstance(insuranceId: Int): InsuranceExplainedFragment {
            val fragment = InsuranceExplainedFragment()
            val args = Bundle()
            args.putInt(INSURANCE_ID_KEY, insuranceId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var presenter: InsuranceExplainedPresenterInterface
    @Inject lateinit var view: InsuranceExplainedView

    /**
     * Null means no hint is waiting to be replayed.
     */
    private var pendingVisibilityHint: Boolean? = null

    /**
     * Can be called before onCreateView has run the injection, so the hint is kept until
     * the presenter is ready.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (::presenter.isInitialized) {
            presenter.setVisibilityHint(isVisibleToUser)
        } else {
            pendingVisibilityHint = isVisibleToUser
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inject each shared instance of this class
        val insuranceId = arguments?.getInt(INSURANCE_ID_KEY) ?: 1

        // The activity must be a GarnofenActivity, or this cast throws.
        DaggerInsuranceExplainedComponent.builder()
                .appComponent((activity as GarnofenActivity).appComponent)
                .insuranceExplainedModule(InsuranceExplainedModule(this, insuranceId))
                .build()
                .inject(this)

        return view.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onCreate()
        // Replayed only after onCreate so the presenter has set up the view first, then cleared so
        // the same hint is never sent twice.
        pendingVisibilityHint?.let { presenter.setVisibilityHint(it) }
        pendingVisibilityHint = null
        requireActivity().onBackPressedHandler(this) { presenter.onBackPressed() }
    }
}
