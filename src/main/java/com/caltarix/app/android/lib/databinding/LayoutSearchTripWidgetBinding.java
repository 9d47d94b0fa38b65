/*
 * Gives typed access to the views of the layout_search_trip_widget layout. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and passes them all to
 * the private constructor. A binding therefore exists only after every lookup has succeeded, so
 * callers can use any public field without a null check. The fields are final and set once, so
 * each binding stays tied to the one view tree it was made from, and inflating again or binding
 * another root yields a separate object.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.ButtonPassengers;
import com.caltarix.app.android.lib.ui.widgets.ButtonSearchDate;
import com.caltarix.app.android.lib.ui.widgets.ButtonSearchDestination;
import com.caltarix.app.android.lib.ui.widgets.CustomCheckBox;
import com.caltarix.app.android.lib.ui.widgets.ResidentsWidget;
import com.caltarix.app.android.lib.ui.widgets.base.CaltarixSpinner;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while the covariant
 * LinearLayout return type spares direct callers a cast.
 */
public final class LayoutSearchTripWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAnotherLeg;

  @NonNull
  public final Button buttonAceptWidgetSearchActivity;

  @NonNull
  public final CustomCheckBox cehckFlightsDirectOnly;

  @NonNull
  public final ButtonSearchDate cellDateGo;

  @NonNull
  public final ButtonSearchDate cellDateReturn;

  @NonNull
  public final ButtonSearchDestination cellFrom;

  @NonNull
  public final ButtonPassengers cellPassengers;

  @NonNull
  public final ButtonSearchDestination cellTo;

  @NonNull
  public final ResidentsWidget residentsWidget;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout searchPageContainer;

  @NonNull
  public final LinearLayout searchRowDates;

  @NonNull
  public final LinearLayout searchRowDestinations;

  @NonNull
  public final LinearLayout searchRowFlightType;

  @NonNull
  public final LinearLayout searchTripLegsContainer;

  @NonNull
  public final CaltarixSpinner spnTravelerClassTripWidget;

  /**
   * Private, so the only way to get an instance is through bind, which never passes a null view.
   */
  private LayoutSearchTripWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddAnotherLeg, @NonNull Button buttonAceptWidgetSearchActivity,
      @NonNull CustomCheckBox cehckFlightsDirectOnly, @NonNull ButtonSearchDate cellDateGo,
      @NonNull ButtonSearchDate cellDateReturn, @NonNull ButtonSearchDestination cellFrom,
      @NonNull ButtonPassengers cellPassengers, @NonNull ButtonSearchDestination cellTo,
      @NonNull ResidentsWidget residentsWidget, @NonNull LinearLayout searchPageContainer,
      @NonNull LinearLayout searchRowDates, @NonNull LinearLayout searchRowDestinations,
      @NonNull LinearLayout searchRowFlightType, @NonNull LinearLayout searchTripLegsContainer,
      @NonNull CaltarixSpinner spnTravelerClassTripWidget) {
    this.rootView = rootView;
    this.btnAddAnotherLeg = btnAddAnotherLeg;
    this.buttonAceptWidgetSearchActivity = buttonAceptWidgetSearchActivity;
    this.cehckFlightsDirectOnly = cehckFlightsDirectOnly;
    this.cellDateGo = cellDateGo;
    this.cellDateReturn = cellDateReturn;
    this.cellFrom = cellFrom;
    this.cellPassengers = cellPassengers;
    this.cellTo = cellTo;
    this.residentsWidget = residentsWidget;
    this.searchPageContainer = searchPageContainer;
    this.searchRowDates = searchRowDates;
    this.searchRowDestinations = searchRowDestinations;
    this.searchRowFlightType = searchRowFlightType;
    this.searchTripLegsContainer = searchTripLegsContainer;
    this.spnTravelerClassTripWidget = spnTravelerClassTripWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTripWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes until the
    // caller adds the view to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTripWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but attach is always false here and
    // done by addView below, so bind receives the inflated root rather than parent, which
    // inflate(..., true) would return.
    View root = inflater.inflate(R.layout.layout_search_trip_widget, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, but attachToParent true needs a non-null parent, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTripWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves its id in id and jumps past the return to the throw, and later ids
    // are never checked. Example: if cell_dateGo is missing, the first three lookups succeed, id
    // holds R.id.cell_dateGo at the break, and the exception names that resource even if other
    // views are missing too.
    missingId: {
      id = R.id.btnAddAnotherLeg;
      // findChildViewById searches below rootView and returns null when nothing matches, which is
      // what triggers the break.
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

      id = R.id.cell_dateGo;
      ButtonSearchDate cellDateGo = ViewBindings.findChildViewById(rootView, id);
      if (cellDateGo == null) {
        break missingId;
      }

      id = R.id.cell_dateReturn;
      ButtonSearchDate cellDateReturn = ViewBindings.findChildViewById(rootView, id);
      if (cellDateReturn == null) {
        break missingId;
      }

      id = R.id.cell_from;
      ButtonSearchDestination cellFrom = ViewBindings.findChildViewById(rootView, id);
      if (cellFrom == null) {
        break missingId;
      }

      id = R.id.cell_passengers;
      ButtonPassengers cellPassengers = ViewBindings.findChildViewById(rootView, id);
      if (cellPassengers == null) {
        break missingId;
      }

      id = R.id.cell_to;
      ButtonSearchDestination cellTo = ViewBindings.findChildViewById(rootView, id);
      if (cellTo == null) {
        break missingId;
      }

      id = R.id.residents_widget;
      ResidentsWidget residentsWidget = ViewBindings.findChildViewById(rootView, id);
      if (residentsWidget == null) {
        break missingId;
      }

      // No lookup here, so the root container can never be reported missing, but a root that is
      // not a LinearLayout fails here with ClassCastException even if every child exists.
      LinearLayout searchPageContainer = (LinearLayout) rootView;

      id = R.id.search_row_dates;
      LinearLayout searchRowDates = ViewBindings.findChildViewById(rootView, id);
      if (searchRowDates == null) {
        break missingId;
      }

      id = R.id.search_row_destinations;
      LinearLayout searchRowDestinations = ViewBindings.findChildViewById(rootView, id);
      if (searchRowDestinations == null) {
        break missingId;
      }

      id = R.id.search_row_flight_type;
      LinearLayout searchRowFlightType = ViewBindings.findChildViewById(rootView, id);
      if (searchRowFlightType == null) {
        break missingId;
      }

      id = R.id.searchTripLegsContainer;
      LinearLayout searchTripLegsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchTripLegsContainer == null) {
        break missingId;
      }

      id = R.id.spnTravelerClass_tripWidget;
      CaltarixSpinner spnTravelerClassTripWidget = ViewBindings.findChildViewById(rootView, id);
      if (spnTravelerClassTripWidget == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; rootView is passed twice, as the root
      // and as searchPageContainer.
      return new LayoutSearchTripWidgetBinding((LinearLayout) rootView, btnAddAnotherLeg,
          buttonAceptWidgetSearchActivity, cehckFlightsDirectOnly, cellDateGo, cellDateReturn,
          cellFrom, cellPassengers, cellTo, residentsWidget, searchPageContainer, searchRowDates,
          searchRowDestinations, searchRowFlightType, searchTripLegsContainer,
          spnTravelerClassTripWidget);
    }
    // Turns the numeric id into its full resource name so the message identifies the view; the
    // failure is signalled as NullPointerException, not a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
