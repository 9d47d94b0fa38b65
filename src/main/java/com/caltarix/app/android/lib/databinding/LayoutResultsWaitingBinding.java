/*
 * Binds the results-waiting screen, a RelativeLayout root with sixteen required children, among
 * them a WaitingMapView, an OdometerWidget counter, a ProgressBar, two ImageViews and several text
 * views. Callers either inflate the layout, detached or into a parent, or wrap an existing tree
 * with bind. Either way bind resolves every child by id, throws on the first one that is absent,
 * and passes the results to the private constructor, which only stores them. The fields are final,
 * so a binding always points at the views it was built with, and a newly inflated layout needs a
 * new binding.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.bookingflow.results.WaitingMapView;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.OdometerWidget;

public final class LayoutResultsWaitingBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout so getRoot can return it without a cast; bind makes sure of that
     * type before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout boxContainer;

    @NonNull
    public final LinearLayout boxI;

    @NonNull
    public final TextView combinationsSubtitle;

    @NonNull
    public final TextView combinationsTitle;

    @NonNull
    public final OdometerWidget counterAirlines;

    @NonNull
    public final LinearLayout counterContainer;

    @NonNull
    public final TextView destinations;

    @NonNull
    public final TextView informativeMessage;

    @NonNull
    public final LinearLayout loaderContainer;

    @NonNull
    public final ImageView loadingImageView;

    @NonNull
    public final WaitingMapView mapView;

    @NonNull
    public final TextView numberCombinations;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtIBelow;

    @NonNull
    public final ConstraintLayout viewSearchingBackground;

    @NonNull
    public final ImageView waitingBackground;

    /**
     * Takes the root and each child in the same order in which bind looks them up, and performs no
     * checks, relying on bind having ruled out nulls.
     */
    private LayoutResultsWaitingBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout boxContainer, @NonNull LinearLayout boxI,
            @NonNull TextView combinationsSubtitle, @NonNull TextView combinationsTitle,
            @NonNull OdometerWidget counterAirlines, @NonNull LinearLayout counterContainer,
            @NonNull TextView destinations, @NonNull TextView informativeMessage,
            @NonNull LinearLayout loaderContainer, @NonNull ImageView loadingImageView,
            @NonNull WaitingMapView mapView, @NonNull TextView numberCombinations,
            @NonNull ProgressBar progressBar, @NonNull TextView txtIBelow,
            @NonNull ConstraintLayout viewSearchingBackground, @NonNull ImageView waitingBackground) {
        this.rootView = rootView;
        this.boxContainer = boxContainer;
        this.boxI = boxI;
        this.combinationsSubtitle = combinationsSubtitle;
        this.combinationsTitle = combinationsTitle;
        this.counterAirlines = counterAirlines;
        this.counterContainer = counterContainer;
        this.destinations = destinations;
        this.informativeMessage = informativeMessage;
        this.loaderContainer = loaderContainer;
        this.loadingImageView = loadingImageView;
        this.mapView = mapView;
        this.numberCombinations = numberCombinations;
        this.progressBar = progressBar;
        this.txtIBelow = txtIBelow;
        this.viewSearchingBackground = viewSearchingBackground;
        this.waitingBackground = waitingBackground;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResultsWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResultsWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when attachToParent is true, so the inflater
        // returns the layout's root rather than parent and bind receives the view it expects.
        View root = inflater.inflate(R.layout.layout_results_waiting, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any View, but the last step casts it to RelativeLayout, so a tree with a different
     * root class fails only after all sixteen lookups have succeeded.
     */
    @NonNull
    public static LayoutResultsWaitingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step writes its id before searching, so a break leaves id naming the first absent
        // view; for example, with everything present except progressBar and txtIBelow, the search
        // stops at progressBar and the message names it.
        missingId: {
            id = R.id.boxContainer;
            FrameLayout boxContainer = ViewBindings.findChildViewById(rootView, id);
            if (boxContainer == null) {
                break missingId;
            }

            id = R.id.boxI;
            LinearLayout boxI = ViewBindings.findChildViewById(rootView, id);
            if (boxI == null) {
                break missingId;
            }

            id = R.id.combinations_subtitle;
            TextView combinationsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (combinationsSubtitle == null) {
                break missingId;
            }

            id = R.id.combinations_title;
            TextView combinationsTitle = ViewBindings.findChildViewById(rootView, id);
            if (combinationsTitle == null) {
                break missingId;
            }

            id = R.id.counter_airlines;
            // The layout must declare an OdometerWidget under counter_airlines, otherwise the
            // assignment fails with a ClassCastException instead of the missing-view error.
            OdometerWidget counterAirlines = ViewBindings.findChildViewById(rootView, id);
            if (counterAirlines == null) {
                break missingId;
            }

            id = R.id.counter_container;
            LinearLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
            if (counterContainer == null) {
                break missingId;
            }

            id = R.id.destinations;
            TextView destinations = ViewBindings.findChildViewById(rootView, id);
            if (destinations == null) {
                break missingId;
            }

            id = R.id.informative_message;
            TextView informativeMessage = ViewBindings.findChildViewById(rootView, id);
            if (informativeMessage == null) {
                break missingId;
            }

            id = R.id.loaderContainer;
            LinearLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (loaderContainer == null) {
                break missingId;
            }

            id = R.id.loadingImageView;
            ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
            if (loadingImageView == null) {
                break missingId;
            }

            id = R.id.mapView;
            // The WaitingMapView is found like any other child; this binding only keeps the
            // reference and calls nothing on it.
            WaitingMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.number_combinations;
            TextView numberCombinations = ViewBindings.findChildViewById(rootView, id);
            if (numberCombinations == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txtIBelow;
            TextView txtIBelow = ViewBindings.findChildViewById(rootView, id);
            if (txtIBelow == null) {
                break missingId;
            }

            id = R.id.viewSearchingBackground;
            // viewSearchingBackground has to be a ConstraintLayout or a subclass of it, so the
            // layout must not swap it for another container class.
            ConstraintLayout viewSearchingBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchingBackground == null) {
                break missingId;
            }

            id = R.id.waiting_background;
            ImageView waitingBackground = ViewBindings.findChildViewById(rootView, id);
            if (waitingBackground == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views, which is what lets
            // every field be marked @NonNull.
            return new LayoutResultsWaitingBinding((RelativeLayout) rootView, boxContainer, boxI,
                    combinationsSubtitle, combinationsTitle, counterAirlines, counterContainer,
                    destinations, informativeMessage, loaderContainer, loadingImageView, mapView,
                    numberCombinations, progressBar, txtIBelow, viewSearchingBackground,
                    waitingBackground);
        }
        // getResourceName gives the id's package:type/name form, so the message points at the
        // layout entry that has to be restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
