/*
 * Shows the payment summary screen through an injected presenter and view. onCreateView builds a
 * Dagger component from the host activity's app component and this fragment, injects both, and
 * returns the injected view's root. onViewCreated then reads the map of response strings from the
 * arguments and passes it to the presenter. getInstance packs that map into the arguments under
 * the "HashMap" key.
 */
package garnofen.core.ui.modules.paymentSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.paymentSummary.di.DaggerPaymentSummaryComponent
import garnofen.core.ui.modules.paymentSummary.di.PaymentSummaryModule
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView
import javax.inject.Inject

class PaymentSummaryFragment : Fragment() {
    @Inject
    lateinit var presenter: PaymentSummaryPresenter

    @Inject
    lateinit var view: PaymentSummaryView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to finish before the injected view is read, and the cast throws unless the
        // host activity is a GarnofenActivity.
        DaggerPaymentSummaryComponent.builder().appComponent((activity as GarnofenActivity).appComponent)
                .paymentSummaryModule(PaymentSummaryModule(this))
                .build().inject(this)
        return view.getView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, an empty map is used, so presenter.onCreate
        // always runs; the cast assumes the stored value is this map type.
        val jsonRS: HashMap<PaymentSummaryPresenter.JsonRSType, String> =
                (arguments?.getSerializable("HashMap") ?: HashMap<PaymentSummaryPresenter.JsonRSType, String>())
                        as HashMap<PaymentSummaryPresenter.JsonRSType, String>
        presenter.onCreate(jsonRS)
    }

    companion object {
        /**
         * Use this factory so that the map is stored under the same key onViewCreated reads.
         */
        fun getInstance(jsonRS: HashMap<PaymentSummaryPresenter.JsonRSType, String?>) =
                PaymentSummaryFragment().apply {
                    Bundle().apply {
                        putSerializable("HashMap", jsonRS)
                        // Inside the bundle's apply, arguments still resolves to the fragment's
                        // property, and this is the bundle.
                        arguments = this
                    }
                }
    }

}
