/*
 * Binds an inflated layout whose root is a LinearLayout, exposing the root and one
 * ConstraintLayout child as typed fields. Callers either use one of the two inflate overloads or
 * pass an existing view to bind. Every path ends in bind, which looks up the child and builds the
 * binding.
 */
package com.caltarix.trip_summary_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.trip_summary_card.R;

public final class ActivityTripSummaryDebugBinding implements ViewBinding {

    public final ConstraintLayout clTripSummaryDebug;

    private final LinearLayout rootView;

    private ActivityTripSummaryDebugBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout) {
        this.rootView = linearLayout;
        this.clTripSummaryDebug = constraintLayout;
    }

    public static ActivityTripSummaryDebugBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the cast in bind needs. The parent still supplies layout params. When z is true,
        // viewGroup must be non-null, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_trip_summary_debug, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTripSummaryDebugBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root gets no parent-derived layout params and is never attached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityTripSummaryDebugBinding bind(View view) {
        int i = R.id.clTripSummaryDebug;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            // The cast requires the passed view to be the layout's LinearLayout root; any other
            // view type throws ClassCastException here.
            return new ActivityTripSummaryDebugBinding((LinearLayout) view, constraintLayout);
        }
        // Reached only when the child lookup fails, so every binding that exists has a non-null
        // clTripSummaryDebug. The message carries the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
