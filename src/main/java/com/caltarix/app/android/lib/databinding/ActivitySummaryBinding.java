/*
 * Wraps the activity_summary layout in a typed holder that exposes its RelativeLayout root and
 * twenty named descendants, from app bar and toolbar widgets to the price, passenger, cancellation
 * and buyer widgets. inflate loads the layout, optionally attaches it to a parent, and then calls
 * bind. bind resolves each view by id in a fixed order and stops at the first one that is not
 * found, reporting that id by resource name. Only when every lookup succeeds does it call the
 * private constructor, which stores the views in public final fields for callers to use directly.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltarix.app.android.bookingflow.pricebreakdown.PriceBreakdownWidget;
import com.caltarix.app.android.bookingflow.view.FreeCancellationView;
import com.caltarix.app.android.bookingflow.view.PassengersSummaryWidgetView;
import com.caltarix.app.android.bookingflow.view.TimeoutCounterWidget;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.BottomBarWidget;
import com.caltarix.app.android.lib.ui.widgets.ConfirmationBuyerInfoWidget;
import com.caltarix.app.android.lib.ui.widgets.FormCaltarixLayout;
import com.caltarix.app.android.lib.ui.widgets.TopBriefWidget;
import com.caltarix.app.android.lib.ui.widgets.WhatsNextWidget;
import com.caltarix.trip_summary_toolbar.presentation.view.TripSummaryToolbar;

public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomBarWidget bottomBarWidgetSummary;

  @NonNull
  public final Button btnContinuarSummary;

  @NonNull
  public final ConfirmationBuyerInfoWidget customSummaryBuyerWidget;

  @NonNull
  public final FreeCancellationView freeCancellationSummary;

  @NonNull
  public final LinearLayout headerLayouts;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout layoutActivitySummaryBackground;

  @NonNull
  public final LinearLayout layoutForFlightsSummary;

  @NonNull
  public final LinearLayout layoutForInsurancesSummary;

  @NonNull
  public final LinearLayout layoutForSupportPackSummary;

  @NonNull
  public final PriceBreakdownWidget newPriceBreakDownSummary;

  @NonNull
  public final PassengersSummaryWidgetView passengersWidgetSummary;

  @NonNull
  public final ScrollView scrollSummary;

  @NonNull
  public final LinearLayout summaryLinearLayoutContent;

  @NonNull
  public final TimeoutCounterWidget timeoutCounterWidget;

  @NonNull
  public final TopBriefWidget topbriefSummary;

  @NonNull
  public final TripSummaryToolbar tripSummaryToolbarSummary;

  @NonNull
  public final TextView tvSummaryTopLabel;

  @NonNull
  public final TextView txtCO2TermsAndConditions;

  @NonNull
  public final FormCaltarixLayout viewSummaryClientBookingIdLayout;

  @NonNull
  public final WhatsNextWidget whatsnextSummary;

  /**
   * Private, so bind is its only caller; it receives views that bind has already checked for null
   * and simply stores each one.
   */
  private ActivitySummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomBarWidget bottomBarWidgetSummary,
      @NonNull Button btnContinuarSummary,
      @NonNull ConfirmationBuyerInfoWidget customSummaryBuyerWidget,
      @NonNull FreeCancellationView freeCancellationSummary, @NonNull LinearLayout headerLayouts,
      @NonNull RelativeLayout layoutActivitySummaryBackground,
      @NonNull LinearLayout layoutForFlightsSummary,
      @NonNull LinearLayout layoutForInsurancesSummary,
      @NonNull LinearLayout layoutForSupportPackSummary,
      @NonNull PriceBreakdownWidget newPriceBreakDownSummary,
      @NonNull PassengersSummaryWidgetView passengersWidgetSummary,
      @NonNull ScrollView scrollSummary, @NonNull LinearLayout summaryLinearLayoutContent,
      @NonNull TimeoutCounterWidget timeoutCounterWidget, @NonNull TopBriefWidget topbriefSummary,
      @NonNull TripSummaryToolbar tripSummaryToolbarSummary,
      @NonNull TextView tvSummaryTopLabel, @NonNull TextView txtCO2TermsAndConditions,
      @NonNull FormCaltarixLayout viewSummaryClientBookingIdLayout,
      @NonNull WhatsNextWidget whatsnextSummary) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBarWidgetSummary = bottomBarWidgetSummary;
    this.btnContinuarSummary = btnContinuarSummary;
    this.customSummaryBuyerWidget = customSummaryBuyerWidget;
    this.freeCancellationSummary = freeCancellationSummary;
    this.headerLayouts = headerLayouts;
    this.layoutActivitySummaryBackground = layoutActivitySummaryBackground;
    this.layoutForFlightsSummary = layoutForFlightsSummary;
    this.layoutForInsurancesSummary = layoutForInsurancesSummary;
    this.layoutForSupportPackSummary = layoutForSupportPackSummary;
    this.newPriceBreakDownSummary = newPriceBreakDownSummary;
    this.passengersWidgetSummary = passengersWidgetSummary;
    this.scrollSummary = scrollSummary;
    this.summaryLinearLayoutContent = summaryLinearLayoutContent;
    this.timeoutCounterWidget = timeoutCounterWidget;
    this.topbriefSummary = topbriefSummary;
    this.tripSummaryToolbarSummary = tripSummaryToolbarSummary;
    this.tvSummaryTopLabel = tvSummaryTopLabel;
    this.txtCO2TermsAndConditions = txtCO2TermsAndConditions;
    this.viewSummaryClientBookingIdLayout = viewSummaryClientBookingIdLayout;
    this.whatsnextSummary = whatsnextSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater build layout params from parent's
    // type; the explicit addView below needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is
      // reported even when several are absent; for example, with both headerLayouts and
      // scroll_summary missing, the message names headerLayouts.
      id = R.id.appBarLayout;
      // findChildViewById is generic, so the cast to AppBarLayout happens on assignment, and a
      // view of another type under this id throws ClassCastException rather than the missing-view
      // error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar_widget_summary;
      BottomBarWidget bottomBarWidgetSummary = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarWidgetSummary == null) {
        break missingId;
      }

      id = R.id.btnContinuarSummary;
      Button btnContinuarSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuarSummary == null) {
        break missingId;
      }

      id = R.id.custom_summary_buyer_widget;
      ConfirmationBuyerInfoWidget customSummaryBuyerWidget =
          ViewBindings.findChildViewById(rootView, id);
      if (customSummaryBuyerWidget == null) {
        break missingId;
      }

      id = R.id.free_cancellation_summary;
      FreeCancellationView freeCancellationSummary = ViewBindings.findChildViewById(rootView, id);
      if (freeCancellationSummary == null) {
        break missingId;
      }

      id = R.id.headerLayouts;
      LinearLayout headerLayouts = ViewBindings.findChildViewById(rootView, id);
      if (headerLayouts == null) {
        break missingId;
      }

      // Nothing is looked up for this field, so it can never be the missing view and id is not
      // updated; the cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout layoutActivitySummaryBackground = (RelativeLayout) rootView;

      id = R.id.layout_for_flights_summary;
      LinearLayout layoutForFlightsSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutForFlightsSummary == null) {
        break missingId;
      }

      id = R.id.layout_for_insurances_summary;
      LinearLayout layoutForInsurancesSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutForInsurancesSummary == null) {
        break missingId;
      }

      id = R.id.layout_for_supportPack_summary;
      LinearLayout layoutForSupportPackSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutForSupportPackSummary == null) {
        break missingId;
      }

      id = R.id.newPriceBreakDown_summary;
      PriceBreakdownWidget newPriceBreakDownSummary = ViewBindings.findChildViewById(rootView, id);
      if (newPriceBreakDownSummary == null) {
        break missingId;
      }

      id = R.id.passengers_widget_summary;
      PassengersSummaryWidgetView passengersWidgetSummary =
          ViewBindings.findChildViewById(rootView, id);
      if (passengersWidgetSummary == null) {
        break missingId;
      }

      id = R.id.scroll_summary;
      ScrollView scrollSummary = ViewBindings.findChildViewById(rootView, id);
      if (scrollSummary == null) {
        break missingId;
      }

      id = R.id.summary_linear_layout_content;
      LinearLayout summaryLinearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (summaryLinearLayoutContent == null) {
        break missingId;
      }

      id = R.id.timeout_counter_widget;
      TimeoutCounterWidget timeoutCounterWidget = ViewBindings.findChildViewById(rootView, id);
      if (timeoutCounterWidget == null) {
        break missingId;
      }

      id = R.id.topbrief_summary;
      TopBriefWidget topbriefSummary = ViewBindings.findChildViewById(rootView, id);
      if (topbriefSummary == null) {
        break missingId;
      }

      id = R.id.tripSummaryToolbarSummary;
      TripSummaryToolbar tripSummaryToolbarSummary = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryToolbarSummary == null) {
        break missingId;
      }

      id = R.id.tvSummaryTopLabel;
      TextView tvSummaryTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTopLabel == null) {
        break missingId;
      }

      id = R.id.txtCO2TermsAndConditions;
      TextView txtCO2TermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtCO2TermsAndConditions == null) {
        break missingId;
      }

      id = R.id.view_summary_clientBookingId_layout;
      FormCaltarixLayout viewSummaryClientBookingIdLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (viewSummaryClientBookingIdLayout == null) {
        break missingId;
      }

      // Last of the twenty checks; getting past it means every required view exists.
      id = R.id.whatsnext_summary;
      WhatsNextWidget whatsnextSummary = ViewBindings.findChildViewById(rootView, id);
      if (whatsnextSummary == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once as layoutActivitySummaryBackground,
      // matching the twenty-two constructor parameters.
      return new ActivitySummaryBinding((RelativeLayout) rootView, appBarLayout,
          bottomBarWidgetSummary, btnContinuarSummary, customSummaryBuyerWidget,
          freeCancellationSummary, headerLayouts, layoutActivitySummaryBackground,
          layoutForFlightsSummary, layoutForInsurancesSummary, layoutForSupportPackSummary,
          newPriceBreakDownSummary, passengersWidgetSummary, scrollSummary,
          summaryLinearLayoutContent, timeoutCounterWidget, topbriefSummary,
          tripSummaryToolbarSummary, tvSummaryTopLabel, txtCO2TermsAndConditions,
          viewSummaryClientBookingIdLayout, whatsnextSummary);
    }
    // id keeps the value assigned just before the break, which is the missing view's id; for
    // example, a missing scroll_summary yields a qualified name ending in id/scroll_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
