/*
 * Luhn checksum for a card number. It walks the digits from the right, doubles every second one,
 * adds the digits of any two-digit result and accepts totals divisible by 10. A null returns
 * false, any non-digit character returns false, and an empty string returns true.
 */
package com.caltarix.bookingflow;

public class ValidateCreditCardChecksum {

  private static final int CREDIT_CARD_NUMBER_DIVIDER = 10;

  public boolean usingLuhn(String cardNumber) {

    if (cardNumber == null) {
      return false;
    }

    int j = cardNumber.length() - 1;
    int cardNumberSum = 0;
    int doubleValue;

    try {
      for (int i = 0; i < cardNumber.length(); i++) {
        doubleValue = Integer.parseInt(String.valueOf(cardNumber.charAt(j - i)));
        // For example, with "59" the 9 counts as 9 and the 5 doubles to 10, which adds 1+0. The
        // total is 10, so the result is true.
        if (i % 2 == 1) {
          doubleValue = doubleValue * 2;
        }
        String value = String.valueOf(doubleValue);
        if (value.length() > 1) {
          cardNumberSum = cardNumberSum + Integer.parseInt(String.valueOf(value.charAt(0)));
          doubleValue = Integer.parseInt(String.valueOf(value.charAt(1)));
        }
        cardNumberSum += doubleValue;
      }
      return ((cardNumberSum % CREDIT_CARD_NUMBER_DIVIDER) == 0);
    } catch (Exception ex) {
      return false;
    }
  }

}
