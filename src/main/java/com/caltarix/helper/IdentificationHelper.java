/*
 * Sets or adds one identification entry on a traveller's profile. checkAndUpdateIdentification
 * acts only when a type name is given and the profile already has a list. It searches that list by
 * enum type, then either overwrites the matching entry's id or appends a new entry.
 */
package com.caltarix.helper;

import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.domain.entities.user.UserTraveller;

import java.util.ArrayList;
import java.util.List;

public class IdentificationHelper {
  public void checkAndUpdateIdentification(final UserTraveller userTraveller,
      final String identificationType, final String identificationId) {
    // Nothing happens when the type or the list is null; a type name that is not an enum constant
    // makes valueOf throw IllegalArgumentException.
    if (identificationType != null && userTravellerHasIdentification(userTraveller)) {
      int position = checkIfIdentificationTypeExist(userTraveller.getUserProfile().getUserIdentificationList(),
          identificationType);
      if (position >= 0) {
        // Only the id changes, and the entry keeps its type.
        userTraveller.getUserProfile().getUserIdentificationList().get(position).setIdentificationId(identificationId);
      } else {
        if (userTraveller.getUserProfile().getUserIdentificationList() == null) {
          userTraveller.getUserProfile().setUserIdentificationList(new ArrayList<>());
        }
        UserIdentification identification = new UserIdentification();
        identification.setIdentificationId(identificationId);
        identification.setIdentificationType(UserIdentification.IdentificationType.valueOf(identificationType));
        userTraveller.getUserProfile().getUserIdentificationList().add(identification);
      }
    }
  }

  private boolean userTravellerHasIdentification(final UserTraveller userTraveller) {
    return userTraveller.getUserProfile().getUserIdentificationList() != null;
  }

  /**
   * Returns the index of the last matching entry, or -1; for types [A, B, A] and A the loop ends
   * with 2.
   */
  private int checkIfIdentificationTypeExist(final List<UserIdentification> userIdentificationList,
      final String identificationType) {
    int position = -1;
    UserIdentification.IdentificationType type = UserIdentification.IdentificationType.valueOf(identificationType);
    for (int index = 0; index < userIdentificationList.size(); index++) {
      if (userIdentificationList.get(index).getIdentificationType() == type) {
        position = index;
      }
    }

    return position;
  }
}
