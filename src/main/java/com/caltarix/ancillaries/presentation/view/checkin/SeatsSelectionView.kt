/*
 * Check-in seat selection screen, built as a passive view. The presenter pushes texts, prices,
 * loading state and alerts through the View interface, while button clicks and seat widget
 * callbacks are forwarded back to it. onViewCreated injects dependencies first, then wires
 * listeners, then calls presenter.setup(). The seat widget exists only after setupSeatsWidget
 * runs, and refreshWidget, showRemoveSeatsAlert and onActivityResult need it. After onDestroyView
 * the binding is null, so the binding-based setters silently do nothing.
 */
package com.caltarix.ancillaries.presentation.view.checkin

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.caltarix.ancillaries.databinding.SeatSelectionViewBinding
import com.caltarix.ancillaries.di.ancillariesComponent
import com.caltarix.ancillaries.presentation.checkin.SeatSelectionPresenter
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelNavigator
import com.caltarix.ancillaries.presentation.view.ifaces.Notificable
import com.caltarix.seats.presentation.model.SeatsBottomSheetAlertUiModel
import com.caltarix.seats.view.SeatsWidgetView
import com.caltarix.seats.view.interfaces.ListenerSeatMapSelectorNavigator
import com.caltarix.ui.dialog.BlackDialog
import javax.inject.Inject

class SeatsSelectionView : Fragment(), SeatSelectionPresenter.View, Notificable {

    /**
     * Created on first use and bound to the activity available at that moment.
     */
    private val loading by lazy { BlackDialog(activity, true) }
    /**
     * One builder is shared, so each error call overwrites the previous title, message and button.
     */
    private val addAncillariesErrorBuilder: AlertDialog.Builder by lazy {
        AlertDialog.Builder(requireContext())
    }

    /**
     * Nulled in onDestroyView so the fragment does not hold the view hierarchy beyond its
     * lifetime.
     */
    private var binding: SeatSelectionViewBinding? = null
    /**
     * Assigned only in initSeatSelector. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var seatWidget: SeatsWidgetView
    @Inject
    lateinit var presenter: SeatSelectionPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = SeatSelectionViewBinding.inflate(LayoutInflater.from(context), container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before presenter.setup(), since presenter is a lateinit field filled by this
        // injection.
        initDependencyInjection()
        initializeListeners()
        presenter.setup()
    }

    private fun initDependencyInjection() {
        // The host activity is cast to the navigator, so a host that does not implement it throws
        // ClassCastException here.
        requireActivity()
            .ancillariesComponent()
            .seatSelectionViewBuilder()
            .view(this)
            .navigator(activity as CheckInAncillariesFunnelNavigator)
            .build()
            .inject(this)
    }

    override fun setupSeatsWidget(bookingId: String) {
        initSeatSelector(bookingId)
    }

    private fun initSeatSelector(bookingId: String) {
        // With no context (detached fragment), no widget is created and seatWidget stays
        // uninitialized.
        context?.let { safeContext ->
            seatWidget = SeatsWidgetView(safeContext, navigationListener = object : ListenerSeatMapSelectorNavigator {
                override fun onSeatNagShown() {
                    presenter.trackNagIsShownToUser()
                }

                override fun onRemoveSeatsClicked() {
                    // The removal is tracked first, then the presenter refreshes its
                    // selected-section state.
                    presenter.trackConfirmRemoveAllSeats()
                    presenter.refreshSeatSectionSelected()
                }

                override fun onKeepSeatsClicked() {
                    presenter.trackRejectRemoveAllSeats()
                }

                override fun navigateToSeatMapSectionView(sectionId: Int) {
                    navigateToSeatMap(sectionId)
                }
            }, bookingId = bookingId)
            // A new widget is added on each call, so calling setupSeatsWidget twice adds two
            // widgets to the container.
            binding?.seatsSelectionWidgetContainer?.addView(seatWidget)
        }
    }

    private fun navigateToSeatMap(sectionId: Int) {
        presenter.navigateToSectionId(sectionId)
    }

    override fun setTitleText(text: CharSequence) {
        binding?.tvSeatSelectionTitle?.text = text
    }

    override fun setSubTitleText(subtitle: CharSequence) {
        binding?.tvSeatSelectionSubTitle?.text = subtitle
    }

    override fun setContinueButtonText(text: CharSequence) {
        binding?.seatSelectionTotalPriceWidget?.binding?.ancillariesTotalPriceCheckoutButton?.text = text
    }

    override fun setTotalPrice(price: String?) {
        // A null price is shown as empty text rather than being skipped.
        binding?.seatSelectionTotalPriceWidget?.setPriceText(price.orEmpty())
    }

    override fun setRemoveAllText(seatsRemoveAllText: CharSequence) {
        binding?.tvSeatSelectionRemoveAll?.text = seatsRemoveAllText
    }

    override fun showLoadingDialog(message: CharSequence) {
        loading.show(message)
    }

    override fun hideLoadingDialog() {
        loading.dismiss()
    }

    override fun refreshWidget() {
        seatWidget.refreshSeatSectionSelected()
    }

    override fun showTotalPrice() {
        binding?.seatSelectionTotalPriceWidget?.showTotalPriceInfo()
    }

    override fun hideTotalPrice() {
        binding?.seatSelectionTotalPriceWidget?.hideTotalPriceInfo()
    }

    override fun showRemoveSeatsAlert(
        title: String,
        body: String,
        icon: Int,
        positiveCta: String,
        negativeCta: String
    ) {
        val uiModel = SeatsBottomSheetAlertUiModel(
            title = title,
            subTitle = body,
            icon = icon,
            mainButton = positiveCta,
            btnContinue = negativeCta
        )
        // The widget shows the bottom sheet and reports the choice through onRemoveSeatsClicked or
        // onKeepSeatsClicked.
        seatWidget.showClearAlertDialog(uiModelBottomSheetAlert = uiModel)

    }

    override fun showShoppingBasketCollectionMethodError(title: String, body: String, button: String) {
        // with returns the dialog from create(), and that dialog is then shown.
        with(addAncillariesErrorBuilder) {
            setCancelable(true)
            setTitle(title)
            setMessage(body)
            setPositiveButton(button) { dialog, _ -> dialog.dismiss() }
            create()
        }.show()
    }

    private fun initializeListeners() {
        binding?.removeAllButton?.setOnClickListener { presenter.onRemoveAllClicked() }
        binding?.seatSelectionTotalPriceWidget?.apply {
            // The checkout button goes through onContinue, the same path the Notificable callback
            // uses.
            setOnCheckoutClickListener {
                onContinue()
            }
        }
    }

    override fun showRemoveSeatsButton() {
        binding?.removeAllButton?.visibility = View.VISIBLE
    }

    override fun hideRemoveSeatsButton() {
        binding?.removeAllButton?.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 105 with RESULT_OK is handled. Any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 105) {
            data?.let {
                // If the extra is missing, the user is treated as already nagged (defaults to
                // true).
                presenter.onSetSeatsInfantsUserIsAlreadyNagged(
                    it.getBooleanExtra("Seats user is already nagged", true)
                )
            }
            // Both presenter and widget refresh even when data is null.
            presenter.refreshSeatSectionSelected()
            seatWidget.refreshSeatSectionSelected()
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onContinue() {
        presenter.onCheckoutClicked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance() = SeatsSelectionView()
    }
}
