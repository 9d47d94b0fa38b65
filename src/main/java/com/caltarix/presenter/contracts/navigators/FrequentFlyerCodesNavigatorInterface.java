/*
 * Declares showing the frequent flyer view, removing a code by list position, and adding a code
 * for a company id and name.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

public interface FrequentFlyerCodesNavigatorInterface extends BaseNavigatorInterface {
	void showFrequentFlyerView();
	void removeCode(int position);
	void addNewCode(long companyId, String companyName, String code);
}
