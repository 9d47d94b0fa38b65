package com.caltarix.data.entity.userData;

import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.domain.entities.user.UserTraveller;
import java.util.ArrayList;

/**
 * The placeholder entries at the top of the funnel's traveller and buyer pickers: a traveller that
 * holds only the label to show, and that nothing has stored.
 */
public final class UserTravellerFactory {

  private static final long NO_ID = -1L;

  private UserTravellerFactory() {
  }

  /**
   * The placeholder of the passenger form with this 1-based number; its id is the negated number,
   * so each form's placeholder is told apart.
   */
  public static UserTraveller getEmptyUserTraveller(int travellerNumber, String label) {
    return emptyTraveller(-travellerNumber, false, UserTraveller.TypeOfTraveller.UNKNOWN, label);
  }

  /**
   * The placeholder of the buyer picker; the type is the position in
   * {@link UserTraveller.TypeOfTraveller}, any other value gives an adult.
   */
  public static UserTraveller getEmptyContactUserTraveller(String label, int searchTravellerType) {
    UserTraveller.TypeOfTraveller[] types = UserTraveller.TypeOfTraveller.values();
    UserTraveller.TypeOfTraveller type = searchTravellerType >= 0 && searchTravellerType < types.length
        ? types[searchTravellerType] : UserTraveller.TypeOfTraveller.ADULT;
    return emptyTraveller(NO_ID, true, type, label);
  }

  private static UserTraveller emptyTraveller(long id, boolean isBuyer,
      UserTraveller.TypeOfTraveller type, String label) {
    UserProfile profile = new UserProfile(NO_ID, NO_ID, label, null, null, false, null, NO_ID);
    return new UserTraveller(id, NO_ID, isBuyer, null, type, null,
        new ArrayList<UserFrequentFlyer>(), profile, NO_ID);
  }
}
