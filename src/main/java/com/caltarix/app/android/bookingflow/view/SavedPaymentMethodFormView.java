/*
 * A LinearLayout row that shows one saved credit card on the payment step and acts as the passive
 * view of SavedPaymentMethodFormPresenter. The five-argument constructor inflates the layout,
 * loads localized texts, creates the presenter, asks it to build the row, and only then wires the
 * click listeners. From there the presenter calls back through the View interface to set the
 * label, card image, opacity, error text, radio state, CVV panel and tooltips. The presenter picks
 * the Amex or normal CVV validator, and that choice installs the focus listener which
 * isTilCVVInfoValid later reuses.
 */
package com.caltarix.app.android.bookingflow.view;

import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange.BaseOnFocusChange;
import com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange.CVVOnFocusChange;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.CVVAmexValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.CVVCardValidator;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.domain.core.session.entity.CreditCard;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.payment.interactors.ObfuscateCreditCardInteractor;
import com.caltarix.domain.validators.FieldValidator;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.payment.SavedPaymentMethodFormPresenter;
import com.caltarix.presenter.listeners.OnClickSavedPaymentMethodRowListener;
import com.caltarix.ui.animation.CollapseAndExpandAnimationUtil;
import com.caltarix.ui.error.InputTrackError;
import com.caltarix.ui.error.TextInputLayoutError;
import com.caltarix.ui.textwatchers.BaseTextWatcher;
import com.caltarix.ui.utils.DrawablesFactory;
import com.caltarix.ui.utils.HtmlUtils;
import com.travellink.R;

import java.util.List;
import java.util.Map;

public class SavedPaymentMethodFormView extends LinearLayout implements SavedPaymentMethodFormPresenter.View {

  /**
   * Alpha values for the card image and maximum CVV lengths, applied through a LengthFilter by
   * setMaxLengthCVV.
   */
  private static final float ENABLE_OPACITY = 1F;
  private static final float DISABLE_OPACITY = 0.4F;
  private static final int NORMAL_CVV_LENGHT = 3;
  private static final int AMEX_CVV_LENGTH = 4;

  private Context context;
  private OnClickSavedPaymentMethodRowListener onClickSavedPaymentMethodRowListener;
  private CreditCard creditCard;
  private SavedPaymentMethodFormPresenter presenter;
  private List<ShoppingCartCollectionOption> shoppingCartCollectionOption;

  private RadioButton rbtnSavePaymentMethod;
  private ImageView ivCreditCard;
  private ImageView IvCVVInfoTooltip;
  private LinearLayout llCvv;
  private LinearLayout llCVVTooltip;
  private TextInputLayout tilCvv;
  private TextView tvErrorMessage;
  private RelativeLayout rlCVVTooltipAMEX;
  private RelativeLayout rlCVVTooltipNormal;
  private TextView tvCardDescriptionTooltip;
  private TextView tvAMEXCardDescriptionTooltip;
  private View vCvvTooltipSeparator;
  private ViewGroup svPaymentView;
  private View vLineSeparator;
  private String expiredPaymentMethod;
  private String notAcceptedPaymentMethod;
  /**
   * Static, so every row shares one map, and each buildRow call replaces it.
   */
  private static Map<String, Integer> paymentMethodResources;
  private String creditCardName;
  private int cardImage;

  /**
   * Sets none of the fields and inflates nothing, so only the five-argument constructor yields a
   * working row.
   */
  public SavedPaymentMethodFormView(Context context) {
    super(context);
  }

  public SavedPaymentMethodFormView(
      Context context, OnClickSavedPaymentMethodRowListener onClickSavedPaymentMethodRowListener,
      CreditCard creditCard, List<ShoppingCartCollectionOption> shoppingCartCollectionOption,
      ViewGroup scrollView) {
    super(context);
    this.context = context;
    this.onClickSavedPaymentMethodRowListener = onClickSavedPaymentMethodRowListener;
    this.creditCard = creditCard;
    this.shoppingCartCollectionOption = shoppingCartCollectionOption;
    this.svPaymentView = scrollView;
    // Views must be bound before initContent writes hints and texts into them.
    bindViews();
    initContent();
    // The presenter must exist before buildRow delegates to it, and listeners come last so a click
    // always reaches a built presenter.
    initPresenter();
    buildRow();
    initListeners();
  }

  private void initPresenter() {
    DateHelperInterface dateHelperInterface =
        AndroidDependencyInjector.getInstance().provideDateHelper();
    ObfuscateCreditCardInteractor obfuscateCreditCardInteractor =
        AndroidDependencyInjector.getInstance().provideObfuscateCreditCardInteractor();
    presenter = new SavedPaymentMethodFormPresenter(this, onClickSavedPaymentMethodRowListener,
        obfuscateCreditCardInteractor, dateHelperInterface, creditCard,
        shoppingCartCollectionOption);
  }

  private void bindViews() {
    LayoutInflater layoutInflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // attachToRoot is true, so the inflated views become children of this LinearLayout and the
    // findViewById calls below can find them.
    layoutInflater.inflate(R.layout.layout_payment_save_method, this, true);
    rbtnSavePaymentMethod = (RadioButton) findViewById(R.id.rbtnPaymentMethod);
    ivCreditCard = (ImageView) findViewById(R.id.saveCreditCardImage);
    tilCvv = (TextInputLayout) findViewById(R.id.tilSavedPaymentMethodCVV);
    tvErrorMessage = (TextView) findViewById(R.id.tvSavedPaymentMethodError);
    llCvv = (LinearLayout) findViewById(R.id.llSavePaymentMethodsBody);
    IvCVVInfoTooltip = (ImageView) findViewById(R.id.ivCVVInfoTooltip);
    llCVVTooltip = (LinearLayout) findViewById(R.id.llCVVTooltip);
    rlCVVTooltipAMEX = (RelativeLayout) findViewById(R.id.rlAMEXCardCVV);
    rlCVVTooltipNormal = (RelativeLayout) findViewById(R.id.rlNormalCardCVV);
    vCvvTooltipSeparator = findViewById(R.id.vCVVToltipSeparator);
    tvCardDescriptionTooltip = (TextView) findViewById(R.id.tvCVVCardDescription);
    tvAMEXCardDescriptionTooltip = (TextView) findViewById(R.id.tvCVVAMEXCardDescription);
    vLineSeparator = findViewById(R.id.vSaveMethodSeparator);
  }

  /**
   * Needs the application context to be a CaltarixApp, because of the cast. The card label key is
   * built from the lowercased card type id, so an id "VI" looks up "paymentmethod_card_vi".
   */
  private void initContent() {
    GetLocalizablesInteractor getLocalizablesInteractor =
        ((CaltarixApp) context.getApplicationContext()).getDependencyInjector()
            .provideLocalizableInteractor();
    tilCvv.setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_ccv_number"));
    tvCardDescriptionTooltip.setText(
        HtmlUtils.formatHtml(getLocalizablesInteractor.getString("payment_cvv_tooltip")));
    tvAMEXCardDescriptionTooltip.setText(
        HtmlUtils.formatHtml(getLocalizablesInteractor.getString("payment_cvv_tooltip_amex")));
    creditCardName = getLocalizablesInteractor.getString(
        "paymentmethod_card_" + creditCard.getCreditCardTypeId().toLowerCase());
    expiredPaymentMethod =
        getLocalizablesInteractor.getString("paymentviewcontroller_saved_method_expired");
    notAcceptedPaymentMethod =
        getLocalizablesInteractor.getString("paymentviewcontroller_saved_method_not_accepted");
  }

  private void buildRow() {
    // Filled before presenter.buildRow, because the presenter may call showCreditCardImage, which
    // reads this map.
    paymentMethodResources = DrawablesFactory.createCreditCardResourcesMap();
    presenter.buildRow();
  }

  /**
   * Adds a text watcher, a focus listener with the Amex validator and a 4-character limit. Nothing
   * happens if the TextInputLayout has no EditText.
   */
  @Override public void initCVVAmexValidator() {
    if (tilCvv.getEditText() != null) {
      tilCvv.getEditText().addTextChangedListener(new BaseTextWatcher(tilCvv));
      tilCvv.getEditText().setOnFocusChangeListener(getCVVOnFocusChange(new CVVAmexValidator()));
      setMaxLengthCVV(AMEX_CVV_LENGTH);
    }
  }

  @Override public void initCVVNormalValidator() {
    if (tilCvv.getEditText() != null) {
      tilCvv.getEditText().addTextChangedListener(new BaseTextWatcher(tilCvv));
      tilCvv.getEditText().setOnFocusChangeListener(getCVVOnFocusChange(new CVVCardValidator()));
      setMaxLengthCVV(NORMAL_CVV_LENGHT);
    }
  }

  /**
   * Pairs the given validator with the CVV field, the tooltip container and a new error
   * configuration, one per call.
   */
  private CVVOnFocusChange getCVVOnFocusChange(FieldValidator cvvFieldValidator) {
    return new CVVOnFocusChange(getContext(), tilCvv, cvvFieldValidator, llCVVTooltip,
        getCVVTextInputLayoutError());
  }

  /**
   * Holds the localized error key plus the four labels passed to InputTrackError.
   */
  private TextInputLayoutError getCVVTextInputLayoutError() {
    return new TextInputLayoutError("validation_error_ccv_number",
        new InputTrackError("flights_pay_page", "payment_details_error", "CVV_missing_error",
            "CVV_invalid_error"));
  }

  private void initListeners() {
    // Passes the tooltip's current visibility, so the presenter can decide whether to show or hide
    // it.
    IvCVVInfoTooltip.setOnClickListener(
        view -> presenter.onClickCVVInfoTooltip(llCVVTooltip.getVisibility()));
    // isChecked is read after the click has toggled the button. The view's tag, as set by its
    // owner, goes along to the presenter.
    rbtnSavePaymentMethod.setOnClickListener(view -> {
      boolean isChecked = rbtnSavePaymentMethod.isChecked();
      presenter.onClickRadioButton(isChecked, getTag());
    });
  }

  private void setMaxLengthCVV(int maxCVVLength) {
    if (tilCvv.getEditText() != null) {
      // setFilters replaces any existing filters with this single LengthFilter, so with a limit of
      // 4 a fifth typed digit is dropped.
      InputFilter[] FilterArray = new InputFilter[1];
      FilterArray[0] = new InputFilter.LengthFilter(maxCVVLength);
      tilCvv.getEditText().setFilters(FilterArray);
    }
  }

  @Override public void hideCVVToolTip() {
    CollapseAndExpandAnimationUtil.collapse(llCVVTooltip, false, null, llCvv);
  }

  /**
   * Only reveals the Amex block, so hiding the normal block is a separate hideCVVNormalToolTip
   * call.
   */
  @Override public void showCVVAMEXToolTip() {
    rlCVVTooltipAMEX.setVisibility(VISIBLE);
    CollapseAndExpandAnimationUtil.expand(llCVVTooltip);
  }

  @Override public void showCVVNormalToolTip() {
    rlCVVTooltipNormal.setVisibility(VISIBLE);
    CollapseAndExpandAnimationUtil.expand(llCVVTooltip);
  }

  @Override public void showRadioButtonText(String cardName) {
    // Html.fromHtml renders any markup in either part, for example "Visa" + " " + cardName.
    rbtnSavePaymentMethod.setText(Html.fromHtml(creditCardName + " " + cardName));
  }

  @Override public void showCreditCardImage(String creditCardType) {
    // creditCardType must be a key of the map, since the Integer is unboxed into the int field.
    cardImage = paymentMethodResources.get(creditCardType);
    ivCreditCard.setImageResource(cardImage);
  }

  @Override public void hideCVV() {
    llCvv.setVisibility(View.GONE);
  }

  @Override public void showCVV() {
    // Posting defers the expand until the current layout pass is done. expandCVV runs it at once
    // instead.
    llCvv.post(() -> CollapseAndExpandAnimationUtil.expand(llCvv));
    // The row separator is hidden while the CVV panel is open and shown again by collapseCVV.
    vLineSeparator.setVisibility(View.GONE);
  }

  @Override public void expandCVV() {
    CollapseAndExpandAnimationUtil.expand(llCvv);
    vLineSeparator.setVisibility(View.GONE);
  }

  @Override public void collapseCVV() {
    CollapseAndExpandAnimationUtil.collapse(llCvv, false, null, llCvv);
    vLineSeparator.setVisibility(View.VISIBLE);
  }

  @Override public void hideCVVSeparatorToolTip() {
    vCvvTooltipSeparator.setVisibility(View.GONE);
  }

  @Override public void hideCVVAMEXToolTip() {
    rlCVVTooltipAMEX.setVisibility(View.GONE);
  }

  @Override public void hideCVVNormalToolTip() {
    rlCVVTooltipNormal.setVisibility(View.GONE);
  }

  @Override public void reduceCardImageOpacity() {
    ivCreditCard.setAlpha(DISABLE_OPACITY);
  }

  @Override public void increaseCardImageOpacity() {
    ivCreditCard.setAlpha(ENABLE_OPACITY);
  }

  @Override public void showExpiryDateError() {
    tvErrorMessage.setVisibility(VISIBLE);
    tvErrorMessage.setText(expiredPaymentMethod);
  }

  @Override public void showCreditCardNotAccepted() {
    tvErrorMessage.setVisibility(VISIBLE);
    tvErrorMessage.setText(notAcceptedPaymentMethod);
  }

  @Override public void hideCreditCardError() {
    tvErrorMessage.setVisibility(View.GONE);
  }

  @Override public void disableRadioButton() {
    rbtnSavePaymentMethod.setEnabled(false);
  }

  @Override public void enableRadioButton() {
    rbtnSavePaymentMethod.setEnabled(true);
  }

  @Override public boolean isRadioButtonChecked() {
    return rbtnSavePaymentMethod.isChecked();
  }

  @Override public void checkRadioButton() {
    rbtnSavePaymentMethod.setChecked(true);
  }

  @Override public void unCheckRadioButton() {
    rbtnSavePaymentMethod.setChecked(false);
    // Unchecking also closes the CVV panel and restores the separator.
    collapseCVV();
  }

  @Override public void clearCVV() {
    if (tilCvv.getEditText() != null) {
      tilCvv.getEditText().setText("");
    }
  }

  @Override public String getCVV() {
    // Returns null when there is no EditText, and an empty string when nothing was typed.
    return tilCvv.getEditText() != null ? tilCvv.getEditText().getText().toString() : null;
  }

  @Override public void scrollToCVVWithError() {
    // Posted so the heights and tops read below are the laid-out values.
    svPaymentView.post(() -> {
      tilCvv.requestFocus();
      View parentViewTextInputLayout = ((View) tilCvv.getParent().getParent());
      View parentViewLinearLayout = ((View) parentViewTextInputLayout.getParent());
      View tilGrandparent = (View) parentViewLinearLayout.getParent();
      int tilHeightViewGroup = tilCvv.getHeight();
      // Worked example: tilCvv top 10, parent top 40, grandparent top 600 and height 120 give
      // scrollY 770. With a 1000px scroll view it scrolls to 270, putting the field's bottom edge
      // at mid-screen.
      int scrollY = tilCvv.getTop() + parentViewTextInputLayout.getTop() + tilGrandparent.getTop()
          + tilHeightViewGroup;
      int svHeight = svPaymentView.getHeight();

      // Only ScrollView and NestedScrollView are scrolled. For any other ViewGroup the focus
      // request is the only effect.
      if (svPaymentView instanceof ScrollView) {
        ((ScrollView) svPaymentView).smoothScrollTo(0, scrollY - svHeight / 2);
      } else if (svPaymentView instanceof NestedScrollView) {
        ((NestedScrollView) svPaymentView).smoothScrollTo(0, scrollY - svHeight / 2);
      }
    });
  }

  /**
   * Relies on initCVVAmexValidator or initCVVNormalValidator having installed a BaseOnFocusChange,
   * since the listener is cast. The field counts as valid when validation leaves no error text on
   * tilCvv.
   */
  @Override public boolean isTilCVVInfoValid() {
    if (tilCvv.getEditText() != null) {
      BaseOnFocusChange currentOnFocusChange =
          (BaseOnFocusChange) tilCvv.getEditText().getOnFocusChangeListener();
      currentOnFocusChange.validateField(tilCvv.getEditText().getEditableText());

      return TextUtils.isEmpty(tilCvv.getError());
    }

    // Without an EditText the CVV is reported as invalid.
    return false;
  }

  public SavedPaymentMethodFormPresenter getPresenter() {
    return presenter;
  }
}
