/*
 * Shows one terms-and-conditions item passed in as a Parcelable argument: getInstance stores it,
 * onCreateView injects the router and creates the detail view, and onViewCreated binds the item
 * and sends both toolbar navigation and system back to the router with that same item.
 */
package garnofen.core.ui.modules.termsAndConditions.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.base.GarnofenActivity
import garnofen.core.utils.onBackPressedHandler

import javax.inject.Inject

class TermsAndConditionsDetailFragment : Fragment() {

    @Inject
    lateinit var router: TermsAndConditionsDetailRouterInterface

    companion object {
        private const val TERMS_ITEM_KEY = "termsAndConditionsItem"

        /**
         * Creating the fragment any other way leaves no argument, and onViewCreated then fails on
         * the non-null assertion.
         */
        fun getInstance(termsAndConditionsData: TermsAndConditionsData): TermsAndConditionsDetailFragment {
            val frag = TermsAndConditionsDetailFragment()
            val args = Bundle()
            args.putParcelable(TERMS_ITEM_KEY, termsAndConditionsData)
            frag.arguments = args
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as GarnofenActivity).appComponent.inject(this)
        return TermsAndConditionsDetailView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val terms = arguments?.getParcelable<TermsAndConditionsData>(TERMS_ITEM_KEY)!!

        (view as TermsAndConditionsDetailView).bind(terms) {
            router.termsAndConditionDetailItemBack(terms)
        }
        // System back takes the same route as the toolbar button, passing the item back to the
        // router.
        requireActivity().onBackPressedHandler(this) {
            router.termsAndConditionDetailItemBack(terms)
        }
    }
}
