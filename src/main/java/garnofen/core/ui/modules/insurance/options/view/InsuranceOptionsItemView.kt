/*
 * Renders one insurance option card from an InsuranceModelData into an inflated binding. bind runs
 * a fixed sequence of setup steps. Most steps compare details.titleId with a string resource and
 * return early unless it matches, so only the matching variant (premium, limited cover, zero
 * excess or no cover) changes visibility, texts and listeners. The steps share the binding and its
 * linksView, so a later step can overwrite the link text or click handler that an earlier one set.
 * Clicks are forwarded to InsuranceItemCallbacks through closure classes or a lambda.
 */
package garnofen.core.ui.modules.insurance.options.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtInsuranceOptionsItemBinding
import garnofen.core.ui.modules.insurance.options.model.InsuranceDetails
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceItemCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class InsuranceOptionsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The delegate inflates the layout on first access, and every setup method reads and changes
     * this one binding.
     */
    private val binding by viewBinding<CtInsuranceOptionsItemBinding>(CreateMethod.INFLATE)

    init {
        // Sets default params so the card fills the parent's width and wraps its height; a parent
        // may still replace them when the view is added.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Order matters: setupAddAndContinueButton only makes addButton visible, while the premium and
     * zero excess steps attach its listener. moreInformation runs last, so an INSURANCE_EXPLAINED
     * action replaces the secondary link text and click that a COVID_MESSAGING action set earlier.
     */
    fun bind(insuranceModelData: InsuranceModelData, insuranceItemCallbacks: InsuranceItemCallbacks) {
        setupInsuranceDetails(insuranceModelData)
        setupPremiumView(insuranceModelData, insuranceItemCallbacks)
        setupLimitedCoverView(insuranceModelData, insuranceItemCallbacks)
        setupAddAndContinueButton(insuranceModelData)
        setupZeroExcessView(insuranceModelData, insuranceItemCallbacks)
        setupNoCoverView(insuranceModelData, insuranceItemCallbacks)
        moreInformation(insuranceModelData, insuranceItemCallbacks)
    }

    private fun setupInsuranceDetails(data: InsuranceModelData) {
        // When details is null, the name and description are left as they are.
        data.details?.let { details ->
            binding.name.text = context.getString(details.titleId)
            // A null or empty subtitle leaves subTitleText's visibility unchanged.
            if (details.subTitleText?.isNotEmpty() == true) {
                binding.subTitleText.isVisible = true
                binding.subTitleText.text = details.subTitleText
            }
            // A descriptionTitleId of 0 means there is no resource, so the raw descriptionText is
            // shown instead.
            if (details.descriptionTitleId == 0) {
                binding.descriptionText.text = details.descriptionText
            } else {
                val title = context.getString(details.descriptionTitleId)
                // Ids 1, 4, 5, 6 and 9 get an insurer name substituted into the title; any other
                // id shows the title unchanged.
                when (data.id) {
                    1 -> {
                        premiumTypeDescription(details, "AXA")
                    }
                    4, 5, 6 -> {
                        premiumTypeDescription(details, "AWN")
                    }
                    9 -> {
                        premiumTypeDescription(details, "Allianz")
                    }
                    else -> {
                        binding.descriptionText.text = title
                    }
                }
            }
        }
    }

    /**
     * Replaces the literal placeholder text ${x}. For example, "Cover by ${x}" with "AXA" becomes
     * "Cover by AXA".
     */
    private fun premiumTypeDescription(details: InsuranceDetails, name: String) {
        val title = context.getString(details.descriptionTitleId)
        binding.descriptionText.text = title.replace("\${x}", name)
    }

    /**
     * The return inside let exits setupPremiumView itself, so non-premium titles skip everything
     * below.
     */
    private fun setupPremiumView(data: InsuranceModelData, callbacks: InsuranceItemCallbacks) {
        data.details?.let { details ->
            if (details.titleId != R.string.payment_premium_cover) return
            // Amount and currency may each be null and are passed through to doubleToMoney
            // unchanged.
            val formattedPriceString = UnitsConverter.doubleToMoney(data.insuranceAmount?.amount, data.insuranceAmount?.currency)
            val premiumText = context.getString(R.string.total_price_plus_format, formattedPriceString)

            // Hide the include label and show the price instead
            binding.totalPriceText.text = premiumText
            binding.premiumLogo.isVisible = true
            binding.includedChip.isVisible = false
            binding.totalPriceText.isVisible = true

            premiumTypeLinks(data, callbacks)
            // This runs after premiumTypeLinks, so an UNDERWRITER_TEXT action hides ipidText even
            // if the IPID link had just shown it.
            val underWriterText = data.actions?.firstOrNull { it.type == "UNDERWRITER_TEXT" }
            underWriterText?.let {
                binding.ipidText.isVisible = false
                binding.underWriterText.isVisible = true
                if (underWriterText.text.isNullOrEmpty()) {
                    // An empty text falls back to textId, and a null textId is passed to getString
                    // as 0.
                    binding.underWriterText.text = context.getString(underWriterText.textId ?: 0)
                } else {
                    binding.underWriterText.text = underWriterText.text
                }
            }
            data.bundleItems?.let { bundleItems ->
                binding.insuranceBundleView.showPremiumCoverBundle(bundleItems)
            }
            binding.addButton.setOnClickListener(InsuranceOptionsItemViewSetupPremiumViewClosure(callbacks))
            // An iconRes of 0 means no bundled drawable. In that case Glide loads iconUrl with a
            // cross-fade and shows the plain shield drawable if loading fails.
            data.details?.let { details ->
                if (details.iconRes == 0) {
                    Glide.with(context)
                        .load(data.details?.iconUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .error(R.drawable.ct_insurance_shield_plain)
                        .into(binding.premiumLogo)
                } else {
                    binding.premiumLogo.setImageResource(details.iconRes)
                }
            }
        }
    }

    /**
     * Each block takes the first action of its type and configures the primary or secondary link
     * of the shared linksView.
     */
    private fun premiumTypeLinks(data: InsuranceModelData, callbacks: InsuranceItemCallbacks) {
        val premiumLinks = data.actions?.firstOrNull { it.type == "IPID_LINK" }
        binding.linksView.apply {
            // An IPID action whose url is null or empty adds neither the link nor the ipidText
            // message.
            if (!premiumLinks?.url.isNullOrEmpty()) {
                showPrimaryLink()
                binding.ipidText.isVisible = true
                primaryLinkText(premiumLinks?.textId ?: 0)
                primaryLinkClick(InsuranceOptionsItemViewPremiumTypeLinksClosure(callbacks, premiumLinks))
                val hereText = context.getString(R.string.Insurance_IPID_Document)
                val ipidInfoMessage = context.getString(R.string.Insurance_IPID_App)
                // The document link text is inserted where ${x} appears in the IPID message.
                val fullDescription = ipidInfoMessage.replace("\${x}", hereText)
                binding.ipidText.text = fullDescription
            }
        }
        // This runs after the IPID block, so when both actions exist the terms link replaces the
        // primary link's text and click. A null url is passed on as an empty string.
        val termsConditions = data.actions?.firstOrNull { it.type == "TERMS_CONDITIONS" }
        termsConditions?.let {
            binding.linksView.apply {
                showPrimaryLink()
                primaryLinkText(it.textId ?: 0)
                primaryLinkClick(
                    InsuranceOptionsItemViewPremiumTypeLinksTermsConditionsClosure(
                        it.url ?: "",
                        this,
                        callbacks
                    )
                )
            }
        }
        // This secondary link can later be overwritten by moreInformation, which bind calls last.
        val covidMessaging = data.actions?.firstOrNull { it.type == "COVID_MESSAGING" }
        covidMessaging?.let {
            binding.linksView.apply {
                showSecondaryLink()
                secondaryLinkText(it.textId ?: 0)
                secondaryCtaClick(
                    InsuranceOptionsItemViewPremiumTypeLinksCovidMessagingClosure(
                        it.url ?: "",
                        this,
                        callbacks
                    )
                )
            }
        }
    }

    /**
     * The limited cover variant shows the included chip, hides the description and uses
     * continueButton in place of addButton.
     */
    private fun setupLimitedCoverView(data: InsuranceModelData, callbacks: InsuranceItemCallbacks) {
        data.details?.let { details ->
            if (details.titleId != R.string.Limited_Cover_Title) return
            binding.let {
                it.includedChip.isVisible = true
                it.descriptionText.isVisible = false
                it.continueButton.isVisible = true
                it.linksView.showSecondaryLink()

                val continueText = data.actions?.firstOrNull { it.type == "CONTINUE" }
                // With no CONTINUE action or no textId, the button text is set to null, which
                // leaves the button blank.
                it.continueButton.text = continueText?.textId?.let { textResource -> context.getString(textResource) }
                it.continueButton.setOnClickListener(InsuranceOptionsItemViewSetupLimitedCoverViewClosure(callbacks))

                // The cast needs the button's parent to supply margin layout params; otherwise it
                // throws. Assigning the params back applies the new top margin.
                val param = it.continueButton.layoutParams as ViewGroup.MarginLayoutParams
                param.topMargin = it.linksView.resources.getDimensionPixelSize(R.dimen.full_spacing)
                it.continueButton.layoutParams = param
            }
            data.bundleItems?.let { bundleItems ->
                binding.insuranceBundleView.showLimitedCoverBundle(bundleItems)
            }
        }
    }

    /**
     * The zero excess variant shows the price and wires addButton. addButton is made visible by
     * setupAddAndContinueButton, which bind calls before this step.
     */
    private fun setupZeroExcessView(data: InsuranceModelData, callbacks: InsuranceItemCallbacks) {
        data.details?.let { details ->
            if (details.titleId != R.string.ZeroExcess_Title) return
            binding.apply {
                totalPriceText.isVisible = true
                linksView.showSecondaryLink()
                addButton.setOnClickListener(InsuranceOptionsItemViewSetupZeroExcessViewClosure(callbacks))
            }
            data.bundleItems?.let { bundleItems ->
                binding.insuranceBundleView.showZeroExcessBundle(bundleItems)
            }
            // The price uses the same format as the premium card, so a null amount or currency
            // reaches doubleToMoney just as it does there.
            val formattedPriceString = UnitsConverter.doubleToMoney(data.insuranceAmount?.amount, data.insuranceAmount?.currency)
            val premiumText = context.getString(R.string.total_price_plus_format, formattedPriceString)
            binding.totalPriceText.text = premiumText
        }
    }

    /**
     * Titles payment_premium_cover, Insurance_Cover and ZeroExcess_Title show addButton; any other
     * title leaves its visibility as it is.
     */
    private fun setupAddAndContinueButton(data: InsuranceModelData) {
        data.details?.let { details ->
            val isPremiumCover = details.titleId == R.string.payment_premium_cover || details.titleId == R.string.Insurance_Cover
            val isZeroExcessCover = details.titleId == R.string.ZeroExcess_Title
            if (!isPremiumCover && !isZeroExcessCover) return
            binding.addButton.isVisible = true
        }
    }

    private fun setupNoCoverView(data: InsuranceModelData, callbacks: InsuranceItemCallbacks) {
        data.details?.let { details ->
            if (details.titleId != R.string.no_cover_title) return
            binding.let {
                it.descriptionText.isVisible = false
                it.continueButton.isVisible = true

                val continueText = data.actions?.firstOrNull { action -> action.type == "CONTINUE" }
                // The button text is resolved the same way as for limited cover, so a missing
                // CONTINUE action leaves the button blank.
                it.continueButton.text = continueText?.textId?.let { textResource -> context.getString(textResource) }
                it.continueButton.setOnClickListener(InsuranceOptionsItemViewSetupNoCoverViewClosure(callbacks))
            }
            data.bundleItems?.let { bundleItems ->
                binding.insuranceBundleView.showNoCover(bundleItems)
            }
        }
    }

    /**
     * Runs for every variant whenever an INSURANCE_EXPLAINED action exists. The click passes
     * data.id, and it does nothing when onMoreInfoClick is null.
     */
    private fun moreInformation(data: InsuranceModelData, callbacks: InsuranceItemCallbacks) {
        val moreInformation = data.actions?.firstOrNull { it.type == "INSURANCE_EXPLAINED" }
        moreInformation?.let {
            binding.linksView.apply {
                showSecondaryLink()
                secondaryLinkText(it.textId ?: 0)
                secondaryCtaClick {
                    callbacks.onMoreInfoClick?.invoke(data.id)
                }
            }
        }
    }
}
