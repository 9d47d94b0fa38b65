/*
 * Runs a vouchers widget or list on the payment step. On construction it fills the view with
 * static texts and, when the widget may show, loads cached vouchers on the executor. Each voucher
 * is mapped against the cart's price before any promo discount. The resulting VouchersUIState is
 * stored on the view and later read back for analytics counts. Voucher taps go through
 * updateVoucher, applyVoucherRequest or removeVoucherRequest, which choose between the
 * shopping-cart interactors and the V5 voucher interactors through an A/B flag. Every state change
 * goes through updateStateAndUI, and the mutable shoppingCart field, replaced only by
 * updateVouchersState, supplies the booking id and prices.
 */
package com.caltarix.payment.vouchers.widget.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.PromotionalCodeRequest
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor
import com.caltarix.domain.bookingflow.listeners.OnAddProductsToShoppingCartListener
import com.caltarix.domain.bookingflow.listeners.OnRemoveProductsFromShoppingCartListener
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType.PROMOCODE_DISCOUNT
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState
import com.caltarix.payment.vouchers.common.presentation.model.toDataModel
import com.caltarix.payment.vouchers.common.view.state.VouchersUIState
import com.caltarix.payment.vouchers.domain.interactor.AddVoucherInteractor
import com.caltarix.payment.vouchers.domain.interactor.GetVouchersInteractor
import com.caltarix.payment.vouchers.domain.interactor.RemoveVoucherInteractor
import com.caltarix.payment.vouchers.domain.listeners.OnAddVoucherListener
import com.caltarix.payment.vouchers.domain.listeners.OnRemoveVoucherListener
import java.math.BigDecimal

// Only the first pricing breakdown step is looked at
private fun ShoppingCart.getPriceForItem(type: PricingBreakdownItemType): BigDecimal {
    // Returns the amount of the first item of the given type in the first step. A missing step, a
    // missing item or a null item list all give BigDecimal.ZERO.
    return pricingBreakdown.pricingBreakdownSteps.firstOrNull()?.pricingBreakdownItems?.firstOrNull {
        it.priceItemType == type
    }?.priceItemAmount ?: BigDecimal.ZERO
}

/**
 * Negates the discount item, so a PROMOCODE_DISCOUNT amount of -15.00 gives 15.00. A cart without
 * a discount item gives 0.
 */
fun ShoppingCart.getVoucherUsedAmount(): BigDecimal {
    return BigDecimal(-1) * getPriceForItem(PROMOCODE_DISCOUNT)
}

/**
 * Adds the discount back onto the total. For example, a total of 85.00 with a discount item of
 * -15.00 gives 100.00.
 */
fun ShoppingCart.getPriceWithoutVoucher(): BigDecimal {
    return totalPrice + getVoucherUsedAmount()
}

/**
 * True only when the first step has a discount item whose amount is not equal to BigDecimal.ZERO;
 * with no discount item it returns false.
 */
fun ShoppingCart.hasPromoCode(): Boolean {
    return getPriceForItem(PROMOCODE_DISCOUNT) != BigDecimal.ZERO
}

/**
 * Open so that a subclass can fix viewType. Every field is taken from the constructor, and only
 * shoppingCart is reassigned later.
 */
open class VouchersCommonPresenter(
  val view: View,
  val viewType: VouchersViewType,
  val localizables: GetLocalizablesInterface,
  val abTestController: ABTestController,
  private val addProductsToShoppingCartInteractor: AddProductsToShoppingCartInteractor,
  private val pricingBreakdownModeRepository: PricingBreakdownModeRepository,
  private val removeProductsFromShoppingCartInteractor: RemoveProductsFromShoppingCartInteractor,
  private var shoppingCart: ShoppingCart,
  private val getVouchersInteractor: GetVouchersInteractor,
  private val executor: Executor,
  private val sessionController: SessionController,
  private val trackerController: TrackerController,
  private val addVoucherInteractor: AddVoucherInteractor,
  private val removeVoucherInteractor: RemoveVoucherInteractor
) {

  /**
   * Runs while the object is still being constructed, so a subclass's property initializers have
   * not yet run at this point. populateView comes first so the static texts are shown before
   * getVouchers may replace them with the no-applicable texts.
   */
  init {
    view.populateView(createUiModel())
    getVouchers()
  }

  /**
   * A LIST view is always shown. Any other type needs both a logged-in session and the
   * payment-option experiment. Both are checked again on every call.
   */
  private fun shouldShowWidget() =
    viewType == VouchersViewType.LIST || (sessionController.isLoggedIn && abTestController.shouldShowVouchersPaymentOption())

  /**
   * When the widget is hidden, no request is made and the view's state stays as it was. A Left
   * result also leaves the view unchanged.
   */
  private fun getVouchers() {
    if (shouldShowWidget()) {
      executor.enqueueAndDispatch(
        { getVouchersInteractor.getVouchersFromCache() },
        { result ->
          when (result) {
            is Either.Right -> {
              // Eligibility is computed against the current cart's price without its applied promo
              // code, so a voucher already in the cart does not shrink the base it is compared to.
              val priceWithoutVoucher = shoppingCart.getPriceWithoutVoucher()
              showVouchers(
                result.value.mapNotNull { voucher ->
                  when (voucher.voucherCategory) {
                    // App week vouchers are only listed when the experiment enables them
                    VoucherCategory.APPWEEK_VOUCHER ->
                      if (abTestController.shouldShowAppWeekVoucher()) {
                        voucher.toDataModel(priceWithoutVoucher, shoppingCart.bookingId)
                      } else {
                        null
                      }
                    else -> voucher.toDataModel(priceWithoutVoucher, shoppingCart.bookingId)
                  }
                }
              )
            }
            is Either.Left -> Unit
          }
        }
      )
    }
  }

  /**
   * The widget is shown only when the list is non-empty and shouldShowWidget holds. uiState is
   * written before it is checked, so the no-applicable texts replace the initial texts only in the
   * NoneRedeemables case.
   */
  fun showVouchers(vouchers: List<VoucherDataModel>) {
    view.toggleVoucherVisibility(vouchers.isNotEmpty() && shouldShowWidget())
    view.uiState = updateLastVouchersState(vouchers)
    if (view.uiState is VouchersUIState.NoneRedeemablesUIState) {
      updateToNoRedeemablePopulateView()
    }
  }

  /**
   * The cases are checked in order. An empty list gives NoVouchers. Any Redeemable voucher gives
   * Redeemables, with applied codes marked and Invisible vouchers dropped. Otherwise the phase-2
   * flag decides between NoneRedeemables (with the full list) and NoVouchers. For example, two
   * non-redeemable vouchers with phase 2 off give NoVouchers.
   */
  private fun updateLastVouchersState(vouchers: List<VoucherDataModel>): VouchersUIState {
    return when {
      vouchers.isEmpty() -> VouchersUIState.NoVouchersUIState
      vouchers.any { it.state is VoucherState.Redeemable } -> {
        // Sent on every load that produces redeemables, including each reload started by
        // updateVouchersState.
        trackDisplayedVouchers()
        VouchersUIState.RedeemablesUIState(
          vouchers = vouchers
            .setAppliedVoucher()
            .filterNot { voucher -> voucher.state is VoucherState.Invisible }
        )
      }
      // Reached only when the list is non-empty and no voucher is Redeemable.
      shouldShowVouchersPhase2 -> VouchersUIState.NoneRedeemablesUIState(vouchers)
      else -> VouchersUIState.NoVouchersUIState
    }
  }

  /**
   * Changes the matching models in place and returns the same list; the map result is discarded.
   * Each cart promo code marks the first voucher with an equal code as Applied. Because this runs
   * before the Invisible filter, an Invisible voucher whose code is in the cart is kept. A null or
   * empty promoCodes list leaves the list unchanged.
   */
  private fun List<VoucherDataModel>.setAppliedVoucher() = also { vouchers ->
    shoppingCart.promoCodes?.takeIf { it.isNotEmpty() }?.map { promoCode ->
      vouchers.firstOrNull { voucher -> voucher.voucherCode == promoCode.code }?.let { voucher ->
        voucher.apply {
          // Takes the cart's total discount, not an amount per code, so several matched vouchers
          // would each get the same figure.
          usedAmount = shoppingCart.getVoucherUsedAmount()
          state = VoucherState.Applied
        }
      }
    }
  }

  /**
   * Asks the controller again on every read instead of caching the answer.
   */
  val shouldShowVouchersPhase2 get() = abTestController.shouldShowVouchersPaymentOptionPhase2()

  /**
   * The new cart must be stored before the reload, because getVouchers reads the price and
   * bookingId from the field.
   */
  fun updateVouchersState(shoppingCart: ShoppingCart) {
    this@VouchersCommonPresenter.shoppingCart = shoppingCart
    getVouchers()
  }

  /**
   * WIDGET gets the short widget texts; every other viewType gets the list model with section
   * titles.
   */
  private fun createUiModel() = when (viewType) {
    VouchersViewType.WIDGET -> VouchersWidgetUIModel(
      title = localizables.getString("voucherwidget_payment_title"),
      description = localizables.getString("voucherwidget_payment_description"),
      showAll = localizables.getString("voucherwidget_payment_show_all")
    )
    else -> VouchersListUiModel(
      title = localizables.getString("voucherwidget_title"),
      description = localizables.getString("voucherwidget_payment_description"),
      activeVouchersTitle = localizables.getString("paymentwalletwidget_section_available"),
      inactiveVouchersTitle = localizables.getString("paymentwalletwidget_section_not_reddemable")
    )
  }

  /**
   * Always builds a VouchersWidgetUIModel, whatever the viewType is.
   */
  private fun updateToNoRedeemablePopulateView() {
    view.populateView(
      VouchersWidgetUIModel(
        title = localizables.getString("voucherwidget_payment_title_noapplicable"),
        description = localizables.getString("voucherwidget_payment_description_noapplicable"),
        showAll = localizables.getString("voucherwidget_payment_show_all")
      )
    )
  }

  /**
   * Swaps one voucher for another. A voucher in Error is only reset to Redeemable locally, and the
   * new one is applied with no remove request. Otherwise the states are first set as if the swap
   * will succeed, and a remove request follows, with the apply started from its success callback.
   */
  fun updateVoucher(voucherToRemove: VoucherDataModel, voucherToApply: VoucherDataModel) {
    if (voucherToRemove.state is VoucherState.Error) {
      updateStateAndUI(voucherToRemove, VoucherState.Redeemable)
      applyVoucherRequest(voucherToApply)
    } else {
      updateStateAndUI(voucherToRemove, VoucherState.Redeemable)
      updateStateAndUI(voucherToApply, VoucherState.Loading)
      removeVoucherRequest(voucherToRemove = voucherToRemove, voucherToApply = voucherToApply)
    }
  }

  /**
   * Used only for swaps; on success it goes directly into the apply path of the same API, so one
   * swap never mixes V5 and cart calls.
   */
  private fun removeVoucherRequest(voucherToRemove: VoucherDataModel, voucherToApply: VoucherDataModel) {
    if (abTestController.shouldCallVoucherV5()) removeVoucherV5(voucherToRemove, voucherToApply)
    else removeVoucher(voucherToRemove = voucherToRemove, voucherToApply = voucherToApply)
  }

  /**
   * Reads the V5 flag on every call, so the choice can differ from one tap to the next.
   */
  fun removeVoucherRequest(voucherToRemove: VoucherDataModel) {
    if (abTestController.shouldCallVoucherV5()) removeVoucherV5(voucherToRemove)
    else removeVoucher(voucherToRemove = voucherToRemove)
  }

  fun applyVoucherRequest(voucherToApply: VoucherDataModel) {
    if (abTestController.shouldCallVoucherV5()) applyVoucherV5(voucherToApply)
    else applyVoucher(voucherToApply = voucherToApply)
  }

  /**
   * Unlike the single-voucher remove, this sends no tap event and sets no Loading state on the old
   * voucher. The cart returned on success is ignored, and the following apply delivers the cart to
   * the view.
   */
  private fun removeVoucher(voucherToRemove: VoucherDataModel, voucherToApply: VoucherDataModel) {
    removeProductsFromShoppingCartInteractor.removeProducts(
      modifyShoppingCartRequest(voucherToRemove.voucherCode),
      object : OnRemoveProductsFromShoppingCartListener {
        override fun onSuccess(shoppingCart: ShoppingCart) {
          applyVoucherRequest(voucherToApply)
        }

        // Rolls back the early states from updateVoucher: the new voucher goes back to Redeemable
        // and the old one back to Applied. Only a PromoCodeFailure carries a cart to the view.
        override fun onError(result: ShoppingCartValidationResult) {
          when (result) {
            is ShoppingCartValidationResult.PromoCodeFailure -> {
              updateStateAndUI(voucherToApply, VoucherState.Redeemable, result.shoppingCart)
              updateStateAndUI(voucherToRemove, VoucherState.Applied, result.shoppingCart)
            }
            else -> {
              updateStateAndUI(voucherToApply, VoucherState.Redeemable)
              updateStateAndUI(voucherToRemove, VoucherState.Applied)
            }
          }
        }
      }
    )
  }

  /**
   * Same contract as removeVoucher, but through the V5 interactor. The booking id is sent as a
   * String, and the pricing mode is fetched at call time.
   */
  private fun removeVoucherV5(voucherToRemove: VoucherDataModel, voucherToApply: VoucherDataModel) {
    removeVoucherInteractor.invoke(
      bookingId = shoppingCart.bookingId.toString(),
      code = voucherToRemove.voucherCode,
      pricingBreakdownMode = pricingBreakdownModeRepository.obtain(),
      removeVoucherListener = object : OnRemoveVoucherListener {
        override fun onSuccess(shoppingCart: ShoppingCart) {
          applyVoucherV5(voucherToApply)
        }

        override fun onError(result: ShoppingCartValidationResult) {
          when (result) {
            is ShoppingCartValidationResult.PromoCodeFailure -> {
              updateStateAndUI(voucherToApply, VoucherState.Redeemable, result.shoppingCart)
              updateStateAndUI(voucherToRemove, VoucherState.Applied, result.shoppingCart)
            }
            else -> {
              updateStateAndUI(voucherToApply, VoucherState.Redeemable)
              updateStateAndUI(voucherToRemove, VoucherState.Applied)
            }
          }
        }
      }
    )
  }

  /**
   * The tap is tracked before Loading is set, so the counts reflect the states at that moment. A
   * successful response whose cart has null or empty promoCodes is still treated as Error, and
   * that cart is passed on.
   */
  private fun applyVoucherV5(voucherToApply: VoucherDataModel) {
    trackVoucherAction(VOUCHER_ACTION_TAP_TEMPLATE, voucherToApply.amount)
    updateStateAndUI(voucherToApply, VoucherState.Loading)
    addVoucherInteractor.invoke(
      bookingId = shoppingCart.bookingId.toString(),
      code = voucherToApply.voucherCode,
      pricingBreakdownMode = pricingBreakdownModeRepository.obtain(),
      listenerAdd = object : OnAddVoucherListener {
        override fun onSuccess(shoppingCart: ShoppingCart) {
          if (shoppingCart.promoCodes.isNullOrEmpty()) updateStateAndUI(voucherToApply, VoucherState.Error, shoppingCart)
          else updateStateAndUI(voucherToApply, VoucherState.Applied, shoppingCart)
        }

        override fun onError(result: ShoppingCartValidationResult) {
          when (result) {
            is ShoppingCartValidationResult.PromoCodeFailure -> updateStateAndUI(voucherToApply, VoucherState.Error, result.shoppingCart)
            else -> updateStateAndUI(voucherToApply, VoucherState.Error)
          }
        }
      }
    )
  }

  /**
   * Same outcomes as applyVoucherV5, but it sends a ModifyShoppingCartRequest through the cart
   * interactor.
   */
  private fun applyVoucher(voucherToApply: VoucherDataModel) {
    trackVoucherAction(VOUCHER_ACTION_TAP_TEMPLATE, voucherToApply.amount)
    updateStateAndUI(voucherToApply, VoucherState.Loading)
    addProductsToShoppingCartInteractor.addProducts(
      modifyShoppingCartRequest(voucherToApply.voucherCode),
      object : OnAddProductsToShoppingCartListener {
        override fun onSuccess(shoppingCart: ShoppingCart) {
          if (shoppingCart.promoCodes.isNullOrEmpty()) updateStateAndUI(voucherToApply, VoucherState.Error, shoppingCart)
          else updateStateAndUI(voucherToApply, VoucherState.Applied, shoppingCart)
        }

        override fun onError(result: ShoppingCartValidationResult) {
          when (result) {
            is ShoppingCartValidationResult.PromoCodeFailure -> updateStateAndUI(voucherToApply, VoucherState.Error, result.shoppingCart)
            else -> updateStateAndUI(voucherToApply, VoucherState.Error)
          }
        }
      }
    )
  }

  /**
   * Success moves the voucher to Redeemable with the returned cart; any failure returns it to
   * Applied, with a cart only for PromoCodeFailure.
   */
  private fun removeVoucher(voucherToRemove: VoucherDataModel) {
    trackVoucherAction("$VOUCHER_ACTION_TAP_TEMPLATE_UNSELECTED", voucherToRemove.amount)
    updateStateAndUI(voucherToRemove, VoucherState.Loading)
    removeProductsFromShoppingCartInteractor.removeProducts(
      modifyShoppingCartRequest(voucherToRemove.voucherCode),
      object : OnRemoveProductsFromShoppingCartListener {
        override fun onSuccess(shoppingCart: ShoppingCart) {
          updateStateAndUI(voucherToRemove, VoucherState.Redeemable, shoppingCart)
        }

        override fun onError(result: ShoppingCartValidationResult) {
          when (result) {
            is ShoppingCartValidationResult.PromoCodeFailure -> updateStateAndUI(voucherToRemove, VoucherState.Applied, result.shoppingCart)
            else -> updateStateAndUI(voucherToRemove, VoucherState.Applied)
          }
        }
      }
    )
  }

  /**
   * V5 counterpart of the single-voucher remove, with the same tracking and state changes.
   */
  private fun removeVoucherV5(voucherToRemove: VoucherDataModel) {
    trackVoucherAction("$VOUCHER_ACTION_TAP_TEMPLATE_UNSELECTED", voucherToRemove.amount)
    updateStateAndUI(voucherToRemove, VoucherState.Loading)
    removeVoucherInteractor.invoke(
      bookingId = shoppingCart.bookingId.toString(),
      code = voucherToRemove.voucherCode,
      pricingBreakdownMode = pricingBreakdownModeRepository.obtain(),
      removeVoucherListener = object : OnRemoveVoucherListener {
        override fun onSuccess(shoppingCart: ShoppingCart) {
          updateStateAndUI(voucherToRemove, VoucherState.Redeemable, shoppingCart)
        }

        override fun onError(result: ShoppingCartValidationResult) {
          when (result) {
            is ShoppingCartValidationResult.PromoCodeFailure -> updateStateAndUI(voucherToRemove, VoucherState.Applied, result.shoppingCart)
            else -> updateStateAndUI(voucherToRemove, VoucherState.Applied)
          }
        }
      }
    )
  }

  /**
   * Changes the given model's state before notifying the view, and a null cart means no new cart
   * is sent. Every switch to Error sends an error event, so setting Error twice tracks twice.
   */
  private fun updateStateAndUI(voucherToUpdate: VoucherDataModel, voucherState: VoucherState, cart: ShoppingCart? = null) {
    voucherToUpdate.state = voucherState
    view.executeVoucherUpdate(voucherToUpdate, cart)
    if (voucherState is VoucherState.Error) {
      trackVoucherError(voucherToUpdate.amount)
    }
  }

  /**
   * Wraps the one code in a single-element list; every request built here changes exactly one
   * promo code.
   */
  private fun modifyShoppingCartRequest(promoCodeID: String): ModifyShoppingCartRequest {
    val promotionalCodes = arrayListOf(PromotionalCodeRequest(promoCodeID, null, true))
    return createShoppingCartRequest(promotionalCodes)
  }

  /**
   * Uses the bookingId of the current cart, the pricing mode fetched at this moment, and always
   * Step.PAYMENT. The codes are set as a property after construction.
   */
  private fun createShoppingCartRequest(promotionalCodes: List<PromotionalCodeRequest>): ModifyShoppingCartRequest {
    val pricingBreakdownMode: PricingBreakdownMode = pricingBreakdownModeRepository.obtain()
    val request = ModifyShoppingCartRequest(
      shoppingCart.bookingId,
      pricingBreakdownMode,
      Step.PAYMENT
    )
    request.promotionalCodes = promotionalCodes
    return request
  }

  /**
   * Counts are not included here, unlike the tap events below.
   */
  private fun trackDisplayedVouchers() {
    trackerController.trackAnalyticsEvent(
      PAY_PAGE_NAME,
      "voucher_widget",
      "voucher_widget_loaded"
    )
  }

  /**
   * Fills the template's four placeholders in order: active count, non-active count, total and
   * value. For example, three listed vouchers with two Redeemable, one Applied and a value of 10
   * give "wallet_voucher_tap_ava:2_exp:1_tot:3_val:10".
   */
  private fun trackVoucherAction(template: String, voucherValue: BigDecimal) {
    trackerController.trackAnalyticsEvent(
      PAY_PAGE_NAME,
      "voucher_widget",
      String.format(
        template,
        numberOfActiveVouchers,
        numberOfNonActiveVouchers,
        numberOfVouchers,
        voucherValue
      )
    )
  }

  /**
   * Same counts as the tap events, but formatted with the error template.
   */
  private fun trackVoucherError(voucherValue: BigDecimal) {
    trackerController.trackAnalyticsEvent(
      PAY_PAGE_NAME,
      "voucher_widget",
      String.format(
        VOUCHER_ACTION_TAP_ERROR_TEMPLATE,
        numberOfActiveVouchers,
        numberOfNonActiveVouchers,
        numberOfVouchers,
        voucherValue
      )
    )
  }

  /**
   * The size of either list state, and 0 for NoVouchers. Invisible vouchers are already removed
   * from Redeemables, so they are not counted.
   */
  private val numberOfVouchers
    get() = ((view.uiState as? VouchersUIState.RedeemablesUIState)?.vouchers?.size
      ?: (view.uiState as? VouchersUIState.NoneRedeemablesUIState)?.vouchers?.size
      ?: 0)

  /**
   * Counted only under Redeemables; a NoneRedeemables state always gives 0.
   */
  private val numberOfActiveVouchers
    get() = (view.uiState as? VouchersUIState.RedeemablesUIState)?.vouchers
      ?.count {
        it.state is VoucherState.Redeemable
      } ?: 0

  /**
   * Under Redeemables, this counts Applied, Loading and Error vouchers as well. Under
   * NoneRedeemables, it is the whole list.
   */
  private val numberOfNonActiveVouchers
    get() = (view.uiState as? VouchersUIState.RedeemablesUIState)?.vouchers
      ?.count { it.state !is VoucherState.Redeemable }
      ?: (view.uiState as? VouchersUIState.NoneRedeemablesUIState)?.vouchers?.size
      ?: 0

  /**
   * The presenter writes uiState and reads it back for its counts, so the view must keep the value
   * it was given.
   */
  interface View {

    var uiState: VouchersUIState

    /**
     * The cart is null when the outcome carries no cart, such as a failure other than
     * PromoCodeFailure.
     */
    fun executeVoucherUpdate(voucherToUpdate: VoucherDataModel, shoppingCart: ShoppingCart? = null)

    fun toggleVoucherVisibility(showVoucherWidget: Boolean)

    fun populateView(uiModel: VouchersCommonUiModel)
  }

  /**
   * Every template has four %s placeholders, filled in the order used by trackVoucherAction and
   * trackVoucherError.
   */
  companion object {
    private const val PAY_PAGE_NAME = "flights_pay_page"
    private const val VOUCHER_ACTION_TAP_TEMPLATE = "wallet_voucher_tap_ava:%s_exp:%s_tot:%s_val:%s"
    private const val VOUCHER_ACTION_TAP_TEMPLATE_UNSELECTED = "wallet_voucher_tap_ava:%s_exp:%s_tot:%s_val:%s_unselected"
    private const val VOUCHER_ACTION_TAP_ERROR_TEMPLATE = "wallet_voucher_tap-error_ava:%s_exp:%s_tot:%s_val:%s"
  }
}
