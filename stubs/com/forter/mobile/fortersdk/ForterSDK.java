// Stand-in for the Forter fraud-prevention SDK (com.forter.mobile), which no registry serves:
// calls are accepted and nothing is sent.
package com.forter.mobile.fortersdk;

import android.app.Application;

import com.forter.mobile.fortersdk.integrationkit.ForterActivityLSCallbacks;
import com.forter.mobile.fortersdk.interfaces.IForterSDK;
import com.forter.mobile.fortersdk.models.NavigationType;
import com.forter.mobile.fortersdk.models.TrackType;

public final class ForterSDK implements IForterSDK {

    private static final ForterSDK INSTANCE = new ForterSDK();

    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks =
            new ForterActivityLSCallbacks();

    private ForterSDK() {
    }

    public static IForterSDK getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Application application, String siteId, String mobileUid) {
    }

    @Override
    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return activityLifecycleCallbacks;
    }

    @Override
    public void trackAction(TrackType trackType) {
    }

    @Override
    public void trackNavigation(NavigationType navigationType, String screenName) {
    }
}
