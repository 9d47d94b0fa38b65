/*
 * Builds the list the travellers screen shows from the interactor's travellers list: the default
 * traveller is moved to the front and null entries are added at both ends.
 */
package com.caltarix.presentation;

import com.caltarix.domain.entities.user.UserTraveller;
import com.caltarix.interactors.TravellerDetailInteractor;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.TravellersListNavigatorInterface;

import java.util.List;

public class TravellersListPresenter extends BasePresenter<TravellersListPresenter.View, TravellersListNavigatorInterface     > {
  
  private TravellerDetailInteractor mTravellersInteractor;

  public interface View extends BaseViewInterface {
  }

  public TravellersListPresenter(TravellersListPresenter.View view, TravellersListNavigatorInterface navigator, TravellerDetailInteractor
      travellerDetailInteractor) {
    super(view, navigator);
    mTravellersInteractor = travellerDetailInteractor;
  }

  /**
   * The received list is reordered and padded in place and that same object is returned. Example:
   * [A, B(default), C] becomes [B, A, C] and then [null, B, A, C, null]; an empty list comes back
   * empty with no nulls.
   */
  public List<UserTraveller> getTravellersFromDB() {
    List<UserTraveller> travellersArrayList = mTravellersInteractor.getTravellersList();
    UserTraveller defaultUserTraveller = null;

    // Coger al principal
    for (int i = 0; i < travellersArrayList.size(); i++) {
      // The size > 1 guard leaves a lone traveller unmoved, and break stops at the first default
      // so only one is brought forward.
      if (travellersArrayList.size() > 1 && travellersArrayList.get(i).getUserProfile() != null
          && travellersArrayList.get(i).getUserProfile().isDefaultTraveller()) {
        defaultUserTraveller = travellersArrayList.get(i);
        travellersArrayList.remove(i);
        break;
      }
    }
    // ...y ponerlo el primero de todos
    if (travellersArrayList.size() > 0 && defaultUserTraveller != null) {
      travellersArrayList.add(0, defaultUserTraveller);
    }
    if (!travellersArrayList.isEmpty()) {
      // Ponemos un valor NULL al principio y al final de la lista
      travellersArrayList.add(0, null);
      travellersArrayList.add(null);
    }

    return travellersArrayList;
  }
}
