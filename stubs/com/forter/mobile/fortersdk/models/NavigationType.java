// Stand-in for the Forter fraud-prevention SDK (com.forter.mobile): the navigation kinds the app
// names (TrackerController.trackForterAction callers).
package com.forter.mobile.fortersdk.models;

public enum NavigationType {
    PRODUCT,
    SEARCH,
    CHECKOUT
}
