/*
 * A LinearLayout that draws a voucher card and serves as the passive view for
 * VoucherCardSimplePresenter. Construction inflates the binding first and then obtains the
 * presenter from the application's injector. After that, each assignment to dataModel, made
 * directly or through setState, hands the amounts, currency and state to the presenter. The View
 * overrides below write text into the binding and switch the card between its redeemable, loading,
 * applied, error and no-redeemable looks. dataModel must not be set before construction finishes,
 * because its observer reads presenter.
 */
package com.caltarix.payment.vouchers.card_simple.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.caltarix.payment.vouchers.R
import com.caltarix.payment.vouchers.card_simple.presentation.VoucherCardSimplePresenter
import com.caltarix.payment.vouchers.card_simple.presentation.model.VoucherCardSimpleUIModel
import com.caltarix.payment.vouchers.common.di.VoucherCardInjectorProvider
import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState
import com.caltarix.payment.vouchers.databinding.VoucherCardSimpleBinding
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.extensions.getAttributeColor
import com.caltarix.ui.extensions.getAttributeId
import com.caltarix.ui.extensions.strikeThrough
import kotlin.properties.Delegates

class VoucherCardSimpleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), VoucherCardSimplePresenter.View {

    /**
     * Assigned in init. Reading it earlier throws UninitializedPropertyAccessException, so nothing
     * may assign dataModel before init has run.
     */
    lateinit var presenter: VoucherCardSimplePresenter

    /**
     * Inflates the layout and attaches it to this view during construction, so every binding view
     * exists before init runs and before any callback.
     */
    private val binding = VoucherCardSimpleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The observer runs only on assignment, not for the initial empty model, so a new card shows
     * the layout defaults until dataModel is set. Every assignment, even of an equal value, sends
     * both calls again: card contents first, then the state-specific UI.
     */
    var dataModel: VoucherDataModel by Delegates.observable(VoucherDataModel.getEmpty()) { _, _, newValue ->
        with(newValue) {
            presenter.populateVoucherCard(amount, currency)
            presenter.setUI(state, amount, usedAmount, currency)
        }
    }

    init {
        initPresenter()
    }

    fun setState(state: VoucherState) {
        // Assigns a copy that differs only in state, so the observer fires with the other fields
        // unchanged. Changing the state on the existing model would not trigger the observer.
        dataModel = dataModel.copy().apply { this.state = state }
    }

    private fun initPresenter() {
        // The application object must implement VoucherCardInjectorProvider. If it does not, the
        // cast throws ClassCastException while the view is being constructed.
        val voucherCardInjectorProvider = (context.applicationContext as VoucherCardInjectorProvider).getVoucherCardInjector()
        presenter = voucherCardInjectorProvider.provideVoucherCardSimplePresenter(this)
    }

    override fun populateVoucherCard(uiModel: VoucherCardSimpleUIModel) {
        with(binding) {
            voucherLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_voucher_brand))
            voucherTitle.text = uiModel.title
            // Joins amount and currency with one space. For example, "25.00" and "EUR" give "25.00
            // EUR".
            voucherAvailableAmount.text = String.format("%s %s", uiModel.availableAmount, uiModel.currency)
            voucherIconTitle.text = uiModel.iconTitle
        }
    }

    override fun populateAvailableCredit(uiModel: VoucherCardSimpleUIModel) {
        with(binding) {
            // The used amount takes the same currency suffix, but it goes through the
            // strikeThrough extension instead of being assigned as plain text.
            voucherUsedAmount.strikeThrough(String.format("%s %s", uiModel.usedAmount, uiModel.currency))
            voucherAvailableAmount.text = String.format("%s %s", uiModel.availableAmount, uiModel.currency)
            voucherTitle.text = uiModel.title
        }
    }

    override fun clearUsedCredit(title: String) {
        with(binding) {
            // GONE takes the used-amount row out of the layout, so the card closes up instead of
            // leaving a blank gap.
            voucherUsedAmount.visibility = GONE
            voucherTitle.text = title
        }
    }

    /**
     * Each state method sets the visibility of the same five views and also sets background and
     * elevation. Any state therefore fully replaces the previous one, whatever the order of calls.
     * Elevation is 5dp only here and in errorState.
     */
    override fun redeemableState() {
        setPrimaryBrand()
        with(binding) {
            voucherStatusIcon.visibility = GONE
            voucherStateLogo.visibility = GONE
            // INVISIBLE instead of GONE keeps the message's space reserved, so the card height
            // stays the same when a state that shows a message follows.
            voucherMessage.visibility = INVISIBLE
            voucherLoadingIcon.visibility = GONE
            voucherInactive.visibility = GONE
            voucherCard.cardElevation = context.resources.dp2px(5).toFloat()
        }
    }

    override fun loadingState() {
        setPrimaryBrandDark()
        with(binding) {
            voucherStatusIcon.visibility = GONE
            voucherStateLogo.visibility = GONE
            voucherMessage.visibility = INVISIBLE
            voucherLoadingIcon.visibility = VISIBLE
            voucherInactive.visibility = GONE
            voucherCard.cardElevation = context.resources.dp2px(0).toFloat()
        }
    }

    override fun appliedState(message: String) {
        setPrimaryBrandDark()
        with(binding) {
            voucherStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_voucher_check))
            // Resolves the theme attribute to a color resource id and then loads that color.
            // errorState gets its color from an attribute through getAttributeColor instead.
            voucherMessage.setTextColor(ContextCompat.getColor(context, context.resources.getAttributeId(R.attr.colorSuccessBase, context)))
            voucherStatusIcon.visibility = VISIBLE
            voucherStateLogo.visibility = GONE
            voucherMessage.visibility = VISIBLE
            voucherLoadingIcon.visibility = GONE
            voucherInactive.visibility = GONE
            voucherMessage.text = message
            voucherCard.cardElevation = context.resources.dp2px(0).toFloat()
        }
    }

    override fun errorState(message: String) {
        setPrimaryBrand()
        with(binding) {
            voucherStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.refresh))
            voucherStateLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_voucher_error))
            voucherMessage.setTextColor(context.resources.getAttributeColor(R.attr.colorNegativeBase, context))
            voucherStatusIcon.visibility = VISIBLE
            voucherStateLogo.visibility = VISIBLE
            voucherMessage.visibility = VISIBLE
            voucherLoadingIcon.visibility = GONE
            voucherInactive.visibility = GONE
            voucherMessage.text = message
            voucherCard.cardElevation = context.resources.dp2px(5).toFloat()
        }
    }

    override fun noRedeemableState(message: String) {
        setPrimaryBrand()
        with(binding) {
            voucherStateLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_voucher_warning))
            // Unlike the applied and error states, this color comes from a fixed resource instead
            // of a theme attribute.
            voucherMessage.setTextColor(ContextCompat.getColor(context, R.color.semantic_orange_50))
            voucherStatusIcon.visibility = GONE
            voucherStateLogo.visibility = VISIBLE
            voucherMessage.visibility = VISIBLE
            voucherLoadingIcon.visibility = GONE
            // Only this state makes voucherInactive visible.
            voucherInactive.visibility = VISIBLE
            voucherMessage.text = message
            voucherCard.cardElevation = context.resources.dp2px(0).toFloat()
        }
    }

    /**
     * The light background is used by the redeemable, error and no-redeemable states.
     * setPrimaryBrandDark covers the loading and applied states.
     */
    private fun setPrimaryBrand() {
        binding.voucherCardBackground.background =
            ContextCompat.getDrawable(context, R.drawable.background_light_rounded)
    }

    private fun setPrimaryBrandDark() {
        binding.voucherCardBackground.background =
            ContextCompat.getDrawable(context, R.drawable.background_dark_rounded)
    }
}
