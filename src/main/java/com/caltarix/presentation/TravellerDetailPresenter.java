/*
 * Edits, saves and deletes one stored traveller: saveTraveller and deleteUserTraveller show a
 * loading dialog, call the interactor with an OnUserUpdated listener, and on success navigate back
 * or on failure show a save error dialog. An authentication error triggers a logout through the
 * logout interactor, after which the view shows the auth error and the session controller records
 * the logout; onAuthOkClicked then opens the login page and finishes this screen. Birth-date
 * limits come from the interactor per traveller type, and validateBirthDate checks against them.
 */
package com.caltarix.presentation;

import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.net.listener.OnRequestDataListener;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.domain.entities.user.UserTraveller;
import com.caltarix.domain.navigation.Page;
import com.caltarix.interactors.LogoutInteractor;
import com.caltarix.interactors.TravellerDetailInteractor;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.TravellersListNavigatorInterface;
import com.caltarix.presenter.listeners.OnUserUpdated;
import com.caltarix.tools.CheckerTool;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TravellerDetailPresenter extends BasePresenter<TravellerDetailPresenter.View, TravellersListNavigatorInterface> {

  public interface View extends BaseViewInterface {

    void showSavedErrorDialog();

    void setUserFrequentFlyerList(List<UserFrequentFlyer> userFrequentFlyerList);

    List<UserFrequentFlyer> getUserFrequentFlyer();

    void showDateError();

    void showLoadingDialog();

    void hideLoadingDialog();

    void showAuthError();

    void onLogoutError(ErrorCode mslError, String message);
  }

  /**
   * Page opened by onAuthOkClicked; its type argument is Void, so navigate is given null.
   */
  private Page<Void> loginPage;
  private TravellerDetailInteractor mTravellerDetailInteractor;
  private LogoutInteractor mLogoutInteractor;
  private SessionController sessionController;

  public TravellerDetailPresenter(View view, TravellersListNavigatorInterface navigator, TravellerDetailInteractor travellerDetailInteractor,
      SessionController sessionController, LogoutInteractor logoutInteractor, Page<Void> loginPage) {
    super(view, navigator);
    mTravellerDetailInteractor = travellerDetailInteractor;
    this.sessionController = sessionController;
    mLogoutInteractor = logoutInteractor;
    this.loginPage=loginPage;
  }

  /**
   * Forwards the title and left-button drawable resource to the navigator's action bar setup.
   */
  public void initActionBar(String titleActionBar, int leftButtonDrawable) {
    navigator.setValuesActionBar(titleActionBar, leftButtonDrawable);
  }

  public Date getMinValidDate(UserTraveller.TypeOfTraveller typeOfTraveller) {
    return mTravellerDetailInteractor.getMinValidDate(typeOfTraveller);
  }

  public Date getMaxValidDate(UserTraveller.TypeOfTraveller typeOfTraveller) {
    return mTravellerDetailInteractor.getMaxValidDate(typeOfTraveller);
  }

  public void saveTraveller(long userTravellerId, String name, String lastNames, UserTraveller.TypeOfTraveller travellerType,
      UserProfile.Title title, Long birthDate, String nationality, String nationalityCountryCode, boolean defaultTraveller,
      String address, String city, String zipCode, String state, String country, String email, String phone,
      HashMap<UserIdentification.IdentificationType, UserIdentification> userIdentifications, List<UserFrequentFlyer> userFrequentFlyerList) {

    view.showLoadingDialog();

    // The interactor call takes many more fields than this method receives; those it does not
    // collect are passed as null or false, the trailing -1L is a fixed value given alongside the
    // listener, and the identifications and frequent flyer list are passed as received.
    mTravellerDetailInteractor
        .saveUserTraveller(userTravellerId, name, null, lastNames, travellerType, title, birthDate, nationality, false, nationalityCountryCode, null,
            defaultTraveller, null, null, null, address, city, zipCode, state, country, null, false, null, email, phone, null, null, null,
            userIdentifications, userFrequentFlyerList, -1L, new OnUserUpdated() {
              @Override
              public void onUserUpdatedSuccessful() {
                // Navigation back happens before the dialog is hidden here, whereas
                // deleteUserTraveller hides the dialog first.
                navigator.showBackView();
                view.hideLoadingDialog();
              }

              @Override
              public void onUserUpdatedError() {
                view.hideLoadingDialog();
                view.showSavedErrorDialog();
              }

              @Override public void onUserInvalidCredentialsError() {

              }

              @Override
              public void onUserAuthError() {
                // Logout runs first; only its response decides whether the auth error is shown
                // with the logout flag saved, or the logout error's code and message go to the
                // view.
                mLogoutInteractor.logout(new OnRequestDataListener<Boolean>() {
                  @Override
                  public void onResponse(Boolean object) {
                    view.showAuthError();
                    sessionController.saveLogoutWasMade(true);
                  }

                  @Override
                  public void onError(MslError mslError, String message) {
                    view.onLogoutError(mslError.getErrorCode(), message);
                  }
                });
              }
            });
  }

  /**
   * Same listener handling as saveTraveller, keyed only by the traveller id.
   */
  public void deleteUserTraveller(long userTravellerId) {
    view.showLoadingDialog();
    mTravellerDetailInteractor.deleteUserTraveller(userTravellerId, new OnUserUpdated() {
      @Override
      public void onUserUpdatedSuccessful() {
        view.hideLoadingDialog();
        navigator.showBackView();
      }

      @Override
      public void onUserUpdatedError() {
        view.hideLoadingDialog();
        view.showSavedErrorDialog();
      }

      @Override public void onUserInvalidCredentialsError() {

      }

      @Override
      public void onUserAuthError() {
        mLogoutInteractor.logout(new OnRequestDataListener<Boolean>() {
          @Override
          public void onResponse(Boolean object) {
            view.showAuthError();
            sessionController.saveLogoutWasMade(true);
          }

          @Override
          public void onError(MslError mslError, String message) {
            view.onLogoutError(mslError.getErrorCode(), message);
          }
        });
      }
    });
  }

  /**
   * Returns the interactor's full traveller record for the id, with no view interaction.
   */
  public UserTraveller getUserTraveller(long travellerId) {
    return mTravellerDetailInteractor.getFullUserTraveller(travellerId);
  }

  /**
   * Validation runs only when both the numeric date and its text are present; a null birthDate or
   * an empty string counts as valid. Otherwise the date must lie within the inclusive range from
   * the interactor, compared as epoch milliseconds. Example: with min 1000 and max 2000, a
   * birthDate of 2000 passes, while 2001 shows the date error and returns false.
   */
  public boolean validateBirthDate(UserTraveller.TypeOfTraveller travellerType, Long birthDate, String birthDateString) {
    if (birthDate != null && !CheckerTool.isEmptyField(birthDateString)) {
      long minDate = mTravellerDetailInteractor.getMinValidDate(travellerType).getTime();
      long maxDate = mTravellerDetailInteractor.getMaxValidDate(travellerType).getTime();

      if (birthDate >= minDate && birthDate <= maxDate) {
        return true;
      } else {
        view.showDateError();
        return false;
      }
    } else {
      return true;
    }
  }

  /**
   * Opens the login page before finishing this screen.
   */
  public void onAuthOkClicked() {
    loginPage.navigate(null);
    navigator.finishScreen();
  }
}
