/*
 * Horizontal voucher widget for a shopping cart that turns taps on voucher cards into apply, swap
 * or remove requests to its presenter. The presenter answers through the View callbacks. uiState
 * fills or hides the list, populateView sets the texts, executeVoucherUpdate refreshes a single
 * card and tells onAppliedVoucherChangedListener, and toggleVoucherVisibility shows or hides the
 * container. The adapter's item states act as the shared record of which voucher is applied,
 * failed or still loading.
 */
package com.caltarix.payment.vouchers.widget.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownStep
import com.caltarix.payment.vouchers.card_simple.view.VoucherCardSimpleView
import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState
import com.caltarix.payment.vouchers.common.view.state.VouchersUIState
import com.caltarix.payment.vouchers.databinding.VouchersWidgetBinding
import com.caltarix.payment.vouchers.list_activity.view.VouchersListPage
import com.caltarix.payment.vouchers.widget.di.VouchersWidgetInjectorProvider
import com.caltarix.payment.vouchers.widget.presentation.VouchersCommonPresenter
import com.caltarix.payment.vouchers.widget.presentation.VouchersCommonUiModel
import com.caltarix.payment.vouchers.widget.presentation.VouchersWidgetPresenter
import com.caltarix.payment.vouchers.widget.presentation.VouchersWidgetUIModel
import com.caltarix.payment.vouchers.widget.presentation.getVoucherUsedAmount
import com.caltarix.ui.extensions.onGlobalLayout
import java.math.BigDecimal

class VouchersWidgetView(
    context: Context,
    private val shoppingCart: ShoppingCart
) : LinearLayout(context, null, 0), VouchersCommonPresenter.View {

    /**
     * Called after each voucher update with the updated voucher and the cart the presenter
     * returned, which may be null.
     */
    var onAppliedVoucherChangedListener: ((VoucherDataModel, ShoppingCart?) -> Unit)? = null

    override var uiState: VouchersUIState
        get() = uiStateValue
        set(value) {
            // Assigning a state only triggers the matching UI change in handleVouchers.
            handleVouchers(value)
        }

    lateinit var presenter: VouchersWidgetPresenter
    lateinit var uiModel: VouchersCommonUiModel
    /**
     * Declared before the init block, like binding, so both exist when init runs, and taps are
     * routed to onVoucherClick.
     */
    private val adapter = VouchersWidgetAdapter { onVoucherClick(it) }
    private val binding: VouchersWidgetBinding =
        VouchersWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Must run first because initShowAllVouchersButton reads
        // presenter.shouldShowVouchersPhase2, and reading the lateinit presenter earlier would
        // throw.
        initPresenter()
        initShowAllVouchersButton(context = context)
    }

    private var uiStateValue: VouchersUIState = VouchersUIState.NoVouchersUIState

    /**
     * While any card is Loading, onVoucherClick ignores taps, so only one request runs at a time.
     */
    private fun isLoading() = adapter.items.firstOrNull { it.state == VoucherState.Loading } != null

    /**
     * Returns the first Applied or Error card in adapter order, or null; this is the voucher that
     * a tap on a Redeemable card swaps out.
     */
    private fun getLastVoucherAppliedOrWithError() = adapter.items.firstOrNull { it.state == VoucherState.Applied || it.state == VoucherState.Error }

    private fun getHasAppliedVoucher() = adapter.items.firstOrNull { it.state == VoucherState.Applied } != null

    private fun initShowAllVouchersButton(context: Context) {
        if (presenter.shouldShowVouchersPhase2) {
            with(binding) {
                vouchersShowAll.visibility = View.VISIBLE
                vouchersShowAll.setOnClickListener {
                    // The widget's context must be an Activity for this cast; the list page
                    // receives the cart and whether a voucher is currently applied.
                    VouchersListPage(activity = context as Activity).navigate(
                        Pair(shoppingCart, getHasAppliedVoucher())
                    )
                }
            }
        }
    }

    private fun initPresenter() {
        // The application object must implement VouchersWidgetInjectorProvider, otherwise this
        // cast throws while the view is being built.
        presenter = (context.applicationContext as VouchersWidgetInjectorProvider)
            .vouchersWidgetInjector
            .provideVouchersWidgetPresenter(view = this, shoppingCart = shoppingCart)
    }

    override fun populateView(uiModel: VouchersCommonUiModel) {
        with(binding) {
            vouchersTitle.text = getTitle(model = uiModel)
            vouchersDescription.text = getDescription(model = uiModel)
            vouchersShowAll.text = getShowAllText(model = uiModel)
        }
    }

    /**
     * These getters cast to VouchersWidgetUIModel, so populateView throws if handed any other
     * VouchersCommonUiModel.
     */
    private fun getTitle(model: VouchersCommonUiModel): String = (model as VouchersWidgetUIModel).title

    private fun getDescription(model: VouchersCommonUiModel): String = (model as VouchersWidgetUIModel).description

    private fun getShowAllText(model: VouchersCommonUiModel): String = (model as VouchersWidgetUIModel).showAll

    private fun handleVouchers(state: VouchersUIState) {
        when (state) {
            is VouchersUIState.NoneRedeemablesUIState -> {
            }
            is VouchersUIState.NoVouchersUIState -> binding.vouchersWidgetContainer.visibility = View.GONE
            is VouchersUIState.RedeemablesUIState -> addToAdapterVouchers(list = state.vouchers)
        }
    }

    private fun addToAdapterVouchers(list: List<VoucherDataModel>) {
        with(binding.vouchersWidgetList) {
            layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(
                    context,
                    androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                    false
                )
            adapter = this@VouchersWidgetView.adapter
        }
        // Cards in NoRedeemable state are never shown: a list of Redeemable, NoRedeemable and
        // Applied vouchers gives the adapter two items.
        adapter.setItems(list.filter { it.state !is VoucherState.NoRedeemable })
    }

    private fun onVoucherClick(view: VoucherCardSimpleView) {
        if (isLoading()) return
        when (val state = view.dataModel.state) {
            is VoucherState.Redeemable -> {
                // A Redeemable tap applies directly when nothing is applied or failed, otherwise
                // it replaces that voucher.
                updateVoucherInCloud(voucher = view)
            }
            is VoucherState.Error -> {
                // Tapping a failed card retries the apply request.
                applyVoucherInCloud(voucher = view)
            }
            is VoucherState.Applied -> {
                // Tapping the applied card removes it.
                removeVoucherInCloud(voucherToRemove = view)
            }
            is VoucherState.NoRedeemable -> {
                //no action
            }
            is VoucherState.Loading -> {
                //no action
            }
            is VoucherState.Invisible -> Unit
        }
    }

    private fun updateVoucherInCloud(voucher: VoucherCardSimpleView) {
        getLastVoucherAppliedOrWithError()
            ?.let {
                // Example: with cards A Applied and B Redeemable, tapping B sends
                // updateVoucher(voucherToRemove = A, voucherToApply = B).
                presenter.updateVoucher(voucherToRemove = it, voucherToApply = voucher.dataModel)
            }
            ?: kotlin.run { applyVoucherInCloud(voucher = voucher) }
    }

    private fun applyVoucherInCloud(voucher: VoucherCardSimpleView) {
        presenter.applyVoucherRequest(voucherToApply = voucher.dataModel)
    }

    private fun removeVoucherInCloud(voucherToRemove: VoucherCardSimpleView) {
        presenter.removeVoucherRequest(voucherToRemove = voucherToRemove.dataModel)
    }

    override fun executeVoucherUpdate(voucher: VoucherDataModel, cart: ShoppingCart?) {
        voucher.apply {
            // Mutates the voucher passed in; with a null cart the used amount becomes 0.
            usedAmount = cart?.getVoucherUsedAmount() ?: BigDecimal(0)
        }
        // Must run before the listener so the card already shows the new state and amount when
        // listeners react.
        adapter.updateItem(item = voucher)
        onAppliedVoucherChangedListener?.invoke(voucher, cart)
    }

    // Only the first pricing breakdown step is looked at
    private fun getUsedAmount(cart: ShoppingCart): BigDecimal? = cart.pricingBreakdown.pricingBreakdownSteps.firstOrNull()?.let { pricingBreakdownStep: PricingBreakdownStep ->
        pricingBreakdownStep.pricingBreakdownItems.firstOrNull { pricingBreakdownItem -> pricingBreakdownItem.priceItemType == PricingBreakdownItemType.PROMOCODE_DISCOUNT }?.priceItemAmount?.multiply(BigDecimal(-1))
    }

    fun showVouchers() {
        binding.vouchersWidgetContainer.visibility = View.VISIBLE
    }

    fun hideVouchers() = with(binding.vouchersWidgetContainer) {
        // Unlike showVouchers, the hide is wrapped in the onGlobalLayout block instead of being
        // set directly.
        onGlobalLayout { visibility = View.GONE }
    }

    /**
     * Asks the presenter to recompute voucher states for a changed cart; the results come back
     * through the View callbacks.
     */
    fun updateVouchersState(shoppingCart: ShoppingCart) = presenter.updateVouchersState(shoppingCart = shoppingCart)

    override fun toggleVoucherVisibility(visible: Boolean) {
        if (visible) showVouchers() else hideVouchers()
    }
}
