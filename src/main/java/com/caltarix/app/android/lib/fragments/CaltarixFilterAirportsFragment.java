/*
 * Builds one FilterListWidget per airport group supplied by the hosting FiltersActivity, stacks
 * them in a container and restores the earlier airport selection into each. The widgets keep only
 * ticked names; getAirportsSelected turns them back into Location objects by matching each
 * widget's city name to a group title and then airport names within that group. The validity check
 * requires a selection in every widget except the one at index FILTER_INDEX_STOP_OVER, which needs
 * one only when the activity requires stops. All query methods depend on listWidgets, which
 * drawWidgets fills during onCreateView.
 */
package com.caltarix.app.android.lib.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.activities.FiltersActivity;
import com.caltarix.app.android.lib.models.Airports;
import com.caltarix.app.android.lib.ui.widgets.FilterListWidget;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.Location;
import com.caltarix.ui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CaltarixFilterAirportsFragment extends Fragment {

    /**
     * Position in listWidgets of the widget whose selection may stay empty when the flight needs
     * no stops.
     */
    private final int FILTER_INDEX_STOP_OVER = 1;
    private FiltersActivity parentActivity;
    private CaltarixApp caltarixApp;
    private TrackerController trackerController;
    private List<FilterListWidget> listWidgets;
    private LinearLayout layoutContainer;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.parentActivity = (FiltersActivity) activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_filter_aeroport_fragment, container, false);

        this.caltarixApp = (CaltarixApp) parentActivity.getApplication();
        trackerController = caltarixApp.getDependencyInjector().provideTrackerController();
        // Tracked from onCreateView, so every rebuild of the view tracks the screen again.
        trackerController.trackAnalyticsScreen("/BF/A_app/flights/filters/airports/");

        layoutContainer = view.findViewById(R.id.layout_container_list_filter_aeroport);

        drawWidgets();

        return view;
    }

    private void drawWidgets() {

        // Clears widgets from an earlier build so the groups are not stacked twice.
        layoutContainer.removeAllViewsInLayout();

        listWidgets = new ArrayList<>();
        FilterListWidget listWidget;
        List<String> airportNames = new ArrayList<>();

        for (Airports airports : parentActivity.getListAirports()) {
            // The name list is reused across groups; clearing it keeps one group's names from
            // matching selections meant for another group.
            airportNames.clear();
            listWidget = new FilterListWidget(getActivity());
            listWidget.setUsedOnAirportFilter(true);
            listWidgets.add(listWidget);
            // Numbering starts at 1: the first group gets segment 1 and the third gets segment 3.
            listWidget.setSegmentNumber(listWidgets.size());
            layoutContainer.addView(listWidget);
            ViewUtils.setSeparator(listWidget, getActivity().getApplicationContext());
            listWidget.setCityName(airports.getTitle());

            for (Location airport : airports.getAirports()) {
                listWidget.setNoFormatCityName(airports.getTitle());
                airportNames.add(airport.getName());
            }

            listWidget.setAirports(airports.getAirports());

            if (parentActivity.getFiltersSelected() != null) {
                if (parentActivity.getFiltersSelected().getAirports() != null) {
                    List<String> selectedNames = new ArrayList<>();
                    // Only names belonging to this group are ticked, in the group's order, so a
                    // selected airport from another group ticks nothing here.
                    for (String name : airportNames) {
                        for (Location location : parentActivity.getFiltersSelected().getAirports()) {
                            if (location.getName().equals(name)) {
                                selectedNames.add(name);
                                break;
                            }
                        }
                    }

                    listWidget.setSelectedNames(selectedNames);
                }
            }
        }
    }

    public final List<Location> getAirportsSelected() {
        List<Location> airportsSelected = new ArrayList<>();

        for (FilterListWidget listWidget : listWidgets) {
            List<String> selectedNames = listWidget.getSelectedNames();
            List<Location> listAirport = null;

            // The last group whose title equals the widget's city name wins, and the widget's
            // ticked names are then looked up in that group only.
            for (Airports city : parentActivity.getListAirports()) {
                if (city.getTitle().equals(listWidget.getCityName())) {
                    listAirport = city.getAirports();
                }
            }

            for (String name : selectedNames) {
                for (Location airport : listAirport) {
                    if (name.equals(airport.getName())) {
                        airportsSelected.add(airport);
                    }
                }
            }
        }
        return airportsSelected;
    }

    /**
     * Uses stops directly as a zero-based index into listWidgets.
     */
    public boolean isAirportsSelectedEmpty(int stops) {
        FilterListWidget listWidget = listWidgets.get(stops);
        return listWidget.getSelectedNames().isEmpty();
    }

    /**
     * Example: with three widgets where only the second is empty, the result is true unless
     * requireStops() returns true; an empty first or third widget gives false. With no widgets the
     * result is true.
     */
    public boolean isAirportsSelectedValid() {

        boolean result = true;
        int i = 0;

        for (FilterListWidget listWidget : listWidgets) {
            if (i == FILTER_INDEX_STOP_OVER) {
                boolean flightHasStops = parentActivity.requireStops();
                if (listWidget.getSelectedNames().isEmpty() && flightHasStops) {
                    result = false;
                    break;
                }
            } else {
                if (listWidget.getSelectedNames().isEmpty()) {
                    result = false;
                    break;
                }
            }
            i++;
        }
        return result;
    }
}
