// Stand-in for the Forter fraud-prevention SDK (com.forter.mobile): the action kinds the app
// tracks.
package com.forter.mobile.fortersdk.models;

public enum TrackType {
    APP_ACTIVE
}
