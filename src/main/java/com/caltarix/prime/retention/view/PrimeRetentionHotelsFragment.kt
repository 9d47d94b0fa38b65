/*
 * Shows the hotels screen of the retention funnel and forwards its keep and cancel taps to the
 * presenter. The presenter is field-injected through the retention funnel subcomponent during
 * onAttach, when the host activity also becomes the listener. After the view is created, the
 * presenter receives that listener and calls back populateView for texts and buttons and
 * populateHotels for the price rows. The price rows are rebuilt on each call.
 */
package com.caltarix.prime.retention.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caltarix.prime.common.extensions.primeComponent
import com.caltarix.prime.common.extensions.retentionFunnelSubComponent
import com.caltarix.prime.databinding.FragmentPrimeRetentionHotelsBinding
import com.caltarix.prime.databinding.ItemPrimeRetentionHotelsBinding
import com.caltarix.prime.retention.presentation.PrimeRetentionHotelsPresenter
import com.caltarix.prime.retention.presentation.model.PrimeRetentionHotelsItemsUiModel
import com.caltarix.prime.retention.presentation.model.PrimeRetentionHotelsUiModel
import com.caltarix.ui.extensions.setStyledCurrencySymbol
import com.caltarix.ui.utils.StyledBoldString
import javax.inject.Inject

class PrimeRetentionHotelsFragment : Fragment(), PrimeRetentionHotelsPresenter.View {

    /**
     * Filled by inject in initializeDependencyInjection during onAttach; onViewCreated and
     * onResume rely on that having happened.
     */
    @Inject
    lateinit var presenter: PrimeRetentionHotelsPresenter
    private var listener: OnRetentionFunnelListener? = null

    private var _binding: FragmentPrimeRetentionHotelsBinding? = null
    private val binding
        get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeDependencyInjection()
        if (context is OnRetentionFunnelListener) {
            listener = context
        }
    }

    private fun initializeDependencyInjection() {
        // Every step is a safe call, so if the activity or any step is null nothing is injected
        // and presenter stays uninitialized. The subcomponent receives the fragment's
        // lifecycleScope and this fragment as the presenter's view.
        activity?.primeComponent()
            ?.retentionFunnelSubComponent()
            ?.retentionHotelsSubComponentBuilder()
            ?.coroutineScope(lifecycleScope)
            ?.view(this)
            ?.build()
            ?.inject(this)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        // Skips the call when injection did not run, avoiding an
        // UninitializedPropertyAccessException.
        if (::presenter.isInitialized) {
            presenter.setOnFunnelClickListener(null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPrimeRetentionHotelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.initPresenter(listener)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun populateView(uiModel: PrimeRetentionHotelsUiModel) {
        binding.retentionHotelsTitle.text = uiModel.title
        // Only the subtitle is converted to a spannable by StyledBoldString; the other texts are
        // set exactly as given.
        binding.retentionHotelsText.text = StyledBoldString(requireContext()).getSpannable(uiModel.subtitle)
        binding.retentionHotelsDiscountsTitle.text = uiModel.discountsTitle
        binding.retentionHotelsNights.text = uiModel.nights
        binding.retentionHotelsRooms.text = uiModel.rooms
        binding.retentionHotelsTerms.text = uiModel.disclaimer
        binding.retentionHotelsKeepButton.text = uiModel.keepButton
        binding.retentionHotelsCancelSubscriptionButton.text = uiModel.cancelButton
        binding.retentionHotelsKeepButton.setOnClickListener { presenter.onKeepBenefitsClicked() }
        binding.retentionHotelsCancelSubscriptionButton.setOnClickListener { presenter.onCancelSubscriptionClicked() }
    }

    override fun populateHotels(items: List<PrimeRetentionHotelsItemsUiModel>) {
        // Clearing first makes each call replace the rows instead of appending to them; an empty
        // list leaves the container empty.
        binding.retentionHotelsPricesContainer.removeAllViews()
        items.forEach { hotelItem ->
            val hotelItemBinding = ItemPrimeRetentionHotelsBinding.inflate(LayoutInflater.from(requireContext()))
            hotelItemBinding.apply {
                retentionHotelsDestination.text = hotelItem.destination
                retentionHotelsFullFarePrice.setStyledCurrencySymbol(hotelItem.originalPrice)
                retentionHotelsPrimePrice.setStyledCurrencySymbol(hotelItem.discountedPrice)
                retentionHotelsDiscountContainer.text = hotelItem.discount
            }
            binding.retentionHotelsPricesContainer.addView(hotelItemBinding.root)
        }
    }
}
