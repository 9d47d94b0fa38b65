/*
 * Fills one vehicle result card in a RecyclerView list from an AvailabilityItem, using the Loyalty
 * object and a cash-offer flag supplied by the caller. The public bind method is the single entry
 * point and runs a fixed series of private setup steps, each finding its own views by id and
 * writing text, icons and visibility. Helper objects turn raw item fields into string and drawable
 * resource ids (StringBuilders, SpecialOfferHelper) or into display value objects
 * (PriceDisplayFactory, VehicleHeaderFactory). Because views are recycled, most steps set
 * visibility on every path, so one car's chips do not carry over to the next.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.R
import garnofen.core.data.helpers.loadWithGlide
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.data.scope.transport.availability_item.SpecialOfferHelper
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyChipView
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase
import garnofen.core.ui.modules.vehicle.view.SupplierRatingView
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.vo.priceDisplay.PriceDisplayFactory
import garnofen.core.vo.priceDisplay.PriceDisplayVO
import garnofen.core.vo.vehicleheader.VehicleHeaderFactory
import java.util.Locale

/**
 * base view holder for vehicle list item (car block)
 */
abstract class ResultsBaseViewHolder(
    itemView: View,
    private val core: RentalCore,
    private val ctSettings: CTSettings,
    private val ratingsUseCase: RatingsUseCase,
    private val onItemClickListener: ((AvailabilityItem) -> Unit)?,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver,
    private val languages: Languages,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds every part of the card for one item, in order: click and tag, image, passengers,
     * header, specs, supplier, price, chips, pickup information and loyalty.
     */
    open fun bind(
        car: AvailabilityItem,
        position: Int,
        loyalty: Loyalty,
        showCashOffer: Boolean
    ) {
        val carImage = itemView.findViewById<ImageView>(R.id.vehicleImage)
        val priceText = itemView.findViewById<TextView>(R.id.priceTitle)
        val peopleText = itemView.findViewById<TextView>(R.id.passengersText)
        val locationTypeText = itemView.findViewById<TextView>(R.id.pickupType)

        // The tag holds the bound item so code holding only the view can get the car back.
        itemView.tag = car
        // The listener is set again on each bind so the lambda captures the current car rather
        // than the one this recycled view showed before.
        itemView.setOnClickListener { onItemClickListener?.invoke(car) }

        car.vehicle?.picture?.let { loadWithGlide(itemView.context, carImage, it) }

        // The content descriptions are fixed strings, with the list position added to the card's
        // one, so each card can be found by its position.
        itemView.contentDescription = "carBlock $position"
        priceText.contentDescription = "txtCarBlockPrice"

        // People transported
        peopleText.text = ""
        // The count is shown only when it is above zero, and the string's ${x} placeholder is
        // replaced with it. For example, 5 passengers fill that template with "5", while null or 0
        // leaves the text empty.
        if (car.vehicle?.passenger != null && (car.vehicle?.passenger ?: 0) > 0) {
            peopleText.text = itemView.context.getString(R.string.Carblock_People).replace("\${x}", car.vehicle?.passenger.toString())
        }

        setupVehicleNameAndCategorySize(car)
        setupBags(car)
        setupFuelPolicy(car)
        setupTransmission(car)

        // default to GONE (hide)
        locationTypeText.visibility = View.GONE

        setupSupplier(car, ratingsUseCase)

        setupPriceDisplay(car, showCashOffer)
        setupPercentageDiscountChip(car)
        setupSpecialOfferBonuses(car, showCashOffer)

        val pickupLocation = car.infoWrapper?.pickupLocation
        // Measure and unit are joined with no separator into the text that setupInformation puts
        // in the distance template.
        val distance = car.infoWrapper?.measure + car.infoWrapper?.unit

        // setupInformation only ever sets the pickup view to VISIBLE, so it depends on the GONE
        // default set just above.
        setupInformation(car, pickupLocation, distance)
        bindLoyalty(car, loyalty)
    }

    private fun setupPriceDisplay(item: AvailabilityItem, showCashOffer: Boolean) {
        val priceText = itemView.findViewById<TextView>(R.id.priceTitle)
        val priceInfoText = itemView.findViewById<TextView>(R.id.priceSubtitle)

        // The daily layout is chosen only for the exact string "SORT_DAILY_INCLUSIVE". Any other
        // value, or null, gives the total-price layout.
        val isPriceDisplayTypeDaily = item.priceDisplayLayoutType() == "SORT_DAILY_INCLUSIVE"
        // A strikethrough is requested only when the item allows it and has a pre-discount total
        // above zero. A null total counts as 0.0, which hides it.
        val isDisplayStrikethrough: Boolean = item.isDisplayStrikethrough && (item.totalPriceBeforeDiscount ?: 0.0) > 0
        val offers = item.specialOffers()
        // The cash variant is used only when the caller passes showCashOffer and the offers
        // actually contain a cash offer.
        val isCash = if (offers != null) SpecialOfferHelper.garnofenCash(offers) != null else false
        val priceDisplay: PriceDisplayVO = PriceDisplayFactory.createPriceDisplay(
            isPriceDisplayTypeDaily,
            item.totalPriceString,
            item.totalPriceBeforeDiscountString,
            isDisplayStrikethrough,
            item.getPerDayPriceString(core),
            item.rentalDuration(),
            showCashOffer && isCash
        )
        // The colour is resolved once and handed to the spanned builder below.
        val spannedPriceDisplayRed = ContextCompat.getColor(itemView.context, R.color.ct_red)

        // Set the total and/or daily price
        if (isPriceDisplayTypeDaily) {
            // In the daily layout the two views swap roles: the spanned price goes into the
            // subtitle view, and the subtitle text goes into the title view in bold.
            priceInfoText.text = priceDisplay.spannedPriceDisplay(itemView.context, spannedPriceDisplayRed)
            priceText.text = priceDisplay.subTitle(languages)
            priceText.typeface = Typeface.DEFAULT_BOLD
        } else {
            priceText.text = priceDisplay.spannedPriceDisplay(itemView.context, spannedPriceDisplayRed)
            priceInfoText.text = priceDisplay.subTitle(languages)
        }
    }

    private fun setupVehicleNameAndCategorySize(item: AvailabilityItem) {
        val vehicleTitle = itemView.findViewById<TextView>(R.id.vehicleTitle)
        val vehicleSubtitle = itemView.findViewById<TextView>(R.id.vehicleSubtitle)

        var vehicleModelName = ""
        if (item.vehicle?.name != null) {
            // The localized "or similar" phrase is lowercased and removed from the model name, so
            // only a lowercase occurrence in the name is stripped. A null name leaves the model
            // name empty.
            vehicleModelName = item.vehicle?.name!!.replace(itemView.context.getString(R.string.vehicle_orsimilar).lowercase(Locale.getDefault()), "")
        }

        // The size value is turned into a string and resolved to a category, and that category is
        // used to look up a string resource named "Size." plus the category.
        val categoryType = classTypeCategoryResolver.resolveCategoryType(item.vehicle?.size.toString())
        val resId = itemView.context.resources.getIdentifier("Size.$categoryType", "string", itemView.context.packageName)

        // getIdentifier returns 0 when no resource with that name exists, and then both header
        // fields are left as they were.
        if (resId != 0) {
            val vehicleCategory = itemView.context.getString(resId)
            val offers = item.specialOffers()
            // Whether the model is guaranteed decides, through VehicleHeaderFactory, how the model
            // name, category and "or similar" text are split between title and subtitle.
            val isGuaranteedModel = if (offers != null) SpecialOfferHelper.isGuaranteedCarModel(offers) else false
            val headersModel = VehicleHeaderFactory.createVehicleHeaderVO(
                isGuaranteedModel,
                vehicleModelName,
                vehicleCategory,
                itemView.context.getString(R.string.vehicle_orsimilar)
            )

            vehicleTitle.text = headersModel.title
            vehicleSubtitle.text = headersModel.subtitle
        }
    }

    private fun setupTransmission(item: AvailabilityItem) {
        val transmissionText = itemView.findViewById<TextView>(R.id.transmissionText)
        transmissionText.visibility = View.VISIBLE

        val textId = StringBuilders.getTransmissionType(item.vehicle?.transmission)
        // The automatic gearbox icon is used only when the text maps to the automatic string.
        // Every other transmission, including an unknown one, gets the plain gearbox icon.
        val drawable: Int = if (textId == R.string.vehicle_transmission_auto) R.drawable.ct_gearbox_auto else R.drawable.ct_gearbox

        transmissionText.setText(textId)
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(transmissionText, drawable, 0, 0, 0)
    }

    private fun setupBags(item: AvailabilityItem) {
        val bagsText = itemView.findViewById<TextView>(R.id.bagsText)
        bagsText.visibility = View.GONE

        val baggage = item.vehicle?.baggage
        if (baggage != null && baggage > 0) {
            // The word is singular only when there is exactly one bag. For example, 3 bags give "3
            // " followed by the plural word, and 1 gives "1 " followed by the singular.
            val bagsString = if (baggage > 1)itemView.context.getString(R.string.vehicle_bags)
            else itemView.context.getString(R.string.vehicle_bag)
            bagsText.text = String.format("%d %s", baggage, bagsString)
            bagsText.visibility = View.VISIBLE
        }
    }

    private fun setupFuelPolicy(item: AvailabilityItem) {
        val fuelPolicyText = itemView.findViewById<TextView>(R.id.fuelPolicyText)
        // The policy is hidden when extensions are missing, the policy is null or empty, or it
        // maps to the generic "other" string. Only a recognized policy is shown.
        if (item.extensions == null || item.extensions?.fuelPolicy.isNullOrEmpty() || StringBuilders.getFuelPolicyType(item.extensions?.fuelPolicy) == R.string.vehicle_type_other) {
            fuelPolicyText.visibility = View.GONE
            return
        }

        fuelPolicyText.text = itemView.context.getString(StringBuilders.getFuelPolicyType(item.extensions?.fuelPolicy))
        fuelPolicyText.visibility = View.VISIBLE
    }

    private fun setupSupplier(item: AvailabilityItem, ratingsUseCase: RatingsUseCase) {
        val supplierRatingView = itemView.findViewById<SupplierRatingView>(R.id.supplierRatingView)
        supplierRatingView.setupSupplier(item, ratingsUseCase)
    }

    private fun setupPercentageDiscountChip(item: AvailabilityItem) {
        val percentageDiscountChip = itemView.findViewById<TextView>(R.id.percentageDiscountChip)
        val offers = item.specialOffers()
        percentageDiscountChip.visibility = View.GONE
        if (offers != null) {
            // The discount comes from the offers list. When no discount offer is found, the
            // defaults below apply.
            val offerDiscount = SpecialOfferHelper.specialOfferDiscount(offers)
            val discountAmount = offerDiscount?.discountAmount ?: 0.0
            val percentageDiscount = offerDiscount?.percentageValue ?: "0"

            // Both the percentage and the amount must be positive for the chip to show. A missing
            // offer defaults to "0" and 0.0, which keeps it hidden, while a decimal percentage is
            // shown as its whole-number part and a non-numeric one keeps it hidden.
            if (percentageDiscount.isNotEmpty() && (percentageDiscount.toDoubleOrNull()?.toInt() ?: 0) > 0 && discountAmount > 0.0) {
                percentageDiscountChip.visibility = View.VISIBLE
                percentageDiscountChip.text = itemView.context.getString(R.string.percentage_minus_format, percentageDiscount.toDouble().toInt(), "%")
            }
        }
    }

    private fun setupSpecialOfferBonuses(item: AvailabilityItem, showCashOffer: Boolean) {

        val specialOfferChips = itemView.findViewById<LinearLayout>(R.id.specialOfferChips)
        val specialOfferText = itemView.findViewById<TextView>(R.id.specialOffers)
        val cashOfferText = itemView.findViewById<TextView>(R.id.cashOfferChip)
        val offers = item.specialOffers()
        // A label resource of 0 means there is no bonus label to show.
        val specialOfferLabelRes = if (offers != null) SpecialOfferHelper.specialOfferBonusLabel(offers) else 0

        // cash offer
        val garnofenCash = if (offers != null) SpecialOfferHelper.garnofenCash(offers) else null

        // When showCashOffer is false, neither the cash chip nor the chip container is touched
        // here.
        if (showCashOffer) {
            if (garnofenCash != null) {
                cashOfferText.visibility = View.VISIBLE
                cashOfferText.text = garnofenCash.shortText
                specialOfferChips.visibility = View.VISIBLE
            } else {
                cashOfferText.visibility = View.GONE
                specialOfferChips.visibility = View.GONE
            }
        }

        // chips
        if (ctSettings.isZeroExcessEnabled() && (item.zeroExcessId == null || item.zeroExcessId != 0)) {
            specialOfferChips.visibility = View.VISIBLE
            specialOfferText.visibility = View.VISIBLE
            specialOfferText.text = itemView.context.getString(R.string.SpecialOffer_ZeroExcessAvailable)
        } else {
            if (specialOfferLabelRes != 0) {
                specialOfferChips.visibility = View.VISIBLE
                specialOfferText.visibility = View.VISIBLE
                specialOfferText.text = itemView.context.getString(specialOfferLabelRes)
            } else {
                // This branch hides only the text. The container keeps whatever visibility the
                // cash-offer step or the previous bind gave it.
                specialOfferText.visibility = View.GONE
            }
        }
    }

    private fun bindLoyalty(item: AvailabilityItem, loyalty: Loyalty) {
        val loyaltyChip = itemView.findViewById<ResultsLoyaltyChipView>(R.id.resultsLoyaltyChipView)
        // The item's loyalty extension, with true as the second argument, decides whether the chip
        // appears. When it is disabled the chip is hidden before any binding.
        if (!loyalty.isEnabled(item.extensions?.loyalty, true)) {
            loyaltyChip.visibility = View.GONE
            return
        }

        loyaltyChip.bind(item, loyalty)
        loyaltyChip.visibility = View.VISIBLE
    }

    private fun setupInformation(item: AvailabilityItem, pickupLocation: Info.PickupLocation?, locationDistance: String) {
        val locationTypeText = itemView.findViewById<TextView>(R.id.pickupType)

        // Set airport/offsite text
        val pickupLocationString = StringBuilders.pickupLocation(pickupLocation)
        // Pickup text is shown only when the item has info, a pickup location exists, and that
        // location maps to something other than the generic "other" string. Otherwise the view
        // stays hidden.
        if (item.infoWrapper != null && pickupLocation != null && pickupLocationString != R.string.vehicle_type_other) {
            // Off-airport locations show a place pin and the distance template, with ${x} replaced
            // by the measure and unit text.
            if (!pickupLocation.atAirport) {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(locationTypeText, R.drawable.ct_place_black_16dp, 0, 0, 0)
                locationTypeText.text = itemView.context.getString(R.string.DistancePickupX).replace("\${x}", locationDistance)
            } else {
                if (pickupLocation.name != null) {
                    // At-airport locations choose an icon by exact name match. Unknown names and a
                    // null name both fall back to the airplane icon.
                    when (pickupLocation.name) {
                        "VWF_1.VWF.X" -> setupPickupType(pickupLocation, R.drawable.ct_airplanemode_active)
                        "VWF_6.VWF.X" -> setupPickupType(pickupLocation, R.drawable.ct_location_on_black_16dp)
                        "VWF_2.VWF.X" -> setupPickupType(pickupLocation, R.drawable.ct_bus)
                        "VWF_14.VWF.X" -> setupPickupType(pickupLocation, R.drawable.ct_airplanemode_active)
                        "VWF_3.VWF.X" -> setupPickupType(pickupLocation, R.drawable.ct_bus)
                        "VWF_15.VWF.X" -> setupPickupType(pickupLocation, R.drawable.ct_directions_railway_black_18dp)
                        "VWF_4.VWF.X" -> setupPickupType(pickupLocation, R.drawable.ct_meet_and_greet)
                        "VWF_9.VWF.X" -> setupPickupType(pickupLocation, R.drawable.ct_bus)
                        "VWF_11.VWF.X" -> setupPickupType(pickupLocation, R.drawable.ct_airplanemode_active)
                        "VWF_5.VWF.X" -> setupPickupType(pickupLocation, R.drawable.ct_airplanemode_active)
                        else -> setupPickupType(pickupLocation, R.drawable.ct_airplanemode_active)
                    }
                } else {
                    setupPickupType(pickupLocation, R.drawable.ct_airplanemode_active)
                }
            }
            locationTypeText.visibility = View.VISIBLE
        }
    }

    private fun setupPickupType(pickupLocation: Info.PickupLocation, drawableRes: Int) {
        val locationText = itemView.findViewById<TextView>(R.id.pickupType)
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(locationText, drawableRes, 0, 0, 0)
        // The label is resolved again from the location, so the text matches what setupInformation
        // checked before choosing the icon.
        locationText.text = itemView.context.getString(StringBuilders.pickupLocation(pickupLocation))
    }
}
