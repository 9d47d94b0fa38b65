/*
 * Declares switching between one user's details by id and the user list.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

public interface UsersNavigatorInterface extends BaseNavigatorInterface {
	void showUserDetails(int userId);
	void showUserList();
}
