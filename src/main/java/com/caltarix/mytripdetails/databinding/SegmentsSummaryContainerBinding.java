/*
 * Holds typed references to the three views of the segments_summary_container layout, whose root
 * is a FrameLayout. inflate builds the tree detached, optionally adds it to a parent and passes
 * the root to bind. bind finds two LinearLayouts and a TextView by id in order and throws with the
 * name of the first one missing.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

/**
 * The FrameLayout root is reachable only through getRoot; the three public fields are views inside
 * it.
 */
public final class SegmentsSummaryContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout segmentContainer;

    @NonNull
    public final LinearLayout segments;

    @NonNull
    public final TextView yourFlightsTitle;

    private SegmentsSummaryContainerBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout segmentContainer,
            @NonNull LinearLayout segments,
            @NonNull TextView yourFlightsTitle
    ) {
        this.rootView = rootView;
        this.segmentContainer = segmentContainer;
        this.segments = segments;
        this.yourFlightsTitle = yourFlightsTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SegmentsSummaryContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SegmentsSummaryContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on; the parent only provides layout params, and adding
        // happens below when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.segments_summary_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SegmentsSummaryContainerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups set id before each search, so a break leaves id on the missing view; for
        // example, if segment_container is found but segments is not, id is R.id.segments.
        missingId: {
            id = R.id.segment_container;
            LinearLayout segmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (segmentContainer == null) {
                break missingId;
            }

            id = R.id.segments;
            LinearLayout segments = ViewBindings.findChildViewById(rootView, id);
            if (segments == null) {
                break missingId;
            }

            id = R.id.your_flights_title;
            TextView yourFlightsTitle = ViewBindings.findChildViewById(rootView, id);
            if (yourFlightsTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; otherwise it throws
            // ClassCastException even though all three views were found.
            return new SegmentsSummaryContainerBinding((FrameLayout) rootView, segmentContainer,
                    segments, yourFlightsTitle);
        }
        // Builds the full resource name of the missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
