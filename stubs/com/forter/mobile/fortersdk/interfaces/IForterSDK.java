// Stand-in for the Forter fraud-prevention SDK (com.forter.mobile): the SDK's interface.
package com.forter.mobile.fortersdk.interfaces;

import android.app.Application;

import com.forter.mobile.fortersdk.models.NavigationType;
import com.forter.mobile.fortersdk.models.TrackType;

public interface IForterSDK {

    void init(Application application, String siteId, String mobileUid);

    Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks();

    void trackAction(TrackType trackType);

    void trackNavigation(NavigationType navigationType, String screenName);
}
