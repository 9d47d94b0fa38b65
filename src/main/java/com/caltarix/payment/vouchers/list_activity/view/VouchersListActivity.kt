/*
 * Lists a shopping cart's vouchers and lets the user apply, retry, swap or remove one with a tap.
 * The cart comes serialized in the launching intent, and the same instance goes to both the
 * adapter and a presenter from the application's injector. The presenter calls back populateView
 * with texts and assigns uiState to push voucher lists into the adapter. After each cloud request
 * it calls executeVoucherUpdate, which refreshes the item and keeps the newest cart. Back
 * navigation returns that cart and whether a voucher is still applied.
 */
package com.caltarix.payment.vouchers.list_activity.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState
import com.caltarix.payment.vouchers.common.view.state.VouchersUIState
import com.caltarix.payment.vouchers.databinding.VouchersListActivityBinding
import com.caltarix.payment.vouchers.list_activity.di.VouchersListActivityInjectorProvider
import com.caltarix.payment.vouchers.list_activity.presentation.VouchersListPresenter
import com.caltarix.payment.vouchers.widget.presentation.VouchersCommonPresenter
import com.caltarix.payment.vouchers.widget.presentation.VouchersCommonUiModel
import com.caltarix.payment.vouchers.widget.presentation.VouchersListUiModel
import com.caltarix.payment.vouchers.widget.presentation.getVoucherUsedAmount
import com.caltarix.ui.activities.LocaleAwareActivity
import java.math.BigDecimal

class VouchersListActivity : LocaleAwareActivity(), VouchersCommonPresenter.View {

    private lateinit var binding: VouchersListActivityBinding
    private lateinit var adapter: VouchersListAdapter
    private lateinit var presenter: VouchersListPresenter
    lateinit var uiModel: VouchersCommonUiModel
    /**
     * Replaced by the intent's cart in onCreate and by each non-null cart passed to
     * executeVoucherUpdate; this copy is what back navigation returns.
     */
    var shoppingCart = ShoppingCart()

    private val isLoading
        get() = adapter.isLoading()

    private val lastVoucherAppliedOrWithError
        get() = adapter.getLastVoucherAppliedOrWithError()

    private val lastVoucherApplied
        get() = adapter.getLastVoucherApplied()

    // The setter only dispatches the new state; the stored value is left unchanged.
    override var uiState: VouchersUIState = VouchersUIState.NoVouchersUIState
        get() = field
        set(newState) {
            handleVouchers(newState)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VouchersListActivityBinding.inflate(layoutInflater).also { binding = it }
        setContentView(binding.root)
        // The activity must be started with a serialized ShoppingCart under this extra, otherwise
        // the cast throws.
        shoppingCart = intent.getSerializableExtra("shopping_cart") as ShoppingCart
        initAdapter(shoppingCart)
        initPresenter(shoppingCart)
    }

    /**
     * Must run before any voucher list arrives, because addToAdapterVouchers reads the section
     * titles from the lateinit uiModel and throws if it is unset.
     */
    override fun populateView(uiModel: VouchersCommonUiModel) {
        this.uiModel = uiModel
        binding.vouchersDescription.text = getDescription(uiModel)
        initActionBar()
    }

    /**
     * These helpers cast to VouchersListUiModel and throw if the presenter supplies another
     * VouchersCommonUiModel subtype.
     */
    private fun getActiveVouchersTitle(model: VouchersCommonUiModel) = (model as VouchersListUiModel).activeVouchersTitle
    private fun getInactiveVouchersTitle(model: VouchersCommonUiModel) = (model as VouchersListUiModel).inactiveVouchersTitle
    private fun getTitle(model: VouchersCommonUiModel) = (model as VouchersListUiModel).title
    private fun getDescription(model: VouchersCommonUiModel) = (model as VouchersListUiModel).description

    private fun initAdapter(cart: ShoppingCart) {
        adapter = VouchersListAdapter(cart) { model -> onVoucherClick(model) }
    }

    private fun onVoucherClick(model: VoucherDataModel) {
        // While the adapter reports a request in progress, taps are dropped, so a second request
        // cannot start until the first finishes.
        if (isLoading) return
        // A Redeemable tap swaps or applies, an Error tap retries the apply, and an Applied tap
        // removes the voucher. The remaining states ignore the tap.
        when (model.state) {
            is VoucherState.Redeemable -> updateVoucherInCloud(model)
            is VoucherState.Error -> applyVoucherInCloud(model)
            is VoucherState.Applied -> removeVoucherInCloud(model)
            is VoucherState.NoRedeemable, is VoucherState.Loading, is VoucherState.Invisible -> Unit
        }
        println("VOUCHER Clicked: ${model.voucherCode} state: ${model.state}")
    }

    private fun updateVoucherInCloud(model: VoucherDataModel) {
        // If the adapter holds a voucher that is applied or in error, the presenter replaces it
        // with the tapped one; if it holds none, the tapped voucher is simply applied.
        lastVoucherAppliedOrWithError?.let { presenter.updateVoucher(it, model) } ?: applyVoucherInCloud(model)
    }

    private fun applyVoucherInCloud(model: VoucherDataModel) {
        presenter.applyVoucherRequest(model)
    }

    private fun removeVoucherInCloud(model: VoucherDataModel) {
        presenter.removeVoucherRequest(model)
    }

    override fun executeVoucherUpdate(voucher: VoucherDataModel, shoppingCart: ShoppingCart?) {
        // Falls back to zero when no cart is returned or the cart reports no used amount; e.g. a
        // null cart or a null getVoucherUsedAmount both give BigDecimal(0).
        voucher.usedAmount = if (shoppingCart != null) {
            shoppingCart.getVoucherUsedAmount() ?: BigDecimal(0)
        } else {
            BigDecimal(0)
        }
        adapter.updateItem(voucher)
        // A null cart leaves the stored cart unchanged.
        shoppingCart?.let { this.shoppingCart = it }
    }

    override fun toggleVoucherVisibility(visible: Boolean) {}

    private fun handleVouchers(state: VouchersUIState) {
        when (state) {
            is VouchersUIState.RedeemablesUIState -> addToAdapterVouchers(state.vouchers)
            is VouchersUIState.NoneRedeemablesUIState -> addToAdapterVouchers(state.vouchers)
            is VouchersUIState.NoVouchersUIState -> Unit
        }
    }

    /**
     * Layout manager and adapter are reattached on every list state, then the adapter items are
     * rebuilt from the vouchers with the active and inactive section titles.
     */
    private fun addToAdapterVouchers(list: List<VoucherDataModel>) {
        binding.vouchersList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.vouchersList.adapter = adapter
        adapter.setItems(list.toAdapterModel(getActiveVouchersTitle(uiModel), getInactiveVouchersTitle(uiModel)))
        binding.vouchersDescription.requestFocus()
    }

    /**
     * The application context must implement VouchersListActivityInjectorProvider, or the cast
     * throws.
     */
    private fun initPresenter(cart: ShoppingCart) {
        (applicationContext as VouchersListActivityInjectorProvider)
            .vouchersListActivityInjector
            .provideVouchersListPresenter(this, cart)
            .apply { presenter = this }
    }

    private fun initActionBar() {
        // The title comes from uiModel, which is why this is called from populateView only after
        // the model is stored.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.title = getTitle(uiModel)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Replaces default back handling and does not call super. It passes the current cart, and
        // whether the adapter still holds an applied voucher, to VouchersListPage for navigation.
        VouchersListPage(this).navigateBack(shoppingCart, lastVoucherApplied != null)
    }
}
