/*
 * Fills a fixed set of text rows in an inflated insurance layout from a list of BundleItem
 * entries, with one public method per bundle kind. Each show method walks the list and matches
 * each item's type string against the rows that kind uses. It writes the item's text resource,
 * optional amount and start icon into that row through three private TextView helpers. Types a
 * method does not name are skipped, and a later item of the same type overwrites an earlier one.
 * Two of the methods also pass a filtered part of the list to an InsuranceBundleItemsAdapter for a
 * list view in the layout.
 */
package garnofen.core.ui.modules.insurance.options.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.databinding.CtInsuranceBundleViewBinding
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceBundleItemsAdapter

/**
 * The JvmOverloads constructor lets the view be built from code or from XML; attrs and defStyle
 * are only passed on to ConstraintLayout.
 */
internal class InsuranceBundleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The delegate inflates the layout the first time the binding is read, so the first show call
     * triggers inflation; every row and list below is reached through it.
     */
    private val binding by viewBinding<CtInsuranceBundleViewBinding>(CreateMethod.INFLATE)

    /**
     * Fills the deposit, liability, excess and damage rows. A row becomes visible only when a
     * matching item is present, and nothing here hides a row again, so a second show call on the
     * same view keeps rows set by the first.
     */
    fun showNoCover(bundleItems: List<BundleItem>) {
        bundleItems.map { item ->
            when (item.type) {
                "DEPOSIT" -> {
                    binding.depositText.setTextWithAmount(item.textId, item.localisedAmount)
                    binding.depositText.setDrawable(item.iconId)
                }
                "LIABILITY" -> {
                    binding.liabilityText.setText(item.textId)
                    binding.liabilityText.setDrawable(item.iconId)
                }
                "EXCESS" -> {
                    binding.excessAmountText.setTextWithAmount(item.textId, item.localisedAmount)
                    binding.excessAmountText.setDrawable(item.iconId)
                }
                "DAMAGE_PROTECTION" -> {
                    binding.premiumDamageTheftText.setText(item.textId)
                    binding.premiumDamageTheftText.setDrawable(item.iconId)
                }
            }
        }
    }

    /**
     * Same mapping as showNoCover, except that the excess row takes ZERO_EXCESS instead of EXCESS
     * and the theft and debit card rows are added.
     */
    fun showZeroExcessBundle(bundleItems: List<BundleItem>) {
        bundleItems.map { item ->
            when (item.type) {
                "DEPOSIT" -> {
                    binding.depositText.setTextWithAmount(item.textId, item.localisedAmount)
                    binding.depositText.setDrawable(item.iconId)
                }
                "LIABILITY" -> {
                    binding.liabilityText.setText(item.textId)
                    binding.liabilityText.setDrawable(item.iconId)
                }
                "ZERO_EXCESS" -> {
                    binding.excessAmountText.setTextWithAmount(item.textId, item.localisedAmount)
                    binding.excessAmountText.setDrawable(item.iconId)
                }
                "DAMAGE_PROTECTION" -> {
                    binding.premiumDamageTheftText.setText(item.textId)
                    binding.premiumDamageTheftText.setDrawable(item.iconId)
                }
                "THEFT_PROTECTION" -> {
                    binding.premiumTheftProtectionText.setText(item.textId)
                    binding.premiumTheftProtectionText.setDrawable(item.iconId)
                }
                "DEBIT_CARD" -> {
                    binding.creditCardText.setText(item.textId)
                    binding.creditCardText.setDrawable(item.iconId)
                }
            }
        }

        // Only INCLUDED_EXTRA items reach this list. An empty filter still sets an adapter, and
        // the recycler keeps whatever visibility the layout gives it.
        val adapter = InsuranceBundleItemsAdapter(
            bundleItems.filter { it.type == "INCLUDED_EXTRA" }
        )
        binding.extrasRecyclerView.apply {
            this.adapter = adapter
            setRecycledViewPool(recycledViewPool)
        }
    }

    /**
     * The excess row reads EXCESS_COVER here, and the disclaimer, possessions and windows rows are
     * filled as well.
     */
    fun showPremiumCoverBundle(bundleItems: List<BundleItem>) {
        bundleItems.map { item ->
            when (item.type) {
                "DEPOSIT" -> {
                    binding.depositText.setTextWithAmount(item.textId, item.localisedAmount)
                    binding.depositText.setDrawable(item.iconId)
                }
                "LIABILITY" -> {
                    binding.liabilityText.setText(item.textId)
                    binding.liabilityText.setDrawable(item.iconId)
                }
                "EXCESS_COVER" -> {
                    binding.excessAmountText.setTextWithAmount(item.textId, item.localisedAmount)
                    binding.excessAmountText.setDrawable(item.iconId)
                }
                "DISCLAIMER" -> {
                    binding.disclaimerText.setText(item.textId)
                    binding.disclaimerText.setDrawable(item.iconId)
                }
                "DAMAGE_PROTECTION" -> {
                    binding.premiumDamageTheftText.setText(item.textId)
                    binding.premiumDamageTheftText.setDrawable(item.iconId)
                }
                "THEFT_PROTECTION" -> {
                    binding.premiumTheftProtectionText.setText(item.textId)
                    binding.premiumTheftProtectionText.setDrawable(item.iconId)
                }
                "POSSESSIONS_PROTECTION" -> {
                    binding.personalProtectionText.setText(item.textId)
                    binding.personalProtectionText.setDrawable(item.iconId)
                }
                "WINDOWS_PROTECTION" -> {
                    binding.windowsProtectionText.setText(item.textId)
                    binding.windowsProtectionText.setDrawable(item.iconId)
                }
            }
        }

        // US_ADDITIONAL_COVER items feed the separate US list rather than any fixed row.
        val usAdditionalCoverItems = bundleItems.filter { it.type == "US_ADDITIONAL_COVER" }
        val adapter = InsuranceBundleItemsAdapter(usAdditionalCoverItems)
        binding.insuranceBundleUSView.apply {
            // Unlike the fixed rows, this list is hidden again when no US item is present; for
            // example, a list holding only DEPOSIT and LIABILITY leaves it GONE.
            visibility = if (usAdditionalCoverItems.isNotEmpty()) { VISIBLE } else { GONE }
            this.adapter = adapter
        }
    }

    /**
     * Takes EXCESS as showNoCover does, plus the two limited rows.
     */
    fun showLimitedCoverBundle(bundleItems: List<BundleItem>) {
        bundleItems.map { item ->
            when (item.type) {
                "DEPOSIT" -> {
                    binding.depositText.setTextWithAmount(item.textId, item.localisedAmount)
                    binding.depositText.setDrawable(item.iconId)
                }
                "LIABILITY" -> {
                    binding.liabilityText.setText(item.textId)
                    binding.liabilityText.setDrawable(item.iconId)
                }
                "EXCESS" -> {
                    binding.excessAmountText.setTextWithAmount(item.textId, item.localisedAmount)
                    binding.excessAmountText.setDrawable(item.iconId)
                }
                "LIMITED_DAMAGE" -> {
                    binding.limitedTheftProtection.setText(item.textId)
                    binding.limitedTheftProtection.setDrawable(item.iconId)
                }
                "LIMITED_THEFT_PROTECTION" -> {
                    binding.limitedTheftProtection.setText(item.textId)
                    binding.limitedTheftProtection.setDrawable(item.iconId)
                }
            }
        }
    }

    /**
     * A null iconId leaves any existing drawable in place. Otherwise the icon goes on the start
     * side (left in LTR, right in RTL), and passing 0 clears the top, end and bottom slots.
     */
    private fun TextView.setDrawable(iconId: Int?) {
        if (iconId != null) {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, iconId, 0, 0, 0)
        }
    }

    /**
     * Makes the row visible even when textId is null, in which case the text is cleared. Every
     * occurrence of the placeholder is replaced, and a null amount becomes an empty string: a
     * resource reading Deposit ${x} with amount 250 EUR shows Deposit 250 EUR, and with a null
     * amount shows Deposit followed by a space.
     */
    private fun TextView.setTextWithAmount(textId: Int?, amount: String?) {
        visibility = VISIBLE
        // The string resource carries a ${x} placeholder for the amount
        text = textId?.let { resourceId ->
            context.getString(resourceId)
                .replace("\${x}", amount ?: "")
        }
    }

    /**
     * Follows the same visibility and null rules as setTextWithAmount but does no placeholder
     * substitution, so a ${x} in the resource would show as written.
     */
    private fun TextView.setText(textId: Int?) {
        visibility = VISIBLE
        text = textId?.let { resourceId -> context.getString(resourceId) }
    }
}
