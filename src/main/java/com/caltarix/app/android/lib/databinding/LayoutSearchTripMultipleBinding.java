/*
 * Holds typed references to the controls of layout_search_trip_multiple, a ScrollView root holding
 * buttons, a check box, a passenger control, a row layout, a class spinner and its title. bind
 * looks up seven children by id in a fixed order and takes the root itself as searchPageContainer.
 * It constructs the binding only when every lookup succeeds. The first absent view ends binding
 * with a NullPointerException naming its id. The inflate methods create the tree and pass its root
 * through bind, so every binding obtained either way has all fields non-null.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.ButtonPassengers;
import com.caltarix.app.android.lib.ui.widgets.CustomCheckBox;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutSearchTripMultipleBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnAddAnotherLeg;

    @NonNull
    public final Button buttonAceptWidgetSearchActivity;

    @NonNull
    public final CustomCheckBox cehckFlightsDirectOnly;

    @NonNull
    public final ButtonPassengers cellPassengers;

    /**
     * Same object as rootView: bind stores the cast root here rather than a looked-up child.
     */
    @NonNull
    public final ScrollView searchPageContainer;

    @NonNull
    public final LinearLayout searchRowFlightType;

    @NonNull
    public final Spinner spnTravelerClass;

    @NonNull
    public final CustomTextView titleClass;

    private LayoutSearchTripMultipleBinding(@NonNull ScrollView rootView,
            @NonNull Button btnAddAnotherLeg, @NonNull Button buttonAceptWidgetSearchActivity,
            @NonNull CustomCheckBox cehckFlightsDirectOnly,
            @NonNull ButtonPassengers cellPassengers, @NonNull ScrollView searchPageContainer,
            @NonNull LinearLayout searchRowFlightType, @NonNull Spinner spnTravelerClass,
            @NonNull CustomTextView titleClass) {
        this.rootView = rootView;
        this.btnAddAnotherLeg = btnAddAnotherLeg;
        this.buttonAceptWidgetSearchActivity = buttonAceptWidgetSearchActivity;
        this.cehckFlightsDirectOnly = cehckFlightsDirectOnly;
        this.cellPassengers = cellPassengers;
        this.searchPageContainer = searchPageContainer;
        this.searchRowFlightType = searchRowFlightType;
        this.spnTravelerClass = spnTravelerClass;
        this.titleClass = titleClass;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchTripMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchTripMultipleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the ScrollView root rather than parent, so bind receives the right
        // view. Attaching is done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_trip_multiple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchTripMultipleBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on the first missing view, whose id is then reported.
        int id;
        missingId: {
            // Lookups run in this fixed order, and id is reassigned before each one, so a failure
            // always reports the earliest absent view in this sequence.
            id = R.id.btnAddAnotherLeg;
            Button btnAddAnotherLeg = ViewBindings.findChildViewById(rootView, id);
            if (btnAddAnotherLeg == null) {
                break missingId;
            }

            id = R.id.button_acept_widgetSearchActivity;
            Button buttonAceptWidgetSearchActivity = ViewBindings.findChildViewById(rootView, id);
            if (buttonAceptWidgetSearchActivity == null) {
                break missingId;
            }

            id = R.id.cehck_flightsDirect_only;
            CustomCheckBox cehckFlightsDirectOnly = ViewBindings.findChildViewById(rootView, id);
            if (cehckFlightsDirectOnly == null) {
                break missingId;
            }

            id = R.id.cell_passengers;
            ButtonPassengers cellPassengers = ViewBindings.findChildViewById(rootView, id);
            if (cellPassengers == null) {
                break missingId;
            }

            // This cast comes after four lookups. When one of those views is missing, the
            // NullPointerException is thrown before the root type is ever checked, so only a root
            // containing all four can fail here with ClassCastException.
            ScrollView searchPageContainer = (ScrollView) rootView;

            id = R.id.search_row_flight_type;
            LinearLayout searchRowFlightType = ViewBindings.findChildViewById(rootView, id);
            if (searchRowFlightType == null) {
                break missingId;
            }

            id = R.id.spnTravelerClass;
            Spinner spnTravelerClass = ViewBindings.findChildViewById(rootView, id);
            if (spnTravelerClass == null) {
                break missingId;
            }

            id = R.id.title_class;
            CustomTextView titleClass = ViewBindings.findChildViewById(rootView, id);
            if (titleClass == null) {
                break missingId;
            }

            // rootView is passed twice, as the private root and as searchPageContainer, which
            // share one ScrollView instance.
            return new LayoutSearchTripMultipleBinding((ScrollView) rootView, btnAddAnotherLeg,
                    buttonAceptWidgetSearchActivity, cehckFlightsDirectOnly, cellPassengers,
                    searchPageContainer, searchRowFlightType, spnTravelerClass, titleClass);
        }
        // The id still holds the first absent view. For example, a missing spnTravelerClass gives
        // "Missing required view with ID: <package>:id/spnTravelerClass", and the five views
        // already resolved are dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
