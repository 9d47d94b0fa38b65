/*
 * Holds one insurance offer for the UI, filled from an InsuranceQuoteRS. The constructor resets
 * fields through the private setInsurance, and the public setInsurance(quote, numDays) stores the
 * response, reads the title and image from the first tpaExtensions data entry, then hands over to
 * initPlanForQuote. That method either fills the company, URLs, policy limit and prices, or calls
 * clearInsurance when required plan data is missing. The price formatters read the stored amounts
 * through UnitsConverter, while paragraph, links, listItems, summary and imageUrl(usePng) read the
 * stored response directly, so they return null or empty after clearInsurance.
 */
package garnofen.core.data.scope

import androidx.lifecycle.MutableLiveData

import garnofen.api.ota.rental.insuranceQuote.models.rs.Explained
import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.insuranceQuote.models.rs.Link
import garnofen.api.ota.rental.insuranceQuote.models.rs.ListItems
import garnofen.api.ota.rental.insuranceQuote.models.rs.Paragraph
import garnofen.api.ota.rental.insuranceQuote.models.rs.PlanForQuoteRS
import garnofen.api.ota.rental.insuranceQuote.models.rs.Product
import garnofen.api.ota.rental.insuranceQuote.models.rs.QuoteDetail
import garnofen.api.ota.rental.insuranceQuote.models.rs.SelectControl
import garnofen.api.ota.rental.insuranceQuote.models.rs.Summary
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.insurance.provinces.model.ProvinceSelectionState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class Insurance(

) {


    var companyShortName: String? = null
    var termsAndConditionsUrl: String? = null
    var urlIPID: String? = null
    var title: String? = null
    var id: String? = null
    var imageUrl: String? = null
    var product: Product? = null
    var selectControl: SelectControl? = null
    var explained: Explained? = null
    var basePlanCostCurrencyCode: String? = null
    var planCostCurrencyCode: String? = null
    var baseAmount = 0.0
    var amount = 0.0
    var amountPerDay = 0.0
    var policyLimitCurrency: String? = null
    var policyLimitAmount = 0.0
    var fullAmount: Double? = null
    /**
     * Set to false with postValue on every reset and new quote, which is delivered later on the
     * main thread, and set directly by setChecked.
     */
    val insuranceObservable = MutableLiveData<Boolean>()
    val zeroExcessCheckedObservable = MutableLiveData(false)

    /**
     * Starts with an empty province code until updateProvinceState is called.
     */
    private val _stateProvinceState = MutableStateFlow(ProvinceSelectionState(""))
    val stateProvinceStateFlow = _stateProvinceState.asStateFlow()

    /**
     * Only read when computing fullAmount, so with the default 0 fullAmount equals amount.
     */
    var discountPercentage = 0.0
    var insuranceQuoteRS: InsuranceQuoteRS? = null

    init {
        setInsurance()
    }

    /**
     * Resets identity, URL and policy-limit fields only; amount, amountPerDay, baseAmount,
     * currency codes, product, selectControl and explained keep their previous values, so the
     * price formatters still show the last plan after a clear.
     */
    private fun setInsurance() {
        insuranceObservable.postValue(false)
        id = ""
        termsAndConditionsUrl = ""
        title = ""
        imageUrl = null
        companyShortName = ""
        policyLimitAmount = 0.0
        policyLimitCurrency = ""
        urlIPID = null
    }


    fun setInsurance(insuranceQuote: InsuranceQuoteRS, numDays: Int) {
        insuranceQuoteRS = insuranceQuote
        insuranceObservable.postValue(false)
        // Null when any link in the chain is missing or the lists are empty.
        title = insuranceQuote.tpaExtensions?.data?.firstOrNull()?.title?.firstOrNull()?.text
        // Uses the first image's alternativeText, the same source as imageUrl(false).
        imageUrl = insuranceQuote.tpaExtensions?.data?.firstOrNull()
            ?.image?.firstOrNull()?.alternativeText

        initPlanForQuote(insuranceQuote, numDays, insuranceQuote.planForQuoteRS)
    }

    /**
     * Init ins for Plan For Quote response
     *
     * @param insuranceQuote insurance quote object
     * @param numDays        number of days
     * @param planForQuote   planForQuote object
     */
    private fun initPlanForQuote(
        insuranceQuote: InsuranceQuoteRS,
        numDays: Int,
        planForQuote: PlanForQuoteRS?,
    ) {
        // A quote without provider companies, coverage requirements or at least one policy limit
        // is rejected; clearInsurance then also wipes the title and imageUrl just set by the
        // caller.
        if (planForQuote?.quoteDetail == null || planForQuote.quoteDetail.providerCompany.isNullOrEmpty() ||
            (planForQuote.insCoverageDetail == null || planForQuote.insCoverageDetail.coverageRequirements == null) ||
            (planForQuote.insCoverageDetail.coverageRequirements.coverageRequirement?.policyLimit
                .isNullOrEmpty())
        ) {
            clearInsurance()
        } else {
            initInsuranceCompanyName(planForQuote.quoteDetail)
            termsAndConditionsUrl = getUrlLanguage(
                planForQuote.quoteDetail.quoteDetailURL ?: "",
                insuranceQuote.primaryLanguageID ?: ""
            )

            // Only the first policy limit is used. Inside run, amount and currencyCode resolve to
            // the limit's own properties, not this class's amount.
            planForQuote.insCoverageDetail.coverageRequirements.coverageRequirement?.policyLimit?.get(
                0
            )?.run {
                policyLimitAmount = amount?.toDouble() ?: 0.0
                policyLimitCurrency = currencyCode
            }


            // Without planCost, the price fields are left as they were.
            planForQuote.planCost?.apply {
                planCostCurrencyCode = planForQuote.planCost.currencyCode
                val planAmount = planForQuote.planCost.amount?.toDouble() ?: 0.0
                // The explicit receiver is needed because a bare amount inside apply would refer
                // to planCost's amount.
                this@Insurance.amount = planAmount
                // For example, 70.0 over 7 days gives 10.0; numDays of 0 yields Infinity, or NaN
                // when the amount is 0.0.
                amountPerDay = planAmount / numDays
                // For example, amount 100.0 with discountPercentage 10.0 gives 110.0.
                fullAmount = planAmount + discountPercentage * planAmount / 100
                baseAmount = basePremium?.amount?.toDouble() ?: 0.0
                basePlanCostCurrencyCode = basePremium?.currencyCode ?: ""

            }

            // The IPID link is the one with orderID 2; if none is found, urlIPID keeps its earlier
            // value.
            insuranceQuote.tpaExtensions?.data?.firstOrNull()?.links?.links?.firstOrNull { it.orderID == 2 }
                ?.let {
                    urlIPID = it.url
                }
            id = planForQuote.planID
            product = insuranceQuote.tpaExtensions?.data?.firstOrNull()?.product
            selectControl = insuranceQuote.tpaExtensions?.data?.firstOrNull()?.selectControl
            explained = insuranceQuote.tpaExtensions?.explained

        }
    }


    /**
     * Clear insurance
     */
    fun clearInsurance() {
        insuranceQuoteRS = null
        setInsurance()
    }

    /**
     * Init insurance company name
     *
     * @param quoteDetail quoteDetail object
     */
    private fun initInsuranceCompanyName(quoteDetail: QuoteDetail?) {
        companyShortName = quoteDetail?.providerCompany?.firstOrNull()?.companyShortName ?: ""
    }

    /**
     * Set checked
     *
     * @param checked is checked
     */
    fun setChecked(checked: Boolean) {
        // Uses setValue, so it must run on the main thread.
        insuranceObservable.value = checked
    }

    /**
     * Set zero excess
     *
     * @param zeroExcess is zero excess
     */
    fun setZeroExcess(zeroExcess: Boolean) {
        zeroExcessCheckedObservable.value = zeroExcess
    }

    /**
     * Gets url language
     *
     * @param url            the url
     * @param primaryLangID the primary lang id
     * @return the url language
     */
    private fun getUrlLanguage(url: String, primaryLangID: String): String {
        // The comparison is case-sensitive. "terms_GB.pdf" with "FR" becomes "terms_FR.pdf", "EN"
        // leaves it unchanged, and an empty language ID gives "terms_.pdf".
        return if (primaryLangID ==  "EN") url
        else url.replace("_GB.pdf", "_" + primaryLangID + ".pdf")
            .replace("_IE.pdf", "_" + primaryLangID + ".pdf")
    }

    /**
     * Get checked
     *
     * @return is checked
     */
    val checked: MutableLiveData<Boolean>
        get() = insuranceObservable



    /**
     * Get insurance price string
     *
     * @return get insurance price string
     */
    fun getInsurancePriceString(): String =
         UnitsConverter.doubleToMoney(
            policyLimitAmount,
            policyLimitCurrency?:"",
            false
        )

    /**
     * Returns the formatted per day price
     *
     * @return the formatted per day price
     */
    fun getFormattedPerDayPrice(): String =
        UnitsConverter.doubleToMoney(amountPerDay, planCostCurrencyCode)

    /**
     * Returns the formatted total price
     *
     * @return formatted total price
     */
    fun formattedTotalPrice(): String =
        UnitsConverter.doubleToMoney(amount, planCostCurrencyCode)


    /**
     * Returns the formatted base price
     *
     * @return formatted base price
     */
    fun formattedBasePrice(): String =
        UnitsConverter.doubleToMoney(baseAmount, basePlanCostCurrencyCode)


    /**
     * Returns the formatted zero excess coverage
     *
     * @return formatted zero excess coverage
     */
    fun formattedZeroExcessCoverage(): String =
        UnitsConverter.doubleToMoney(0.0, planCostCurrencyCode)

    /**
     * Replaces the whole state object, so collectors of stateProvinceStateFlow receive the new
     * code.
     */
    fun updateProvinceState(provinceCode: String) {
        _stateProvinceState.value = ProvinceSelectionState(provinceCode = provinceCode)
    }

    fun paragraph(): Paragraph? {
        // Returns the first paragraph of the first data entry whose type is exactly "SUBFOOTER".
        return insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()?.paragraph?.find { it.type == "SUBFOOTER" }
    }

    /**
     * Returns an empty list rather than null when there is no response or no links.
     */
    fun links(): List<Link> {
        return insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()?.links?.links ?: emptyList()
    }

    fun listItems(): ListItems? {
        return insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()?.list
    }

    fun summary(): Summary? {
        return insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()?.summary?.firstOrNull()
    }

    /**
     * The two branches read different fields of the first image: the PNG path uses text and the
     * default path uses alternativeText.
     */
    fun imageUrl(usePng: Boolean): String {
        val imageUrl =
            insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()
                ?.image?.firstOrNull()?.alternativeText
        val alternativeText =
            insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()
                ?.image?.firstOrNull()?.text
        if (usePng) {
            // For example, "logo.svg" becomes "logo.png"; a missing text yields "".
            return alternativeText?.replace(".svg", ".png") ?: ""
        }
        return imageUrl ?: ""
    }
}
