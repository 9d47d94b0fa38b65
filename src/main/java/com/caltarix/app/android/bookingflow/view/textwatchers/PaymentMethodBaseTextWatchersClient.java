/*
 * Wires validation onto the three card fields (card number, name on card, CVV) and keeps a
 * per-field validity map that drives a single all-valid callback to the payment form view. The
 * text watchers get this object as their listener, and onCharacterWriteOnField records each
 * field's result only while the detected collection method is credit card. The map is then
 * combined with the view's expiry-date check and the BIN-check flag. The focus-change listeners
 * hold the validate-and-show-error logic, and the bulk validation methods cast them back to their
 * concrete types, so initCreditCardFieldsOnFocusChange must run before those methods.
 */
package com.caltarix.app.android.bookingflow.view.textwatchers;

import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange.BaseOnFocusChange;
import com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange.CVVOnFocusChange;
import com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange.CreditCardOnFocusChange;
import com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange.NameOnCardFocusChange;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.CVVAmexValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.CVVAnyCardValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.CVVCardValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.CreditCardValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.RequestValidationHandler;
import com.caltarix.app.android.view.interfaces.TextWatcherValidationsListener;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.domain.validators.NameValidator;
import com.caltarix.presentation.bookingflow.payment.PaymentFormWidgetPresenter;
import com.caltarix.ui.error.InputTrackError;
import com.caltarix.ui.error.TextInputLayoutError;

import java.util.HashMap;
import java.util.Map;

public class PaymentMethodBaseTextWatchersClient implements TextWatcherValidationsListener {

    /**
     * Passed to setMaxLengthCVV: 4 when the Amex validator is installed, 3 otherwise.
     */
    private static final int AMEX_CVV_LENGTH = 4;
    private static final int NORMAL_CVV_LENGHT = 3;

    private TrackerController mTracker;
    private Context mContext;
    private LinearLayout mLlCVVTooltip;
    private TextInputLayout mTilNameOnCard;
    private TextInputLayout mTilCreditCardNumber;
    private TextInputLayout mTilCVV;
    private PaymentFormWidgetPresenter mPaymentFormWidgetPresenter;
    private PaymentFormWidgetPresenter.View mPaymentFormWidgetInterface;
    /**
     * Keyed by layout instance; every entry starts false, so the form is never reported valid
     * until each field has reported a valid value.
     */
    private HashMap<TextInputLayout, Boolean> mFieldsValidationsCreditCard = new HashMap<>();
    private CreditCardValidator creditCardValidator = new CreditCardValidator();
    private RequestValidationHandler requestValidationHandler;
    /**
     * Set from outside; checkIfAllCreditCardFieldsAreValid reports false until this is true, even
     * if every field is valid.
     */
    private boolean isBinCheckCallFinished = false;

    public PaymentMethodBaseTextWatchersClient(PaymentFormWidgetPresenter.View paymentFormWidgetInterface, TextInputLayout tilNameOnCard, TextInputLayout tilCreditCardNumber, TextInputLayout tilCVV, Context context, PaymentFormWidgetPresenter paymentFormWidgetPresenter, LinearLayout llCVVTooltip, RequestValidationHandler requestValidationHandler) {
        mPaymentFormWidgetInterface = paymentFormWidgetInterface;
        mTilNameOnCard = tilNameOnCard;
        mTilCreditCardNumber = tilCreditCardNumber;
        mTilCVV = tilCVV;
        mContext = context;
        mPaymentFormWidgetPresenter = paymentFormWidgetPresenter;
        mLlCVVTooltip = llCVVTooltip;
        this.requestValidationHandler = requestValidationHandler;

        // The map is seeded before any listener exists, so later puts only overwrite the three
        // known keys.
        initValidationsHashmap();
        initAutoFill();
    }

    private void initAutoFill() {
        // setAutofillHints only exists from API 26 (O), so older devices get no hints.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mTilNameOnCard.getEditText() != null) {
                mTilNameOnCard.getEditText().setAutofillHints(View.AUTOFILL_HINT_NAME);
            }
            if (mTilCreditCardNumber.getEditText() != null) {
                mTilCreditCardNumber.getEditText().setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_NUMBER);
            }
            if (mTilCVV.getEditText() != null) {
                mTilCVV.getEditText().setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE);
            }
        }
    }

    private void initValidationsHashmap() {
        mFieldsValidationsCreditCard.put(mTilCreditCardNumber, Boolean.FALSE);
        mFieldsValidationsCreditCard.put(mTilNameOnCard, Boolean.FALSE);
        mFieldsValidationsCreditCard.put(mTilCVV, Boolean.FALSE);
    }

    public void initCreditCardFieldsOnFocusChange() {
        if (mTilCreditCardNumber.getEditText() != null) {
            // Each field gets a text watcher that reports back to this client, plus a focus
            // listener that validateField and thereHasBeenFocusOnAnyFieldInCreditCardWidget later
            // cast back by type.
            mTilCreditCardNumber.getEditText().addTextChangedListener(new CreditCardTextWatcher(mTilCreditCardNumber, mPaymentFormWidgetInterface, mPaymentFormWidgetPresenter, new CreditCardValidator(), this, CollectionMethodType.CREDITCARD, requestValidationHandler));
            mTilCreditCardNumber.getEditText().setOnFocusChangeListener(new CreditCardOnFocusChange(mContext, mTilCreditCardNumber, new CreditCardValidator(),
                    mLlCVVTooltip, mPaymentFormWidgetInterface, requestValidationHandler, getCreditCardNumberError()));
        }

        if (mTilCVV.getEditText() != null) {
            mTilCVV.getEditText().addTextChangedListener(new CVVTextWatcher(mTilCVV, new CVVCardValidator(), this));
            mTilCVV.getEditText().setOnFocusChangeListener(new CVVOnFocusChange(mContext, mTilCVV, new CVVAnyCardValidator(),
                    mLlCVVTooltip,  getCreditCardCVVError()));
            // The CVV field starts with the 3-character limit until updateCVVAmexValidator
            // switches it.
            setMaxLengthCVV(NORMAL_CVV_LENGHT);
        }

        if (mTilNameOnCard.getEditText() != null) {
            mTilNameOnCard.getEditText().addTextChangedListener(new NameOnCardTextWatcher(mTilNameOnCard, new NameValidator(), this));
            mTilNameOnCard.getEditText().setOnFocusChangeListener(new NameOnCardFocusChange(mContext, mTilNameOnCard, new NameValidator(),  getCreditCardNameError()));
        }
    }

    /**
     * addTextChangedListener adds rather than replaces, so earlier CVV watchers stay attached
     * beside the new one, while setOnFocusChangeListener replaces the single focus listener.
     */
    public void updateCVVAmexValidator() {
        if (mTilCVV.getEditText() != null) {
            mTilCVV.getEditText().addTextChangedListener(new CVVTextWatcher(mTilCVV, new CVVAmexValidator(), this));
            mTilCVV.getEditText().setOnFocusChangeListener(new CVVOnFocusChange(mContext, mTilCVV, new CVVAmexValidator(),
                    mLlCVVTooltip,  getCreditCardCVVError()));
            setMaxLengthCVV(AMEX_CVV_LENGTH);
        }
    }

    public void updateCVVCardValidator() {
        if (mTilCVV.getEditText() != null) {
            mTilCVV.getEditText().addTextChangedListener(new CVVTextWatcher(mTilCVV, new CVVAnyCardValidator(), this));
            mTilCVV.getEditText().setOnFocusChangeListener(new CVVOnFocusChange(mContext, mTilCVV,  new CVVCardValidator(),
                    mLlCVVTooltip, getCreditCardCVVError()));
            setMaxLengthCVV(NORMAL_CVV_LENGHT);
        }
    }

    /**
     * A new error descriptor is built on each call, pairing a message key with tracking labels for
     * the missing and invalid cases.
     */
    private TextInputLayoutError getCreditCardNumberError() {
        return new TextInputLayoutError("validation_error_credit_card_number", new InputTrackError("flights_pay_page", "payment_details_error", "card_number_missing_error", "card_number_invalid_error"));
    }

    private TextInputLayoutError getCreditCardNameError() {
        return new TextInputLayoutError("validation_error_credit_card_name", new InputTrackError("flights_pay_page", "payment_details_error", "card_holder_name_missing_error", "card_holder_name_invalid_error"));
    }

    private TextInputLayoutError getCreditCardCVVError() {
        return new TextInputLayoutError("validation_error_ccv_number", new InputTrackError("flights_pay_page", "payment_details_error", "CVV_missing_error", "CVV_invalid_error"));
    }

    /**
     * setFilters replaces the whole filter array, so any other filter on the CVV field is dropped;
     * for example, switching to Amex raises the limit from 3 to 4.
     */
    private void setMaxLengthCVV(int i) {
        if (mTilCVV.getEditText() != null) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(i);
            mTilCVV.getEditText().setFilters(FilterArray);
        }
    }

    public void setBinCheckCallFinished(boolean binCheckCallFinished) {
        isBinCheckCallFinished = binCheckCallFinished;
    }

    /**
     * All three fields are validated before the result is combined, so every field shows its
     * error; validating inside the && chain would stop at the first failure.
     */
    public boolean thereAreNoErrorInCreditCardTexInputLayouts() {
        validateField(mTilCreditCardNumber);
        validateField(mTilNameOnCard);
        validateField(mTilCVV);

        return isThereNoErrorInTextInputLayout(mTilCreditCardNumber) && isThereNoErrorInTextInputLayout(mTilNameOnCard) && isThereNoErrorInTextInputLayout(mTilCVV);
    }

    public void onSpinnerChangeItemValidateCreditCard() {
        if (mTilCreditCardNumber.getEditText() == null) {
            return;
        }
        String paymentMethodCode = mPaymentFormWidgetInterface.getPaymentMethodCodeDetected();
        // Whitespace is stripped, so "4111 1111 1111 1111" is checked as 16 digits.
        String creditCardNumber = mTilCreditCardNumber.getEditText().getText().toString().replaceAll("\\s","");
        // Because of &&, creditCardValidator only runs when handleRequest accepts the number for
        // the detected method code.
        boolean isCardNumberValid = requestValidationHandler.handleRequest(paymentMethodCode, creditCardNumber)
            && creditCardValidator.validateField(creditCardNumber);
        // Only a valid result clears the shown error; an invalid one leaves the display unchanged
        // but is still recorded as false below.
        if (isCardNumberValid){
            mTilCreditCardNumber.setError(null);
            mTilCreditCardNumber.setErrorEnabled(false);
        }
        onCharacterWriteOnField(isCardNumberValid, mTilCreditCardNumber);
    }

    /**
     * Requires initCreditCardFieldsOnFocusChange to have run; otherwise the focus listener is null
     * and the call fails.
     */
    private void validateField(TextInputLayout field) {
        if (field.getEditText() != null) {
            ((BaseOnFocusChange) field.getEditText().getOnFocusChangeListener()).validateField(field.getEditText().getEditableText());
        }
    }

    /**
     * An empty error string counts as no error, the same as null.
     */
    private boolean isThereNoErrorInTextInputLayout(TextInputLayout textInputLayout) {
        return textInputLayout.getError() == null || textInputLayout.getError().toString().isEmpty();
    }

    @Override
    public void onCharacterWriteOnField(boolean isValidField, TextInputLayout textInputLayout) {
        // For any other collection method the map is left unchanged and onCheckAllValidations is
        // not called.
        if (mPaymentFormWidgetPresenter.getCollectionMethodTypeDetected() == CollectionMethodType.CREDITCARD) {
            mFieldsValidationsCreditCard.put(textInputLayout, isValidField);

            checkIfAllCreditCardFieldsAreValid();
        }
    }

   /**
    * The loop is an AND over every entry, so {true, false, true} gives false. The expiry date is
    * only checked when all three fields are valid, and the BIN check must also have finished.
    */
   public void checkIfAllCreditCardFieldsAreValid() {
        boolean thereAreNoErrorInFields = true;
        for (Map.Entry<TextInputLayout, Boolean> entryFieldValidationCC : mFieldsValidationsCreditCard.entrySet()) {
            boolean isFieldValid = entryFieldValidationCC.getValue();
            if (thereAreNoErrorInFields && isFieldValid) {
                thereAreNoErrorInFields = true;
            } else {
                thereAreNoErrorInFields = false;
            }
        }
        boolean allValid = thereAreNoErrorInFields;
        if (allValid) {
            allValid = mPaymentFormWidgetInterface.validateExpirationDate() && isBinCheckCallFinished;
        }
        mPaymentFormWidgetInterface.onCheckAllValidations(allValid);
    }

    /**
     * Returns true only when each of the three fields has had focus at least once, and false if
     * any of them has no EditText.
     */
    public boolean thereHasBeenFocusOnAnyFieldInCreditCardWidget() {
        if (mTilNameOnCard.getEditText() != null && mTilCVV.getEditText() != null && mTilCreditCardNumber.getEditText() != null) {
            NameOnCardFocusChange nameOnCardOnFocusChange = (NameOnCardFocusChange) mTilNameOnCard.getEditText().getOnFocusChangeListener();
            CreditCardOnFocusChange creditCardNumberOnFocusChange = (CreditCardOnFocusChange) mTilCreditCardNumber.getEditText().getOnFocusChangeListener();
            CVVOnFocusChange cvvOnFocusChange = (CVVOnFocusChange) mTilCVV.getEditText().getOnFocusChangeListener();

            return nameOnCardOnFocusChange.getThereWasFocusAtLeastOnce() && creditCardNumberOnFocusChange.getThereWasFocusAtLeastOnce() && cvvOnFocusChange.getThereWasFocusAtLeastOnce();
        }
        return false;
    }

    /**
     * Checks number, then name, then expiry date, then CVV, stopping at the first failure and
     * scrolling to it; an expiry failure scrolls to the CVV position. Fields after the first
     * failure keep their old error state.
     */
    public boolean validateAllFieldsContinuesButtonAlwaysActive() {
        validateField(mTilCreditCardNumber);
        if (!isThereNoErrorInTextInputLayout(mTilCreditCardNumber)) {
            mPaymentFormWidgetPresenter.scrollToCreditCardWithError();
            return false;
        }

        validateField(mTilNameOnCard);
        if (!isThereNoErrorInTextInputLayout(mTilNameOnCard)) {
            mPaymentFormWidgetPresenter.scrollToCreditCardNameWithError();
            return false;
        }

        if (!mPaymentFormWidgetInterface.validateExpirationDate()) {
            mPaymentFormWidgetPresenter.scrollToCVVWithError();
            return false;
        }

        validateField(mTilCVV);
        if (!isThereNoErrorInTextInputLayout(mTilCVV)) {
            mPaymentFormWidgetPresenter.scrollToCVVWithError();
            return false;
        }
        return true;
    }

    public void cleanPaymentFormFields() {
        cleanField(mTilNameOnCard);
        cleanField(mTilCVV);
        cleanField(mTilCreditCardNumber);
    }

    /**
     * Empty fields are skipped, so clearing them causes no needless edit.
     */
    private void cleanField(TextInputLayout field) {
        if (field.getEditText() != null && !field.getEditText().getText().toString().isEmpty()) {
            field.getEditText().getText().clear();
        }
    }
}
