/*
 * Declares the remote calls for a user's stored searches: deleting one, answered with a Boolean
 * Result, and posting one, answered with a StoredSearch Result.
 */
package com.caltarix.bookingflow.search.controller.net;

import com.caltarix.data.net.controllers.BaseNetControllerInterface;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.user.StoredSearch;

public interface SearchesNetControllerInterface extends BaseNetControllerInterface {

  Result<Boolean> deleteUserSearch(StoredSearch storedSearch);

  Result<StoredSearch> postUserSearch(StoredSearch storedSearch);
}
