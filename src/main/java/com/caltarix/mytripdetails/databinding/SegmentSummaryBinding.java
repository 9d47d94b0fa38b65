/*
 * Holds typed references to the views of the segment_summary layout, whose root is a
 * ConstraintLayout. inflate builds the tree without attaching it, adds it to a parent when asked,
 * then calls bind. bind searches by id, in a fixed order, for sixteen children: two barriers,
 * twelve text views, one image view and one plain view. It uses the root itself as container and
 * throws with the name of the first id it cannot find. Only a complete set of views yields a
 * binding, and its fields never change afterwards.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

/**
 * All fields are public and final, set once by the private constructor, so callers read views
 * directly without further lookups.
 */
public final class SegmentSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier is a ConstraintLayout helper; bind requires it to be present just like the visible
     * views.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrier2;

    /**
     * Same object as the private root; bind casts the root rather than searching for a child with
     * this id.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView fromToLine;

    @NonNull
    public final ImageView ivFlightCompany;

    @NonNull
    public final TextView tvArrivalCity;

    @NonNull
    public final TextView tvArrivalTime;

    @NonNull
    public final TextView tvDepartureCity;

    @NonNull
    public final TextView tvDepartureDate;

    @NonNull
    public final TextView tvDepartureTime;

    @NonNull
    public final TextView tvDeviationDays;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvFlightType;

    @NonNull
    public final TextView tvNextFlightTitle;

    @NonNull
    public final TextView tvOutdatedArrivalTime;

    @NonNull
    public final TextView tvOutdatedDepartureTime;

    /**
     * Declared as plain View, so any view type carrying this id satisfies bind.
     */
    @NonNull
    public final View whiteMask;

    private SegmentSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull Barrier barrier2,
            @NonNull ConstraintLayout container,
            @NonNull TextView fromToLine,
            @NonNull ImageView ivFlightCompany,
            @NonNull TextView tvArrivalCity,
            @NonNull TextView tvArrivalTime,
            @NonNull TextView tvDepartureCity,
            @NonNull TextView tvDepartureDate,
            @NonNull TextView tvDepartureTime,
            @NonNull TextView tvDeviationDays,
            @NonNull TextView tvDuration,
            @NonNull TextView tvFlightType,
            @NonNull TextView tvNextFlightTitle,
            @NonNull TextView tvOutdatedArrivalTime,
            @NonNull TextView tvOutdatedDepartureTime,
            @NonNull View whiteMask
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrier2 = barrier2;
        this.container = container;
        this.fromToLine = fromToLine;
        this.ivFlightCompany = ivFlightCompany;
        this.tvArrivalCity = tvArrivalCity;
        this.tvArrivalTime = tvArrivalTime;
        this.tvDepartureCity = tvDepartureCity;
        this.tvDepartureDate = tvDepartureDate;
        this.tvDepartureTime = tvDepartureTime;
        this.tvDeviationDays = tvDeviationDays;
        this.tvDuration = tvDuration;
        this.tvFlightType = tvFlightType;
        this.tvNextFlightTitle = tvNextFlightTitle;
        this.tvOutdatedArrivalTime = tvOutdatedArrivalTime;
        this.tvOutdatedDepartureTime = tvOutdatedDepartureTime;
        this.whiteMask = whiteMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SegmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree; use the three-argument form to get layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SegmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach; the parent, if any, only helps build the root's
        // layout params.
        View root = inflater.inflate(R.layout.segment_summary, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires parent to be non-null; the
            // root goes after the parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SegmentSummaryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup assigns id before searching, so leaving the block with break keeps the id of
        // the first missing view; the block ends in a return, so the code after it runs only on
        // failure.
        missingId: {
            id = R.id.barrier;
            // findChildViewById looks among the root's children and their descendants and returns
            // null when none has the id.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrier2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            // No search here: the root must be a ConstraintLayout, or this cast throws
            // ClassCastException, which happens after the two barriers were found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.from_to_line;
            TextView fromToLine = ViewBindings.findChildViewById(rootView, id);
            if (fromToLine == null) {
                break missingId;
            }

            id = R.id.ivFlightCompany;
            ImageView ivFlightCompany = ViewBindings.findChildViewById(rootView, id);
            if (ivFlightCompany == null) {
                break missingId;
            }

            id = R.id.tvArrivalCity;
            TextView tvArrivalCity = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalCity == null) {
                break missingId;
            }

            id = R.id.tvArrivalTime;
            TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalTime == null) {
                break missingId;
            }

            id = R.id.tvDepartureCity;
            TextView tvDepartureCity = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartureCity == null) {
                break missingId;
            }

            id = R.id.tvDepartureDate;
            TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartureDate == null) {
                break missingId;
            }

            id = R.id.tvDepartureTime;
            TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartureTime == null) {
                break missingId;
            }

            id = R.id.tvDeviationDays;
            TextView tvDeviationDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviationDays == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvFlightType;
            TextView tvFlightType = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightType == null) {
                break missingId;
            }

            id = R.id.tvNextFlightTitle;
            TextView tvNextFlightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNextFlightTitle == null) {
                break missingId;
            }

            id = R.id.tvOutdatedArrivalTime;
            TextView tvOutdatedArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOutdatedArrivalTime == null) {
                break missingId;
            }

            id = R.id.tvOutdatedDepartureTime;
            TextView tvOutdatedDepartureTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOutdatedDepartureTime == null) {
                break missingId;
            }

            id = R.id.whiteMask;
            // Typed as View, so unlike the earlier lookups this assignment cannot fail with a
            // ClassCastException, whatever kind of view has the id.
            View whiteMask = ViewBindings.findChildViewById(rootView, id);
            if (whiteMask == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null; the root is passed both as
            // rootView and as container.
            return new SegmentSummaryBinding((ConstraintLayout) rootView, barrier, barrier2,
                    container, fromToLine, ivFlightCompany, tvArrivalCity, tvArrivalTime,
                    tvDepartureCity, tvDepartureDate, tvDepartureTime, tvDeviationDays, tvDuration,
                    tvFlightType, tvNextFlightTitle, tvOutdatedArrivalTime, tvOutdatedDepartureTime,
                    whiteMask);
        }
        // For example, if every view through tvDeviationDays is found but tvDuration is not, id
        // still holds R.id.tvDuration, and this yields its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is an exception, never a null or partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
