/*
 * Binds layout_search_trip_destination_empty_widget, a LinearLayout root holding one
 * CustomTextView with id txtButtonWithHint_text. With a single lookup, bind tests the result
 * directly instead of using a labelled block. It throws a NullPointerException naming the id when
 * that view is absent.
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

public final class LayoutSearchTripDestinationEmptyWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView txtButtonWithHintText;

    private LayoutSearchTripDestinationEmptyWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView txtButtonWithHintText) {
        this.rootView = rootView;
        this.txtButtonWithHintText = txtButtonWithHintText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchTripDestinationEmptyWidgetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchTripDestinationEmptyWidgetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than parent; attachToParent true requires a
        // non-null parent for the addView call.
        View root = inflater.inflate(R.layout.layout_search_trip_destination_empty_widget, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchTripDestinationEmptyWidgetBinding bind(@NonNull View rootView) {
        // txtButtonWithHint_text is also used by the other trip widget bindings. The lookup
        // searches only under this rootView, so it finds this layout's copy.
        int id = R.id.txtButtonWithHint_text;
        CustomTextView txtButtonWithHintText = ViewBindings.findChildViewById(rootView, id);
        if (txtButtonWithHintText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs after the lookup, so a root that is not a LinearLayout throws
        // ClassCastException only once the text view has been found.
        return new LayoutSearchTripDestinationEmptyWidgetBinding((LinearLayout) rootView,
                txtButtonWithHintText);
    }
}
