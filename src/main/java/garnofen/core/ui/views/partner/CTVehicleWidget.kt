/*
 * Fills a frame layout inflated from ct_partner_vehicle_widget with one vehicle's details: images,
 * title and subtitle, passenger, bag and door counts, transmission and formatted price. Callers
 * attach the remove action through setCarRemoveClickListener and pass data through
 * setVehicleDetails. setVehicleDetails looks up every child view by id on each call, so calling it
 * again redraws the widget with new data. The count and transmission rows go through setupField,
 * which hides a row whose text is empty.
 */
package garnofen.core.ui.views.partner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import garnofen.api.common.Enumerable
import garnofen.core.R
import garnofen.core.data.helpers.loadWithGlide
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.views.basic.CTCtaView
import garnofen.core.vo.vehicleheader.VehicleHeaderFactory

class CTVehicleWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init{
        // Inflating in init means every child id looked up below exists as soon as the constructor
        // returns.
        inflate(context, R.layout.ct_partner_vehicle_widget, this)
    }

    fun setCarRemoveClickListener(callback: () -> Unit) {
        (findViewById<CTCtaView>(R.id.vehicleCTA)).onClick {
            callback.invoke()
        }
    }

    fun setVehicleDetails(vehicleDetails: VehicleDetails) {
        loadWithGlide(context, findViewById(R.id.receiptVehicleImage), vehicleDetails.pictureURL ?: "")
        ImageWrapper.loadSupplierLogo(findViewById(R.id.receiptLogo), vehicleDetails.supplierImageURL ?: "")
        setupVehicleModelAndSize(vehicleDetails)

        // A missing count becomes 0, and only counts above 1 take the plural label, so 0 and 1
        // both use the singular word: 2 gives the plural passengers text, while null or 1 gives
        // the singular.
        val passengers = vehicleDetails.passengerQuantity ?: 0
        val passengersField = if (passengers > 1) getPluralField(passengers, context.getString(R.string.vehicle_passengers)) else getPluralField(passengers, context.getString(R.string.vehicle_passenger))
        setupField(passengersField, R.id.receiptDetailsSize)

        val bags = vehicleDetails.baggageQuantity ?: 0
        val bagsField = if (bags > 1) getPluralField(bags, context!!.getString(R.string.vehicle_bags)) else getPluralField(bags, context!!.getString(R.string.vehicle_bag))
        setupField(bagsField, R.id.receiptDetailsBags)

        val doors = vehicleDetails.doorCount ?: 0
        val doorsField = if (doors > 1) getPluralField(doors, context.getString(R.string.vehicle_doors)) else getPluralField(doors, context.getString(R.string.vehicle_door))
        setupField(doorsField, R.id.receiptDetailsDoors)

        // The two known enum names are swapped for localized labels and any other value is shown
        // unchanged. A null becomes an empty string, which setupField turns into a hidden row.
        var transmission = vehicleDetails.transmissionType ?: ""
        transmission = when(transmission) {
            Enumerable.transmissionType.Automatic.name -> context.getString(R.string.vehicle_transmission_auto)
            Enumerable.transmissionType.Manual.name -> context.getString(R.string.vehicle_transmission_manual)
            else -> transmission
        }
        setupField(transmission, R.id.receiptDetailsTransmission)

        // INVISIBLE rather than GONE, so the remove text keeps its space in the layout while not
        // being shown.
        findViewById<TextView>(R.id.widgetCarRemove).visibility = View.INVISIBLE

        val priceValue = UnitsConverter.doubleToMoney(vehicleDetails.price, vehicleDetails.currencyCode, true)
        findViewById<TextView>(R.id.vehiclePriceValue).text = priceValue
    }

    private fun setupVehicleModelAndSize(details: VehicleDetails) {
        val carModel = findViewById<TextView>(R.id.receiptVehicleTitle)
        val carSize = findViewById<TextView>(R.id.receiptVehicleSubtitle)

        // Null name, category and "or similar" text reach the factory as empty strings, while
        // guaranteedCarModel is passed as it is.
        val vo = VehicleHeaderFactory.createVehicleHeaderVO(details.guaranteedCarModel, details.name ?: "",
            details.categoryText ?: "", details.orSimilar ?: "")

        carModel.text = vo.title
        carSize.text = vo.subtitle
    }

    /**
     * Builds the row text from the vehicle_details_format resource with the count and the already
     * chosen singular or plural label, for example 3 with the bags label.
     */
    private fun getPluralField(it: Int, name: String) = context.getString(R.string.vehicle_details_format, it, name)

    // Shows the field with the given text, or hides it when the text is empty
    private fun setupField(field: String, resId: Int) {
        if (field.isNotEmpty()) {
            (findViewById<View>(resId) as TextView).text = field
            findViewById<View>(resId).visibility = View.VISIBLE
        } else {
            findViewById<View>(resId).visibility = View.GONE
        }
    }

}
