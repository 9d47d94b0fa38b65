/*
 * Binds a card layout that is inflated straight into a caller-supplied parent, collecting eight
 * child views into public final fields. inflate requires a parent, inflates the layout into it and
 * hands that same parent to bind. As a result, the binding's root is the parent itself rather than
 * a view created from the layout. bind looks up each child in a fixed order and throws as soon as
 * one is absent, naming that id.
 */
package com.caltarix.trip_summary_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.trip_summary_card.R;

import java.util.Objects;

public final class FlightSummaryCardBinding implements ViewBinding {

    public final AppCompatTextView btTripDetails;

    public final ConstraintLayout clTripSummaryRoute;

    public final AppCompatImageView ivTripDetailsCardEmailIcon;

    public final AppCompatImageView ivTripDetailsCardPaxIcon;

    public final LinearLayoutCompat llTripDetailsTravellersNames;

    public final LinearLayout llTripSummaryRoute;

    /**
     * Holds whatever view was handed to bind; after inflate, that is the caller's parent group.
     */
    private final View rootView;

    public final ConstraintLayout tripDetailsCardFooter;

    public final AppCompatTextView tvPaymentSeeTripDetailsTravellerEmail;

    /**
     * Private, so bind is the only way to obtain an instance, and bind passes only views it has
     * found non-null.
     */
    private FlightSummaryCardBinding(View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView2) {
        this.rootView = view;
        this.btTripDetails = appCompatTextView;
        this.clTripSummaryRoute = constraintLayout;
        this.ivTripDetailsCardEmailIcon = appCompatImageView;
        this.ivTripDetailsCardPaxIcon = appCompatImageView2;
        this.llTripDetailsTravellersNames = linearLayoutCompat;
        this.llTripSummaryRoute = linearLayout;
        this.tripDetailsCardFooter = constraintLayout2;
        this.tvPaymentSeeTripDetailsTravellerEmail = appCompatTextView2;
    }

    public static FlightSummaryCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent fails here with a NullPointerException whose message is "parent", before
        // any inflation happens.
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches the new views to viewGroup when it is non-null, which
        // is why bind below searches viewGroup and not a returned child.
        layoutInflater.inflate(R.layout.flight_summary_card, viewGroup);
        return bind(viewGroup);
    }

    public static FlightSummaryCardBinding bind(View view) {
        // i always holds the id of the lookup in progress, so when a nested check fails, control
        // falls through to the throw with that id. For example, if btTripDetails and
        // clTripSummaryRoute are found but ivTripDetailsCardEmailIcon is absent, i is
        // R.id.ivTripDetailsCardEmailIcon and the message names it.
        int i = R.id.btTripDetails;
        // findChildViewById searches the descendants of view, excluding view itself, so these ids
        // may sit at any depth below the root.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.clTripSummaryRoute;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = R.id.ivTripDetailsCardEmailIcon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.ivTripDetailsCardPaxIcon;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView2 != null) {
                        i = R.id.llTripDetailsTravellersNames;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                        if (linearLayoutCompat != null) {
                            i = R.id.llTripSummaryRoute;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.tripDetailsCardFooter;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (constraintLayout2 != null) {
                                    i = R.id.tvPaymentSeeTripDetailsTravellerEmail;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView2 != null) {
                                        // Reached only when all eight lookups succeed. The
                                        // argument order must match the constructor's parameters:
                                        // the two ConstraintLayouts, the two image views and the
                                        // two text views share types, so swapping any pair would
                                        // compile but wire the fields crosswise.
                                        return new FlightSummaryCardBinding(view, appCompatTextView, constraintLayout, appCompatImageView, appCompatImageView2, linearLayoutCompat, linearLayout, constraintLayout2, appCompatTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing view is treated as a fatal mismatch rather than a nullable field, which keeps
        // every public field non-null once a binding exists.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
