/*
 * Renders a booking's flight itinerary as a vertical stack of segment widgets. initComponent binds
 * a presenter to this view and finds the container. setBookingInfo passes the booking to that
 * presenter. showItinerary, the View callback, maps each segment into a widget model and appends
 * one widget per segment. The presenter and the container are shared fields, so initComponent has
 * to run before either entry point.
 */
package com.caltarix.app.android.mytrips.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.caltarix.app.android.view.BaseCustomView;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.mytrips.FlightSegment;
import com.caltarix.domain.entities.mytrips.TripType;
import com.caltarix.mytripdetails.model.MytripDetailsMapper;
import com.caltarix.presentation.mytrips.details.FlightDetailsPresenter;
import com.travellink.R;

import java.util.List;

public class FlightDetailView extends BaseCustomView implements FlightDetailsPresenter.View {

    private FlightDetailsPresenter presenter;
    private LinearLayout layoutForFlights;

    public FlightDetailView(final Context context) {
        super(context);
    }

    public FlightDetailView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initComponent() {
        // Both fields must be set here before setBookingInfo or showItinerary run, since those
        // methods use them without null checks.
        presenter = dependencyInjector.provideFlightDetailsPresenter(this);
        layoutForFlights = findViewById(R.id.layout_for_flights_summary);
    }

    @Override
    public void initOneCMSText() {

    }

    public void setBookingInfo(Booking booking) {
        // Draws nothing directly; rendering happens when showItinerary is called on this view.
        presenter.onFlightDetailsShown(booking);
    }

    /**
     * Fetches the mapper from the injector on each call and maps the segment, the trip type and
     * the zero-based position into the widget's model.
     */
    private SummaryTravelWidgetNew createViewSegment(FlightSegment segment, TripType tripType, int position) {
        MytripDetailsMapper mapper = dependencyInjector.provideMytripsDetailsMapper();
        return new SummaryTravelWidgetNew(getContext(), mapper.map(segment, tripType, position));
    }

    @Override
    public boolean isActive() {
       // Reports the view as active only while it is attached to a window.
       return isAttachedToWindow();
    }

    @Override
    public void showItinerary(Booking booking) {
        List<FlightSegment> segments = booking.getItinerary().getSegments();
        if (!segments.isEmpty()) {
            int segmentCount = segments.size();
            for (int position = 0; position < segmentCount; position++) {
                SummaryTravelWidgetNew segmentView = createViewSegment(segments.get(position), booking.getItinerary().getType(), position);
                // Rows are appended without clearing the container, so each call adds another full
                // set.
                layoutForFlights.addView(segmentView);
            }
        }
    }

    @Override
    public int getComponentLayout() {
        return R.layout.flight_itinerary_view;
    }
}
