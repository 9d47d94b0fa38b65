package com.caltarix.app.android.view.baggage

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ActivityAddBaggageBinding
import com.caltarix.app.android.lib.databinding.TravellerCardAddBaggageViewBinding
import com.caltarix.app.android.postpurchaseancillaries.payment.ANCILLARIES_PAYMENT_REQUEST_CODE
import com.caltarix.app.android.view.helpers.DialogHelper
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.presentation.ancillaries.AddBaggagePresenter
import com.caltarix.presentation.ancillaries.BaggageInfo
import com.caltarix.presentation.ancillaries.uiModel.PassengerUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import java.util.Locale

/**
 * Adds bags to a booking after it was made (AddBaggagePage, extra "BOOKING_ID_EXTRA"): one card
 * per traveller with a row per flight section, the total of the bags chosen, and the checkout
 * that leads to their payment. The payment's outcome opens its feedback screen.
 */
class AddBaggageView : LocaleAwareActivity(), AddBaggagePresenter.View {

    private lateinit var binding: ActivityAddBaggageBinding
    private lateinit var presenter: AddBaggagePresenter
    private lateinit var dialogHelper: DialogHelper
    private lateinit var bookingId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBaggageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dialogHelper = DialogHelper(this)
        binding.totalPriceWidget.visibility = View.GONE
        binding.totalPriceWidget.setOnCheckoutClickListener { presenter.onClickCheckout() }
        bookingId = intent.getStringExtra("BOOKING_ID_EXTRA")!!
        presenter = getDependencyInjector().provideAddBaggagePresenter(this, this)
        presenter.setUp(bookingId)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        presenter.trackOnBackSelected()
        super.onBackPressed()
    }

    override fun hideLoading() {
        dialogHelper.hideDialog()
    }

    override fun showLoading(message: String) {
        dialogHelper.showDialog(message)
    }

    override fun setScreenTitle(title: String) {
        setTitle(title)
    }

    override fun addTravellerCard(
        passengerUiModel: PassengerUiModel,
        baggageInfo: List<BaggageInfo>,
        tripType: TripType,
        userLocale: Locale
    ) {
        val card = TravellerCardAddBaggageViewBinding.inflate(layoutInflater, binding.container, false)
        card.cardTitle.text = passengerUiModel.name
        card.cardSubtitle.text = passengerUiModel.passengerType
        baggageInfo.forEach { info ->
            val sectionView = BaggagePerSectionView(this)
            sectionView.setUp(
                info.baggagePurchaseInfo, info.bookingSegmentType, info.baggageListener,
                userLocale, tripType, bookingId
            )
            card.baggageContainer.addView(sectionView)
        }
        binding.container.addView(card.root)
    }

    override fun showPriceWidget(totalPrice: String) {
        binding.totalPriceWidget.visibility = View.VISIBLE
        binding.totalPriceWidget.setPriceText(totalPrice)
    }

    override fun hidePriceWidget() {
        binding.totalPriceWidget.visibility = View.GONE
    }

    override fun onShoppingBasketCollectionMethodError(errorTitle: String, message: String, buttonText: String) {
        dialogHelper.showAlert(errorTitle, message, buttonText)
    }

    /**
     * The payment screen returns its outcome under "PurchaseStatus"; its feedback screen takes
     * over from this one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ANCILLARIES_PAYMENT_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            presenter.processPaymentResult(data.getSerializableExtra("PurchaseStatus") as AddAncillariesResponse)
            finish()
        }
    }
}
