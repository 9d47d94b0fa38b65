/*
 * Builds the screen model for the no-cover insurance option from the session's rental item. Excess
 * and deposit rows appear only for non-zero amounts. A damage-protection row and a liability row
 * are always appended after them, and a single continue action closes the model.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.Action
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.model.InsuranceDetails
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase

class NoCover(
    private val sessionData: SessionData,
    private val depositUseCase: DepositUseCase
)  : InsuranceProvider {

    override fun build(): InsuranceModelData {
        val insuranceDetails = InsuranceDetails(
            R.string.no_cover_title,
            0
        )
        val rentalItem = sessionData.transport().rentalItem()

        val bundleItems = ArrayList<BundleItem>()
        // A missing rental item or excess falls back to 0.0, which skips the excess row below.
        val excess = rentalItem?.excessAmount?.toDouble() ?: 0.0

        val deposit = rentalItem?.deposit
        // For example, an excess of 1200 is formatted in excessCurrencyCode and added first, while
        // 0.0 adds nothing.
        if (excess != 0.0) {
            val excessFormatted = UnitsConverter.doubleToMoney(
                excess,
                rentalItem?.excessCurrencyCode,
                false
            )
            bundleItems.add(
                BundleItem(
                    R.string.no_cover_item1,
                    R.drawable.ct_warning,
                    localisedAmount = excessFormatted,
                    type = "EXCESS"
                )
            )
        }

        deposit?.apply {
            // The amount comes from depositUseCase and is formatted in the deposit's own
            // currencyCode.
            val depositValue = depositUseCase.depositAmount(this)
            val depositFormatted = UnitsConverter.doubleToMoney(depositValue, currencyCode, false)
            val item = BundleItem(
                R.string.no_cover_item2,
                R.drawable.ct_warning,
                localisedAmount = depositFormatted,
                type = "DEPOSIT"
            )
            // A computed deposit of 0.0 leaves out the DEPOSIT row even when a deposit object
            // exists.
            if(depositValue != 0.0)  bundleItems.add(item)
        }
        // These two rows are added whatever the session holds, so the list always has at least two
        // items, even with no rental item.
        bundleItems.addAll(
            listOf(
                BundleItem(
                    R.string.no_cover_item3,
                    R.drawable.ct_warning,
                    type = "DAMAGE_PROTECTION"
                ),
                BundleItem(
                    R.string.no_cover_item4,
                    R.drawable.ct_warning,
                    type = "LIABILITY"
                )
            )
        )

        val actionItem = listOf(
            Action(
                "CONTINUE",
                R.string.no_cover_cta
            )
        )

        // The number and the details are passed by position, while the actions are passed by name.
        return InsuranceModelData(7, insuranceDetails, bundleItems, actions = actionItem)
    }

}
