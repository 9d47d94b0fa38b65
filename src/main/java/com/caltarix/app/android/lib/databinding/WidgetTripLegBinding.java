/*
 * Holds typed references to the views of the widget_trip_leg layout: a LinearLayout root, a
 * remove-leg image, two destination buttons, a date button, a row layout and a leg-number text.
 * Both inflate overloads build the layout and pass the root to bind, which looks up each child by
 * ID and creates the binding only once every lookup has succeeded. Callers reach the children
 * through the public final fields and the root through getRoot.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.ButtonSearchDate;
import com.caltarix.app.android.lib.ui.widgets.ButtonSearchDestination;

public final class WidgetTripLegBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the
     * layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnRemoveLegWidget;

    @NonNull
    public final ButtonSearchDestination panelDeparture;

    @NonNull
    public final ButtonSearchDate panelDepartureDate;

    @NonNull
    public final ButtonSearchDestination panelDestination;

    @NonNull
    public final LinearLayout searchRowDestinations;

    @NonNull
    public final TextView txtLegNumber;

    /**
     * Private, so instances come only from bind after all six views were found, which is why every
     * field can be marked non-null.
     */
    private WidgetTripLegBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRemoveLegWidget, @NonNull ButtonSearchDestination panelDeparture, @NonNull ButtonSearchDate panelDepartureDate, @NonNull ButtonSearchDestination panelDestination, @NonNull LinearLayout searchRowDestinations, @NonNull TextView txtLegNumber) {
        this.rootView = rootView;
        this.btnRemoveLegWidget = btnRemoveLegWidget;
        this.panelDeparture = panelDeparture;
        this.panelDepartureDate = panelDepartureDate;
        this.panelDestination = panelDestination;
        this.searchRowDestinations = searchRowDestinations;
        this.txtLegNumber = txtLegNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTripLegBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetTripLegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view afterwards, so bind receives
        // the layout's own root rather than the parent; when attachToParent is true the parent
        // must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.widget_trip_leg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetTripLegBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when a lookup fails and breaks out of the labeled
        // block, it still holds the ID of the view that was missing.
        int id;
        missingId:
        {
            id = R.id.btnRemoveLegWidget;
            ImageView btnRemoveLegWidget = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveLegWidget == null) {
                break missingId;
            }

            id = R.id.panelDeparture;
            ButtonSearchDestination panelDeparture = ViewBindings.findChildViewById(rootView, id);
            if (panelDeparture == null) {
                break missingId;
            }

            id = R.id.panelDepartureDate;
            ButtonSearchDate panelDepartureDate = ViewBindings.findChildViewById(rootView, id);
            if (panelDepartureDate == null) {
                break missingId;
            }

            id = R.id.panelDestination;
            ButtonSearchDestination panelDestination = ViewBindings.findChildViewById(rootView, id);
            if (panelDestination == null) {
                break missingId;
            }

            // The XML ID uses underscores even though the field is camelCase.
            id = R.id.search_row_destinations;
            LinearLayout searchRowDestinations = ViewBindings.findChildViewById(rootView, id);
            if (searchRowDestinations == null) {
                break missingId;
            }

            id = R.id.txtLegNumber;
            TextView txtLegNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtLegNumber == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new WidgetTripLegBinding((LinearLayout) rootView, btnRemoveLegWidget,
                    panelDeparture, panelDepartureDate, panelDestination, searchRowDestinations,
                    txtLegNumber);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/name, for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
