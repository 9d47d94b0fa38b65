/*
 * Contract for a user's credit cards: a local list to clear, replace and read, plus per-user
 * update, delete and insert calls.
 */
package com.caltarix.domain.payment.repository;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.session.entity.CreditCard;
import com.caltarix.domain.data.userData.InsertCreditCardRequest;
import com.caltarix.domain.data.userData.UpdateCreditCard;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.user.User;

import java.util.List;

public interface CreditCardsRepository {
  void clearCreditCards();

  void saveCreditCardsLocally(List<CreditCard> creditCards);

  CreditCard getDefaultCreditCard();

  List<CreditCard> getCreditCards();

  /**
   * Update and delete return the User on success and insert returns the card list; failures arrive
   * as MslError.
   */
  Either<MslError, User> updateCreditCard(long userId, UpdateCreditCard updateCreditCard);

  Either<MslError, User> deleteCreditCard(long userId, long creditCardId);

  Either<MslError, List<CreditCard>> saveCreditCard(long userId, InsertCreditCardRequest creditCard);
}
