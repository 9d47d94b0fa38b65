package com.caltarix.domain.data.userData;

import java.io.Serializable;

/**
 * A card to store in the user's account, as it is sent to the backend.
 */
public class InsertCreditCardRequest implements Serializable {

  private final String creditCardNumber;
  private final String expirationDateMonth;
  private final String expirationDateYear;
  private final String owner;
  private final String creditCardTypeId;
  private final boolean isDefault;
  private final long creationDate;
  private final long modifiedDate;
  private final long lastUsageDate;
  private final String cvv;

  public InsertCreditCardRequest(String creditCardNumber, String expirationDateMonth,
      String expirationDateYear, boolean isDefault, String creditCardTypeId, String owner) {
    this(creditCardNumber, expirationDateMonth, expirationDateYear, owner, creditCardTypeId, isDefault,
        0, 0, 0, null);
  }

  public InsertCreditCardRequest(String creditCardNumber, String expirationDateYear,
      String expirationDateMonth, String owner, long creationDate, long modifiedDate,
      long lastUsageDate, boolean isDefault, String cvv) {
    this(creditCardNumber, expirationDateMonth, expirationDateYear, owner, null, isDefault,
        creationDate, modifiedDate, lastUsageDate, cvv);
  }

  private InsertCreditCardRequest(String creditCardNumber, String expirationDateMonth,
      String expirationDateYear, String owner, String creditCardTypeId, boolean isDefault,
      long creationDate, long modifiedDate, long lastUsageDate, String cvv) {
    this.creditCardNumber = creditCardNumber;
    this.expirationDateMonth = expirationDateMonth;
    this.expirationDateYear = expirationDateYear;
    this.owner = owner;
    this.creditCardTypeId = creditCardTypeId;
    this.isDefault = isDefault;
    this.creationDate = creationDate;
    this.modifiedDate = modifiedDate;
    this.lastUsageDate = lastUsageDate;
    this.cvv = cvv;
  }
}
