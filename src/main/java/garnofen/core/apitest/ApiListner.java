/*
 * Callbacks for an API request's outcome: completion, each vehicle as a string, no results, or an
 * error.
 */
package garnofen.core.apitest;

import garnofen.core.engine.GarnofenSDK;

public interface ApiListner {

    void onCompleted();

    void onReceiveVehicle(String vehicle);

    void onNoResults(int errorCode);

    void onError(int errorCode, GarnofenSDK.ConnectionError connectionError);
}
