/*
 * Adds no calls to the base navigator contract for notifications.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

public interface NotificationNavigatorInterface extends BaseNavigatorInterface {
}
