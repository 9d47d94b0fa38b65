/*
 * Builds one departure and arrival time filter widget per searched flight leg and reports their
 * time models back to the host FiltersActivity. onCreate copies flight segments, travel type and
 * itinerary results from the host, and onCreateView then calls drawWidgets. For each leg index,
 * drawWidgets scans that leg's segment group in every itinerary to find the earliest and latest
 * first-section departure, the earliest and latest last-section arrival, and the longest segment
 * duration. Those bounds are held in the four public time fields, which are overwritten for each
 * leg before being handed to its widget. Saved time models, when present, set each widget's
 * initial selection.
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
import com.caltarix.app.android.lib.models.FilterTimeModel;
import com.caltarix.app.android.lib.ui.widgets.FilterTimeWidget;
import com.caltarix.app.android.lib.utils.CaltarixDateUtils;
import com.caltarix.app.android.lib.utils.Util;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.bookingflow.entity.dc.response.FareItinerary;
import com.caltarix.bookingflow.entity.dc.response.SegmentGroup;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.ui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CaltarixFilterTimesFragment extends Fragment {
    /**
     * This is the divisor applied to the longest segment duration before it is passed to
     * setMaxFlightHours.
     */
    private static final int MINUTES_BY_HOUR = 60;
    private LinearLayout layoutContainer;
    private List<FilterTimeWidget> widgets;

    /**
     * These are working bounds for the leg being drawn; each loop pass resets and recomputes them,
     * so after drawWidgets they hold the last leg's values.
     */
    public long departureMinTime;
    public long departureMaxTime;

    public long arrivalMinTime;
    public long arrivalMaxTime;

    private FiltersActivity activity;

    private List<FlightSegment> flightSegments;
    private TravelType travelType;
    private List<FareItinerary> itineraryResults;
    private CaltarixApp caltarixApp;

    private TrackerController trackerController;

    //Override fragment lifecycle methods
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The host must be a FiltersActivity, since onCreate and drawWidgets read search options,
        // results and saved filters through it.
        this.activity = (FiltersActivity) activity;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        caltarixApp = (CaltarixApp) activity.getApplication();
        trackerController = caltarixApp.getDependencyInjector().provideTrackerController();
        trackerController.trackAnalyticsScreen("/BF/A_app/flights/filters/time/");

        //Coger los flightSegments de la peticion
        flightSegments = activity.getSearchOptions().getFlightSegments();
        travelType = activity.getSearchOptions().getTravelType();
        // drawWidgets expects this list to be non-empty, with every itinerary holding a segment
        // group for each leg index and every segment wrapper holding at least one section.
        itineraryResults = activity.getItineraryResults();

        widgets = new ArrayList<FilterTimeWidget>();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.layout_filter_time_fragment, container, false);
        layoutContainer = (LinearLayout) view.findViewById(R.id.layout_fragment_filter_time_container);

        drawWidgets();

        return view;
    }

    //Public methods
    public List<FilterTimeModel> getFilterModels() {
        List<FilterTimeModel> timeModels = new ArrayList<>();

        FilterTimeWidget widget;

        for (int i = 0; i < widgets.size(); i++) {
            widget = widgets.get(i);
            widget.setNumberWidget(i);
            timeModels.add(widget.getTimeModel());
        }

        return timeModels;
    }

    public void drawWidgets() {
        if (flightSegments != null && !flightSegments.isEmpty()) {
            FilterTimeWidget widget;

            int cont = 0;
            for (FlightSegment flightSegment : flightSegments) {
                // The minimum is seeded from a real departure (first itinerary, first wrapper,
                // first section) rather than Long.MAX_VALUE. The maximum starts at Long.MIN_VALUE,
                // so the first departure scanned replaces it.
                departureMinTime = itineraryResults.get(0).getSegmentGroups().get(cont).getSegmentWrappers().get(0).getSectionsObjects().get(0).getDepartureDate();
                departureMaxTime = Long.MIN_VALUE;
                calcDepartureTime(cont);

                // Arrivals start from the widest bounds; the scan that follows compares last-section
                // arrivals, so both bounds end at real final-arrival values.
                arrivalMinTime = Long.MAX_VALUE;
                arrivalMaxTime = Long.MIN_VALUE;
                calcArrivalTime(cont);

                // This is the longest segment duration on the leg, or 0 when no wrapper has a
                // larger one.
                long duration = getMaxDuration(cont);

                String title = Util.getTitleVolHeader(getActivity(), travelType, cont);
                widget = new FilterTimeWidget(getActivity());
                // Legs are visited in order starting from an empty list, so inserting at cont
                // appends and keeps each widget's position equal to its leg index.
                widgets.add(cont, widget);
                layoutContainer.addView(widget);
                ViewUtils.setSeparator(widget, getActivity().getApplicationContext());
                widget.setTitle(title);
                widget.setDateFlight(CaltarixDateUtils.createDate(flightSegment.getDate()));
                widget.setDepartureCity(flightSegment.getDepartureCity());
                widget.setArrivalCity(flightSegment.getArrivalCity());
                widget.setDepartureMinDate(CaltarixDateUtils.createDate(departureMinTime));
                widget.setDepartureMaxDate(CaltarixDateUtils.createDate(departureMaxTime));
                widget.setArrivalMinDate(CaltarixDateUtils.createDate(arrivalMinTime));
                widget.setArrivalMaxDate(CaltarixDateUtils.createDate(arrivalMaxTime));
                // The cast applies to duration before the division, so this is integer division:
                // 185 gives 185 / 60 = 3, and the remainder is dropped.
                widget.setMaxFlightHours((int) duration / MINUTES_BY_HOUR);

                //Comprobar filtros preseleccionados para fijar el valor de la flecha
                if (activity.getFiltersSelected() != null && activity.getFiltersSelected().getTimes() != null && !activity.getFiltersSelected().getTimes().isEmpty()) {
                    // Applies the saved time model at this leg's index. This runs whenever the
                    // saved list is non-empty, so it relies on that list holding an entry for each
                    // leg index reached.
                    widget.setSelectedTimeModel(activity.getFiltersSelected().getTimes().get(cont));
                }
                cont++;
            }
        }
    }
    //Private methods

    private void calcDepartureTime(final int i) {
        for (FareItinerary itinerary : itineraryResults) {
            SegmentGroup segment = itinerary.getSegmentGroups().get(i);
            for (SegmentWrapper segmentWrapper : segment.getSegmentWrappers()) {
                if (segmentWrapper.getSectionsObjects().get(0).getDepartureDate() < departureMinTime) {
                    departureMinTime = segmentWrapper.getSectionsObjects().get(0).getDepartureDate();
                }
                if (segmentWrapper.getSectionsObjects().get(0).getDepartureDate() > departureMaxTime) {
                    departureMaxTime = segmentWrapper.getSectionsObjects().get(0).getDepartureDate();
                }
            }
        }
    }

    /**
     * The last section of each wrapper is used, so the bounds cover the final arrival of each
     * option on the leg; an empty section list would make the index -1 and throw.
     */
    private void calcArrivalTime(final int i) {
        for (FareItinerary itinerary : itineraryResults) {
            SegmentGroup segment = itinerary.getSegmentGroups().get(i);
            for (SegmentWrapper segmentWrapper : segment.getSegmentWrappers()) {
                if (segmentWrapper.getSectionsObjects().get(segmentWrapper.getSectionsObjects().size()-1).getArrivalDate() < arrivalMinTime) {
                    arrivalMinTime = segmentWrapper.getSectionsObjects().get(segmentWrapper.getSectionsObjects().size()-1).getArrivalDate();
                }
                if (segmentWrapper.getSectionsObjects().get(segmentWrapper.getSectionsObjects().size()-1).getArrivalDate() > arrivalMaxTime) {
                    arrivalMaxTime = segmentWrapper.getSectionsObjects().get(segmentWrapper.getSectionsObjects().size()-1).getArrivalDate();
                }
            }
        }
    }

    /**
     * Compares the wrapper's overall segment duration, unlike the stops fragment, which compares
     * individual section durations; because it starts from 0, it returns 0 when no duration is
     * positive.
     */
    private long getMaxDuration(final int cont) {
        long duration  = 0;

        for (FareItinerary itinerary : itineraryResults) {
            SegmentGroup segment = itinerary.getSegmentGroups().get(cont);
            for (SegmentWrapper segmentWrapper : segment.getSegmentWrappers()) {
                if (segmentWrapper.getSegment().getDuration() > duration) {
                    duration = segmentWrapper.getSegment().getDuration();
                }
            }
        }
        return duration;
    }
}
