/*
 * Delivers the user's travellers of one TypeOfTraveller, passing that type together with the
 * matching list.
 */
package com.caltarix.presenter.listeners;

import com.caltarix.domain.entities.user.UserTraveller;

import java.util.List;

public interface OnUserTravellerRequestListener {

  void onUserTravellersListByTypeAvailable(UserTraveller.TypeOfTraveller typeOfTraveller,
      List<UserTraveller> values);
}
