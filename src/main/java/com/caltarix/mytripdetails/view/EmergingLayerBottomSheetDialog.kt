/*
 * Shows a promotional bottom sheet for a booking, driven by a presenter. newInstance stores the
 * booking id and layer type in the arguments. onViewCreated expands the sheet and starts the
 * presenter, which is built lazily from those arguments and calls back render or close. Listeners
 * are attached only inside render, so the buttons do nothing until the first render.
 */
package com.caltarix.mytripdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.databinding.LayoutEmergingLayerBinding
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerPresenter
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerUiModel
import com.caltarix.ui.utils.StyledBoldString

class EmergingLayerBottomSheetDialog : BottomSheetDialogFragment(), EmergingLayerPresenter.View {

    private var _binding: LayoutEmergingLayerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutEmergingLayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)
        presenter.start()
    }
    /**
     * Needs the fragment to be attached and the application to implement
     * MyTripDetailsInjectorProvider; otherwise the cast throws.
     */
    private val injector by lazy {
        (context?.applicationContext as MyTripDetailsInjectorProvider).myTripsDetailsInjector
    }
    private val presenter: EmergingLayerPresenter by lazy {
        // A missing booking id becomes an empty string, while the layer type is cast with no
        // fallback.
        injector.provideEmergingLayerPresenter(
            this,
            requireActivity(),
            requireArguments().getString(BOOKING_ID) ?: "",
            requireArguments().getSerializable(LAYER_TYPE) as EmergingLayerUiModel.EmergingLayerType
        )
    }

    private fun setupListeners() {
        // Tapping outside or pressing back cancels the dialog and reports it as a click outside.
        // The close button only tells the presenter and does not dismiss here.
        dialog?.setOnCancelListener {
            presenter.clickOutside()
            println("About to be canceled")
        }
        binding.closeBtn.setOnClickListener {
            presenter.clickOnClose()
        }
        // Both the CTA and the image open the funnel with their own source tag, then dismiss right
        // away.
        binding.cta.setOnClickListener {
            presenter.goToFunnel(EmergingLayerPresenter.FunnelFrom.CTA)
            dismiss()
        }
        binding.promoImage.setOnClickListener {
            presenter.goToFunnel(EmergingLayerPresenter.FunnelFrom.IMAGE)
            dismiss()
        }
    }

    /**
     * Assumes the hosting activity implements MyTripDetailsNavigator; any other host makes this
     * cast throw.
     */
    override fun showQualtricsSurveyWhenDialogIsDismissed() {
        (activity as MyTripDetailsNavigator).showSurvey()
    }

    override fun render(model: EmergingLayerUiModel) {
        binding.title.text = StyledBoldString(requireContext()).getSpannable(
            model.title,
            R.style.EmergingLayer_TitleTextStyle_Spanned
        )
        binding.subHeader.text = model.header
        binding.popularTag.text = model.tag
        binding.popularContent.text = model.popularContent
        binding.element1.text = model.element1
        binding.element2.text = model.element2
        binding.element3.text = model.element3
        binding.cta.text = model.cta
        binding.limitedTime.text = model.limitedTime
        binding.subTitle.text = model.subtitle
        binding.promoImage.setImageResource(model.image)
        // Called on every render, so repeated renders replace the same listeners rather than
        // stacking more.
        setupListeners()
    }

    override fun close() {
        dismiss()
    }

    companion object {
        const val TAG = "emergingLayer"
        const val WAIT_TO_SHOW = 3000L
        private const val BOOKING_ID = "BOOKING_ID"
        private const val LAYER_TYPE = "LAYER_TYPE"
        fun newInstance(bookingId: String, emergingLayerType: EmergingLayerUiModel.EmergingLayerType): EmergingLayerBottomSheetDialog {
            return EmergingLayerBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(BOOKING_ID, bookingId)
                    putSerializable(LAYER_TYPE, emergingLayerType)
                }
            }
        }
    }
}
