package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.core.session.entity.CreditCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the user's stored credit cards from JSON.
 *
 * @id - Internal code for the Credit Card
 * @owner - The full name of Credit card owner
 * @creationDate - The Credit Card creation date
 * @modifiedDate - The Credit Card modified date
 * @lastUsageDate - The Credit card last usage date
 * @isDefault - Whether this is the user's default credit card
 */
public class UserCreditCardNetMapper {

  /**
   * JSON key names read from each stored card object. They must match the server's field names
   * exactly.
   */
  private static final String ID = "id";
  private static final String OWNER = "owner";
  private static final String CREATION_DATE = "creationDate";
  private static final String CREDIT_CARD_NUMBER = "creditCardNumber";
  private static final String EXPI_DATE_MONTH = "expirationDateMonth";
  private static final String EXPI_DATE_YEAR = "expirationDateYear";
  private static final String MODIFIED_DATE = "modifiedDate";
  private static final String IS_DEFAULT = "isDefault";
  private static final String LAST_USAGE_DATE = "lastUsageDate";
  private static final String CREDIT_CARD_TYPE_ID = "creditCardTypeId";

  /**
   * Returns null for a null array, so callers can tell "absent" from "empty". Entries that are not
   * objects are skipped rather than mapped.
   */
  public static List<CreditCard> mapperJSONArrayToCreditCardUserList(JsonArray jsonArray) {
    if (jsonArray != null) {
      List<CreditCard> creditCardList = new ArrayList<>();

      for (int index = 0; index < jsonArray.size(); index++) {
        JsonObject jsonObject = MapperUtil.optJsonObject(jsonArray, index);

        // A non-object entry is dropped, so the result can be shorter than the input array.
        if (jsonObject != null) {
          creditCardList.add(mapperJSONObjectToCreditCard(jsonObject));
        }
      }
      return creditCardList;
    } else {
      return null;
    }
  }

  /**
   * Each field is read independently. The constructor's argument order differs from the order of
   * the reads, so keep it aligned with CreditCard when adding fields.
   */
  private static CreditCard mapperJSONObjectToCreditCard(JsonObject jsonObject) {
    long id = MapperUtil.optLong(jsonObject, ID);
    String owner = MapperUtil.optString(jsonObject, OWNER);
    long creationDate = MapperUtil.optLong(jsonObject, CREATION_DATE);
    String creditCardNumber = MapperUtil.optString(jsonObject, CREDIT_CARD_NUMBER);
    String expiDateMonth = MapperUtil.optString(jsonObject, EXPI_DATE_MONTH);
    String expiDateYear = MapperUtil.optString(jsonObject, EXPI_DATE_YEAR);
    long modifiedDate = MapperUtil.optLong(jsonObject, MODIFIED_DATE);
    boolean isDefault = MapperUtil.optBoolean(jsonObject, IS_DEFAULT);
    long lastUsageDate = MapperUtil.optLong(jsonObject, LAST_USAGE_DATE);
    String creditCardTypeId = MapperUtil.optString(jsonObject, CREDIT_CARD_TYPE_ID);

    return new CreditCard(creditCardNumber, expiDateMonth, expiDateYear, id, owner, creationDate,
        modifiedDate, lastUsageDate, isDefault, creditCardTypeId);
  }
}
