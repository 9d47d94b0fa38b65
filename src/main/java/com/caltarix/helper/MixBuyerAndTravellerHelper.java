/*
 * Merges a buyer's contact data into a traveller list. Each traveller flagged as the buyer gets
 * the buyer's email, phone number, phone prefix and address. Each typed identification the buyer
 * holds is then set or added through IdentificationHelper. If no traveller is flagged, the buyer
 * object itself is appended to the list.
 */
package com.caltarix.helper;

import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.domain.entities.user.UserTraveller;

import java.util.List;

public class MixBuyerAndTravellerHelper {
  private final IdentificationHelper mIdentificationHelper;

  public MixBuyerAndTravellerHelper(IdentificationHelper mIdentificationHelper) {
    this.mIdentificationHelper = mIdentificationHelper;
  }

  public void addBuyerToTheList(final List<UserTraveller> userTravellerList, final UserTraveller buyer) {
    boolean isBuyerEntered = false;
    for (int i = 0; i < userTravellerList.size(); i++) {
      // The loop does not stop at the first match, so every flagged traveller is updated.
      if (userTravellerList.get(i).getBuyer()) {
        userTravellerList.get(i).setEmail(buyer.getEmail());
        userTravellerList.get(i).getUserProfile().setPhoneNumber(buyer.getUserProfile().getPhoneNumber());
        userTravellerList.get(i).getUserProfile().setPrefixPhoneNumber(buyer.getUserProfile().getPrefixPhoneNumber());
        userTravellerList.get(i).getUserProfile().setUserAddress(buyer.getUserProfile().getUserAddress());
        // A traveller gets identifications only if its own list is non-null, because the helper
        // skips null lists.
        if (buyer.getUserProfile().getUserIdentificationList() != null) {
          for (int j = 0; j < buyer.getUserProfile().getUserIdentificationList().size(); j++) {
            UserIdentification.IdentificationType identificationType = buyer.getUserProfile().getUserIdentificationList().get(j).getIdentificationType();
            // Entries without a type are skipped; the helper takes the type's name and turns it
            // back into the enum.
            if (identificationType != null) {
              mIdentificationHelper.checkAndUpdateIdentification(userTravellerList.get(i),
                  identificationType.name(), buyer.getUserProfile().getUserIdentificationList().get(j).getIdentificationId());
            }
          }
        }
        isBuyerEntered = true;
      }
    }
    if (!isBuyerEntered) {
      userTravellerList.add(buyer);
    }
  }
}
