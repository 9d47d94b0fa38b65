/*
 * Declares the contract for a controller that holds a trip's list of segments and builds their
 * views under a parent of a caller-chosen type. It takes origin, destination and date updates per
 * segment position and checks the data.
 */
package com.caltarix.presentation.bookingflow.search.contract;

import com.caltarix.bookingflow.search.entity.ValidationError;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.search.Segment;
import com.caltarix.presentation.bookingflow.search.callback.FlipSegmentListener;

import java.util.Date;
import java.util.List;

public interface SegmentsController<View, Parent> {

    boolean checkDataValidity();

    View generateSegmentViews(final Parent parent);

    void setSegments(List<Segment> segments);

    List<Segment> obtainSegments();

    void setFlipSegmentListener(final FlipSegmentListener listener);

    void setInitialCity(City city);

    void setOrigin(City city, int position);

    void setDestination(City city, int position);

    void setDates(List<Date> dates);

    /**
     * Unlike checkDataValidity, reports the result through the callback, passing the list of
     * validation errors to onError.
     */
    void checkDataValidityAndShowErrorsIfAny(final Callback callback);

    interface Callback {

        void onSuccess();

        void onError(List<ValidationError> validationErrors);
    }

}
