/*
 * Adds a membership subscription and reports to a listener. The subscription comes either from a
 * full offer or from a free-trial offer id with currency, locale and checkout step.
 */
package com.caltarix.domain.adapter;

import com.caltarix.domain.entities.Step;
import com.caltarix.domain.prime.AddSubscriptionListener;
import com.caltarix.domain.prime.entities.MembershipOfferAddProduct;

public interface ExposedAddSubscriptionInteractor {
  void addSubscription(
      final MembershipOfferAddProduct offer,
      final AddSubscriptionListener listener);

  void addSubscription(final long freeTrialOfferId, final String currencyCode,
      final String locale, final Step step, final AddSubscriptionListener listener);
}
