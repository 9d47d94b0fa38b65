package com.caltarix.app.android.postpurchaseseats

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.LayoutSeatsSelectionBinding
import com.caltarix.app.android.postpurchaseancillaries.payment.ANCILLARIES_PAYMENT_REQUEST_CODE
import com.caltarix.app.android.view.helpers.DialogHelper
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.presentation.postpurchaseseats.seatselector.SeatSelectorPresenter
import com.caltarix.seats.presentation.model.SeatsBottomSheetAlertUiModel
import com.caltarix.seats.view.SeatsWidgetView
import com.caltarix.seats.view.constants.Constants.Companion.SEATS_MAP_USER_ALREADY_NAGGED
import com.caltarix.seats.view.interfaces.ListenerSeatMapSelectorNavigator
import com.caltarix.ui.activities.LocaleAwareActivity

/**
 * Buys seats for a booking already made (SeatSelectorPage, extra "BOOKING_ID_EXTRA"): the seats
 * widget lists the booking's sections, each opens the seat map; the total of the seats chosen
 * leads to their payment, whose outcome opens the feedback screen.
 */
class SeatSelectorView : LocaleAwareActivity(), SeatSelectorPresenter.View, ListenerSeatMapSelectorNavigator {

    private lateinit var binding: LayoutSeatsSelectionBinding
    private lateinit var presenter: SeatSelectorPresenter
    private lateinit var dialogHelper: DialogHelper
    private lateinit var bookingId: String
    private lateinit var seatsWidget: SeatsWidgetView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutSeatsSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dialogHelper = DialogHelper(this)
        bookingId = intent.getStringExtra(BOOKING_ID_EXTRA)!!
        binding.seatSelectionTotalPriceWidget.visibility = View.GONE
        binding.seatSelectionTotalPriceWidget.setOnCheckoutClickListener { presenter.createSBandNavigateToPaymentScreen() }
        binding.cancelButton.setOnClickListener { presenter.showRemoveSeatsAlert() }
        presenter = getDependencyInjector().provideSeatSelectorPresenter(this, this)
        presenter.setup(bookingId)
    }

    override fun initView() {
        seatsWidget = SeatsWidgetView(this, navigationListener = this, bookingId = bookingId)
        binding.seatSelectionLayout.addView(seatsWidget)
        presenter.refreshSeatSectionSelected()
    }

    override fun setActivityTitle(title: String) {
        setTitle(title)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        presenter.trackCancelSeatSelection()
        super.onBackPressed()
    }

    override fun navigateToSeatMapSectionView(position: Int) {
        presenter.navigateToSectionId(position)
    }

    override fun onKeepSeatsClicked() {
        presenter.trackRejectRemoveAllSeats()
    }

    override fun onRemoveSeatsClicked() {
        presenter.trackConfirmRemoveAllSeats()
        presenter.refreshSeatSectionSelected()
    }

    override fun onSeatNagShown() {
        presenter.onSeatNagShown()
    }

    override fun showRemoveSeatsAlert(title: String, body: String, icon: Int, positiveCta: String, negativeCta: String) {
        seatsWidget.showClearAlertDialog(
            SeatsBottomSheetAlertUiModel(
                title = title,
                subTitle = body,
                icon = icon,
                mainButton = positiveCta,
                btnContinue = negativeCta
            )
        )
    }

    override fun showPaymentWidget(totalPriceString: String) {
        binding.seatSelectionTotalPriceWidget.visibility = View.VISIBLE
        binding.seatSelectionTotalPriceWidget.setPriceText(totalPriceString)
    }

    override fun hidePaymentWidget() {
        binding.seatSelectionTotalPriceWidget.visibility = View.GONE
    }

    override fun showRemoveSeatsButton() {
        binding.cancelButton.visibility = View.VISIBLE
    }

    override fun hideRemoveSeatsButton() {
        binding.cancelButton.visibility = View.GONE
    }

    override fun showLoadingDialog() {
        dialogHelper.showDialog("")
    }

    override fun hideLoadingDialog() {
        dialogHelper.hideDialog()
    }

    override fun onShoppingBasketCollectionMethodError(title: String, message: String, okCta: String) {
        dialogHelper.showAlert(title, message, okCta)
    }

    /**
     * The seat map answers whether the infant alert was shown; the payment screen answers its
     * outcome under "PurchaseStatus", and its feedback screen takes over from this one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            SeatMapSelectorPage.SEAT_MAP_REQUEST_CODE -> {
                data?.let { presenter.onSetSeatsIfantsUserIsAlreadyNagged(it.getBooleanExtra(SEATS_MAP_USER_ALREADY_NAGGED, true)) }
                presenter.refreshSeatSectionSelected()
                seatsWidget.refreshSeatSectionSelected()
            }
            ANCILLARIES_PAYMENT_REQUEST_CODE -> if (data != null) {
                presenter.processPaymentResult(data.getSerializableExtra("PurchaseStatus") as AddAncillariesResponse)
                finish()
            }
        }
    }

    companion object {
        const val BOOKING_ID_EXTRA = "BOOKING_ID_EXTRA"
    }
}
