/*
 * Binds a small layout whose root is a LinearLayoutCompat holding one ImageView, exposing both
 * through typed accessors. Both inflate overloads inflate without attaching, optionally add the
 * root to a parent, and then call bind. bind finds the image view and builds the binding.
 */
package com.caltarix.trip_summary_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.trip_summary_card.R;

public final class WidgetTripSummaryCardAirlinesLogoBinding implements ViewBinding {

    public final ImageView airlineLogo;

    private final LinearLayoutCompat rootView;

    private WidgetTripSummaryCardAirlinesLogoBinding(LinearLayoutCompat linearLayoutCompat, ImageView imageView) {
        this.rootView = linearLayoutCompat;
        this.airlineLogo = imageView;
    }

    public static WidgetTripSummaryCardAirlinesLogoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes inflate return the layout root instead of the parent, which
        // bind needs for its cast. The view is added manually, so viewGroup must be non-null
        // whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.widget_trip_summary_card_airlines_logo, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static WidgetTripSummaryCardAirlinesLogoBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root gets no parent-derived layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static WidgetTripSummaryCardAirlinesLogoBinding bind(View view) {
        int i = R.id.airlineLogo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The cast runs only after the image lookup succeeds; a view that is not a
            // LinearLayoutCompat throws ClassCastException here.
            return new WidgetTripSummaryCardAirlinesLogoBinding((LinearLayoutCompat) view, imageView);
        }
        // Reached only when airlineLogo is absent under the given view, so airlineLogo is non-null
        // on every binding created.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
