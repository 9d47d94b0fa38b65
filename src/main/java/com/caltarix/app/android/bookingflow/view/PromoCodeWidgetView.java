package com.caltarix.app.android.bookingflow.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.databinding.PromoCodeExpandedWidgetBinding;
import com.caltarix.app.android.lib.databinding.PromoCodeWidgetBinding;
import com.caltarix.app.android.myaccount.pages.TermsAndConditionsPage;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.payment.PromoCodeWidgetPresenter;

/**
 * The promotional code box of the payment step: a button that opens the box, the code field with
 * its validate button, and once a code is accepted the code with its discount and a delete button.
 * A code already applied to the cart shows as accepted.
 */
public class PromoCodeWidgetView extends LinearLayout implements PromoCodeWidgetPresenter.View {

  private static final String INVALID_CODE_KEY = "validation_error_invalid_genericfield";

  private final PromoCodeWidgetBinding collapsedBinding;
  private final PromoCodeExpandedWidgetBinding expandedBinding;
  private final PromoCodeWidgetPresenter presenter;
  private final GetLocalizablesInteractor localizables;
  private final TrackerController trackerController;
  private final Market market;

  public PromoCodeWidgetView(Context context, ShoppingCart shoppingCart) {
    super(context);
    setOrientation(VERTICAL);
    AndroidDependencyInjector dependencyInjector = AndroidDependencyInjector.getInstance();
    localizables = dependencyInjector.provideLocalizableInteractor();
    trackerController = dependencyInjector.provideTrackerController();
    market = dependencyInjector.provideConfigurationInjector().provideConfiguration().getCurrentMarket();
    collapsedBinding = PromoCodeWidgetBinding.inflate(LayoutInflater.from(context), this, true);
    expandedBinding = PromoCodeExpandedWidgetBinding.inflate(LayoutInflater.from(context), this, true);
    expandedBinding.getRoot().setVisibility(GONE);
    presenter = dependencyInjector.providePromoCodeWidgetPresenter(this);
    presenter.configurePromoCodeWidgetPresenter(shoppingCart);
    initListeners();
    presenter.setPromoCodeListener();
    presenter.showPromoCodeWidget();
    if (shoppingCart.getPromoCodes() != null && !shoppingCart.getPromoCodes().isEmpty()) {
      presenter.expandWidget();
      presenter.setPromotionalCode(shoppingCart.getPromoCodes().get(0));
    }
  }

  public PromoCodeWidgetPresenter getPresenter() {
    return presenter;
  }

  public void hidePromoCodeWidget() {
    setVisibility(GONE);
  }

  public void showPromoCodeWidget() {
    setVisibility(VISIBLE);
    presenter.showPromoCodeWidget();
  }

  private void initListeners() {
    expandedBinding.btnValidatePromoCode.setOnClickListener(view -> presenter.onValidatePromoCodeButtonClick());
    expandedBinding.ivDeletePromoCode.setOnClickListener(view -> presenter.onDeletePromoCodeButtonClick());
    expandedBinding.tvTAC.setOnClickListener(view -> presenter.onTACClick());
  }

  @Override public String getValidCode() {
    return expandedBinding.tvValidCode.getText().toString();
  }

  @Override public void showDeletePromoCodeContainer() {
    expandedBinding.llDeletePromoCodeContainer.setVisibility(VISIBLE);
  }

  @Override public void showValidateContainer() {
    expandedBinding.llValidateContainer.setVisibility(VISIBLE);
  }

  @Override public void hideValidPromoCodeContainer() {
    expandedBinding.llValidPromoCodeContainer.setVisibility(GONE);
  }

  @Override public void hideDeletePromoCodeContainer() {
    expandedBinding.llDeletePromoCodeContainer.setVisibility(GONE);
  }

  @Override public void showDeleteProgressBar() {
    expandedBinding.pbDelete.setVisibility(VISIBLE);
  }

  @Override public void hideDeleteProgressBar() {
    expandedBinding.pbDelete.setVisibility(GONE);
  }

  @Override public void showValidateButton() {
    expandedBinding.btnValidatePromoCode.setVisibility(VISIBLE);
  }

  @Override public void hideValidateButton() {
    expandedBinding.btnValidatePromoCode.setVisibility(GONE);
  }

  @Override public void showValidateProgressBar() {
    expandedBinding.pbValidate.setVisibility(VISIBLE);
  }

  @Override public void hideValidateProgressBar() {
    expandedBinding.pbValidate.setVisibility(GONE);
  }

  @Override public void hideValidateContainer() {
    expandedBinding.llValidateContainer.setVisibility(GONE);
  }

  @Override public void showValidPromoCodeContainer() {
    expandedBinding.llValidPromoCodeContainer.setVisibility(VISIBLE);
    showDeletePromoCodeContainer();
  }

  @Override public void setValidCode(String promocode) {
    expandedBinding.tvValidCode.setText(promocode);
  }

  @Override public void setPromoCodeDiscountAmount(Double promoCodeDiscount) {
    expandedBinding.tvPromoCodeDiscountAmount.setText(
        market.getLocaleEntity().getLocalizedCurrencyValue(promoCodeDiscount));
  }

  @Override public void expandPromoCodeWidget() {
    collapsedBinding.getRoot().setVisibility(GONE);
    expandedBinding.getRoot().setVisibility(VISIBLE);
  }

  @Override public String getInputCode() {
    return expandedBinding.etPromoCode.getText().toString().trim();
  }

  @Override public void clearInputCode() {
    expandedBinding.etPromoCode.setText("");
    expandedBinding.tilPromoCode.setError(null);
  }

  /**
   * The server's own wording is shown when it sends one; otherwise the code is reported as not
   * valid.
   */
  @Override public void showPromoCodeError(String validationError, String friendlyMessage) {
    expandedBinding.tilPromoCode.setError(friendlyMessage != null && !friendlyMessage.isEmpty()
        ? friendlyMessage : localizables.getString(INVALID_CODE_KEY));
  }

  @Override public void trackPromoCodeAdded() {
    trackerController.trackAnalyticsEvent("flights_pay_page", "promo_code", "promo_code_added");
  }

  @Override public void setAddPromoCodeListener() {
    collapsedBinding.btnExpandPromoCode.setOnClickListener(view -> presenter.expandWidget());
  }

  @Override public void setNewAddPromoCodeListener() {
    collapsedBinding.addPromoCodeButton.setOnClickListener(view -> presenter.expandWidget());
  }

  @Override public void showNewAddPromoCodeWidget() {
    collapsedBinding.addPromoCodeButton.setVisibility(VISIBLE);
    collapsedBinding.btnExpandPromoCode.setVisibility(GONE);
  }

  @Override public void hideNewAddPromoCodeWidget() {
    collapsedBinding.addPromoCodeButton.setVisibility(GONE);
    collapsedBinding.btnExpandPromoCode.setVisibility(VISIBLE);
  }

  @Override public void showTAC() {
    if (getContext() instanceof Activity) {
      new TermsAndConditionsPage((Activity) getContext()).navigate(null);
    }
  }
}
