/*
 * Presents one saved credit card as a selectable row in the payment form. buildRow masks the card
 * number and disables the row when the card has expired or when its type is missing from the
 * cart's credit-card collection options. It also picks the CVV validator and tooltip for the card
 * type. refreshRow re-enables and clears the row before rebuilding it against new options.
 * Clicking an enabled radio button expands the CVV field and reports the choice to the listener,
 * and createCreditCardRequest joins the stored card fields with the CVV typed into the view.
 */
package com.caltarix.presentation.bookingflow.payment;

import com.caltarix.domain.core.session.entity.CreditCard;
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.payment.interactors.ObfuscateCreditCardInteractor;
import com.caltarix.presentation.payment.validator.ExpirateDateCreditCardValidator;
import com.caltarix.presenter.listeners.OnClickSavedPaymentMethodRowListener;

import java.util.List;

public class SavedPaymentMethodFormPresenter {

  /**
   * Card type ids that get the AMEX CVV validator and tooltip instead of the normal ones.
   */
  private static final String AMEX_CONSUMER = "AB";
  private static final String AMEX_CARD = "AX";
  /**
   * Compared with the visibility passed to onClickCVVInfoTooltip to decide whether to show or hide
   * the tooltip.
   */
  private static final int VISIBILITY_GONE = 8;

  private CreditCard creditCard;
  private ObfuscateCreditCardInteractor obfuscateCreditCardInteractor;
  private DateHelperInterface dateHelper;
  /**
   * Replaced by refreshRow; isCreditCardAccepted checks the card type against this list.
   */
  private List<ShoppingCartCollectionOption> shoppingCartCollectionOptions;
  private OnClickSavedPaymentMethodRowListener onClickSavedPaymentMethodRowListener;
  private View savedPaymentMethodFormView;

  public SavedPaymentMethodFormPresenter(View savedPaymentMethodFormView,
      OnClickSavedPaymentMethodRowListener onClickSavedPaymentMethodRowListener,
      ObfuscateCreditCardInteractor obfuscateCreditCardInteractor, DateHelperInterface dateHelper,
      CreditCard creditCard, List<ShoppingCartCollectionOption> shoppingCartCollectionOptions) {
    this.shoppingCartCollectionOptions = shoppingCartCollectionOptions;
    this.onClickSavedPaymentMethodRowListener = onClickSavedPaymentMethodRowListener;
    this.savedPaymentMethodFormView = savedPaymentMethodFormView;
    this.obfuscateCreditCardInteractor = obfuscateCreditCardInteractor;
    this.dateHelper = dateHelper;
    this.creditCard = creditCard;
  }

  public void buildRow() {
    String creditCardNumber = obfuscateCreditCardInteractor.obfuscate(creditCard.getCreditCardNumber());
    savedPaymentMethodFormView.showRadioButtonText(creditCardNumber);
    savedPaymentMethodFormView.showCreditCardImage(creditCard.getCreditCardTypeId());

    // Expiry is checked first, so an expired card shows only the expiry error even if its type is
    // also not accepted; either case disables the row.
    if (isCreditCardExpired()) {
      savedPaymentMethodFormView.showExpiryDateError();
      disableRow();
    } else if (!isCreditCardAccepted()) {
      savedPaymentMethodFormView.showCreditCardNotAccepted();
      disableRow();
    }

    // The CVV validator is set up even when the row has just been disabled.
    if (isAmericanExpressCard()) {
      savedPaymentMethodFormView.initCVVAmexValidator();
      savedPaymentMethodFormView.hideCVVNormalToolTip();
    } else {
      savedPaymentMethodFormView.initCVVNormalValidator();
      savedPaymentMethodFormView.hideCVVAMEXToolTip();
    }

    savedPaymentMethodFormView.hideCVVSeparatorToolTip();
  }

  private void disableRow() {
    savedPaymentMethodFormView.disableRadioButton();
    savedPaymentMethodFormView.hideCVV();
    savedPaymentMethodFormView.reduceCardImageOpacity();
  }

  /**
   * resetRow must run first because buildRow can only disable a row, never re-enable it; without
   * the reset, a card rejected under the old options would stay disabled after becoming accepted.
   */
  public void refreshRow(List<ShoppingCartCollectionOption> shoppingCartCollectionOptions) {
    this.shoppingCartCollectionOptions = shoppingCartCollectionOptions;
    resetRow();
    buildRow();
  }

  private void resetRow() {
    savedPaymentMethodFormView.enableRadioButton();
    savedPaymentMethodFormView.increaseCardImageOpacity();
    savedPaymentMethodFormView.hideCreditCardError();
    savedPaymentMethodFormView.clearCVV();
  }

  /**
   * Takes the current month and two-digit year from the date helper; the card counts as expired
   * whenever the validator rejects its stored month and year against them.
   */
  public boolean isCreditCardExpired() {
    return !ExpirateDateCreditCardValidator.validateDate(creditCard.getExpirationDateMonth(),
        creditCard.getExpirationDateYear(), dateHelper.getCurrentMonth(),
        dateHelper.getCurrentYearLastTwoCharacters(), null);
  }

  /**
   * Accepted only when some option of type CREDITCARD has a credit-card type code equal to the
   * card's type id. Options of other types are skipped, and an empty list means not accepted.
   */
  public boolean isCreditCardAccepted() {
    String cardTypeId = creditCard.getCreditCardTypeId();
    for (ShoppingCartCollectionOption shoppingCartCollectionOption : shoppingCartCollectionOptions) {
      if (isCreditCard(shoppingCartCollectionOption)
          && shoppingCartCollectionOption.getMethod().getCreditCardType().getCode().equals(cardTypeId)) {
        return true;
      }
    }
    return false;
  }

  private boolean isCreditCard(ShoppingCartCollectionOption shoppingCartCollectionOption) {
    return shoppingCartCollectionOption.getMethod().getType() != null
        && shoppingCartCollectionOption.getMethod().getType() == CollectionMethodType.CREDITCARD;
  }

  /**
   * Matches either constant, so a card with type id "AX" gets the AMEX CVV validator and tooltip.
   */
  private boolean isAmericanExpressCard() {
    return creditCard.getCreditCardTypeId().equals(AMEX_CARD) || creditCard.getCreditCardTypeId()
        .equals(AMEX_CONSUMER);
  }

  /**
   * When the passed visibility equals VISIBILITY_GONE, the tooltip for the card type is shown; any
   * other value hides it, so repeated clicks toggle it.
   */
  public void onClickCVVInfoTooltip(int tooltipVisibility) {
    if (tooltipVisibility == VISIBILITY_GONE) {
      if (isAmericanExpressCard()) {
        savedPaymentMethodFormView.showCVVAMEXToolTip();
      } else {
        savedPaymentMethodFormView.showCVVNormalToolTip();
      }
    } else {
      savedPaymentMethodFormView.hideCVVToolTip();
    }
  }

  public void scrollToCVVFieldWithError() {
    savedPaymentMethodFormView.scrollToCVVWithError();
  }

  /**
   * The CVV is read from the view at call time, so it holds what the user typed; the other fields
   * come from the saved card.
   */
  public CreditCardCollectionDetailsParametersRequest createCreditCardRequest() {
    CreditCardCollectionDetailsParametersRequest creditCardRequest =
        new CreditCardCollectionDetailsParametersRequest();
    creditCardRequest.setCardNumber(creditCard.getCreditCardNumber());
    creditCardRequest.setCardOwner(creditCard.getOwner());
    creditCardRequest.setCardSecurityNumber(savedPaymentMethodFormView.getCVV());
    creditCardRequest.setCardTypeCode(creditCard.getCreditCardTypeId());
    creditCardRequest.setCardExpirationMonth(creditCard.getExpirationDateMonth());
    creditCardRequest.setCardExpirationYear(creditCard.getExpirationDateYear());

    return creditCardRequest;
  }

  public boolean isSelectedThisSavedPaymentMethod() {
    return savedPaymentMethodFormView.isRadioButtonChecked();
  }

  public boolean isCVVInfoValid() {
    return savedPaymentMethodFormView.isTilCVVInfoValid();
  }

  /**
   * Clicks on a disabled row are ignored; data is passed to the listener untouched, together with
   * the card type id.
   */
  public void onClickRadioButton(boolean enabled, Object data) {
    if (enabled) {
      savedPaymentMethodFormView.expandCVV();
      onClickSavedPaymentMethodRowListener.OnClickSavedPaymentMethodRadioButton(data,
          creditCard.getCreditCardTypeId());
    }
  }

  /**
   * Checks the radio button and shows the CVV directly, without notifying the listener as
   * onClickRadioButton does.
   */
  public void initDefaultRadioButton() {
    savedPaymentMethodFormView.checkRadioButton();
    savedPaymentMethodFormView.showCVV();
  }

  public void unCheckRadioButton() {
    savedPaymentMethodFormView.unCheckRadioButton();
  }

  public String getSavedPaymentMethodCVV() {
    return savedPaymentMethodFormView.getCVV();
  }

  public String getCreditCardCode() {
    return creditCard.getCreditCardTypeId();
  }

  public String getCreditCardNumber() {
    return creditCard.getCreditCardNumber();
  }

  public Long getCreditCardId() {
    return creditCard.getId();
  }

  public interface View {
    void showRadioButtonText(String creditNumber);

    void showCreditCardImage(String creditCardType);

    void disableRadioButton();

    void hideCVV();

    void reduceCardImageOpacity();

    void enableRadioButton();

    void increaseCardImageOpacity();

    void hideCreditCardError();

    void clearCVV();

    boolean isTilCVVInfoValid();

    void scrollToCVVWithError();

    void collapseCVV();

    void expandCVV();

    void showExpiryDateError();

    void showCreditCardNotAccepted();

    void hideCVVToolTip();

    void initCVVAmexValidator();

    void hideCVVSeparatorToolTip();

    void hideCVVNormalToolTip();

    void initCVVNormalValidator();

    void hideCVVAMEXToolTip();

    void showCVVNormalToolTip();

    void showCVVAMEXToolTip();

    boolean isRadioButtonChecked();

    void showCVV();

    void checkRadioButton();

    void unCheckRadioButton();

    String getCVV();
  }
}
