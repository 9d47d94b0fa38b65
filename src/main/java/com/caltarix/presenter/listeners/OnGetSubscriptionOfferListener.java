/*
 * Result callback for fetching a membership subscription offer: the offer on success, or an
 * MslError together with a message on failure.
 */
package com.caltarix.presenter.listeners;

import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer;

public interface OnGetSubscriptionOfferListener {

  void onSuccess(MembershipSubscriptionOffer membershipSubscriptionOffer);

  void onError(MslError mslErrors, String message);
}
