/*
 * Shows the carriers supplied by the hosting FiltersActivity in a FilterListWidget and maps the
 * user's ticks back to Carrier objects. onAttach stores the activity, onCreate reads the tracker
 * and the carrier list through it, and onCreateView builds the widget and restores the activity's
 * earlier carrier selection. Selection passes through the widget as carrier names only, so
 * getSelectedCarriers rebuilds the objects by name.
 */
package com.caltarix.app.android.lib.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.activities.FiltersActivity;
import com.caltarix.app.android.lib.ui.widgets.FilterListWidget;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.Carrier;

import java.util.ArrayList;
import java.util.List;

public class CaltarixFilterAirlinesFragment extends Fragment {

    private FiltersActivity activity;
    private CaltarixApp caltarixApp;
    private List<Carrier> carriers;
    private FilterListWidget listWidget;
    private TrackerController trackerController;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host is a FiltersActivity; onCreate and onCreateView read carriers
        // and earlier filters through this field.
        this.activity = (FiltersActivity) activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen tracks it again.
        trackScreenTrackingFiltersAirline();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.caltarixApp = (CaltarixApp) activity.getApplication();
        trackerController = caltarixApp.getDependencyInjector().provideTrackerController();
        this.carriers = activity.getCarriers();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_filter_compagnie_fragment, container, false);
        listWidget = view.findViewById(R.id.list_filter_compagnie_filterlist);
        drawValues();

        // Both null checks let a first visit with no earlier filters show nothing ticked.
        if (activity.getFiltersSelected() != null) {
            if (activity.getFiltersSelected().getCarriers() != null) {
                List<String> carriersName = new ArrayList<>();
                for (Carrier carrier : activity.getFiltersSelected().getCarriers()) {
                    carriersName.add(carrier.getName());
                }
                listWidget.setSelectedNames(carriersName);
            }
        }

        return view;
    }

    private void drawValues() {
        // With a null carrier list the widget is given nothing.
        if (carriers != null) {
            List<String> carriersName = new ArrayList<>();
            for (Carrier carrier : carriers) {
                carriersName.add(carrier.getName());
            }
            listWidget.setCarriers(carriers);
        }
    }

    /**
     * Valid only after onCreateView has set listWidget. Keeps the activity's carrier order, and
     * every carrier whose name is ticked is returned, so two carriers sharing a name come back
     * together.
     */
    public final List<Carrier> getSelectedCarriers() {
        List<Carrier> selectedCarriers = new ArrayList<>();
        List<String> selectedCarriersNames = listWidget.getSelectedNames();
        for (Carrier carrier : carriers) {
            if (selectedCarriersNames.contains(carrier.getName())) {
                selectedCarriers.add(carrier);
            }
        }
        return selectedCarriers;
    }

    private void trackScreenTrackingFiltersAirline() {
        trackerController.trackAnalyticsScreen("/BF/A_app/flights/filters/airline/");
    }
}
