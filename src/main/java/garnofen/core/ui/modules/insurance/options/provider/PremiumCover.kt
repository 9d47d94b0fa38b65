/*
 * Builds the display model for a premium cover insurance offer from session data, choosing texts,
 * icons, a numeric type id, checklist rows and actions by the premium type the resolver returns.
 * build() is the only entry point and calls each private helper once. The helpers call
 * premiumTypeResolver.resolve() again on their own rather than sharing one result, so one build
 * assumes the resolver answers the same type every time. Checklist rows take one of two paths: US
 * types list server-provided items, while the others build a fixed list with excess and deposit
 * amounts taken from the rental item.
 */
package garnofen.core.ui.modules.insurance.options.provider

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Insurance
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.Action
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.model.InsuranceAmount
import garnofen.core.ui.modules.insurance.options.model.InsuranceDetails
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.provider.PremiumInsuranceType.AllianzType
import garnofen.core.ui.modules.insurance.options.provider.PremiumInsuranceType.AwnPremiumType
import garnofen.core.ui.modules.insurance.options.provider.PremiumInsuranceType.AxaPremiumType
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase
import garnofen.core.utils.CTSettings

/**
 * sessionData supplies the insurance and rental data, depositUseCase turns a rental deposit into
 * the amount shown, and ctSettings only decides whether the Allianz US COVID action is added.
 */
internal class PremiumCover(
    private val sessionData: SessionData,
    private val premiumTypeResolver: PremiumTypeResolver,
    private val depositUseCase: DepositUseCase,
    private val ctSettings: CTSettings
) : InsuranceProvider {

    /**
     * Arguments to InsuranceModelData are positional, so their order here (type id, details,
     * bundle items, amount, actions) must match its constructor.
     */
    override fun build(): InsuranceModelData {
        val insurance = sessionData.insurance()
        val details =
            InsuranceDetails(
                titleId = R.string.payment_premium_cover,
                descriptionTitleId = description(),
                descriptionText = sessionData.insurance().summary()?.text,
                subTitleText = subTitle(),
                iconUrl = imageUrl(),
                iconRes = icon()
            )

        val amount = InsuranceAmount(
            insurance.amount,
            insurance.planCostCurrencyCode
        )
        return InsuranceModelData(
            premiumTypeId(),
            details,
            bundleItems(),
            amount,
            actions(ctSettings)
        )
    }

    /**
     * The Allianz US flag is the only thing that changes which URL the insurance returns.
     */
    private fun imageUrl(): String {
        val isAllianzUs = premiumTypeResolver.resolve() is AllianzType.AllianzUS
        return sessionData.insurance().imageUrl(isAllianzUs)
    }

    /**
     * Only the two AdditionalCoverUS types get a subtitle, taken from the list title; every other
     * type, and a missing list or title, gives an empty string.
     */
    private fun subTitle() =
        when (premiumTypeResolver.resolve()) {
            is AwnPremiumType.AdditionalCoverUS,
            is AxaPremiumType.AdditionalCoverUS -> sessionData.insurance().listItems()?.title.orEmpty()
            else -> {
                ""
            }
        }

    /**
     * Returns 0, which is not a real string resource, for both AdditionalCoverUS types, hence the
     * ResourceType suppression. The AllianzType branch covers every Allianz subtype, and Unknown
     * falls to else.
     */
    @SuppressLint("ResourceType")
    @StringRes
    private fun description() =
        when (premiumTypeResolver.resolve()) {
            is AwnPremiumType.Default,
            is AwnPremiumType.Excess,
            is AllianzType -> R.string.Premium_Insurance_title
            is AwnPremiumType.Cdw -> R.string.CDW_Insurance_title
            is AxaPremiumType.Default -> R.string.Premium_Insurance_Details
            is AxaPremiumType.Switzerland -> R.string.Swiss_Premium_Insurance_Details
            is AxaPremiumType.AdditionalCoverUS, is AwnPremiumType.AdditionalCoverUS -> 0
            else -> R.string.Premium_Insurance_title
        }

    /**
     * 0 means no drawable: Allianz US and every AWN type rely on the image URL instead. Unknown
     * falls to the shield icon.
     */
    @SuppressLint("ResourceType")
    @DrawableRes
    private fun icon() =
        when (premiumTypeResolver.resolve()) {
            is AxaPremiumType.Default -> R.drawable.ct_axa_logo
            is AxaPremiumType.Switzerland -> R.drawable.ct_ic_axa_tsm_bundle
            is AxaPremiumType.AdditionalCoverUS -> R.drawable.ct_axa_logo
            is AllianzType.AllianzUS,
            is AwnPremiumType -> 0
            else -> R.drawable.ct_axa_insurance_shield
        }

    // Numeric id of the insurance item type
    private fun premiumTypeId(): Int {
        // Both AdditionalCoverUS types share 8, while AxaPremiumType.Default and Unknown both fall
        // through to 1.
        return when (premiumTypeResolver.resolve()) {
            is AxaPremiumType.AdditionalCoverUS -> 8
            is AxaPremiumType.Switzerland -> 3
            is AwnPremiumType.AdditionalCoverUS -> 8
            is AwnPremiumType.Default -> 4
            is AwnPremiumType.Excess -> 5
            is AwnPremiumType.Cdw -> 6
            is AllianzType.AllianzUS -> 9
            else -> 1
        }
    }

    /**
     * Allianz US and both AdditionalCoverUS types take the US path, and all other types take the
     * default list.
     */
    private fun bundleItems(): List<BundleItem> {
        return mutableListOf<BundleItem>().apply {
            val isAwnAdditionalCover =
                premiumTypeResolver.resolve() is AwnPremiumType.AdditionalCoverUS
            val isAxaAdditionalCover =
                premiumTypeResolver.resolve() is AxaPremiumType.AdditionalCoverUS
            val isAllianzUs = premiumTypeResolver.resolve() is AllianzType.AllianzUS
            if (isAwnAdditionalCover || isAxaAdditionalCover || isAllianzUs) {
                addAll(bundleItemsUS())
            } else {
                addAll(bundleItemsDefault())
            }
            // The Quebec disclaimer is appended after the other rows, so it is always the last
            // item for Excess and Cdw.
            val isExcess = premiumTypeResolver.resolve() is AwnPremiumType.Excess
            val isCdw = premiumTypeResolver.resolve() is AwnPremiumType.Cdw
            if (isExcess || isCdw) {
                add(
                    BundleItem(
                        textId = R.string.Disclaimer_Quebec,
                        iconId = R.drawable.ct_warning,
                        type = "DISCLAIMER"
                    )
                )
            }
        }
    }

    /**
     * Shows whichever is lower, the rental excess or the policy limit. For example, an excess of
     * 1200 against a limit of 2000 shows the excess in its own currency, while 3000 against 2000
     * shows the limit in the policy currency. A tie picks the policy limit.
     */
    private fun premiumCoverAmount(data: SessionData): String =
        data.transport().rentalItem().let {
            // A missing rental item or excess counts as 0.0 in the comparison only. The formatting
            // call below still gets the nullable fields.
            val excessAmount = it?.excessAmount ?: 0.0
            val cdwAmount = data.insurance().policyLimitAmount

            if (excessAmount < cdwAmount) {
                UnitsConverter.doubleToMoney(
                    it?.excessAmount,
                    it?.excessCurrencyCode,
                    false
                )
            } else {
                UnitsConverter.doubleToMoney(
                    data.insurance().policyLimitAmount,
                    data.insurance().policyLimitCurrency,
                    false
                )
            }
        }

    /**
     * Each server item becomes a green-check row, with <strong> tags removed because the row shows
     * plain text. A missing list gives no rows.
     */
    private fun bundleItemsUS(): List<BundleItem> {
        val items = sessionData.insurance().listItems()?.items
        return if (items != null) {
            val list = mutableListOf<BundleItem>()
            for (item in items) {
                list.add(
                    BundleItem(
                        iconId = R.drawable.ct_check_green,
                        text = item.replace("<strong>", "")
                            .replace("</strong>", ""),
                        type = "US_ADDITIONAL_COVER"
                    )
                )
            }
            list
        } else {
            listOf()
        }
    }

    /**
     * Row order is excess cover, deposit, then the five fixed protection rows.
     */
    private fun bundleItemsDefault(): List<BundleItem> = mutableListOf<BundleItem>().apply {
        val rentalItem = sessionData.transport().rentalItem()
        val amount = premiumCoverAmount(sessionData)
        // Compares the formatted text, not the number, so the row is dropped only when
        // doubleToMoney produces exactly "0.0".
        if (amount != "0.0") {
            add(
                BundleItem(
                    R.string.Premium_Insurance_Checklist_Item1,
                    R.drawable.ct_check_green,
                    null,
                    amount,
                    "EXCESS_COVER"
                )
            )
        }
        // With no rental item or no deposit, the deposit row is skipped entirely.
        rentalItem?.deposit?.let { deposit ->
            val depositAmount = depositUseCase.depositAmount(deposit)
            val depositText = UnitsConverter.doubleToMoney(
                depositAmount,
                deposit.currencyCode,
                false
            )
            val item = BundleItem(
                R.string.Premium_Insurance_Checklist_Item2,
                R.drawable.ct_warning,
                null,
                depositText,
                "DEPOSIT"
            )
            // The text is formatted before this check, but the row is added only when the amount
            // from depositUseCase is non-zero.
            if (depositAmount != 0.0) {
                add(item)
            }
        }
        addAll(
            listOf(
                BundleItem(
                    iconId = R.drawable.ct_check_green,
                    textId = R.string.Insurance_Checklist_Item1_1,
                    type = "DAMAGE_PROTECTION"
                ),
                BundleItem(
                    iconId = R.drawable.ct_check_green,
                    textId = R.string.Insurance_Checklist_Item1_2,
                    type = "THEFT_PROTECTION"
                ),
                BundleItem(
                    iconId = R.drawable.ct_check_green,
                    textId = R.string.Insurance_Checklist_Third_Party,
                    type = "LIABILITY"
                ),
                BundleItem(
                    iconId = R.drawable.ct_check_green,
                    textId = windowsProtectionItemText(),
                    type = "WINDOWS_PROTECTION"
                ),
                BundleItem(
                    iconId = R.drawable.ct_check_green,
                    textId = R.string.Premium_Insurance_Checklist_Item5,
                    type = "POSSESSIONS_PROTECTION"
                )
            )
        )
    }

    /**
     * AWN types use a different windows-protection wording from all other types.
     */
    @SuppressLint("ResourceType")
    @StringRes
    private fun windowsProtectionItemText(): Int =
        when (

            premiumTypeResolver.resolve()
        ) {
            is AwnPremiumType.AdditionalCoverUS,
            is AwnPremiumType.Cdw,
            is AwnPremiumType.Excess,
            is AwnPremiumType.Default -> R.string.insurance_more_details_point2
            else -> R.string.Premium_Insurance_Checklist_Item4
        }

    /**
     * Actions are added in this order: the IPID link for AXA types, the underwriter paragraph when
     * it is non-empty, then the Allianz US disclosure, terms and optional COVID rows, the
     * explainer for everything except Allianz US, and last of all the ADD action, which every type
     * gets.
     */
    private fun actions(settings: CTSettings) = sessionData.insurance().let { insurance ->
        val types = listOf(
            AxaPremiumType.AdditionalCoverUS,
            AxaPremiumType.Switzerland,
            AxaPremiumType.Default
        )
        // The entries are singleton objects, so contains matches exactly these three AXA types,
        // which are all of them.
        val shouldShowIPIDLink = types.contains(premiumTypeResolver.resolve())
        val isAllianzUs = premiumTypeResolver.resolve() is AllianzType.AllianzUS
        mutableListOf<Action>().apply {
            if (shouldShowIPIDLink) {
                add(
                    Action(
                        type = "IPID_LINK",
                        textId = R.string.Insurance_IPID_Document,
                        url = insurance.urlIPID
                    )
                )
            }
            val underWriterMessage = underWriterCdwText(insurance)
            if (underWriterMessage.isNotEmpty()) {
                add(
                    Action(
                        type = "UNDERWRITER_TEXT",
                        text = underWriterMessage
                    )
                )
            }
            if (isAllianzUs) {
                add(
                    Action(
                        type = "UNDERWRITER_TEXT",
                        textId = R.string.Insurance_Disclosure_Allianz
                    )
                )
                // Uses the first link's URL, or null when the insurance has no links.
                add(
                    Action(
                        type = "TERMS_CONDITIONS",
                        textId = R.string.Insurance_Disclosure_Allianz_Link,
                        url = insurance.links().firstOrNull()?.url
                    )
                )
                settings.configs.run {
                    if (enableCovidInsuranceMessage) {
                        add(
                            Action(
                                type = "COVID_MESSAGING",
                                textId = R.string.COVID_coverage_limitations,
                                url = covidInsuranceMessageURL
                            )
                        )
                    }
                }
            }
            if (!isAllianzUs) {
                add(
                    Action(
                        type = "INSURANCE_EXPLAINED",
                        textId = R.string.Insurance_More_Info
                    )
                )
            }
            addAll(
                listOf(
                    Action(
                        type = "ADD",
                        textId = R.string.CTA_Add_Continue
                    )
                )
            )
        }
    }

    /**
     * Only Cdw and AWN AdditionalCoverUS get underwriter text. Every other type, and a missing
     * paragraph, returns an empty string, which makes actions skip the row.
     */
    private fun underWriterCdwText(insurance: Insurance): String {
        val paragraph = insurance.paragraph()
        val links = insurance.links()
        val isCdw = premiumTypeResolver.resolve() is AwnPremiumType.Cdw
        val isAwnAdditionalCover =
            premiumTypeResolver.resolve() is AwnPremiumType.AdditionalCoverUS
        return if (isCdw || isAwnAdditionalCover) {
            // A link code that is absent makes its placeholder get replaced with an empty string.
            val link1 = links.firstOrNull { it.code == "link1" }?.text ?: ""
            val brokerDisclosure = links.firstOrNull { it.code == "brokerDisclosure" }?.text ?: ""
            val privacyPolicyCA = links.firstOrNull { it.code == "privacyPolicyCA" }?.text ?: ""
            // The backslash escapes the Kotlin string template, so these match literal ${...}
            // placeholders. For example, "See ${link1}" with link1 text "terms" becomes "See
            // terms".
            paragraph?.text?.replace("\${brokerDisclosure}", brokerDisclosure)
                ?.replace("\${privacyPolicyCA}", privacyPolicyCA)
                ?.replace("\${link1}", link1) ?: ""
        } else {
            ""
        }
    }
}
