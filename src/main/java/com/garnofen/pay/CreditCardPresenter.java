/*
 * Drives the card entry form. It validates card number, expiry, CVC and holder name, reformats
 * entered text, and starts the booking request. The constructor builds the interactor from payment
 * settings in the supplied Bundle. setupView links a CreditCardView back to this presenter and
 * keeps it as initiateRequest, and setSubscriber supplies the listener for every validation and
 * booking event. validateAll and the map-taking processRequest need the subscriber set, and the
 * String processRequest needs setupView called first.
 */
package com.garnofen.pay;

import android.os.Bundle;
import android.text.Editable;

import java.util.HashMap;
import java.util.Map;

public class CreditCardPresenter {

    public final Bundle bundle;
    public final CreditCardInteractor interactor;
    public CreditCardEventListenerInterface subject;
    public IntiateRequest initiateRequest;

    public CreditCardView setupView(CreditCardView creditCardView){
        creditCardView.setPresenter(this);
        creditCardView.setBundle(bundle);
        initiateRequest = creditCardView;
        return  creditCardView;
    }

    public void setSubscriber(CreditCardEventListenerInterface subscriber){
        subject = subscriber;
    }

    public CreditCardPresenter(Bundle bundle) {
        this.bundle = bundle;
        // Reads five settings from the Bundle, and a missing key gives null, which is passed to
        // PaymentConfig as is.
        PaymentConfig paymentConfig = new PaymentConfig(bundle.getString("PAYMENT_URL_KEY"),
                bundle.getString("DOMAIN_KEY"),
                bundle.getString("LEAF_KEY"),
                bundle.getString("INTERMEDIATE_KEY"),
                bundle.getString("ROOT_KEY"));
        interactor = new CreditCardInteractor(paymentConfig);
    }

    /**
     * A number passes only if its Luhn checksum holds and it matches one of the brand patterns in
     * getCardType.
     */
    public boolean isValidCardNumber(String ccNumber) {
        if (!interactor.luhnTest(ccNumber)) {
            return false;
        }
        return getCardType(ccNumber) != null;
    }

    /**
     * Sends VALIDATION_COMPLETE or VALIDATION_ERROR to the subscriber and also returns the
     * outcome.
     */
    public boolean validateAll(String pan, String expiryDate, String cvcNumber, String cardHolderName) {
        boolean isValid = isValid(pan, expiryDate, cvcNumber, cardHolderName);
        if (isValid) {
            subject.onNext(new CreditCardResponse(CreditCardEvent.VALIDATION_COMPLETE));
        } else {
            subject.onNext(new CreditCardResponse(CreditCardEvent.VALIDATION_ERROR));
        }
        return isValid;
    }

    public final boolean isValid(String pan, String expiryDate, String cvcNumber, String cardHolderName) {
        // The checks short-circuit in this order, so a bad card number skips the other three.
        return isValidCardNumber(pan) &&
               isValidDate(expiryDate) &&
               isValidCVCNumber(cvcNumber) &&
               isValidCardHolderName(cardHolderName);
    }

    public boolean isValidDate(String dateStr){
        return interactor.isValidDate(dateStr);
    }

    public boolean isValidCardHolderName(String cardHolderNumber){
        return interactor.isValidCardHolderName(cardHolderNumber);
    }

    public boolean isValidCVCNumber(String cvcNumber) {
        return interactor.isValidCVCNumber(cvcNumber);
    }

    /**
     * Tests the number against each brand pattern and returns the first matching brand code, or
     * null. The HashMap is rebuilt on each call and has no set order. Its one overlap, prefix 5160
     * matching both MC and MA, still yields MC because MA is reported as MC. VI and MC need at
     * least 7 digits, so "4111111" gives VI.
     */
    public String getCardType(String pan) {
        Map<String, String> cardTypes = new HashMap<>();
        cardTypes.put("VI", "^4[0-9]{6,}$");
        cardTypes.put("MC", "^5[1-5][0-9]{5,}$");
        cardTypes.put("MA", "(5018|5020|5160|5038|5893|6304|6759|6761|6762|6763|6799).*");
        cardTypes.put("AX", "^3[47][0-9]{5,}$");
        cardTypes.put("DN", "^3(?:0[0-5]|[68][0-9])[0-9]{4,}$");
        cardTypes.put("DS", "^6(?:011|5[0-9]{2})[0-9]{3,}$");

        for (Map.Entry<String, String> entry : cardTypes.entrySet()) {
            if (pan.matches(entry.getValue())) {
                if (entry.getKey().equals("MA")) {
                    return "MC";
                }
                return entry.getKey();
           }
        }
        return null;
    }

    /**
     * Validates the same four fields that authoriseRequest reads, and on failure sends only
     * VALIDATION_ERROR. Otherwise BOOKING_REQUEST_IN_PROGRESS goes out before the request starts,
     * and the final result arrives later through the interactor.
     */
    public void processRequest(HashMap<String, String> requestProperties) {
        if (!isValid(requestProperties.get("CARD_NUMBER"),
                requestProperties.get("CARD_EXPIRY_DATE"),
                requestProperties.get("CARD_CCV"),
                requestProperties.get("CARD_HOLDER_NAME"))) {

            subject.onNext(new CreditCardResponse(CreditCardEvent.VALIDATION_ERROR));
            return;
        }
        subject.onNext(new CreditCardResponse(CreditCardEvent.BOOKING_REQUEST_IN_PROGRESS));
        interactor.authoriseRequest(subject, requestProperties);
    }

    /**
     * Hands the chosen card type to the view stored by setupView.
     */
    public void processRequest(String cardType) {
        initiateRequest.processRequest(cardType);
    }


     /**
      * Keeps the card number as up to 19 digits in groups of four, so at most 23 characters with a
      * space at every fifth position. Anything else is rebuilt from its digits, so "12345" becomes
      * "1234 5". Rewritten text passes the check, so a second call leaves it unchanged.
      */
     public void cardNumberTextChanger(Editable editable){
        if (!isInputCorrect(editable, 23, 5, ' ')) {
            editable.replace(0, editable.length(), concatString(getDigitArray(editable, 19), 4, ' '));
        }
    }

    /**
     * Keeps the expiry in MM/yy form, with 5 characters and '/' third. "053" is rebuilt as "05/3",
     * and "05" as "05/".
     */
    public void expiryDateTextChanger(Editable editable) {
        if (!isInputCorrect(editable, 5, 3, '/')) {
            editable.replace(0, editable.length(), concatString(getDigitArray(editable, 4), 2, '/'));
        }
    }

    /**
     * Cuts the CVC to its first four characters without checking for digits.
     */
    public void cvcNumberTextChanger(Editable editable) {
        if (editable.length()>4){
            editable.delete(4,editable.length());
        }
    }

    /**
     * Copies the first size digits of s in order and skips all other characters. Unfilled slots
     * keep the char value 0, which concatString treats as empty.
     */
    public final char[] getDigitArray(final Editable s, final int size) {
        char[] number = new char[size];
        int index = 0;
        for (int i = 0; i < s.length() && index < size; i++) {
            char current = s.charAt(i);
            if (Character.isDigit(current)) {
                number[index] = current;
                index++;
            }
        }
        return number;
    }

    /**
     * Appends each non-zero char, and after every divideInterval-th slot except the array's last
     * slot it also appends the divider. With 19 slots and interval 4, dividers follow slots 3, 7,
     * 11 and 15. Because the divider depends on the slot and not on later digits, exactly four
     * digits give "1234 " with a trailing space.
     */
    public final String concatString(char[] digits, int divideInterval, char endValue) {
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length; i++) {
            if (digits[i] != 0) {
                formatted.append(digits[i]);
                if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % divideInterval) == 0)) {
                    formatted.append(endValue);
                }
            }
        }
      return formatted.toString();
    }

    /**
     * True when s is at most size long, every position whose 1-based index is a multiple of
     * dividerPosition holds divider, and every other position holds a digit. Empty text passes.
     * For the card field, "1234 5" passes and "12345" fails at index 4.
     */
    public final boolean isInputCorrect(Editable s, int size, int dividerPosition,
                                   char divider) {
        boolean part;
        boolean isCorrect = s.length() <= size;
        for (int i = 0; i < s.length(); i++) {
            if (i > 0 && (i + 1) % dividerPosition == 0) {
                part = divider == s.charAt(i);
            } else {
                part = Character.isDigit(s.charAt(i));
            }
            isCorrect &= part;
        }
        return isCorrect;
    }
}
