/*
 * Hosts the trips list as a single fragment in an activity without an action bar. Back and the
 * toolbar Up button share one back-stack check. On first creation the list fragment is added under
 * its tag. Back pops the fragment back stack when it has entries; otherwise the default activity
 * behaviour runs and closes the screen.
 */
package com.caltarix.app.android.navigator;

import android.os.Bundle;
import android.view.MenuItem;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.mytripslist.view.MyTripsView;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.ui.activities.LocaleAwareActivity;
import com.caltarix.ui.activities.ScreenTheme;
import com.caltarix.ui.utils.ViewUtils;

public class MyTripsNavigator extends LocaleAwareActivity {

    /**
     * Fetched from the application's dependency injector in onCreate, so it can only be used after
     * that call.
     */
    private TrackerController tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CaltarixApp app = (CaltarixApp) getApplication();
        tracker = app.getDependencyInjector().provideTrackerController();

        setContentView(com.travellink.R.layout.activity_single_view);

        // A non-null saved state means the fragment manager has already restored the list
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            MyTripsView myTripsView = MyTripsView.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(com.travellink.R.id.fl_container, myTripsView,
                MyTripsView.TAG).commit();
        }
    }

    @Override
    public ScreenTheme provideScreenTheme() {
        return ScreenTheme.NO_ACTIONBAR;
    }

    public void onHomeUpButtonPressed() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before either branch so it does not stay open over the previous
        // fragment or activity.
        ViewUtils.hideKeyboard(MyTripsNavigator.this);
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Only the toolbar Up path logs go_back; a hardware Back press reaches onBackPressed
            // directly and is not tracked. The superclass result is returned whether or not the
            // item was Up.
            tracker.trackAnalyticsEvent("my_trips", "navigation_elements", "go_back");
            onHomeUpButtonPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
