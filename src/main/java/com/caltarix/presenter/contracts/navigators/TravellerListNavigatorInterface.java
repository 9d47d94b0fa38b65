/*
 * Declares moving from a traveller list to the add or edit traveller screens.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

public interface TravellerListNavigatorInterface extends BaseNavigatorInterface {
	void navigateToAddTraveller();
	void navigateToEditTraveller();
}
