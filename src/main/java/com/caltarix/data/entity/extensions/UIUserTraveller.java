package com.caltarix.data.entity.extensions;

import com.caltarix.domain.entities.user.UserTraveller;

/**
 * A saved traveller as the travellers list shows it; a copy of the given traveller.
 */
public class UIUserTraveller extends UserTraveller {

  public UIUserTraveller(UserTraveller userTraveller) {
    super(userTraveller.getId(), userTraveller.getUserTravellerId(), userTraveller.getBuyer(),
        userTraveller.getEmail(), userTraveller.getTypeOfTraveller(), userTraveller.getMealType(),
        userTraveller.getUserFrequentFlyers(), userTraveller.getUserProfile(), userTraveller.getUserId());
  }
}
