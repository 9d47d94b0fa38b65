/*
 * Binds a recommended-supplier result row: the base holder fills in the vehicle data, then the
 * supplier found by vendor short name drives a translated tagline, a logo and custom colors. Dark
 * mode picks the dark or light palette, and supplierColors paints the text and five bordered
 * layouts.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.R
import garnofen.core.data.pojo.Supplier
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.helpers.loadSupplierLogo
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil

class RecommendedVehicleViewHolder(
    core: RentalCore,
    onSelect: ((AvailabilityItem) -> Unit)?,
    itemView: View,
    private val ctSettings: CTSettings,
    ratingsUseCase: RatingsUseCase,
    private val languages: Languages,
    classTypeCategoryResolver: ClassTypeCategoryResolver,
) : ResultsBaseViewHolder(
    itemView, core, ctSettings, ratingsUseCase, onSelect, classTypeCategoryResolver, languages
) {

    /**
     * The views are looked up once at construction, so the inflated layout must contain all eight
     * ids for these non-null properties.
     */
    private val headerText: TextView = itemView.findViewById(R.id.headerText)
    private val taglineText: TextView = itemView.findViewById(R.id.taglineText)
    private val headerBorder: LinearLayout = itemView.findViewById(R.id.headerBorder)
    private val footerBanner: LinearLayout = itemView.findViewById(R.id.footerBanner)
    private val topNoStrokeBorder: LinearLayout = itemView.findViewById(R.id.topNoStrokeBorder)
    private val topRightBorder: LinearLayout = itemView.findViewById(R.id.topRightBorder)
    private val cardBorder: LinearLayout = itemView.findViewById(R.id.cardBorder)
    private val supplierLogo: ImageView = itemView.findViewById(R.id.preferredSupplierLogo)

    override fun bind(
        car: AvailabilityItem,
        position: Int,
        loyalty: Loyalty,
        showCents: Boolean
    ) {
        super.bind(car, position, loyalty, showCents)
        // A missing vendor or short name becomes an empty lookup key; when no supplier matches,
        // nothing further is set on the row.
        ctSettings.findSupplierByName(car.vendor?.companyShortName ?: "")?.let {
            if (it.name.isNotEmpty()) {
                // The key embeds the supplier name, so a supplier named ABC reads
                // PrefSupplier.Tagline.Mobile.ABC.
                taglineText.text = languages?.dynamicTranslation(
                    itemView.context, "PrefSupplier.Tagline.Mobile.${it.name}"
                )
            }
            // check for dark mode and apply corresponding styles
            if (!showDarkView(it)) {
                showLightView(it)
            }
        }
    }

    /**
     * Returns true whenever the device is in dark mode, even if the dark colors are blank and
     * nothing is painted, so light colors are only tried outside dark mode.
     */
    private fun showDarkView(supplier: Supplier): Boolean {
        if (ThemeUtil.isDarkMode(itemView.context)) {
            val text = supplier.darkPreferredTextColor
            val borderColor = supplier.darkPreferredBorderColor
            if (text.isNotBlank() && borderColor.isNotBlank()) {
                supplierColors(text, borderColor, supplier.darkPreferredLogo)
            }
            return true
        }
        return false
    }

    private fun showLightView(supplier: Supplier) {
        val text = supplier.preferredTextColor
        val borderColor = supplier.preferredBorderColor
        if (text.isNotBlank() && borderColor.isNotBlank()) {
            supplierColors(text, borderColor, supplier.preferredLogo)
        }
    }

    /**
     * Color.parseColor throws for a string it cannot parse, so both colors are expected in a form
     * such as #RRGGBB.
     */
    private fun supplierColors(textColor: String, borderColor: String, logo: String?) {
        val parsedTextColor = Color.parseColor(textColor)
        val parsedBorderColor = Color.parseColor(borderColor)
        headerText.setTextColor(parsedTextColor)
        taglineText.setTextColor(parsedTextColor)
        supplierLogo.loadSupplierLogo(logo)

        // mutate gives each view its own drawable state, so recoloring this row does not change
        // other views using the same background resource.
        val background1 = headerBorder.background?.mutate()
        val background2 = footerBanner.background?.mutate()
        val background3 = topNoStrokeBorder.background?.mutate()
        val background4 = topRightBorder.background?.mutate()
        val background5 = cardBorder.background?.mutate()

        // All five backgrounds must be GradientDrawable, and a null background fails the check;
        // otherwise none of them is recolored.
        if (background2 is GradientDrawable && background1 is GradientDrawable &&
            background3 is GradientDrawable && background4 is GradientDrawable &&
            background5 is GradientDrawable
        ) {
            background1.setColor(parsedBorderColor)
            background2.setColor(parsedBorderColor)
            background3.setColor(parsedBorderColor)
            // The three banner layouts get a solid fill, while the card and top-right borders only
            // get a stroke, small_spacing pixels wide, in the border color.
            val strokeWidth =
                itemView.context.resources.getDimensionPixelSize(R.dimen.small_spacing)
            background5.setStroke(strokeWidth, parsedBorderColor)
            background4.setStroke(strokeWidth, parsedBorderColor)
        }
    }
}
