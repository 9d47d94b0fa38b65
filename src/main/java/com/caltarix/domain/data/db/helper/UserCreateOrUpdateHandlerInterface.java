/*
 * Declares write operations that create or update a user, travellers and stored searches together
 * with their components. It also declares complete removal of a traveller.
 */
package com.caltarix.domain.data.db.helper;

import com.caltarix.domain.entities.user.StoredSearch;
import com.caltarix.domain.entities.user.User;
import com.caltarix.domain.entities.user.UserTraveller;

public interface UserCreateOrUpdateHandlerInterface {

	boolean addOrCreateUserAndAllComponents(User user);

	/**
	 * Returns a long rather than a boolean flag like its sibling methods.
	 */
	long saveAUserTravellerAndAllComponentsInDBWithoutUserLogged(UserTraveller userTraveller);

	boolean updateOrCreateAUserTravellerAndAllComponentsInDB(UserTraveller userTraveller);

	boolean updateOrCreateStoredSearchAndAllComponentsInDB(StoredSearch search);

	/**
	 * Overloaded to delete by traveller id or by the UserTraveller object.
	 */
	boolean deleteUserTravellerCompletely(long travellerId);

	boolean deleteUserTravellerCompletely(UserTraveller traveller);
}
