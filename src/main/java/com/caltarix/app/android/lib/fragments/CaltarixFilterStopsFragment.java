/*
 * Builds one stop-filter widget per searched flight leg on the filters screen and collects their
 * stop models back for the host FiltersActivity. The host captured in onAttach supplies search
 * options, saved filters and itinerary results. onCreate reads the results, and onCreateView draws
 * the widgets from them, so the results are read before anything is drawn. Each widget's seek bar
 * maximum comes from the longest section duration on that leg across all itineraries. Its starting
 * selection comes either from the saved stop model at the same position or from a direct-flight
 * preselection.
 */
package com.caltarix.app.android.lib.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.activities.FiltersActivity;
import com.caltarix.app.android.lib.consts.ScalesTypes;
import com.caltarix.app.android.lib.models.FilterStopModel;
import com.caltarix.app.android.lib.modules.Filters;
import com.caltarix.app.android.lib.ui.widgets.FilterStopWidget;
import com.caltarix.app.android.lib.utils.Util;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.bookingflow.entity.dc.response.FareItinerary;
import com.caltarix.bookingflow.entity.dc.response.SegmentGroup;
import com.caltarix.domain.entities.Section;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.ui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CaltarixFilterStopsFragment extends Fragment {

    private LinearLayout layoutContainer;

    /**
     * Widgets are held in flight-segment order, and getFilterStopModels reads them back in that
     * order, so model positions match leg indexes.
     */
    private List<FilterStopWidget> filterStopWidgets;

    private FiltersActivity activity;
    private Context context;
    private List<FareItinerary> itineraryResults;
    private CaltarixApp caltarixApp;

    //Override fragment lifecycle methods
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a FiltersActivity; the other methods read search
        // options, saved filters and results through this reference.
        CaltarixFilterStopsFragment.this.activity = (FiltersActivity) activity;
        CaltarixFilterStopsFragment.this.context = activity.getBaseContext();

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs after onAttach, so activity is already set here.
        caltarixApp = (CaltarixApp) activity.getApplication();
        caltarixApp.getDependencyInjector().provideTrackerController().trackAnalyticsScreen("/BF/A_app/flights/filters/stops/");

        filterStopWidgets = new ArrayList<FilterStopWidget>();
        // The results are taken once, at creation; both getMaxScaleDuration and the direct-flight
        // check scan this list.
        itineraryResults = activity.getItineraryResults();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_filter_scales_fragment, container, false);
        layoutContainer = (LinearLayout) view.findViewById(R.id.layout_filter_scales_container);

        drawWidgets();

        return view;
    }

    //Private methods
    private void drawWidgets() {
        List<FlightSegment> flightSegments = activity.getSearchOptions().getFlightSegments();
        TravelType travelType = activity.getSearchOptions().getTravelType();

        if ((flightSegments != null) && (!flightSegments.isEmpty())) {
            // cont is the leg index: it picks the header title, the segment group in each
            // itinerary and the saved stop model position.
            int cont = 0;
            for (FlightSegment flightSegment : flightSegments) {
                FilterStopWidget widget = new FilterStopWidget(context, flightSegment, Util.getTitleVolHeader(context, travelType, cont));
                layoutContainer.addView(widget);
                ViewUtils.setSeparator(widget, getActivity().getApplicationContext());

                // This is the longest section duration on the leg, or 0 when there are no
                // sections; a value of 150 becomes 150 / 60 = 2 after the integer division below,
                // while 0 stays 0.
                long duration = getMaxScaleDuration(cont);
                if (duration > 0) {
                    duration = duration/60;
                }
                int durationFin = (int) duration;
                widget.setMaxValueSeekBar(durationFin);

                if (activity.getFiltersSelected() != null && activity.getFiltersSelected().getStops() != null
                        && cont < activity.getFiltersSelected().getStops().size()) {
                    // Saved stop models are read by position, one entry per flight segment in the
                    // same order; a leg with no saved entry falls back to the preselection.
                    widget.setDataModel(activity.getFiltersSelected().getStops().get(cont));
                } else {
                    setPreSelectedStopFilters(widget);
                    // With no saved model, the selected seek bar value starts equal to the maximum
                    // set above.
                    widget.setValueSelectedSeekBar(durationFin);
                }

                filterStopWidgets.add(widget);
                // Numbers start at 1, because the list already holds the new widget when its size
                // is read.
                widget.setWidgetNumber(filterStopWidgets.size());
                cont++;
            }
        }
    }

    private void setPreSelectedStopFilters(FilterStopWidget widget) {
        if (isDirectFlightsFilterPreSelected()) {
            setDirectFlightFilter(widget);
        }
    }

    private void setDirectFlightFilter(FilterStopWidget widget) {
        List<ScalesTypes> scalesTypes = new ArrayList<ScalesTypes>();
        // When Filters.isThereDirectFlights reports a direct flight in the results, only DIRECT is
        // selected; otherwise both ONE_SCALE and MORE_SCALES are selected instead.
        if (isThereDirectFlights()) {
            scalesTypes.add(ScalesTypes.DIRECT);
        } else {
            scalesTypes.add(ScalesTypes.ONE_SCALE);
            scalesTypes.add(ScalesTypes.MORE_SCALES);
        }
        widget.setScalesSelected(scalesTypes);
    }

    private boolean isDirectFlightsFilterPreSelected() {
        return activity.getSearchOptions().isDirectFlight();
    }

    private boolean isThereDirectFlights() {
        return Filters.isThereDirectFlights(itineraryResults);
    }

    /**
     * Scans segment group cont of every itinerary and keeps the largest section duration. Each
     * itinerary must have a group at that index, and because the scan starts from 0, an empty
     * result list yields 0.
     */
    private long getMaxScaleDuration(final int cont) {
        long salida  = 0;

        for (FareItinerary itinerary : itineraryResults) {
            SegmentGroup segment = itinerary.getSegmentGroups().get(cont);
            for (SegmentWrapper segmentWrapper : segment.getSegmentWrappers()) {
                for (Section section: segmentWrapper.getSectionsObjects()) {
                    if (section.getDuration() > salida) {
                        salida = section.getDuration();
                    }
                }
            }
        }

        return salida;
    }

    /**
     * Builds a new list in widget order, one model per leg, which lines up by position with the
     * saved stops read back in drawWidgets.
     */
    public List<FilterStopModel> getFilterStopModels() {
        List<FilterStopModel> filterStopModels = new ArrayList<>();
        for(FilterStopWidget widget: filterStopWidgets) {
            filterStopModels.add(widget.getStopModel());
        }
        return filterStopModels;
    }


}
