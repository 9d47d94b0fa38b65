/*
 * Renders one voucher as a full card and keeps it in step with the voucher's state. Each time a
 * new model is assigned to dataModel, the observer hands its amount, currency, end date, state and
 * amounts to the presenter, then re-registers the details tap listener. The presenter is built
 * from the application's injector during construction, before any model can be assigned. The
 * overridden View callbacks (populate and the six state methods) rewrite text, colours, icons,
 * visibility and card elevation. Tapping the details link opens a condition dialog holding the
 * current model.
 */
package com.caltarix.payment.vouchers.card_full.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.caltarix.payment.vouchers.R
import com.caltarix.payment.vouchers.card_full.presentation.VoucherCardFullPresenter
import com.caltarix.payment.vouchers.card_full.presentation.model.VoucherCardFullUIModel
import com.caltarix.payment.vouchers.common.di.VoucherCardInjectorProvider
import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState
import com.caltarix.payment.vouchers.databinding.VoucherCardFullBinding
import com.caltarix.payment.vouchers.list_activity.view.VoucherConditionDialog
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.extensions.getAttributeId
import com.caltarix.ui.extensions.strikeThrough
import kotlin.properties.Delegates

class VoucherCardFullView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), VoucherCardFullPresenter.View {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout. It must stay declared above init, because Kotlin runs property initializers
     * and init blocks in textual order and the injector receives this view.
     */
    private val binding = VoucherCardFullBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initPresenter()
    }

    /**
     * Set only by initPresenter from init. Having no initializer, it is not overwritten by the
     * initializers that run after init.
     */
    lateinit var presenter: VoucherCardFullPresenter

    /**
     * The initial empty model does not trigger the observer, so nothing reaches the presenter
     * until the first assignment. Every later assignment re-renders the card even if the value is
     * unchanged. It also replaces the click listener, because setOnClickListener keeps just one
     * listener.
     */
    var dataModel: VoucherDataModel by Delegates.observable(VoucherDataModel.getEmpty()) { _, _, new ->
        presenter.populateVoucherCard(amount = new.amount, currency = new.currency, endDate = new.endDate)
        presenter.setUI(new.state, new.amount, new.usedAmount)
        initListeners()
    }

    fun setState(state: VoucherState) {
        // Assigning a new instance is what runs the observer. Setting dataModel.state in place
        // would change the model without re-rendering the card.
        dataModel = dataModel.copy().apply { this.state = state }
    }

    internal fun initListeners() {
        onTapVoucherConditionDialog()
    }

    /**
     * The dialog and its bundle are created on each tap, so a quick second tap adds a new dialog
     * rather than the one already being added.
     */
    private fun onTapVoucherConditionDialog() {
        binding.voucherCardMoreDetails.setOnClickListener {
            val bundle = Bundle()
            val dialog = VoucherConditionDialog()

            // The model is captured when the tap happens, so the dialog shows whatever was
            // assigned most recently.
            bundle.putSerializable(VOUCHER_DATA_MODEL, dataModel)
            dialog.arguments = bundle

            // The view must sit in an AppCompatActivity context, or this cast throws on tap.
            val context = context as AppCompatActivity
            dialog.show(context.supportFragmentManager, "VoucherConditionsDialog")
        }
    }

    private fun initPresenter() {
        // The application object must implement VoucherCardInjectorProvider, or construction fails
        // on this cast.
        presenter = (context.applicationContext as VoucherCardInjectorProvider)
            .voucherCardInjector
            .provideVoucherCardFullPresenter(this)
    }

    override fun populateVoucherCardFull(uiModel: VoucherCardFullUIModel) = with(binding) {
        setPrimaryBrand()
        // Amount and currency are joined with one space, e.g. availableAmount "50" and currency
        // "EUR" give "50 EUR".
        voucherAmount.text = String.format("%s %s", uiModel.availableAmount, uiModel.currency)
        voucherCardValidDate.text = uiModel.validDate
        voucherCardMoreDetails.text = uiModel.moreDetailsText
        voucherFullCardInfoValidFor.text = uiModel.validForText
        voucherIconTitle.text = uiModel.iconTitle
    }

    override fun activeState(buttonStateText: String) {
        setButtonState(
            buttonStateText,
            R.drawable.ic_apply_button_state,
            R.drawable.background_default_state_rounded,
            R.color.vouchers_primary_color_light
        )
        // Only this state and errorState raise the card to 5dp. Loading, applied and inactive
        // reset it to 0, while the two info states below keep whatever elevation was set before.
        binding.voucherFullInactive.visibility = GONE
        binding.voucherFullCardStateInfo.visibility = GONE
        binding.voucherFullCardState.visibility = VISIBLE
        // INVISIBLE rather than GONE keeps the message row's space, so the card height does not
        // jump when a message later appears.
        binding.voucherFullStateMessage.visibility = INVISIBLE
        binding.voucherFullCard.cardElevation = context.resources.dp2px(5).toFloat()
        // Only this state undoes populateAvailableCredit. The other states leave the
        // struck-through used amount showing if it was shown before.
        clearUsedCredit()
    }

    override fun errorState(buttonStateText: String, message: String) {
        setButtonState(
            buttonStateText,
            R.drawable.ic_refresh_button_state,
            R.drawable.background_default_state_rounded,
            R.color.vouchers_primary_color_light
        )
        setMessageState(
            message,
            R.drawable.ic_voucher_error,
            context.resources.getAttributeId(R.attr.colorNegativeBase, context)
        )
        binding.voucherFullInactive.visibility = GONE
        binding.voucherFullCardStateInfo.visibility = GONE
        binding.voucherFullCardState.visibility = VISIBLE
        binding.voucherFullCard.cardElevation = context.resources.dp2px(5).toFloat()
    }

    override fun loadingState(buttonStateText: String) {
        // Swaps the state icon for the loading indicator and sets no message.
        setLoadingState(buttonStateText)
        binding.voucherFullInactive.visibility = GONE
        binding.voucherFullCardStateInfo.visibility = GONE
        binding.voucherFullCardState.visibility = VISIBLE
        binding.voucherFullStateMessage.visibility = INVISIBLE
        binding.voucherFullCard.cardElevation = context.resources.dp2px(0).toFloat()
    }

    override fun appliedState(buttonStateText: String, message: String) {
        setButtonState(
            buttonStateText,
            R.drawable.ic_done_button_state,
            R.drawable.background_applied_state_rounded,
            R.color.neutral_0
        )
        setMessageState(
            message,
            null,
            context.resources.getAttributeId(R.attr.colorSuccessBase, context)
        )
        binding.voucherFullInactive.visibility = GONE
        binding.voucherFullCardStateInfo.visibility = GONE
        binding.voucherFullCardState.visibility = VISIBLE
        binding.voucherFullCard.cardElevation = context.resources.dp2px(0).toFloat()
    }

    override fun inactiveState(buttonStateText: String, message: String) {
        setButtonState(
            buttonStateText,
            R.drawable.ic_inactive_button_state,
            R.drawable.background_default_state_rounded,
            R.color.neutral_40
        )
        setMessageState(message, R.drawable.ic_voucher_warning, R.color.semantic_orange_50)
        binding.voucherFullInactive.visibility = VISIBLE
        binding.voucherFullCardStateInfo.visibility = GONE
        binding.voucherFullCardState.visibility = VISIBLE
        binding.voucherFullCard.cardElevation = context.resources.dp2px(0).toFloat()
    }

    /**
     * Hides the button row entirely and shows the info row in its place, so setButtonState is not
     * needed here. The flight icon distinguishes this state from inactiveDynPackState, which uses
     * the flight-hotel icon with the same layout.
     */
    override fun inactiveLimitPriceState(infoStateText: String, message: String) {
        setInactiveStateInfo(infoStateText, R.drawable.ic_flight)
        setMessageState(message, R.drawable.ic_voucher_warning, R.color.semantic_orange_50)
        binding.voucherFullInactive.visibility = VISIBLE
        binding.voucherFullCardStateInfo.visibility = VISIBLE
        binding.voucherFullCardState.visibility = GONE
    }

    override fun inactiveDynPackState(infoStateText: String, message: String) {
        setInactiveStateInfo(infoStateText, R.drawable.ic_flight_hotel)
        setMessageState(message, R.drawable.ic_voucher_warning, R.color.semantic_orange_50)
        binding.voucherFullInactive.visibility = VISIBLE
        binding.voucherFullCardStateInfo.visibility = VISIBLE
        binding.voucherFullCardState.visibility = GONE
    }

    override fun populateAvailableCredit(usedAmount: String, availableAmount: String) = with(binding) {
        // The currency comes from the current dataModel, not from the caller. For example, used
        // "20" and available "30" with currency "EUR" show "20 EUR" struck through and "30 EUR".
        // The single amount field is hidden while this pair is shown.
        voucherUsedAmount.strikeThrough(String.format("%s %s", usedAmount, dataModel.currency))
        voucherAvailableAmount.text = String.format("%s %s", availableAmount, dataModel.currency)
        voucherAppliedAmountsLayout.changeVisibility(true)
        voucherAmount.changeVisibility(false)
    }

    private fun clearUsedCredit() = with(binding) {
        voucherAppliedAmountsLayout.changeVisibility(false)
        voucherAmount.changeVisibility(true)
    }

    private fun setPrimaryBrand() = with(binding) {
        voucherCardHeaderBackground.background = ContextCompat
            .getDrawable(context, R.drawable.background_light_top_rounded)
        voucherCardBodyBackground.background = ContextCompat
            .getDrawable(context, R.drawable.background_dark_bottom_rounded)
    }

    /**
     * Counterpart of setLoadingState. Both set the label's text, colour and background, but show
     * opposite icons, so every state change leaves exactly one of the two icons visible.
     */
    private fun setButtonState(text: String, iconRes: Int, backgroundRes: Int, colorRes: Int) {
        with(binding) {
            voucherFullStateText.setTextColor(ContextCompat.getColor(context, colorRes))
            voucherFullStateText.text = text
            voucherFullCardState.background = ContextCompat
                .getDrawable(context, backgroundRes)
            voucherFullStateIcon.setImageDrawable(
                ContextCompat.getDrawable(context, iconRes)
            )
            voucherFullLoadingIcon.visibility = GONE
            voucherFullStateIcon.visibility = VISIBLE
        }
    }

    private fun setLoadingState(text: String) {
        with(binding) {
            voucherFullStateText.setTextColor(ContextCompat.getColor(context, R.color.vouchers_primary_color_light))
            voucherFullStateText.text = text
            voucherFullCardState.background = ContextCompat
                .getDrawable(context, R.drawable.background_default_state_rounded)
            voucherFullLoadingIcon.visibility = VISIBLE
            voucherFullStateIcon.visibility = GONE
        }
    }

    private fun setMessageState(message: String, @DrawableRes icon: Int?, @ColorRes color: Int) {
        with(binding) {
            voucherFullStateMessage.apply {
                this.text = message
                // Passing null as the start drawable removes any icon set by an earlier state.
                setCompoundDrawablesWithIntrinsicBounds(icon?.let { ContextCompat.getDrawable(context, it) }, null, null, null)
                // The colour argument must be a colour resource id, never an ARGB value. Callers
                // pass either an R.color id or an id resolved from a theme attribute.
                setTextColor(ContextCompat.getColor(context, color))
                visibility = VISIBLE
            }
        }
    }

    /**
     * Only the text and leading icon are set here. Visibility of the info row is left to the
     * calling state method.
     */
    private fun setInactiveStateInfo(text: String, @DrawableRes icon: Int) {
        with(binding) {
            voucherFullCardInfoPack.apply {
                this.text = text
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, icon),
                    null,
                    null,
                    null
                )
            }
        }
    }

    companion object {
        /**
         * Key under which the serialized model is placed in the condition dialog's arguments.
         */
        const val VOUCHER_DATA_MODEL = "voucherDataModel"
    }

}
