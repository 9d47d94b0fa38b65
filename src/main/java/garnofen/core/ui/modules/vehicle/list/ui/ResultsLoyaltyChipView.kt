/*
 * A chip for one vehicle in the results list that shows the loyalty program's icon and the redeem
 * value for that car. The light or dark icon is chosen from a theme id read once at construction.
 * A help icon and a click-to-open help dialog are added only when asked for and when there is help
 * text.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.databinding.CtResultsLoyaltyChipBinding
import garnofen.core.ui.helpers.load
import garnofen.core.utils.ThemeUtil

@SuppressLint("CustomViewStyleable")
internal class ResultsLoyaltyChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(CtResultsLoyaltyChipBinding::class.java, CreateMethod.INFLATE)

    /**
     * Its starting value of 0 is always replaced in init. Only a value of 1 picks the light icon
     * variant.
     */
    private var themeId: Int? = 0

    init {
        themeId = ThemeUtil.getLoyaltyTheme(context, attrs, defStyleAttr)
    }

    fun bind(
        car: AvailabilityItem,
        loyalty: Loyalty,
        withHelpDialog: Boolean = false
    ) {
        val loyaltyInfo = car.extensions?.loyalty
        binding.apply {
            // Any value other than 1, including null, counts as not light.
            val isLight = themeId == 1
            loyaltyChipIv.load(context, loyalty.icon(isLight))
            // loyaltyInfo may be null when the car has no loyalty extension, and it is passed
            // through as null.
            loyaltyChipEarningUnitTv.text = loyalty.redeemValue(loyaltyInfo)
            val helpText = loyalty.helpTextWithPoints(loyaltyInfo)

            // When this check fails, no trailing icon is set and no click listener is attached.
            if (withHelpDialog && helpText.isNotEmpty()) {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    loyaltyChipEarningUnitTv, 0, 0, R.drawable.ct_info_loyalty_primary, 0
                )

                loyaltyChipView.setOnClickListener {
                    // The outer view's context is named explicitly because this block runs with
                    // the binding as its receiver.
                    LoyaltyHelpDialog.show(this@ResultsLoyaltyChipView.context, helpText)
                }
            }
        }
    }
}
