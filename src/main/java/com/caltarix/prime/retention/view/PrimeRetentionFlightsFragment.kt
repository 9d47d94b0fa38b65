/*
 * Shows the flights screen of the retention funnel and forwards its keep and cancel taps to a
 * presenter. The host activity becomes the listener on attach. The presenter is built from the
 * injector once the view exists, receives that listener, and pushes a UI model back through
 * populateView. A default model fills every text and the days-left counter, while a scenario-one
 * model fills fewer texts, hides several views and rebuilds the title constraints. Each model's
 * price list becomes one row view per item.
 */
package com.caltarix.prime.retention.view

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.primeInjector
import com.caltarix.prime.databinding.FragmentPrimeRetentionFlightsBinding
import com.caltarix.prime.retention.presentation.PrimeRetentionFlightsPresenter
import com.caltarix.prime.retention.presentation.model.PrimeRetentionFlightsDefaultUiModel
import com.caltarix.prime.retention.presentation.model.PrimeRetentionFlightsScenarioOneUiModel
import com.caltarix.prime.retention.presentation.model.PrimeRetentionFlightsUiModel
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.fromHTML
import com.caltarix.ui.image.CaltarixImageLoader

class PrimeRetentionFlightsFragment : Fragment(), PrimeRetentionFlightsPresenter.View {

    /**
     * Set only when the host context implements OnRetentionFunnelListener; otherwise it stays
     * null, and null is what the presenter receives.
     */
    private var listener: OnRetentionFunnelListener? = null
    private lateinit var imageLoader: CaltarixImageLoader<ImageView>
    private lateinit var presenter: PrimeRetentionFlightsPresenter
    private var _binding: FragmentPrimeRetentionFlightsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding
        get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRetentionFunnelListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        // The presenter is only created in onViewCreated, so a fragment detached without ever
        // creating its view has no presenter to clear.
        if (::presenter.isInitialized) {
            presenter.setOnFunnelClickListener(null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPrimeRetentionFlightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs on every onViewCreated, so a view recreated after onDestroyView gets a
        // fresh image loader and presenter; the presenter is bound to the fragment's
        // lifecycleScope, not the view's.
        view.context.primeInjector.also {
            imageLoader = it.provideImageLoader()
            presenter = it.providePrimeRetentionFlightsPresenter(this, lifecycleScope)
        }
        // Must follow the assignment above; the listener was captured in onAttach, which precedes
        // onViewCreated.
        presenter.initPresenter(listener)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding the
        // destroyed hierarchy.
        _binding = null
    }

    override fun populateView(uiModel: PrimeRetentionFlightsUiModel) {
        // Dispatches on the concrete model class; as a statement, the when does nothing for any
        // other subtype.
        when (uiModel) {
            is PrimeRetentionFlightsDefaultUiModel -> populateDefault(uiModel)
            is PrimeRetentionFlightsScenarioOneUiModel -> populateScenarioOne(uiModel)
        }
    }

    private fun populateDefault(model: PrimeRetentionFlightsDefaultUiModel) {
        binding.retentionFlightsTitle.text = model.title
        binding.retentionFlightsText1.fromHTML(model.text1)
        binding.retentionFlightsText2.fromHTML(model.text2)
        binding.retentionFlightsItinerary.fromHTML(model.trip)
        binding.retentionFlightsDate.text = model.tripDate
        binding.retentionFlightsTravellers.text = model.passengers
        binding.retentionFlightsTerms.text = model.disclaimer
        binding.retentionFlightsKeepButton.text = model.cta
        binding.retentionFlightsCancelSubscriptionButton.text = model.cancelSubscription
        // Only the default model fills the days-left counter; scenario one leaves these views
        // empty and hides them.
        binding.retentionFlightsDaysLeftNumber.text = model.daysLeftNumber
        binding.retentionFlightsDaysLeftText.text = model.dayLeftText
        binding.retentionFlightsKeepButton.setOnClickListener { presenter.onKeepBenefitsClicked() }
        binding.retentionFlightsCancelSubscriptionButton.setOnClickListener { presenter.onCancelSubscriptionClicked() }

        populateFlightList(model)
    }

    private fun populateScenarioOne(model: PrimeRetentionFlightsScenarioOneUiModel) {
        binding.retentionFlightsTitle.text = model.title
        binding.retentionFlightsText1.fromHTML(model.text1)
        binding.retentionFlightsItinerary.fromHTML(model.trip)
        binding.retentionFlightsDate.text = model.tripDate
        binding.retentionFlightsTravellers.text = model.passengers
        binding.retentionFlightsTerms.text = model.disclaimer
        binding.retentionFlightsKeepButton.text = model.cta
        binding.retentionFlightsCancelSubscriptionButton.text = model.cancelSubscription
        binding.retentionFlightsKeepButton.setOnClickListener { presenter.onKeepBenefitsClicked() }
        binding.retentionFlightsCancelSubscriptionButton.setOnClickListener { presenter.onCancelSubscriptionClicked() }

        populateFlightList(model)
        configurePrimeRetentionFlightsScenarioOne()
    }

    /**
     * Hides the second paragraph, the days-left block and the logo, enlarges the title, and pins
     * it to the parent top between the two guidelines. Text1 and the itinerary are connected to
     * each other in both directions, forming a vertical chain.
     */
    private fun configurePrimeRetentionFlightsScenarioOne() {
        binding.retentionFlightsText2.changeVisibility(false)
        binding.retentionFlightsDaysLeftImage.changeVisibility(false)
        binding.retentionFlightsDaysLeftNumber.changeVisibility(false)
        binding.retentionFlightsDaysLeftText.changeVisibility(false)
        binding.logoImageView.changeVisibility(false)
        // getDimension returns pixels, which is why the unit is COMPLEX_UNIT_PX rather than sp.
        binding.retentionFlightsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.size_font_3XL))

        val constraintSet = ConstraintSet()
        // clone copies the current constraints of every child, so applyTo changes only the
        // connections set below.
        constraintSet.clone(binding.mainLayout)
        constraintSet.connect(binding.retentionFlightsTitle.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(binding.retentionFlightsTitle.id, ConstraintSet.END, binding.guidelineRight.id, ConstraintSet.START)
        constraintSet.connect(binding.retentionFlightsTitle.id, ConstraintSet.START, binding.guidelineLeft.id, ConstraintSet.START)
        constraintSet.connect(binding.retentionFlightsItinerary.id, ConstraintSet.TOP, binding.retentionFlightsText1.id, ConstraintSet.BOTTOM)
        constraintSet.connect(binding.retentionFlightsText1.id, ConstraintSet.BOTTOM, binding.retentionFlightsItinerary.id, ConstraintSet.TOP)
        constraintSet.applyTo(binding.mainLayout)
    }

    private fun populateFlightList(model: PrimeRetentionFlightsUiModel) {
        // Appends one row per item to whatever the container already holds, with nothing removed
        // first; an empty list adds no rows.
        model.airlinesPricesList.forEach { primeRetentionFlightsPricesItem ->
            val primeRetentionFlightsPricesItemView = PrimeRetentionFlightsPricesItemView(requireContext(), imageLoader)
            primeRetentionFlightsPricesItemView.populateView(primeRetentionFlightsPricesItem)
            binding.retentionFlightsPricesContainer.addView(primeRetentionFlightsPricesItemView)
        }
    }
}
