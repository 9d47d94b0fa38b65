/*
 * Holds typed references to the views of the passengers booking-flow layout, so callers can reach
 * them without doing their own lookups. The inflate overloads build the view tree from
 * R.layout.passengers_booking_flow and hand its root to bind. bind looks up each required child by
 * id in a fixed order. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. The constructor is private, so bind
 * is the only way to get an instance, and no field changes after that.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltarix.app.android.bookingflow.view.LeftTicketsFunnelWidget;
import com.caltarix.app.android.bookingflow.view.PassengerResidentDiscountWidget;
import com.caltarix.app.android.bookingflow.view.TimeoutCounterWidget;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.BottomBarWidget;
import com.caltarix.app.android.lib.ui.widgets.TopBriefWidget;
import com.caltarix.app.android.view.WideningMessageView;
import com.caltarix.trip_summary_toolbar.presentation.view.TripSummaryToolbar;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Each public field is
 * final and holds the view that bind found under rootView, so it keeps that reference for the life
 * of the binding.
 */
public final class PassengersBookingFlowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type lets callers use it as a
   * CoordinatorLayout without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ScrollView bookingFlowPassengerScrollView;

  @NonNull
  public final BottomBarWidget bottomBarWidgetPassengers;

  @NonNull
  public final LinearLayout containerContactDetailsItem;

  @NonNull
  public final LinearLayout containerPassengerItem;

  @NonNull
  public final LeftTicketsFunnelWidget leftTicketsFunnelWidget;

  @NonNull
  public final TextView legalDisclaimerFooter;

  @NonNull
  public final LinearLayout linearLayoutBagWidget;

  @NonNull
  public final LinearLayout llAncillariesContainer;

  @NonNull
  public final LinearLayout llBookingFlowPassengerLogin;

  @NonNull
  public final LinearLayout llContainerPassengers;

  @NonNull
  public final FrameLayout membershipPurchaseWidget;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final PassengerResidentDiscountWidget residentDiscountWidget;

  @NonNull
  public final FrameLayout rlBookingFlowPassengerLogin;

  @NonNull
  public final TimeoutCounterWidget timeoutCounterWidget;

  @NonNull
  public final TripSummaryToolbar toolbarPassengers;

  @NonNull
  public final TopBriefWidget topbriefPassenger;

  @NonNull
  public final Button tvBookingFlowPassengerLoginButton;

  @NonNull
  public final TextView tvBookingFlowPassengerLoginSubtitle;

  @NonNull
  public final TextView tvBookingFlowPassengerLoginTitle;

  @NonNull
  public final WideningMessageView wideningMessage;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the body only stores them.
   */
  private PassengersBookingFlowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ScrollView bookingFlowPassengerScrollView,
      @NonNull BottomBarWidget bottomBarWidgetPassengers,
      @NonNull LinearLayout containerContactDetailsItem,
      @NonNull LinearLayout containerPassengerItem,
      @NonNull LeftTicketsFunnelWidget leftTicketsFunnelWidget,
      @NonNull TextView legalDisclaimerFooter, @NonNull LinearLayout linearLayoutBagWidget,
      @NonNull LinearLayout llAncillariesContainer,
      @NonNull LinearLayout llBookingFlowPassengerLogin,
      @NonNull LinearLayout llContainerPassengers,
      @NonNull FrameLayout membershipPurchaseWidget, @NonNull TextView privacyPolicy,
      @NonNull PassengerResidentDiscountWidget residentDiscountWidget,
      @NonNull FrameLayout rlBookingFlowPassengerLogin,
      @NonNull TimeoutCounterWidget timeoutCounterWidget,
      @NonNull TripSummaryToolbar toolbarPassengers, @NonNull TopBriefWidget topbriefPassenger,
      @NonNull Button tvBookingFlowPassengerLoginButton,
      @NonNull TextView tvBookingFlowPassengerLoginSubtitle,
      @NonNull TextView tvBookingFlowPassengerLoginTitle,
      @NonNull WideningMessageView wideningMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bookingFlowPassengerScrollView = bookingFlowPassengerScrollView;
    this.bottomBarWidgetPassengers = bottomBarWidgetPassengers;
    this.containerContactDetailsItem = containerContactDetailsItem;
    this.containerPassengerItem = containerPassengerItem;
    this.leftTicketsFunnelWidget = leftTicketsFunnelWidget;
    this.legalDisclaimerFooter = legalDisclaimerFooter;
    this.linearLayoutBagWidget = linearLayoutBagWidget;
    this.llAncillariesContainer = llAncillariesContainer;
    this.llBookingFlowPassengerLogin = llBookingFlowPassengerLogin;
    this.llContainerPassengers = llContainerPassengers;
    this.membershipPurchaseWidget = membershipPurchaseWidget;
    this.privacyPolicy = privacyPolicy;
    this.residentDiscountWidget = residentDiscountWidget;
    this.rlBookingFlowPassengerLogin = rlBookingFlowPassengerLogin;
    this.timeoutCounterWidget = timeoutCounterWidget;
    this.toolbarPassengers = toolbarPassengers;
    this.topbriefPassenger = topbriefPassenger;
    this.tvBookingFlowPassengerLoginButton = tvBookingFlowPassengerLoginButton;
    this.tvBookingFlowPassengerLoginSubtitle = tvBookingFlowPassengerLoginSubtitle;
    this.tvBookingFlowPassengerLoginTitle = tvBookingFlowPassengerLoginTitle;
    this.wideningMessage = wideningMessage;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind, which is the top of the inflated
   * layout when an inflate overload was used.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and never attaches, so the root gets no layout params from a container and the
   * caller must add getRoot() to one itself.
   */
  @NonNull
  public static PassengersBookingFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengersBookingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root from it, while false
    // stops the inflater from attaching. root is therefore the layout's own top view rather than
    // parent, and any attachment happens on the next lines.
    View root = inflater.inflate(R.layout.passengers_booking_flow, parent, false);
    // A true attachToParent requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a lookup fails, the view has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PassengersBookingFlowBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, while the
    // success path returns from inside the block. The code after the block therefore runs only on
    // failure.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so the view's class is checked only at this assignment. A
      // view with this id but a different class causes a ClassCastException here rather than the
      // missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. If both
      // booking_flow_passenger_scroll_view and widening_message were absent, the error would name
      // only booking_flow_passenger_scroll_view.
      id = R.id.booking_flow_passenger_scroll_view;
      ScrollView bookingFlowPassengerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowPassengerScrollView == null) {
        break missingId;
      }

      id = R.id.bottom_bar_widget_passengers;
      BottomBarWidget bottomBarWidgetPassengers = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarWidgetPassengers == null) {
        break missingId;
      }

      id = R.id.containerContactDetailsItem;
      LinearLayout containerContactDetailsItem = ViewBindings.findChildViewById(rootView, id);
      if (containerContactDetailsItem == null) {
        break missingId;
      }

      id = R.id.containerPassengerItem;
      LinearLayout containerPassengerItem = ViewBindings.findChildViewById(rootView, id);
      if (containerPassengerItem == null) {
        break missingId;
      }

      id = R.id.leftTicketsFunnelWidget;
      LeftTicketsFunnelWidget leftTicketsFunnelWidget = ViewBindings.findChildViewById(rootView, id);
      if (leftTicketsFunnelWidget == null) {
        break missingId;
      }

      id = R.id.legal_disclaimer_footer;
      TextView legalDisclaimerFooter = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclaimerFooter == null) {
        break missingId;
      }

      id = R.id.linearLayoutBagWidget;
      LinearLayout linearLayoutBagWidget = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBagWidget == null) {
        break missingId;
      }

      id = R.id.llAncillariesContainer;
      LinearLayout llAncillariesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAncillariesContainer == null) {
        break missingId;
      }

      id = R.id.llBookingFlowPassengerLogin;
      LinearLayout llBookingFlowPassengerLogin = ViewBindings.findChildViewById(rootView, id);
      if (llBookingFlowPassengerLogin == null) {
        break missingId;
      }

      id = R.id.llContainerPassengers;
      LinearLayout llContainerPassengers = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPassengers == null) {
        break missingId;
      }

      id = R.id.membershipPurchaseWidget;
      FrameLayout membershipPurchaseWidget = ViewBindings.findChildViewById(rootView, id);
      if (membershipPurchaseWidget == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.residentDiscountWidget;
      PassengerResidentDiscountWidget residentDiscountWidget = ViewBindings.findChildViewById(rootView, id);
      if (residentDiscountWidget == null) {
        break missingId;
      }

      id = R.id.rlBookingFlowPassengerLogin;
      FrameLayout rlBookingFlowPassengerLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlBookingFlowPassengerLogin == null) {
        break missingId;
      }

      id = R.id.timeoutCounterWidget;
      TimeoutCounterWidget timeoutCounterWidget = ViewBindings.findChildViewById(rootView, id);
      if (timeoutCounterWidget == null) {
        break missingId;
      }

      id = R.id.toolbarPassengers;
      TripSummaryToolbar toolbarPassengers = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPassengers == null) {
        break missingId;
      }

      id = R.id.topbrief_passenger;
      TopBriefWidget topbriefPassenger = ViewBindings.findChildViewById(rootView, id);
      if (topbriefPassenger == null) {
        break missingId;
      }

      id = R.id.tvBookingFlowPassengerLoginButton;
      Button tvBookingFlowPassengerLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingFlowPassengerLoginButton == null) {
        break missingId;
      }

      id = R.id.tvBookingFlowPassengerLoginSubtitle;
      TextView tvBookingFlowPassengerLoginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingFlowPassengerLoginSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBookingFlowPassengerLoginTitle;
      TextView tvBookingFlowPassengerLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingFlowPassengerLoginTitle == null) {
        break missingId;
      }

      id = R.id.widening_message;
      WideningMessageView wideningMessage = ViewBindings.findChildViewById(rootView, id);
      if (wideningMessage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view passed to bind to be
      // a CoordinatorLayout and throws ClassCastException otherwise.
      return new PassengersBookingFlowBinding((CoordinatorLayout) rootView, appBarLayout,
          bookingFlowPassengerScrollView, bottomBarWidgetPassengers, containerContactDetailsItem,
          containerPassengerItem, leftTicketsFunnelWidget, legalDisclaimerFooter,
          linearLayoutBagWidget, llAncillariesContainer, llBookingFlowPassengerLogin,
          llContainerPassengers, membershipPurchaseWidget, privacyPolicy, residentDiscountWidget,
          rlBookingFlowPassengerLogin, timeoutCounterWidget, toolbarPassengers, topbriefPassenger,
          tvBookingFlowPassengerLoginButton, tvBookingFlowPassengerLoginSubtitle,
          tvBookingFlowPassengerLoginTitle, wideningMessage);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the
    // package:type/entry form that Resources.getResourceName returns, so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
