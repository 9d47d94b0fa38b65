/*
 * Builds the display model for the zero-excess insurance option from the session's ZERO_EXCESS_CAR
 * rental item. The model holds a title and details text, the total price in that item's currency,
 * a checklist of bundle items and two actions. The checklist order is fixed: the zero-excess row,
 * an optional desk deposit, the three standard protections, one row per included equipment item,
 * then the debit-card row when supported. Without such a rental item the currencies are null, and
 * the deposit, equipment and debit-card rows are left out.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.Action
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.model.InsuranceAmount
import garnofen.core.ui.modules.insurance.options.model.InsuranceDetails
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase
import garnofen.core.utils.Languages

class ZeroExcessBundle(
    private val sessionData: SessionData,
    private val languages: Languages,
    private val depositUseCase: DepositUseCase
) : InsuranceProvider {

    override fun build(): InsuranceModelData {
        val transport = sessionData.transport()
        val zeroExcess = transport.rentalItemByType("ZERO_EXCESS_CAR")
        val insuranceDetails = InsuranceDetails(R.string.ZeroExcess_Title, R.string.ZeroExcess_Insurance_Details)
        val insuranceAmount =
            InsuranceAmount(transport.zeroExcessTotalPrice, zeroExcess?.totalPriceCurrency())
        return InsuranceModelData(
            2,
            insuranceDetails,
            bundleItems(sessionData),
            insuranceAmount,
            actionItems()
        )
    }

    private fun bundleItems(sessionData: SessionData): List<BundleItem> {
        val zeroExcess = sessionData.transport().rentalItemByType("ZERO_EXCESS_CAR")
        val bundle = mutableListOf<BundleItem>()

        // The first row always shows an amount of zero formatted in the item's currency, whatever
        // the item's price.
        bundle.add(
            BundleItem(
                R.string.ZeroExcess_Checklist_Item1,
                R.drawable.ct_check_green,
                null,
                UnitsConverter.doubleToMoney(
                    0.0,
                    zeroExcess?.totalPriceCurrency(),
                    false
                ),
                "ZERO_EXCESS"
            )
        )

        // A deposit row is added only when a deposit exists and DepositUseCase yields a non-zero
        // amount. For example, amount 0 and maxAmount 0 give 0.0, so no row is added.
        zeroExcess?.deposit.let { deposit ->
            if (deposit != null) {
                val depositAmount = depositUseCase.depositAmount(deposit)
                val depositItem = BundleItem(
                    R.string.Insurance_Checklist_Desk_Deposit,
                    R.drawable.ct_warning,
                    null,
                    UnitsConverter.doubleToMoney(depositAmount, deposit.currencyCode, false),
                    "DEPOSIT"
                )
                if (depositAmount != 0.0) {
                    bundle.add(depositItem)
                }
            }
        }

        val bundleList = mutableListOf<BundleItem>(
            BundleItem(R.string.Insurance_Checklist_Item1_1, R.drawable.ct_check_green, type = "DAMAGE_PROTECTION"),
            BundleItem(R.string.Insurance_Checklist_Item1_2, R.drawable.ct_check_green, type = "THEFT_PROTECTION"),
            BundleItem(R.string.Insurance_Checklist_Third_Party, R.drawable.ct_check_green, type = "LIABILITY")
        )
        // Built here but added last, after the equipment rows, and only when the item supports
        // debit cards.
        val debitCardItem =
            BundleItem(R.string.ZeroExcess_CC_Required, R.drawable.ct_check_green, type = "DEBIT_CARD")
        bundle.addAll(bundleList)

        // Each included equipment item becomes a row with no string resource id. Its text is
        // Payment_Summary_Free filled with the item's description.
        zeroExcess?.includedEquipment?.equipmentItems?.forEach { item ->
            bundle.add(BundleItem(null, R.drawable.ct_add,
                languages.get(R.string.Payment_Summary_Free, item.description),
                type = "INCLUDED_EXTRA"))
        }

        zeroExcess?.let {
            if (it.isDebitCardSupported) {
                bundle.add(debitCardItem)
            }
        }

        return bundle
    }

    /**
     * Two actions in this fixed order: more info, then add and continue.
     */
    private fun actionItems(): List<Action> {
        return listOf(
            Action("INSURANCE_EXPLAINED", R.string.Insurance_More_Info),
            Action("ADD", R.string.CTA_Add_Continue)
        )
    }

}
