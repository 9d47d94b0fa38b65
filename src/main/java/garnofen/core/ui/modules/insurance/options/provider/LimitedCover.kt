/*
 * Builds the screen model for the limited-cover insurance option from the rental item held in the
 * session. build puts fixed title and text resources, a list of bundle items and two actions into
 * one InsuranceModelData. bundleItems reads the deposit, the excess amount and three protection
 * flags from the rental item and adds a row only for values that are present and non-zero or flags
 * that are set. The class keeps no state of its own beyond its two constructor dependencies.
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

class LimitedCover(
    private val sessionData: SessionData,
    private val depositUseCase: DepositUseCase
)  : InsuranceProvider {

    /**
     * The session is read on every call, so each built model reflects the rental item current at
     * that moment.
     */
    override fun build(): InsuranceModelData {
        return InsuranceModelData(
            0,
            details = InsuranceDetails(
                R.string.Limited_Cover_Title,
                R.string.Limited_Insurance_Included
            ),
            bundleItems = bundleItems(sessionData),
            actions = actionItems()
        )
    }

    /**
     * Rows are added in a fixed order: deposit, excess, damage, theft, then third party. A null
     * rental item gives an empty list.
     */
    private fun bundleItems(data: SessionData): List<BundleItem> {
        val includedItemsData = mutableListOf<BundleItem>()

        //Included
        val rentalItem = data.transport().rentalItem()
        val deposit = rentalItem?.deposit
        val excess = rentalItem?.excessAmount?.toDouble()

        //Deposit
        deposit?.also {
            // The shown deposit comes from depositUseCase rather than straight from the deposit
            // object, and is formatted in the deposit's own currency.
            val amount = depositUseCase.depositAmount(it)
            val formatMoney = UnitsConverter.doubleToMoney(amount, it.currencyCode, false)
            val item = BundleItem(
                R.string.Insurance_Checklist_Desk_Deposit,
                R.drawable.ct_warning,
                localisedAmount = formatMoney,
                type = "DEPOSIT"
            )
            // The item is always built but only added when non-zero, so a computed deposit of 0.0
            // shows no DEPOSIT row.
            if (amount != 0.0)
                includedItemsData.add(item)
        }


        //Excess
        excess?.also {
            // The excess is formatted in the rental item's excessCurrencyCode, which is separate
            // from the deposit's currency.
            val formatMoney =
                UnitsConverter.doubleToMoney(
                    it,
                    rentalItem?.excessCurrencyCode,
                    false
                )
            val item = BundleItem(
                R.string.Limited_Insurance_Checklist_Item1,
                R.drawable.ct_warning,
                localisedAmount = formatMoney,
                type = "EXCESS"
            )
            // An excess of 0 converts to 0.0 and is skipped, just as a zero deposit is.
            if (it != 0.0)
                includedItemsData.add(item)
        }

        // Each set flag adds exactly one row. Third-party cover uses the green check icon, while
        // the other two use the warning icon.
        rentalItem?.apply {
            //Damage Protection
            if (hasCarDamageWavier)
                includedItemsData.add(
                    BundleItem(
                        R.string.Free_LimitedDamageProtection,
                        R.drawable.ct_warning,
                        type = "LIMITED_DAMAGE"
                    )
                )

            //Theft Protection
            if (hasTheftProtection)
                includedItemsData.add(
                    BundleItem(
                        R.string.Free_LimitedTheftProtection,
                        R.drawable.ct_warning,
                        type = "LIMITED_THEFT_PROTECTION"
                    )
                )

            //Third Party
            if (hasThirdPartyProtection) {
                val thirdPartyData = BundleItem(
                    R.string.Insurance_Checklist_Third_Party,
                    R.drawable.ct_check_green,
                    type = "LIABILITY"
                )
                includedItemsData.add(thirdPartyData)
            }
        }

        return includedItemsData
    }
    /**
     * Two actions in a fixed order: the insurance explanation first, then continue.
     */
    private fun actionItems() = listOf(
        Action("INSURANCE_EXPLAINED", R.string.Insurance_More_Info),
        Action("CONTINUE", R.string.CTA_continue)
    )
}
