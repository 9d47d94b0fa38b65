/*
 * Fills a vehicle detail screen, a LinearLayout that inflates its own layout, from the rental item
 * held in SessionData. showCarFeatures is the main entry: it reads that item once and hands it to
 * private helpers, and each helper fills one part of the car block (image, title, chips, ratings,
 * loyalty, price). showVehicleTabs, showFreeCancellation and the CTA methods fill the rest, and
 * the click hooks wrap caller callbacks in closure objects. `languages` must be set before these
 * calls, because most translated texts are skipped or left null without it. Several chips are only
 * ever switched to VISIBLE, so their hidden state comes from the layout.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.R
import garnofen.core.data.helpers.loadWithGlide
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.SpecialOfferHelper
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtVehicleMainBinding
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor
import garnofen.core.ui.modules.vehicle.detail.view.adapter.VehicleFeaturesAdapter
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging
import garnofen.core.vo.priceDisplay.PriceDisplayFactory
import garnofen.core.vo.vehicleheader.VehicleHeaderFactory
import com.google.android.material.tabs.TabLayout
import java.util.Locale

@Suppress("NestedBlockDepth")
class VehicleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The delegate inflates the layout itself instead of binding existing children, and every
     * method reaches its views through this one binding.
     */
    private val binding: CtVehicleMainBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    /**
     * Read by showCarFeatures, addTabs, setupPriceDisplay, styledText and the CTA methods; while
     * null, the feature list gets no adapter, price lines are not written and tab and button
     * titles are null.
     */
    var languages: Languages? = null

    fun showToolbar(onClick: () -> Unit) {
        binding.vehicleDetailsToolbar.setOnClickListener(VehicleViewShowToolbarClosure(onClick))
    }

    /**
     * When the session has no rental item, nothing in the car block is touched, but the details
     * link text is still set below.
     */
    fun showCarFeatures(sessionData: SessionData, interactor: VehicleInteractor, isBuzzwordApplicable: Boolean) {
        val vehicleMainContent = binding.mainContentVehicle
        sessionData.transport().rentalItem()?.let { vehicle ->
            vehicle.vehicle?.picture?.let { vehiclePicture ->
                loadWithGlide(context, vehicleMainContent.carBlockContent.gtVehicleImage, vehiclePicture)
            }

            // A null vehicle size reaches the interactor as the string "null", because toString is
            // called on the nullable value.
            showVehicleNameAndCategorySize(vehicle, interactor.classCategoryName(vehicle.vehicle?.size.toString()))
            showSpecialOfferBonuses(vehicle, isBuzzwordApplicable)
            showPercentageDiscountChip(vehicle)
            showSupplierRatings(vehicle, interactor.ratingsUseCase())
            showLoyalty(vehicle, sessionData.loyalty())
            setupPriceDisplay(vehicle, sessionData.rentalCore(), isBuzzwordApplicable)

            // The feature adapter needs the translations, so the list stays without an adapter
            // until `languages` is set.
            languages?.let {
                vehicleMainContent.carFeaturesRecyclerView.adapter =
                    VehicleFeaturesAdapter(interactor.buildVehicleFeatures(), it)
            }
        }
        vehicleMainContent.moreDetailsTv.text = languages?.get(R.string.rental_info_details)
    }

    private fun showVehicleNameAndCategorySize(item: AvailabilityItem, categorySize: String) {
        val carBlockContent = binding.mainContentVehicle.carBlockContent
        val categorySizeKey = "Size.$categorySize"
        // Verify if key exist to handle for input damaged
        val categorySizeId: Int = context.resources.getIdentifier(categorySizeKey, "string", context.packageName)
        if (categorySizeId != 0) {
            val orSimilarText = context.getString(R.string.vehicle_orsimilar).lowercase(Locale.getDefault())
            val categorySizeValue = context.getString(categorySizeId)
            // replace is case-sensitive, so only text that exactly matches the lowercased "or
            // similar" resource is stripped from the model name; a null name becomes empty.
            val vehicle = item.vehicle?.name?.replace(orSimilarText, "") ?: ""
            val vehicleHeaderVO =
                    VehicleHeaderFactory.createVehicleHeaderVO(
                        item.specialOffers()?.let { SpecialOfferHelper.isGuaranteedCarModel(it) } ?: false,
                        vehicle,
                        categorySizeValue,
                        context.getString(R.string.vehicle_orsimilar)
                    )

            carBlockContent.vehicleTitle.text = vehicleHeaderVO.title
            carBlockContent.vehicleSubtitle.text = vehicleHeaderVO.subtitle
        }
    }

    private fun showPercentageDiscountChip(item: AvailabilityItem) {
        val carBlockContent = binding.mainContentVehicle.carBlockContent
        val percentageDiscount = item.specialOffers()?.let { SpecialOfferHelper.specialOfferDiscount(it) }
        val discountAmount = percentageDiscount?.discountAmount ?: 0.0
        val percentageValue = percentageDiscount?.percentageValue ?: "0"

        // Both checks are needed: a positive amount with a blank or zero percentage, or the
        // reverse, leaves the chip hidden. A decimal percentage shows its whole part; text hides it.
        // The chip is never set back to GONE, so it stays as the layout left it when there is no
        // discount.
        if (percentageValue.isNotEmpty() && discountAmount > 0 && (percentageValue.toDoubleOrNull()?.toInt() ?: 0) > 0) {
            carBlockContent.percentageDiscountChip.visibility = View.VISIBLE
            carBlockContent.percentageDiscountChip.text =
                    context.getString(R.string.percentage_minus_format, percentageValue.toDouble().toInt(), "%")
        }
    }

    private fun showSpecialOfferBonuses(
        item: AvailabilityItem,
        isBuzzWordApplicable: Boolean
    ) {
        val carBlockContent = binding.mainContentVehicle.carBlockContent

        // bonusLabel is a string resource id, and 0 means there is no bonus label.
        val bonusLabel = item.specialOffers()?.let { SpecialOfferHelper.specialOfferBonusLabel(it) } ?: 0
        val garnofenCash = item.specialOffers()?.let { SpecialOfferHelper.garnofenCash(it) }
        // If the buzzword is not applicable, CT Cash should not be shown to the customer.
        if (isBuzzWordApplicable && garnofenCash != null) {
            carBlockContent.cashOfferChip.visibility = View.VISIBLE
            carBlockContent.cashOfferChip.text = garnofenCash.shortText
            carBlockContent.specialOfferChips.visibility = View.VISIBLE
        }
        // A zero-excess id takes precedence over any bonus label, so both can never show together.
        if (item.zeroExcessId != 0) {
            carBlockContent.specialOffers.visibility = View.VISIBLE
            carBlockContent.specialOffers.text = context.getString(R.string.SpecialOffer_ZeroExcessAvailable)
            carBlockContent.specialOfferChips.visibility = View.VISIBLE
        } else if (bonusLabel != 0) {
            carBlockContent.specialOffers.visibility = View.VISIBLE
            carBlockContent.specialOffers.text = context.getString(bonusLabel)
            carBlockContent.specialOfferChips.visibility = View.VISIBLE
        } else {
            // Only the text is hidden here; specialOfferChips keeps its state, so a cash chip made
            // visible above stays shown.
            carBlockContent.specialOffers.visibility = View.GONE
        }
    }

    private fun showSupplierRatings(item: AvailabilityItem, ratingsUseCase: RatingsUseCase) {
        val supplierRatingView = binding.mainContentVehicle.carBlockContent.supplierRatingView
        supplierRatingView.setupSupplier(item, ratingsUseCase)
    }

    private fun showLoyalty(rentalItem: AvailabilityItem, loyalty: Loyalty) {
        val carBlockContent = binding.mainContentVehicle.carBlockContent
        // When loyalty is disabled, both the chip and its container are hidden, so no empty
        // container remains from an earlier bind.
        val isLoyaltyEnabled = loyalty.isEnabled(rentalItem.extensions?.loyalty, true)
        if (isLoyaltyEnabled) {
            carBlockContent.loyaltyContainer.visibility = View.VISIBLE
            carBlockContent.loyaltyChip.apply {
                bind(rentalItem, loyalty, true)
                visibility = View.VISIBLE
            }
        } else {
            carBlockContent.loyaltyChip.visibility = View.GONE
            carBlockContent.loyaltyContainer.visibility = View.GONE
        }
    }

    fun showVehicleTabs(tagging: Tagging, sessionData: SessionData, interactor: VehicleInteractor) {
        // The listener goes on before the tabs are added, so it also receives the selection
        // TabLayout makes when the first tab is added.
        attachTabListener(tagging, sessionData, interactor)
        addTabs(sessionData, interactor.ratingsUseCase().enableRatings())
    }

    fun onImportantInfoClick(callback: () -> Unit) {
        binding.mainContentVehicle.importantInfoTv.setOnClickListener(VehicleViewOnImportantInfoClickClosure(callback))
    }

    private fun attachTabListener(
        tagging: Tagging,
        data: SessionData,
        interactor: VehicleInteractor
    ) {
        val vehicleMainContent = binding.mainContentVehicle
        vehicleMainContent.vehicleDetailsTabsLayout.addOnTabSelectedListener(
            VehicleViewAttachTabListenerClosure(
                tagging,
                vehicleMainContent,
                data,
                interactor
            )
        )
    }

    @Suppress("MagicNumber")
    fun showFreeCancellation(freeCancellationInDays: Int) {
        // Zero or a negative count leaves the border and text in their layout state.
        if (freeCancellationInDays > 0) {
            val vehicleMainContent = binding.mainContentVehicle
            vehicleMainContent.cancellationBorderTop.visibility = View.VISIBLE
            vehicleMainContent.freeCancellationText.visibility = View.VISIBLE
            vehicleMainContent.freeCancellationText.text = styledText(freeCancellationInDays)
        }
    }

    private fun addTabs(data: SessionData, ratings: Boolean) {
        val vehicleMainContent = binding.mainContentVehicle
        with(vehicleMainContent.vehicleDetailsTabsLayout) {
            addTab(newTab().setText(languages?.get(R.string.title_details_vehicle)))
            // The supplier tab needs ratings enabled and an overall review other than 0.0; a
            // missing rental item or infoWrapper yields null, which is not equal to 0.0, so the
            // tab is still added. Otherwise the whole tab bar, the details tab included, and the
            // divider are hidden.
            if (data.transport().rentalItem()?.infoWrapper?.overallReview != 0.0 && ratings) {
                addTab(newTab().setText(languages?.get(R.string.title_details_supplier)))
            } else {
                vehicleMainContent.vehicleDetailsTabsLayout.visibility = View.GONE
                vehicleMainContent.moreDetailsDivider.visibility = View.GONE
            }
            // With fill gravity, one or two tabs stretch across the full width.
            tabGravity = TabLayout.GRAVITY_FILL
        }
    }

    @Suppress("ComplexCondition")
    private fun setupPriceDisplay(item: AvailabilityItem, extras: RentalCore, isBuzzWordApplicable: Boolean): Unit? {
        val carBlockContent = binding.mainContentVehicle.carBlockContent
        // This layout type moves the spanned price to the subtitle line and makes the plain
        // subtitle the bold title.
        val displayTotalPrice = item.priceDisplayLayoutType() == "SORT_DAILY_INCLUSIVE"
        // A missing pre-discount total counts as 0.0, which turns the strike-through off even when
        // the item asks for it.
        val displayStrikeThrough = item.isDisplayStrikethrough && (item.totalPriceBeforeDiscount ?: 0.0) > 0.0
        val cashOffer = item.specialOffers()?.let { SpecialOfferHelper.garnofenCash(it) }
        val priceDisplayVO = PriceDisplayFactory.createPriceDisplay(
            displayTotalPrice,
            item.totalPriceString,
            item.totalPriceBeforeDiscountString,
            displayStrikeThrough,
            item.getPerDayPriceString(extras),
            item.rentalDuration(),
            isBuzzWordApplicable && cashOffer != null
        )

        val color = ContextCompat.getColor(context, R.color.ct_red)
        // Yields null and writes nothing when `languages` is unset; showCarFeatures ignores the
        // result either way.
        return languages?.let {
            // If the display total price setting is on, highlight the total inclusive price.
            if (displayTotalPrice) {
                carBlockContent.priceSubtitle.text = priceDisplayVO.spannedPriceDisplay(context, color)
                carBlockContent.priceTitle.text = priceDisplayVO.subTitle(it)
                carBlockContent.priceTitle.typeface = Typeface.DEFAULT_BOLD
            } else {
                carBlockContent.priceTitle.text = priceDisplayVO.spannedPriceDisplay(context, color)
                carBlockContent.priceSubtitle.text = priceDisplayVO.subTitle(it)
            }
        }
    }

    fun showCTAFlightButton() {
        // Sets a null text when `languages` is unset.
        binding.vehicleCTA.setText(languages?.get(R.string.CTA_add_to_flight))
    }

    fun showCTAContinueButton() {
        with(binding.vehicleCTA) {
            setText(languages?.get(R.string.CTA_continue))
        }
    }

    fun onCTAClick(onClick: () -> Unit) {
        binding.vehicleCTA.onClick(VehicleViewOnCTAClickClosure(onClick))
    }

    private fun styledText(freeCancellationInDays: Int): Spanned {
        // The day count is localised before being placed in the styled message; without
        // `languages` the text is an empty span, so the shown view looks blank.
        return languages?.getStyled(
            R.string.Priority_Messaging_Native_Details,
            freeCancellationInDays.toLocalisedString()
        ) ?: SpannedString.valueOf("")
    }
}
