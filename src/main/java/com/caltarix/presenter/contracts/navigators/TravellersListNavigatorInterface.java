/*
 * Declares traveller detail navigation: frequent flyer codes, country code, identifications of a
 * type opened on a tab, action bar setup, back and finish, country picking by request code, and
 * the traveller detail view.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.presenter.BaseNavigatorInterface;

public interface TravellersListNavigatorInterface extends BaseNavigatorInterface {
	void navigateToFrequentFlyerCodes();
	void navigateToCountryCode();
	void navigateToIdentifications(UserIdentification.IdentificationType type, int tabToLoad,
																 UserIdentification identification);
	void setValuesActionBar(String title, int color);
	void showBackView();
	void finishScreen();
	void navigateToSelectCountry(String title, int requestCode);
	/**
	 * Unlike the identifications navigator, the country comes back as a string, not a Country
	 * entity.
	 */
	void returnIdentifications(String identificationNumber,
														 long travellerTitleId,
														 String identificationCountry,
														 UserIdentification.IdentificationType identificationType);
	void showTravellerDetailView(String userCountryCode, long id, boolean showTravellerSelect);
}
