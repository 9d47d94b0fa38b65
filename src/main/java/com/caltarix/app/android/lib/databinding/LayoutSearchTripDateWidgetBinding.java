/*
 * Holds the hint and text CustomTextViews of layout_search_trip_date_widget, whose root is a
 * LinearLayout. bind looks both up by id, hint first, and builds the binding only if both exist.
 * Otherwise it throws a NullPointerException naming the first absent id. The inflate methods
 * create the tree and route its root through bind.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutSearchTripDateWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView txtButtonWithHintHint;

    @NonNull
    public final CustomTextView txtButtonWithHintText;

    private LayoutSearchTripDateWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView txtButtonWithHintHint,
            @NonNull CustomTextView txtButtonWithHintText) {
        this.rootView = rootView;
        this.txtButtonWithHintHint = txtButtonWithHintHint;
        this.txtButtonWithHintText = txtButtonWithHintText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchTripDateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchTripDateWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than parent, so bind gets the LinearLayout.
        // Manual attaching below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_search_trip_date_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchTripDateWidgetBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on the first missing view, whose id is then reported.
        int id;
        missingId: {
            // If the hint view is absent, the text view is never looked up, so the message names
            // txtButtonWithHint_hint even when both are missing.
            id = R.id.txtButtonWithHint_hint;
            CustomTextView txtButtonWithHintHint = ViewBindings.findChildViewById(rootView, id);
            if (txtButtonWithHintHint == null) {
                break missingId;
            }

            id = R.id.txtButtonWithHint_text;
            CustomTextView txtButtonWithHintText = ViewBindings.findChildViewById(rootView, id);
            if (txtButtonWithHintText == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both lookups, so a root of another type that
            // still contains both ids fails here with ClassCastException.
            return new LayoutSearchTripDateWidgetBinding((LinearLayout) rootView,
                    txtButtonWithHintHint, txtButtonWithHintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
