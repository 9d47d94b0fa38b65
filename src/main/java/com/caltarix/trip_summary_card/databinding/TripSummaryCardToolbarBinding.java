/*
 * Binds a collapsing-toolbar layout, inflated directly into a required parent, to four typed
 * fields: the Toolbar, its CollapsingToolbarLayout, and two text views for title and subtitle.
 * inflate and bind work as a pair. inflate adds the views to the parent and passes that parent to
 * bind, which finds each child by id and throws on the first one missing.
 */
package com.caltarix.trip_summary_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caltarix.trip_summary_card.R;

import java.util.Objects;

public final class TripSummaryCardToolbarBinding implements ViewBinding {

    /**
     * The name matches the id R.id.TripSummaryCardToolbar that bind looks up.
     */
    public final Toolbar TripSummaryCardToolbar;

    public final CollapsingToolbarLayout tripSummaryCardCollapsingToolbar;

    public final TextView tvTripSummaryCardSubtitle;

    public final TextView tvTripSummaryCardTitle;

    private final View rootView;

    private TripSummaryCardToolbarBinding(View view, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbarLayout, TextView textView, TextView textView2) {
        this.rootView = view;
        this.TripSummaryCardToolbar = toolbar;
        this.tripSummaryCardCollapsingToolbar = collapsingToolbarLayout;
        this.tvTripSummaryCardSubtitle = textView;
        this.tvTripSummaryCardTitle = textView2;
    }

    public static TripSummaryCardToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Throws a NullPointerException with the message "parent" if viewGroup is null. After
        // inflation, the binding's root is viewGroup itself, not a view created from the layout.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.trip_summary_card_toolbar, viewGroup);
        return bind(viewGroup);
    }

    public static TripSummaryCardToolbarBinding bind(View view) {
        // Lookups run toolbar, collapsing layout, subtitle, then title, and i is updated before
        // each. If, say, only the title view is missing, the exception names
        // tvTripSummaryCardTitle.
        int i = R.id.TripSummaryCardToolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
        if (toolbar != null) {
            i = R.id.tripSummaryCardCollapsingToolbar;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, i);
            if (collapsingToolbarLayout != null) {
                i = R.id.tvTripSummaryCardSubtitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tvTripSummaryCardTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The subtitle is passed before the title, matching the constructor. Both
                        // are TextView, so swapping them would compile yet bind the wrong fields.
                        return new TripSummaryCardToolbarBinding(view, toolbar, collapsingToolbarLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
