/*
 * Fills a rental summary card (pickup, fuel policy, mileage allowance and insurance cover) inside
 * a view whose layout comes from an inflated binding. init hands the session to
 * showRentalInformation. That method first has buildRentalInformation turn the transport item,
 * rental core and insurance state into a RentalInformationData of ready-made strings, then writes
 * them into the text views and sets a start icon on each header. Only the pickup row varies its
 * icon and wording; the other rows always get fixed icons. The three bundle methods and
 * hideInsuranceLabel act on their own, forwarding a list to the nested insurance bundle view or
 * hiding the cover header.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.widget.TextViewCompat

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.RentalRate
import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtDetailsInfoBinding
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.vehicle.models.RentalInformationData
import garnofen.core.utils.exhaustive


class VehicleDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtDetailsInfoBinding by viewBinding(
        CtDetailsInfoBinding::class.java,
        CreateMethod.INFLATE,
        false
    )

    /**
     * Every row is filled from the session at this point, so the card stays blank until init runs.
     * Calling it again rebuilds and overwrites all texts and icons.
     */
    fun init(sessionData: SessionData) {
        showRentalInformation(sessionData)
    }

    /**
     * A null list leaves the bundle view as it was, while an empty list is still forwarded. The
     * premium and zero excess methods below follow the same rule with their own bundle variant.
     */
    fun showLimitedInsuranceBundle(insuranceBundleData: List<BundleItem>?) {
        insuranceBundleData?.let {
            binding.insuranceBundleView.showLimitedCoverBundle(insuranceBundleData)
        }
    }

    /**
     * Only hides the cover header. Its text and shield icon, set during init, stay in place, and
     * the bundle view is unaffected.
     */
    fun hideInsuranceLabel() {
        binding.insuranceHeaderTv.visibility = GONE
    }

    fun showPremiumInsuranceBundle(insuranceBundleData: List<BundleItem>?) {
        insuranceBundleData?.let {
            binding.insuranceBundleView.showPremiumCoverBundle(insuranceBundleData)
        }
    }

    fun showZeroExcessBundle(insuranceBundleData: List<BundleItem>?) {
        insuranceBundleData?.let {
            binding.insuranceBundleView.showZeroExcessBundle(insuranceBundleData)
        }
    }

    /**
     * The rental core decides the location type and the transport item gives the supplier code,
     * while every displayed string comes from buildRentalInformation.
     */
    private fun showRentalInformation(data: SessionData) {
        val core = data.rentalCore()
        val transport = data.transport()
        val rentalInformationData = buildRentalInformation(data)

        // A null location or null type compares unequal to "1" and takes the else branch, giving
        // the distance wording with the location pin.
        if (core.pickupLocation?.type == "1") {
            // Icon depends on the supplier's pickup location type code
            when (transport.rentalItem()?.infoWrapper?.pickupLocation?.name) {
                // A missing supplier code falls back to the airplane icon, as do the four listed
                // codes and any unlisted one. Every branch uses the "label: location" text from
                // showDescription.
                null -> {
                    rentalInformationData.terminalDefault()
                }
                "VWF_1.VWF.X",
                "VWF_14.VWF.X",
                "VWF_11.VWF.X",
                "VWF_5.VWF.X" -> {
                    rentalInformationData.terminalDefault()
                }
                "VWF_6.VWF.X" -> {
                    showDescription(rentalInformationData, R.drawable.ct_location_on_black_16dp)
                }
                "VWF_2.VWF.X",
                "VWF_3.VWF.X" -> {
                    showDescription(rentalInformationData, R.drawable.ct_bus_18dp)
                }
                "VWF_15.VWF.X" -> {
                    showDescription(rentalInformationData, R.drawable.ct_directions_railway_black_18dp)
                }
                "VWF_4.VWF.X" -> {
                    showDescription(rentalInformationData, R.drawable.ct_meet_and_greet)
                }
                "VWF_9.VWF.X" -> {
                    showDescription(rentalInformationData, R.drawable.ct_bus_18dp)
                }
                else -> {
                    rentalInformationData.terminalDefault()
                }
            }.exhaustive
        } else {
            // The distance string's "${x}" placeholder gets the pickup location, or an empty
            // string when it is null. The "label: location" wording from showDescription is not
            // used on this path.
            binding.pickupTv.text = context.getString(R.string.DistancePickupX).replace(
                oldValue = "\${x}",
                newValue = rentalInformationData.pickupLocation ?: "", ignoreCase = false)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                binding.pickupTv,
                R.drawable.ct_location_on_black_16dp,
                0,
                0,
                0
            )
        }
        // Each header joins a localized label and the resolved value as "label: value", so only
        // the value part changes with the rental.
        binding.fuelPolicyHeaderTv.text = String.format(
            "%s: %s",
            context.getString(R.string.vehicle_fuel_policy),
            rentalInformationData.fuelPolicyType
        )
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            binding.fuelPolicyHeaderTv,
            R.drawable.ct_local_gas_station_black_18dp,
            0,
            0,
            0
        )
        binding.mileageHeaderTv.text = String.format(
            "%s: %s",
            context.getString(R.string.mileage_allowance),
            rentalInformationData.mileageAllowanceType
        )
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            binding.mileageHeaderTv,
            R.drawable.ct_mileage,
            0,
            0,
            0
        )
        // Detail lines are set as they are, with no label. The insurance header shows only the
        // cover name chosen in buildRentalInformation.
        binding.pickupContentTv.text = rentalInformationData.pickupDetails
        binding.fuelPolicyContentTv.text = rentalInformationData.fuelPolicyDetails
        binding.mileageContentTv.text = rentalInformationData.mileageAllowanceDetails
        binding.insuranceHeaderTv.text = rentalInformationData.insuranceCoverType
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                binding.insuranceHeaderTv, R.drawable.ct_shield, 0, 0, 0)
    }

    /**
     * Default for the pickup row: the "label: location" text with the airplane icon. It is shared
     * by the null code, the four listed codes and the else branch.
     */
    private fun RentalInformationData.terminalDefault() {
        showDescription(this, R.drawable.ct_airplanemode_active)
    }

    /**
     * Sets the pickup text through the extension below, then replaces only the start drawable,
     * leaving top, end and bottom empty (0).
     */
    private fun showDescription(model: RentalInformationData, drawableRes: Int) {
        model.pickupLocation()
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.pickupTv, drawableRes, 0, 0, 0)
    }

    /**
     * Inside this extension, pickupLocation in the format call is the model's property, not this
     * function, so the row reads as the pickup label, a colon and the location.
     */
    private fun RentalInformationData.pickupLocation() {
        val location =
            String.format(
                "%s: %s",
                context.getString(R.string.vehicle_pickup_location),
                pickupLocation
            )
        binding.pickupTv.text = location
    }

    /**
     * Every value is resolved to text here through the context, so the returned model holds only
     * display strings.
     */
    private fun buildRentalInformation(data: SessionData): RentalInformationData {
        val item = data.transport().rentalItem()
        val core = data.rentalCore()

        // Only an explicit atAirport of false selects the supplier's own pickup text. A true flag,
        // a null flag, or a missing item or location all compare unequal to false and use a string
        // resource chosen by StringBuilders.
        val pickupLocation = when (item?.infoWrapper?.pickupLocation?.atAirport == false) {
            true -> {
                StringBuilders.getSupplierPickUpLocation(item)
            }
            false -> {
                context.getString(
                    StringBuilders.pickupLocation(
                        item?.infoWrapper?.pickupLocation
                    )
                )
            }
        }

        // Mirrors the test above with the branches listed the other way round. The true case is
        // again an explicit off-airport location, whose details come from the supplier address
        // filled into the tooltip.
        val pickupLocationDetails = when (item?.infoWrapper?.pickupLocation?.atAirport == false) {
            false -> {
                context.getString(StringBuilders.pickupLocationDetails(item?.infoWrapper?.pickupLocation))
            }
            true -> {

                val details = StringBuilders.getSupplierAddress(
                    item?.infoWrapper?.pickupLocation
                )

                // The tooltip placeholders are the literal "${x}", "${y}" and "${z}", and each is
                // replaced in this order.
                context.getString(R.string.Distance_Tooltip)
                    .replace("\${x}", details, ignoreCase = false)
                    .replace("\${y}", pickupLocation, ignoreCase = false)
                    .replace("\${z}", core.pickupLocation?.name ?: "", ignoreCase = false)
            }
        }

        // Both mileage strings read the same rate charges. The type goes through a resource id,
        // while the details come back as finished text.
        val mileageAllowanceType = context.getString(
            StringBuilders.getMileageAllowanceType(
                item?.rentalRate?.vehicleCharges
            )
        )

        val mileageAllowanceDetails =
            getMileageAllowanceDetails(
                context,
                item?.rentalRate
            )

        // Zero excess wins over premium: the zero excess title is used only when its observable is
        // exactly true. Otherwise a true premium flag gives premium cover, and false or null gives
        // limited cover.
        val insuranceCoverType =
            when (data.insurance().zeroExcessCheckedObservable.value) {
                true -> {
                    context.getString(R.string.ZeroExcess_Title)
                }
                else -> {
                    when (data.insurance().insuranceObservable.value) {
                        true -> {
                            context.getString(R.string.payment_premium_cover)
                        }
                        else -> {
                            context.getString(
                                R.string.Limited_Cover_Title
                            )
                        }
                    }
                }
            }

        // The same fuel policy value, which may be null when the item or its extensions are, feeds
        // both the type and the description lookups.
        val fuelPolicyType = context.getString(
            StringBuilders.getFuelPolicyType(
                item?.extensions?.fuelPolicy
            )
        )

        val fuelPolicyDetails = context.getString(
            StringBuilders.getFuelPolicyDescription(
                item?.extensions?.fuelPolicy
            )
        )

        return RentalInformationData(
            fuelPolicyType,
            fuelPolicyDetails,
            pickupLocation,
            pickupLocationDetails,
            mileageAllowanceType,
            mileageAllowanceDetails,
            insuranceCoverType
        )
    }

    /**
     * Walks the vehicle charges in list order and returns at the first whose purpose is one of the
     * two handled codes. Other purposes are skipped, and a null rate, a null list or no match
     * yields an empty string.
     */
    private fun getMileageAllowanceDetails(htmlTagsRemover: Context, rentalRate: RentalRate?): String {
        rentalRate?.vehicleCharges?.forEach {
            when (it.purpose) {
                "609.VCP.X" -> {
                    return htmlTagsRemover.getString(R.string.vehicle_mileage_609_VCP_X_desc)
                }
                "618.VCP.X" -> {
                    // Only the first rateDistance entry is read; a null or empty list or a null
                    // entry leaves the quantity and unit blank.
                    return htmlTagsRemover.getString(R.string.vehicle_mileage_618_VCP_X_desc)
                        .replace("\${x}", rentalRate.rateDistance?.getOrNull(0)?.quantity ?: "", false)
                        .replace("\${y}", rentalRate.rateDistance?.getOrNull(0)?.distUnitName ?: "", false)
                        .replace("\${z}", htmlTagsRemover.getString(
                            if (rentalRate.rateDistance?.getOrNull(0)?.vehiclePeriodUnitName.equals("Day", true)) {
                                R.string.extras_per_day
                            } else {
                                R.string.extra_per_rental
                            }
                        ), false)
                }
            }
        }

        return ""
    }

}
