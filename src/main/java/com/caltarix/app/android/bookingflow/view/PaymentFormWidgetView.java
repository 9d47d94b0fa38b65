package com.caltarix.app.android.bookingflow.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import com.caltarix.app.android.bookingflow.view.textwatchers.PaymentMethodBaseTextWatchersClient;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.RequestValidationHandler;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.ValidationMapFactory.CreditCardValidationCommandMapFactory;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.databinding.LayoutPaymentWidgetBanktransferBinding;
import com.caltarix.app.android.lib.databinding.LayoutPaymentWidgetCreditcardBinding;
import com.caltarix.app.android.lib.databinding.LayoutPaymentWidgetCvvBinding;
import com.caltarix.app.android.lib.databinding.LayoutPaymentWidgetFormBinding;
import com.caltarix.app.android.lib.databinding.LayoutPaymentWidgetWebMethodsBinding;
import com.caltarix.domain.adapter.BlockingBinsTouchpoint;
import com.caltarix.domain.core.session.entity.CreditCard;
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest;
import com.caltarix.domain.entities.shoppingcart.request.StoredCreditCardCollectionDetailsParametersRequest;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.presentation.bookingflow.payment.BinCheckPresenter;
import com.caltarix.presentation.bookingflow.payment.PaymentFormWidgetPresenter;
import com.caltarix.presenter.listeners.OnClickSavedPaymentMethodRowListener;
import com.caltarix.presenter.listeners.PaymentWidgetFormListener;
import com.caltarix.prime.funnel.view.OnLastChanceWidgetDelegate;
import com.caltarix.prime.purchasewidget.presentation.PrimePurchaseSubscriptionModel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The funnel's and the post-booking payment form: credit card, saved cards and the web payment
 * methods, driven by PaymentFormWidgetPresenter.
 */
public class PaymentFormWidgetView extends LinearLayout
    implements PaymentFormWidgetPresenter.View, BinCheckPresenter.View, OnClickSavedPaymentMethodRowListener {

  private static final int EXPIRATION_YEARS = 20;

  private final LayoutPaymentWidgetFormBinding binding;
  private final LayoutPaymentWidgetCreditcardBinding creditCardBinding;
  private final LayoutPaymentWidgetCvvBinding cvvBinding;
  private final LayoutPaymentWidgetBanktransferBinding bankTransferBinding;
  private final ViewGroup scrollView;
  private final List<ShoppingCartCollectionOption> collectionOptions;
  private final PaymentFormWidgetPresenter presenter;
  private final PaymentMethodBaseTextWatchersClient textWatchersClient;
  private final List<RadioButton> radioButtons = new ArrayList<>();
  private final List<SavedPaymentMethodFormView> savedPaymentMethodRows = new ArrayList<>();
  private String paymentMethodCodeDetected;

  public PaymentFormWidgetView(PaymentWidgetFormListener listener, Context context,
      List<ShoppingCartCollectionOption> collectionOptions, ViewGroup scrollView, Boolean isBookingFlow,
      OnLastChanceWidgetDelegate lastChanceWidgetDelegate, PrimePurchaseSubscriptionModel subscriptionModel) {
    super(context);
    setOrientation(VERTICAL);
    this.scrollView = scrollView;
    this.collectionOptions = collectionOptions;
    LayoutInflater inflater = LayoutInflater.from(context);
    binding = LayoutPaymentWidgetFormBinding.inflate(inflater, this, true);
    creditCardBinding = LayoutPaymentWidgetCreditcardBinding.inflate(inflater, binding.llPaymentContainer, true);
    cvvBinding = LayoutPaymentWidgetCvvBinding.inflate(inflater, creditCardBinding.llCreditCardWidget, true);
    bankTransferBinding = LayoutPaymentWidgetBanktransferBinding.inflate(inflater, binding.llPaymentContainer, true);
    AndroidDependencyInjector injector = AndroidDependencyInjector.getInstance();
    BinCheckPresenter binCheckPresenter = injector.provideCheckBinPresenter(this);
    presenter = Boolean.TRUE.equals(isBookingFlow)
        ? injector.providePaymentFormPresenter(this, binCheckPresenter, listener)
        : injector.providePostBookingPaymentFormPresenter(this, binCheckPresenter, listener);
    textWatchersClient = new PaymentMethodBaseTextWatchersClient(this, creditCardBinding.tilNameOnCard,
        creditCardBinding.tilCreditCardNumber, creditCardBinding.tilCVV, context, presenter,
        cvvBinding.llCVVTooltip, new RequestValidationHandler(CreditCardValidationCommandMapFactory.getMap()));
    textWatchersClient.initCreditCardFieldsOnFocusChange();
    initExpirationSpinners();
    initListeners();
    presenter.configurePaymentFormView(collectionOptions);
  }

  public PaymentFormWidgetPresenter getPresenter() {
    return presenter;
  }

  private void initExpirationSpinners() {
    List<String> months = new ArrayList<>();
    for (int month = 1; month <= 12; month++) {
      months.add(String.format("%02d", month));
    }
    List<String> years = new ArrayList<>();
    int year = Calendar.getInstance().get(Calendar.YEAR);
    for (int i = 0; i < EXPIRATION_YEARS; i++) {
      years.add(String.valueOf(year + i));
    }
    creditCardBinding.spMonthDate.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, months));
    creditCardBinding.spYearDate.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, years));
    AdapterView.OnItemSelectedListener onDateSelected = new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        presenter.onExpirationDateChanged(getExpirationMonth(), getExpirationYear());
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
      }
    };
    creditCardBinding.spMonthDate.setOnItemSelectedListener(onDateSelected);
    creditCardBinding.spYearDate.setOnItemSelectedListener(onDateSelected);
  }

  private void initListeners() {
    creditCardBinding.rbtnCreditCard.setOnClickListener(v -> presenter.onCreditCardSelected());
    bankTransferBinding.rbtnBanktransfer.setOnClickListener(v -> presenter.onBankTransferSelected());
    binding.widgetPaypal.rbPaymentMethod.setOnClickListener(v -> presenter.onPaypalSelected());
    binding.widgetGooglePay.rbPaymentMethod.setOnClickListener(v -> presenter.onGooglePaySelected());
    binding.widgetTrustly.rbPaymentMethod.setOnClickListener(v -> presenter.onTrustlySelected());
    binding.widgetKlarna.rbPaymentMethod.setOnClickListener(v -> presenter.onKlarnaSelected());
    binding.widgetIdeal.rbPaymentMethod.setOnClickListener(v -> presenter.onIdealSelected());
    binding.widgetSofort.rbPaymentMethod.setOnClickListener(v -> presenter.onSofortSelected());
    creditCardBinding.ivCVVInfoTooltip.setOnClickListener(
        v -> presenter.onClickCVVInfoTooltip(cvvBinding.llCVVTooltip.getVisibility(), paymentMethodCodeDetected));
    radioButtons.add(creditCardBinding.rbtnCreditCard);
    radioButtons.add(bankTransferBinding.rbtnBanktransfer);
    radioButtons.add(binding.widgetPaypal.rbPaymentMethod);
    radioButtons.add(binding.widgetGooglePay.rbPaymentMethod);
    radioButtons.add(binding.widgetTrustly.rbPaymentMethod);
    radioButtons.add(binding.widgetKlarna.rbPaymentMethod);
    radioButtons.add(binding.widgetIdeal.rbPaymentMethod);
    radioButtons.add(binding.widgetSofort.rbPaymentMethod);
  }

  public CollectionMethodType getCollectionMethodTypeDetected() {
    return presenter.getCollectionMethodTypeDetected();
  }

  public StoredCreditCardCollectionDetailsParametersRequest createStoredCreditCardRequest() {
    return presenter.createStoredCreditCardRequest();
  }

  public CreditCardCollectionDetailsParametersRequest createCreditCardRequest() {
    return presenter.createCreditCardRequest();
  }

  public String getCreditCardFromSavePaymentMethod() {
    return presenter.getCreditCardFromSavePaymentMethod();
  }

  public Boolean isStoredCreditCardSelected() {
    return presenter.isStoredCreditCardSelected();
  }

  public void trackLoggedUserWithPaymentMethods() {
    presenter.trackLoggedUserWithPaymentMethods();
  }

  public void onRefreshPaymentFormWidgetView(List<ShoppingCartCollectionOption> collectionOptions) {
    binding.llSavePaymentMethods.removeAllViews();
    savedPaymentMethodRows.clear();
    presenter.onRefreshPaymentFormWidgetView(collectionOptions);
  }

  public String getCardNumberObfuscated() {
    return presenter.getCardNumberObfuscated();
  }

  public boolean hasValidMethodSelected() {
    return presenter.hasValidMethodSelected();
  }

  public Boolean checkDefaultSavedPaymentMethodRadioButton() {
    return presenter.checkDefaultSavedPaymentMethodRadioButton();
  }

  public void scrollToBlockingBinsMessage() {
    scrollView.scrollTo(0, 0);
  }

  private void scrollTo(View field) {
    scrollView.post(() -> {
      field.requestFocus();
      scrollView.scrollTo(0, getTop() + binding.llPaymentContainer.getTop() + field.getTop());
    });
  }

  private static void setVisible(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private static void setFee(LayoutPaymentWidgetWebMethodsBinding widget, Double fee) {
    widget.tvPaymentMethodContainer.setText(fee == null ? "" : String.valueOf(fee));
  }

  @Override public void OnClickSavedPaymentMethodRadioButton(Object object, String userPaymentsMethodId) {
    for (SavedPaymentMethodFormView row : savedPaymentMethodRows) {
      if (row != object) {
        row.getPresenter().unCheckRadioButton();
      }
    }
    setPaymentMethodsUnchecked();
    hideCreditCardWidget();
    presenter.setCreditCardCollectionType();
    presenter.fireUpdateSavedPaymentMethodPricingBreakdownListener(userPaymentsMethodId);
  }

  @Override public void showCreditCardRadioButton() {
    setVisible(creditCardBinding.rbtnCreditCard, true);
  }

  @Override public void showBankTransferRadioButton() {
    setVisible(bankTransferBinding.llBanktransferWidget, true);
  }

  @Override public void showGooglePayRadioButton() {
    setVisible(binding.widgetGooglePay.getRoot(), true);
  }

  @Override public void hideCreditCardRadioButton() {
    setVisible(creditCardBinding.rbtnCreditCard, false);
  }

  @Override public void showPaypalRadioButton() {
    setVisible(binding.widgetPaypal.getRoot(), true);
  }

  @Override public void showTrustlyRadioButton() {
    setVisible(binding.widgetTrustly.getRoot(), true);
  }

  @Override public void showKlarnaRadioButton() {
    setVisible(binding.widgetKlarna.getRoot(), true);
  }

  @Override public void showIdealRadioButton() {
    setVisible(binding.widgetIdeal.getRoot(), true);
  }

  @Override public void showSofortRadioButton() {
    setVisible(binding.widgetSofort.getRoot(), true);
  }

  @Override public void hideCreditCardSeparator() {
    setVisible(creditCardBinding.vCreditCardSeparator, false);
  }

  @Override public void setPaymentMethodsUnchecked() {
    for (RadioButton radioButton : radioButtons) {
      radioButton.setChecked(false);
    }
  }

  @Override public void setCreditCardChecked() {
    creditCardBinding.rbtnCreditCard.setChecked(true);
  }

  @Override public void showCreditCardWidget() {
    setVisible(creditCardBinding.llCreditCardWidget, true);
  }

  @Override public void hideCreditCardWidget() {
    setVisible(creditCardBinding.llCreditCardWidget, false);
  }

  @Override public void hideTrustlyWidget() {
    setVisible(binding.widgetTrustly.llPaymentMethodWidget, false);
  }

  @Override public void hideKlarnaWidget() {
    setVisible(binding.widgetKlarna.llPaymentMethodWidget, false);
  }

  @Override public void hideIdealWidget() {
    setVisible(binding.widgetIdeal.llPaymentMethodWidget, false);
  }

  @Override public void hideBankTransfer() {
    setVisible(bankTransferBinding.bankTransferHeader, false);
  }

  @Override public void unCheckRadioButtons(Object radioButton) {
    for (RadioButton button : radioButtons) {
      if (button != radioButton) {
        button.setChecked(false);
      }
    }
  }

  @Override public void hidePaypalWidget() {
    setVisible(binding.widgetPaypal.llPaymentMethodWidget, false);
  }

  @Override public void hideGooglePayWidget() {
    setVisible(binding.widgetGooglePay.llPaymentMethodWidget, false);
  }

  @Override public void hideSofortWidget() {
    setVisible(binding.widgetSofort.llPaymentMethodWidget, false);
  }

  @Override public int getPaymentMethodSpinnerVisibility() {
    return creditCardBinding.spCreditcardType.getVisibility();
  }

  @Override public String getCreditCardNumber() {
    return creditCardBinding.etCreditCardNumber.getText().toString();
  }

  @Override public String getCreditCardOwner() {
    return creditCardBinding.etNameOnCard.getText().toString();
  }

  @Override public String getCVV() {
    return creditCardBinding.etCreditCardCVV.getText().toString();
  }

  @Override public void setCreditCardCode(String creditCardTypeSpinner) {
    paymentMethodCodeDetected = creditCardTypeSpinner;
  }

  @Override public void setCreditCardTypeFromSpinner() {
    Object selected = creditCardBinding.spCreditcardType.getSelectedItem();
    if (selected != null) {
      presenter.onCreditCardSelectedItemSpinner(
          ((ShoppingCartCollectionOption) selected).getMethod().getCreditCardType().getCode());
    }
  }

  @Override public void setCreditCardPaymentType() {
    presenter.setCreditCardCollectionType();
  }

  @Override public void setPaypalChecked() {
    binding.widgetPaypal.rbPaymentMethod.setChecked(true);
  }

  @Override public void setTrustlyChecked() {
    binding.widgetTrustly.rbPaymentMethod.setChecked(true);
  }

  @Override public void setKlarnaChecked() {
    binding.widgetKlarna.rbPaymentMethod.setChecked(true);
  }

  @Override public void setIdealChecked() {
    binding.widgetIdeal.rbPaymentMethod.setChecked(true);
  }

  @Override public void setSofortChecked() {
    binding.widgetSofort.rbPaymentMethod.setChecked(true);
  }

  @Override public void setBankTransferChecked() {
    bankTransferBinding.rbtnBanktransfer.setChecked(true);
  }

  @Override public void setGooglePayChecked() {
    binding.widgetGooglePay.rbPaymentMethod.setChecked(true);
  }

  @Override public void showBankTransferSeparator() {
    setVisible(bankTransferBinding.vBankTransferSeparator, true);
  }

  @Override public void showGooglePayWidget() {
    setVisible(binding.widgetGooglePay.llPaymentMethodWidget, true);
  }

  @Override public void showBankTransferWidget() {
    setVisible(bankTransferBinding.bankTransferHeader, true);
  }

  @Override public void showTrustlySeparator() {
    setVisible(binding.widgetTrustly.vPaymentMethodSeparator, true);
  }

  @Override public void showKlarnaSeparator() {
    setVisible(binding.widgetKlarna.vPaymentMethodSeparator, true);
  }

  @Override public void showIDealSeparator() {
    setVisible(binding.widgetIdeal.vPaymentMethodSeparator, true);
  }

  @Override public void showSofortSeparator() {
    setVisible(binding.widgetSofort.vPaymentMethodSeparator, true);
  }

  @Override public void showPaypalSeparator() {
    setVisible(binding.widgetPaypal.vPaymentMethodSeparator, true);
  }

  @Override public void setKlarnaFee(Double fee) {
    setFee(binding.widgetKlarna, fee);
  }

  @Override public void setIdealFee(Double fee) {
    setFee(binding.widgetIdeal, fee);
  }

  @Override public void setSofortFee(Double fee) {
    setFee(binding.widgetSofort, fee);
  }

  @Override public void setPaypalFee(Double fee) {
    setFee(binding.widgetPaypal, fee);
  }

  @Override public void setTrustlyFee(Double fee) {
    setFee(binding.widgetTrustly, fee);
  }

  @Override public void setGooglePayFee(Double fee) {
    setFee(binding.widgetGooglePay, fee);
  }

  @Override public void updateCVVAmexValidator() {
    textWatchersClient.updateCVVAmexValidator();
  }

  @Override public void updateCVVNormalValidator() {
    textWatchersClient.updateCVVCardValidator();
  }

  @Override public void onCheckAllValidations(boolean isValid) {
    presenter.fireValidationsListener(isValid);
  }

  @Override public boolean validateAllFieldsContinuesButtonAlwaysActive() {
    return textWatchersClient.validateAllFieldsContinuesButtonAlwaysActive() && validateExpirationDate();
  }

  @Override public boolean validateExpirationDate() {
    Calendar now = Calendar.getInstance();
    int year = Integer.parseInt(getExpirationYear());
    int month = Integer.parseInt(getExpirationMonth());
    boolean valid = year > now.get(Calendar.YEAR)
        || (year == now.get(Calendar.YEAR) && month >= now.get(Calendar.MONTH) + 1);
    setVisible(creditCardBinding.tvExpirtyDateError, !valid);
    return valid;
  }

  @Override public String getPaymentMethodCodeDetected() {
    return paymentMethodCodeDetected;
  }

  @Override public void showSavePaymentMethodSwitch() {
    setVisible(creditCardBinding.llStorePaymentMethod, true);
  }

  @Override public void showSavedPaymentMethodRow(CreditCard creditCard, boolean checked) {
    SavedPaymentMethodFormView row =
        new SavedPaymentMethodFormView(getContext(), this, creditCard, collectionOptions, scrollView);
    // The row hands its tag back on click, so the tag is the row itself.
    row.setTag(row);
    savedPaymentMethodRows.add(row);
    presenter.addSavedPaymentMethodPresenter(row.getPresenter());
    binding.llSavePaymentMethods.addView(row);
    if (checked) {
      row.getPresenter().initDefaultRadioButton();
    }
  }

  @Override public void showCVVTooltip() {
    setVisible(cvvBinding.llCVVTooltip, true);
  }

  @Override public void showCVVTooltipVisaOrMastercard() {
    setVisible(cvvBinding.llCVVTooltip, true);
    setVisible(cvvBinding.rlNormalCardCVV, true);
    setVisible(cvvBinding.rlAMEXCardCVV, false);
  }

  @Override public void showCVVTooltipAllTypes() {
    setVisible(cvvBinding.llCVVTooltip, true);
    setVisible(cvvBinding.rlNormalCardCVV, true);
    setVisible(cvvBinding.rlAMEXCardCVV, true);
  }

  @Override public void showCVVTooltipAMEX() {
    setVisible(cvvBinding.llCVVTooltip, true);
    setVisible(cvvBinding.rlNormalCardCVV, false);
    setVisible(cvvBinding.rlAMEXCardCVV, true);
  }

  @Override public void hideCVVTooltip() {
    setVisible(cvvBinding.llCVVTooltip, false);
  }

  @Override public boolean isStoreMethodCheck() {
    return creditCardBinding.swStorePaymentMethod.isChecked();
  }

  @Override public void scrollToCVVWithError() {
    scrollTo(creditCardBinding.tilCVV);
  }

  @Override public void scrollToCreditCardNameWithError() {
    scrollTo(creditCardBinding.tilNameOnCard);
  }

  @Override public void scrollToCreditCardWithError() {
    scrollTo(creditCardBinding.tilCreditCardNumber);
  }

  @Override public void showTrustlyWidget() {
    setVisible(binding.widgetTrustly.llPaymentMethodWidget, true);
  }

  @Override public void showKlarnaWidget() {
    setVisible(binding.widgetKlarna.llPaymentMethodWidget, true);
  }

  @Override public void showIdealWidget() {
    setVisible(binding.widgetIdeal.llPaymentMethodWidget, true);
  }

  @Override public void showSofortWidget() {
    setVisible(binding.widgetSofort.llPaymentMethodWidget, true);
  }

  @Override public void showPaypalWidget() {
    setVisible(binding.widgetPaypal.llPaymentMethodWidget, true);
  }

  @Override public void trackCVVTooltip(String tracking) {
    AndroidDependencyInjector.getInstance().provideTrackerController().trackAnalyticsEvent("payment", "payment_cvv", tracking);
  }

  @Override public void trackBinCheckNoDetected() {
  }

  @Override public void trackBinCheckSuccess() {
  }

  @Override public void initCreditCardSpinner() {
    ArrayAdapter<ShoppingCartCollectionOption> adapter = new ArrayAdapter<>(getContext(),
        android.R.layout.simple_spinner_item, presenter.createListForCreditCardSpinner());
    creditCardBinding.spCreditcardType.setAdapter(adapter);
    creditCardBinding.spCreditcardType.setSpinnerItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        setCreditCardTypeFromSpinner();
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override public String getExpirationMonth() {
    return String.valueOf(creditCardBinding.spMonthDate.getSelectedItem());
  }

  @Override public String getExpirationYear() {
    return String.valueOf(creditCardBinding.spYearDate.getSelectedItem());
  }

  @Override public boolean isCreditCardFocused() {
    return textWatchersClient.thereHasBeenFocusOnAnyFieldInCreditCardWidget();
  }

  @Override public void clearCreditCardFields() {
    textWatchersClient.cleanPaymentFormFields();
  }

  @Override public void savedPaymentMethodWasSelected() {
    creditCardBinding.rbtnCreditCard.setChecked(false);
  }

  @Override public void applySubscription(BlockingBinsTouchpoint blockingBinsTouchpoint) {
    setVisible(blockingBinsMessage(blockingBinsTouchpoint), true);
  }

  @Override public void removeSubscription(BlockingBinsTouchpoint blockingBinsTouchpoint) {
    setVisible(blockingBinsMessage(blockingBinsTouchpoint), true);
  }

  @Override public void hideBlockingBinsMessages(BlockingBinsTouchpoint blockingBinsTouchpoint) {
    setVisible(blockingBinsMessage(blockingBinsTouchpoint), false);
  }

  private View blockingBinsMessage(BlockingBinsTouchpoint blockingBinsTouchpoint) {
    return blockingBinsTouchpoint == BlockingBinsTouchpoint.EXPIRING_DATE
        ? creditCardBinding.blockingBinsExpiringMessage : creditCardBinding.blockingBinsCreditNumberMessage;
  }

  @Override public void flipCardInUI(String cardType) {
    paymentMethodCodeDetected = cardType;
    presenter.updateCVVValidator(cardType, true);
  }

  @Override public void showPaymentMethodSpinner() {
    setVisible(creditCardBinding.spCreditcardType, true);
  }

  @Override public void hidePaymentMethodSpinner() {
    setVisible(creditCardBinding.spCreditcardType, false);
  }

  @Override public void isBinCheckValid(boolean valid) {
    textWatchersClient.setBinCheckCallFinished(true);
  }

  @Override public void showPSD2InfoMessage(String title, String description, String moreInfo) {
    setVisible(binding.fmPsd2Message, true);
  }

  @Override public void hidePSD2InfoMessage() {
    setVisible(binding.fmPsd2Message, false);
  }
}
