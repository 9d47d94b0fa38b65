/*
 * Holds the hint and text CustomTextViews of layout_search_trip_destination_widget, whose root is
 * a LinearLayout. bind looks both up by id, hint first, and passes them with the cast root to the
 * private constructor. The first absent view ends binding with a NullPointerException naming its
 * id. The inflate methods create the tree and route its root through bind.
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

public final class LayoutSearchTripDestinationWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView txtButtonWithHintHint;

    @NonNull
    public final CustomTextView txtButtonWithHintText;

    private LayoutSearchTripDestinationWidgetBinding(@NonNull LinearLayout rootView,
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
    public static LayoutSearchTripDestinationWidgetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchTripDestinationWidgetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than parent. Manual
        // attaching below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_search_trip_destination_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchTripDestinationWidgetBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on the first missing view, whose id is then reported.
        int id;
        missingId: {
            // If the hint view is absent, the text lookup is skipped, and the message names
            // txtButtonWithHint_hint even when both views are missing.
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

            // Reached only when both views were found. The LinearLayout cast then throws
            // ClassCastException for a root of another type.
            return new LayoutSearchTripDestinationWidgetBinding((LinearLayout) rootView,
                    txtButtonWithHintHint, txtButtonWithHintText);
        }
        // For a missing text view, this gives "Missing required view with ID:
        // <package>:id/txtButtonWithHint_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
