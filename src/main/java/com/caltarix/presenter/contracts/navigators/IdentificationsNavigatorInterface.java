/*
 * Declares navigation for an identification screen: setting the action bar title and color, going
 * back, picking a country under a request code, and returning the entered number, title id,
 * country and identification type.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.domain.data.entity.booking.Country;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.presenter.BaseNavigatorInterface;

public interface IdentificationsNavigatorInterface extends BaseNavigatorInterface {
	void setValuesActionBar(String title, int color);
	void showBackView();
	void returnForResult();
	void navigateToSelectCountry(String title, int requestCode);
	void returnIdentifications(String identificationNumber,
							   long travellerTitleId,
							   Country identificationCountry,
							   UserIdentification.IdentificationType identificationType);
}
