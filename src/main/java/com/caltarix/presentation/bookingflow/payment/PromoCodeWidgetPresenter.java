/*
 * Adds and removes a promotional code on the payment step's shopping cart. A click builds a
 * one-code ModifyShoppingCartRequest for the cart's booking id and the stored pricing breakdown
 * mode, then sends it through the add or remove interactor. The callback switches the widget
 * between its validate and valid-code states, mirrors the accepted code into preferences and
 * reports the updated cart to the listener. configurePromoCodeWidgetPresenter and
 * setPromoCodeWidgetListener must be called before either click handler, because the request and
 * the callbacks use those fields. An A/B flag picks which add-code widget and click listener the
 * view uses.
 */
package com.caltarix.presentation.bookingflow.payment;

import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest;
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.PromotionalCodeRequest;
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor;
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor;
import com.caltarix.domain.bookingflow.listeners.OnAddProductsToShoppingCartListener;
import com.caltarix.domain.bookingflow.listeners.OnRemoveProductsFromShoppingCartListener;
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.net.error.DAPIError;
import com.caltarix.domain.entities.PricingBreakdownMode;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.shoppingcart.PromoCode;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse;
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository;
import com.caltarix.presenter.BaseCustomComponentPresenter;
import com.caltarix.presenter.listeners.PromoCodeWidgetListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PromoCodeWidgetPresenter extends BaseCustomComponentPresenter<PromoCodeWidgetPresenter.View> {

  /**
   * A single preferences key, so only one code is remembered at a time: saving overwrites it and
   * removal deletes it.
   */
  private static final String PROMO_CODE_KEY = "promocode_key";

  private View view;
  /**
   * Supplies only the booking id for requests; the cart returned in callbacks does not replace it.
   */
  private ShoppingCart shoppingCart;
  private AddProductsToShoppingCartInteractor addProductsToShoppingCartInteractor;
  private RemoveProductsFromShoppingCartInteractor removeProductsFromShoppingCartInteractor;
  private PreferencesControllerInterface preferencesControllerInterface;
  private ABTestController abTestController;
  private PricingBreakdownModeRepository pricingBreakdownModeRepository;
  private PromoCodeWidgetListener promoCodeWidgetListener;

  public PromoCodeWidgetPresenter(View view,
      AddProductsToShoppingCartInteractor addProductsToShoppingCartInteractor,
      RemoveProductsFromShoppingCartInteractor removeProductsFromShoppingCartInteractor,
      PreferencesControllerInterface preferencesControllerInterface, ABTestController abTestController,
      PricingBreakdownModeRepository pricingBreakdownModeRepository) {
    super(view);
    this.view = view;
    this.addProductsToShoppingCartInteractor = addProductsToShoppingCartInteractor;
    this.removeProductsFromShoppingCartInteractor = removeProductsFromShoppingCartInteractor;
    this.preferencesControllerInterface = preferencesControllerInterface;
    this.abTestController = abTestController;
    this.pricingBreakdownModeRepository = pricingBreakdownModeRepository;
  }

  /**
   * Must run before either click handler, because createShoppingCartRequest reads the booking id
   * from this cart.
   */
  public void configurePromoCodeWidgetPresenter(ShoppingCart shoppingCart) {
    this.shoppingCart = shoppingCart;
  }

  /**
   * Shows the discount as a non-positive amount: 5.00 becomes -5.0, -3.00 stays -3.0 and a null
   * amount gives 0.0. The validate container is then swapped for the valid-code container showing
   * the code.
   */
  public void setPromotionalCode(PromoCode malformedCodePromo) {
    double discount = 0.0;
    if (malformedCodePromo.getAmount() != null) {
      discount = malformedCodePromo.getAmount().doubleValue();
      if (discount > 0) {
        discount = -discount;
      }
    }
    view.hideValidateContainer();
    view.showValidPromoCodeContainer();
    view.setValidCode(malformedCodePromo.getCode());
    view.setPromoCodeDiscountAmount(discount);
  }

  public void expandWidget() {
    view.expandPromoCodeWidget();
  }

  public void setPromoCodeWidgetListener(PromoCodeWidgetListener promoCodeWidgetListener) {
    this.promoCodeWidgetListener = promoCodeWidgetListener;
  }

  /**
   * Returns what the last successful add stored, or the preferences default when nothing is stored
   * or after a successful delete.
   */
  public String getExistingCode() {
    return preferencesControllerInterface.getStringValue(PROMO_CODE_KEY);
  }

  /**
   * A progress bar replaces the button while the request runs; every outcome except an outdated
   * booking id and the general error restores the button.
   */
  public void onValidatePromoCodeButtonClick() {
    view.hideValidateButton();
    view.showValidateProgressBar();

    // The typed code is sent as a single request, with null and false for the other two arguments.
    PromotionalCodeRequest promotionalCodeRequest =
        new PromotionalCodeRequest(view.getInputCode(), null, false);
    List<PromotionalCodeRequest> promotionalCodeRequests = new ArrayList<>();
    promotionalCodeRequests.add(promotionalCodeRequest);

    ModifyShoppingCartRequest modifyShoppingCartRequest =
        createShoppingCartRequest(promotionalCodeRequests);

    addProductsToShoppingCartInteractor.addProducts(modifyShoppingCartRequest,
        new OnAddProductsToShoppingCartListener() {
          @Override
          public void onSuccess(ShoppingCart shoppingCart) {
            // A success whose returned cart has no promo codes is treated as a rejected code and
            // shows the generic WNG_007 error.
            if (shoppingCart.getPromoCodes() != null && !shoppingCart.getPromoCodes().isEmpty()) {
              view.trackPromoCodeAdded();
              view.hideValidateProgressBar();
              view.showValidateButton();
              view.clearInputCode();

              // Each code is stored and displayed in turn, so with several codes the preference
              // key and the view end up holding the last one.
              for (PromoCode promoCode : shoppingCart.getPromoCodes()) {
                storePromoCodeInPreferences(promoCode.getCode());
                setPromotionalCode(promoCode);
              }

              // true marks this update as an addition; the delete path passes false.
              promoCodeWidgetListener.onUpdatePromoCodeSuccessful(shoppingCart, true);
            } else {
              view.hideValidateProgressBar();
              view.showValidateButton();
              mView.showPromoCodeError(DAPIError.WNG_007.getDapiError(), "");
            }
          }

          @Override
          public void onError(ShoppingCartValidationResult shoppingCartValidationResult) {
            // Promo-code failures show each server message and service errors show the generic
            // error. Outdated booking ids and any other result go to the listener without the
            // button or progress bar being restored.
            if (shoppingCartValidationResult instanceof ShoppingCartValidationResult.PromoCodeFailure) {
              view.hideValidateProgressBar();
              view.showValidateButton();
              showErrorCode(((ShoppingCartValidationResult.PromoCodeFailure) shoppingCartValidationResult).getShoppingCart()
                  .getMessages());
            } else if (shoppingCartValidationResult instanceof ShoppingCartValidationResult.ServiceCallError) {
              view.hideValidateProgressBar();
              view.showValidateButton();
              mView.showPromoCodeError(DAPIError.WNG_007.getDapiError(), "");
            } else if (shoppingCartValidationResult instanceof ShoppingCartValidationResult.OutdatedBookingId) {
              promoCodeWidgetListener.onOutdatedBookingId();
            } else {
              promoCodeWidgetListener.onGeneralMslError();
            }
          }
        });
  }

  /**
   * Takes the code to delete from the view's valid-code field, not from preferences.
   */
  public void onDeletePromoCodeButtonClick() {
    view.hideDeletePromoCodeContainer();
    view.showDeleteProgressBar();

    PromotionalCodeRequest promotionalCodeRequest =
        new PromotionalCodeRequest(view.getValidCode(), null, false);
    List<PromotionalCodeRequest> promotionalCodeRequests = new ArrayList<>();
    promotionalCodeRequests.add(promotionalCodeRequest);

    ModifyShoppingCartRequest modifyShoppingCartRequest =
        createShoppingCartRequest(promotionalCodeRequests);

    removeProductsFromShoppingCartInteractor.removeProducts(modifyShoppingCartRequest,
        new OnRemoveProductsFromShoppingCartListener() {
          @Override
          public void onSuccess(ShoppingCart shoppingCart) {
            // The stored code is cleared only after the server confirms the removal, and the
            // widget returns to its validate state.
            removePromoCodeFromPreferences();
            view.hideValidPromoCodeContainer();
            view.hideDeleteProgressBar();
            view.showDeletePromoCodeContainer();
            view.showValidateContainer();

            promoCodeWidgetListener.onUpdatePromoCodeSuccessful(shoppingCart, false);
          }

          @Override
          public void onError(ShoppingCartValidationResult shoppingCartValidationResult) {
            if (shoppingCartValidationResult instanceof ShoppingCartValidationResult.PromoCodeFailure) {
              view.hideDeleteProgressBar();
              view.showDeletePromoCodeContainer();
              showErrorCode(((ShoppingCartValidationResult.PromoCodeFailure) shoppingCartValidationResult).getShoppingCart()
                  .getMessages());
            } else if (shoppingCartValidationResult instanceof ShoppingCartValidationResult.ServiceCallError) {
              // A service error here only restores the delete container and shows no message,
              // unlike the add path.
              view.hideDeleteProgressBar();
              view.showDeletePromoCodeContainer();
            } else if (shoppingCartValidationResult instanceof ShoppingCartValidationResult.OutdatedBookingId) {
              promoCodeWidgetListener.onOutdatedBookingId();
            } else {
              promoCodeWidgetListener.onGeneralMslError();
            }
          }
        });
  }

  /**
   * Normalises each server code for the view by turning hyphens into underscores and lower-casing,
   * so "ABC-12" becomes "abc_12"; the description is passed on unchanged.
   */
  private void showErrorCode(List<MessageResponse> messages) {
    for (MessageResponse messageResponse : messages) {
      String code = messageResponse.getCode().replace("-", "_").toLowerCase();
      view.showPromoCodeError(code, messageResponse.getDescription());
    }
  }

  /**
   * Reads the pricing breakdown mode afresh for each request and always targets Step.PAYMENT.
   */
  private ModifyShoppingCartRequest createShoppingCartRequest(List<PromotionalCodeRequest> promoCodesRequests) {
    PricingBreakdownMode pricingBreakdownMode = pricingBreakdownModeRepository.obtain();
    ModifyShoppingCartRequest modifyShoppingCartRequest =
        new ModifyShoppingCartRequest(shoppingCart.getBookingId(), pricingBreakdownMode, Step.PAYMENT);
    modifyShoppingCartRequest.setPromotionalCodes(promoCodesRequests);
    return modifyShoppingCartRequest;
  }

  private void storePromoCodeInPreferences(String promoCode) {
    preferencesControllerInterface.saveStringValue(PROMO_CODE_KEY, promoCode);
  }

  private void removePromoCodeFromPreferences() {
    preferencesControllerInterface.deleteValue(PROMO_CODE_KEY);
  }

  /**
   * The same A/B flag drives this method and showPromoCodeWidget, choosing between the new and the
   * old add-code variant.
   */
  public void setPromoCodeListener(){
    if (abTestController.shouldShowNewAddPromoCode()) {
      view.setNewAddPromoCodeListener();
    }
    else {
      view.setAddPromoCodeListener();
    }
  }

  public void showPromoCodeWidget() {
    if(abTestController.shouldShowNewAddPromoCode()) {
      view.showNewAddPromoCodeWidget();
    }
    else {
      view.hideNewAddPromoCodeWidget();
    }
  }

  public void onTACClick() {
    mView.showTAC();
  }

  public interface View {

    String getValidCode();

    void showDeletePromoCodeContainer();

    void showValidateContainer();

    void hideValidPromoCodeContainer();

    void hideDeletePromoCodeContainer();

    void showDeleteProgressBar();

    void hideDeleteProgressBar();

    void showValidateButton();

    void hideValidateButton();

    void showValidateProgressBar();

    void hideValidateProgressBar();

    void hideValidateContainer();

    void showValidPromoCodeContainer();

    void setValidCode(String promocode);

    void setPromoCodeDiscountAmount(Double promoCodeDiscount);

    void expandPromoCodeWidget();

    String getInputCode();

    void clearInputCode();

    void showPromoCodeError(String validationError, String friendlyMessage);

    void trackPromoCodeAdded();

    void setAddPromoCodeListener();

    void setNewAddPromoCodeListener();

    void showNewAddPromoCodeWidget();

    void hideNewAddPromoCodeWidget();

    void showTAC();
  }
}
