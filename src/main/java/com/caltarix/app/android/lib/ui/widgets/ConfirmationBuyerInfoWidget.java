package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.domain.entities.shoppingcart.response.Buyer;
import com.caltarix.interactors.GetLocalizablesInteractor;

/**
 * The buyer's card of the summary and confirmation screens: name, email and, once paid, the
 * payment method.
 */
public class ConfirmationBuyerInfoWidget extends LinearLayout {

  private static final String TITLE = "buyerinfomodule_header_labeltitle";
  private static final String NAME_HINT = "buyerinfomodule_name_label";
  private static final String MAIL_HINT = "buyerinfomodule_mail_label";
  private static final String PAYMENT_METHOD_HINT = "buyerinfomodule_paymentmethod_label";

  private TextView title;
  private ConfirmationInfoItem2Texts nameRow;
  private ConfirmationInfoItem2Texts mailRow;
  private ConfirmationInfoItem2Texts paymentMethodRow;
  private GetLocalizablesInteractor localizables;

  public ConfirmationBuyerInfoWidget(Context context) {
    super(context);
    init();
  }

  public ConfirmationBuyerInfoWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.layout_container_confirmation_buyerinfo, this);
    title = findViewById(R.id.tvBuyerTitle);
    nameRow = findViewById(R.id.wdgtConfirmationBuyerInfoodigeoerNameAndTitle);
    mailRow = findViewById(R.id.wdgtConfirmationMail);
    paymentMethodRow = findViewById(R.id.wdgtConfirmationSelectedPaymentMethod);
    if (!isInEditMode()) {
      localizables = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector()
          .provideLocalizableInteractor();
      title.setText(localizables.getString(TITLE));
      nameRow.setSecondText(localizables.getString(NAME_HINT));
      mailRow.setSecondText(localizables.getString(MAIL_HINT));
      paymentMethodRow.setSecondText(localizables.getString(PAYMENT_METHOD_HINT));
    }
  }

  public void setBuyer(Buyer buyer) {
    nameRow.setText(buyer.getName() + " " + buyer.getLastNames());
    mailRow.setText(buyer.getMail());
  }

  /**
   * The payment method is the card brand or method name followed by the obfuscated card number,
   * when there is one.
   */
  public void setBuyerPayment(Buyer buyer, String paymentMethod, String obfuscatedCardNumber) {
    setBuyer(buyer);
    String method = obfuscatedCardNumber == null || obfuscatedCardNumber.isEmpty()
        ? paymentMethod : paymentMethod + " " + obfuscatedCardNumber;
    paymentMethodRow.setText(method);
    showInfoCard(true);
  }

  /**
   * Shows or hides the payment method row; before payment there is none to show.
   */
  public void showInfoCard(boolean show) {
    paymentMethodRow.setVisibility(show ? VISIBLE : GONE);
  }
}
