/*
 * Shows the details of a promo-code voucher in a bottom sheet that opens fully expanded. After
 * self-injection, the Voucher from the arguments goes to the presenter, which drives the view
 * through the setup callbacks. Each callback fills a label and value pair, and the optional rows
 * (expiry date, minimum trip value, destinations, airlines) are made visible only when their setup
 * method runs. Close and use-voucher clicks are routed back to the presenter, which can close the
 * sheet through closeDialog.
 */
package com.caltarix.wallet.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltarix.data.di.ContextModule
import com.caltarix.data.di.extensions.commonDataComponent
import com.caltarix.domain.wallet.Voucher
import com.caltarix.ui.di.DaggerAndroidResourcesControllerComponent
import com.caltarix.ui.di.extensions.commonDomainComponent
import com.caltarix.ui.di.extensions.commonUiComponent
import com.caltarix.ui.di.extensions.navPagesComponent
import com.caltarix.ui.fragment.BaseBottomSheetDialogFragment
import com.caltarix.wallet.databinding.VoucherPromocodeDetailsDialogBinding
import com.caltarix.wallet.di.DaggerWalletComponent
import com.caltarix.wallet.presentation.presenter.WalletVoucherPromocodeMoreInfoPresenter
import javax.inject.Inject

class WalletVoucherPromocodeMoreInfoDialog :
    BaseBottomSheetDialogFragment(false, false, true, false),
    WalletVoucherPromocodeMoreInfoPresenter.View {

    /**
     * The binding exists only between onCreateView and onDestroyView; the binding getter throws if
     * it is used outside that window.
     */
    private var _binding: VoucherPromocodeDetailsDialogBinding? = null
    private val binding get() = _binding!!

    @Inject
    internal lateinit var presenter: WalletVoucherPromocodeMoreInfoPresenter

    private lateinit var voucher: Voucher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        // Runs before anything touches presenter, since onViewCreated and the click listeners both
        // use it.
        initializeDependencyInjection()
        _binding = VoucherPromocodeDetailsDialogBinding.inflate(inflater, container, false)
        // The caller must store a Voucher under this key; it is kept for the presenter call and
        // for the use-voucher click.
        voucher = requireArguments().getSerializable("VOUCHER_PROMOCODE_DETAILS_MODEL") as Voucher
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        // The presenter receives the voucher and this view, so it can call the setup methods
        // below, all of which need the binding inflated above.
        presenter.setContent(this, voucher)
        dialog?.setCanceledOnTouchOutside(true)
        view.fitsSystemWindows = true
        val bottomSheet = dialog as BottomSheetDialog?
        val behavior = bottomSheet!!.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initializeDependencyInjection() {
        val resourcesControllerComponent = DaggerAndroidResourcesControllerComponent.builder()
            .activity(requireActivity())
            .configuration(this.commonDataComponent().configuration)
            .build()
        DaggerWalletComponent.builder()
            .commonDataComponent(commonDataComponent())
            .commonDomainComponent(commonDomainComponent())
            .commonUiComponent(commonUiComponent())
            .navPagesComponent(navPagesComponent())
            .androidResourcesControllerComponent(resourcesControllerComponent)
            .contextModule(ContextModule(requireActivity().application))
            .build()
            .inject(this)
    }

    override fun setupCloseButton() {
        // The close button does not dismiss directly; the presenter handles the click and can
        // answer through closeDialog.
        binding.closeButton.setOnClickListener { presenter.onCloseDialogClicked() }
    }

    override fun setupTitle(label: String) {
        binding.title.text = label
    }

    override fun setupAmount(label: String, value: String) {
        binding.amountLabel.text = label
        binding.amountValue.text = value
    }

    override fun setupTripType(label: String, value: String) {
        binding.tripTypeLabel.text = label
        binding.tripTypeValue.text = value
    }

    /**
     * The expiry and minimum trip rows are made visible only here, so they keep their layout
     * visibility unless the presenter supplies values for them.
     */
    override fun setupExpiryDate(label: String, value: String) {
        binding.expiryDateLabel.text = label
        binding.expiryDateValue.text = value
        binding.expiryDateLabel.visibility = VISIBLE
        binding.expiryDateValue.visibility = VISIBLE
    }

    override fun setupMinTripValue(label: String, value: String) {
        binding.minTripValueLabel.text = label
        binding.minTripValueValue.text = value
        binding.minTripValueLabel.visibility = VISIBLE
        binding.minTripValueValue.visibility = VISIBLE
    }

    override fun setupValidDestinations(label: String, value: String) {
        binding.validDestinationsLabel.text = label
        binding.validDestinationsValue.text = value
        // The shared destinations and airlines container is shown by this method or by
        // setupValidAirlines, so either call alone reveals it, while each inner container is shown
        // only by its own method.
        binding.destinationsAirlinesContainer.visibility = VISIBLE
        binding.validDestinationContainer.visibility = VISIBLE
    }

    override fun setupValidAirlines(label: String, value: String) {
        binding.validAirlinesLabel.text = label
        binding.validAirlinesValue.text = value
        binding.destinationsAirlinesContainer.visibility = VISIBLE
        binding.validAirlinesContainer.visibility = VISIBLE
    }

    override fun setupHowToReedemSection(headerLabel: String, stepOneLabel: String, stepTwoLabel: String, stepThreeLabel: String, stepFourLabel: String) {
        binding.reedemVoucherStepHeaderLabel.text = headerLabel
        binding.stepOneLabel.text = stepOneLabel
        binding.stepTwoLabel.text = stepTwoLabel
        binding.stepThreeLabel.text = stepThreeLabel
        binding.stepFourLabel.text = stepFourLabel
    }

    override fun setupUseVoucherButton(label: String) {
        binding.useVoucherButton.text = label
        // The click passes the voucher read in onCreateView, so the presenter receives the same
        // instance it was first given.
        binding.useVoucherButton.setOnClickListener { presenter.onUseVoucherClicked(voucher) }
    }

    override fun closeDialog() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared before presenter.onViewDestroyed, so the presenter must not call
        // back into the view from that method.
        _binding = null
        presenter.onViewDestroyed()
    }
}
