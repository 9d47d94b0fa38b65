/*
 * Custom FrameLayout that fills a receipt summary from session data and a payment total. bind
 * reads the insurance, passenger, rental core and transport scopes from SessionData and gives each
 * to a private helper that writes text into the view-binding fields. The last helper builds a
 * VehicleDetails for the embedded car summary. The binding delegate inflates the layout itself, so
 * bind only sets content.
 */
package garnofen.core.ui.modules.receipt.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.scope.transport.availability_item.SpecialOfferHelper
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtReceiptDetailsBinding
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.utils.DateTimeUtils

/**
 * attrs is non-nullable, so the view can only be constructed with an AttributeSet, as layout
 * inflation supplies.
 */
class ReceiptDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet,
                                                   defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtReceiptDetailsBinding by viewBinding(CreateMethod.INFLATE)

    fun bind(sessionData: SessionData, paymentTotal: PaymentTotal) {
        val insurance = sessionData.insurance()
        val passenger = sessionData.passenger()
        showInsurance(insurance)
        showPassenger(passenger)
        showLocation(sessionData.rentalCore())
        showVehicleInformation(sessionData.transport(), paymentTotal)
    }

    private fun showInsurance(insurance: Insurance) {
        // Premium cover wins over zero excess when both flags are true; a false or null value in
        // both falls through to limited cover.
        when {
            insurance.checked.value == true -> binding.receiptInsuranceIncluded.text = context.getString(R.string.payment_premium_cover)
            insurance.zeroExcessCheckedObservable.value == true -> binding.receiptInsuranceIncluded.text = context.getString(R.string.ZeroExcess_Title)
            else -> binding.receiptInsuranceIncluded.text = context.getString(R.string.Limited_Cover_Title)
        }
    }

    private fun showPassenger(passenger: CTPassenger) {
        binding.receiptUserName.text = context.getString(R.string.driver_name, passenger.name, passenger.surname)
        // A null country code or phone prints as the text "null", because %s formats null that
        // way.
        val phone = String.format("%s %s", passenger.phoneCountryCode, passenger.phone)
        binding.receiptUserPhone.text = phone
        binding.receiptUserEmail.text = passenger.email
    }

    private fun showLocation(core: RentalCore) {
        binding.receiptPickuplocation.text = core.mPickupLocation?.name
        binding.receiptDropoffLocation.text = core.dropOffLocationObservable.value?.name
        binding.receiptPickupDateTime.text = DateTimeUtils.getLocalizedDateTime(core.pickupDateTime.time)
        binding.receiptDropoffDateTime.text = DateTimeUtils.getLocalizedDateTime(core.dropOffDateTime?.time)
    }

    private fun showVehicleInformation(transport: Transport, total: PaymentTotal) {
        val vehicle = transport.rentalItem()?.vehicle
        val carShort = transport.carShort
        // The guaranteed flag defaults to false when there is no rental item or no special offers.
        val isGuaranteed = transport.rentalItem()?.specialOffers()?.let { SpecialOfferHelper.isGuaranteedCarModel(it) } ?: false
        // The category label is empty when no vehicle is available.
        val vehicleClass = vehicle?.let { context.getString(it.categorySizeResId) } ?: ""

        // The price shown is the payment total, with its own currency, and the per-day price is
        // fixed at zero, regardless of the value stored on carShort.
        binding.ctCarSummary.setVehicleDetails(VehicleDetails(
                name = vehicle?.name,
                pictureURL = carShort?.image,
                passengerQuantity = vehicle?.noPassengers,
                doorCount = vehicle?.doors,
                baggageQuantity = vehicle?.noBags,
                transmissionType = vehicle?.transmission?.name,
                categoryText = vehicleClass,
                price = total.amount,
                pricePerDay = 0.0,
                currencyCode = total.currency,
                guaranteedCarModel = isGuaranteed,
                supplierImageURL = carShort?.supplierImageUrl,
                passengersText = carShort?.seats,
                baggageText = carShort?.bags,
                doorsCountText = carShort?.doors,
                transmissionText = carShort?.transmission))
    }
}
