/*
 * Binds the tree inflated from R.layout.insurance_view_v2, a CoordinatorLayout root, and exposes
 * nineteen children found by ID as final public fields. The children range from plain TextViews
 * and LinearLayouts to widgets such as BottomBarWidget, TimeoutCounterWidget and
 * TripSummaryToolbar. Both inflate overloads create the tree and hand its root to bind. bind
 * checks every child in a fixed order and builds the instance only once all nineteen are found.
 * The first missing ID ends the search and is reported by resource name, so a caller either gets a
 * fully populated binding or an exception, never a partial one.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.caltarix.app.android.bookingflow.view.TimeoutCounterWidget;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.BottomBarWidget;
import com.caltarix.app.android.lib.ui.widgets.TopBriefWidget;
import com.caltarix.app.android.view.WideningMessageView;
import com.caltarix.trip_summary_toolbar.presentation.view.TripSummaryToolbar;

public final class InsuranceViewV2Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomBarWidget bottomBarWidgetInsurance;

  @NonNull
  public final LeftTicketsFunnelWidget leftTicketsFunnelWidget;

  @NonNull
  public final LinearLayout llContainerInsurance;

  @NonNull
  public final LinearLayout llContainerInsuranceIncluded;

  @NonNull
  public final LinearLayout llInsuranceNotSelectedContainer;

  @NonNull
  public final LinearLayout llPrincipalContainerInsurance;

  @NonNull
  public final TextView premiumTaxes;

  @NonNull
  public final ScrollView svInsurances;

  @NonNull
  public final TimeoutCounterWidget timeoutCounterWidget;

  @NonNull
  public final TripSummaryToolbar toolbarInsuranceV2;

  @NonNull
  public final TopBriefWidget topbriefInsurances;

  @NonNull
  public final TextView tvConditionsAcceptanceOnContinue;

  @NonNull
  public final TextView tvInsuranceInfoHeaderSubtititle;

  @NonNull
  public final TextView tvInsuranceInfoHeaderTitle;

  @NonNull
  public final ImageView tvInsuranceNotSelectedIcon;

  @NonNull
  public final TextView tvInsuranceNotSelectedInfo;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final WideningMessageView wideningMessage;

  /**
   * Takes the root and then the nineteen children positionally. Several parameters share a type,
   * such as the LinearLayouts and TextViews, so a reordered argument would compile but wire the
   * wrong view. Because the constructor is private, bind is the only caller.
   */
  private InsuranceViewV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull BottomBarWidget bottomBarWidgetInsurance,
      @NonNull LeftTicketsFunnelWidget leftTicketsFunnelWidget,
      @NonNull LinearLayout llContainerInsurance,
      @NonNull LinearLayout llContainerInsuranceIncluded,
      @NonNull LinearLayout llInsuranceNotSelectedContainer,
      @NonNull LinearLayout llPrincipalContainerInsurance, @NonNull TextView premiumTaxes,
      @NonNull ScrollView svInsurances, @NonNull TimeoutCounterWidget timeoutCounterWidget,
      @NonNull TripSummaryToolbar toolbarInsuranceV2, @NonNull TopBriefWidget topbriefInsurances,
      @NonNull TextView tvConditionsAcceptanceOnContinue,
      @NonNull TextView tvInsuranceInfoHeaderSubtititle,
      @NonNull TextView tvInsuranceInfoHeaderTitle, @NonNull ImageView tvInsuranceNotSelectedIcon,
      @NonNull TextView tvInsuranceNotSelectedInfo, @NonNull TextView tvTermsAndConditions,
      @NonNull WideningMessageView wideningMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBarWidgetInsurance = bottomBarWidgetInsurance;
    this.leftTicketsFunnelWidget = leftTicketsFunnelWidget;
    this.llContainerInsurance = llContainerInsurance;
    this.llContainerInsuranceIncluded = llContainerInsuranceIncluded;
    this.llInsuranceNotSelectedContainer = llInsuranceNotSelectedContainer;
    this.llPrincipalContainerInsurance = llPrincipalContainerInsurance;
    this.premiumTaxes = premiumTaxes;
    this.svInsurances = svInsurances;
    this.timeoutCounterWidget = timeoutCounterWidget;
    this.toolbarInsuranceV2 = toolbarInsuranceV2;
    this.topbriefInsurances = topbriefInsurances;
    this.tvConditionsAcceptanceOnContinue = tvConditionsAcceptanceOnContinue;
    this.tvInsuranceInfoHeaderSubtititle = tvInsuranceInfoHeaderSubtititle;
    this.tvInsuranceInfoHeaderTitle = tvInsuranceInfoHeaderTitle;
    this.tvInsuranceNotSelectedIcon = tvInsuranceNotSelectedIcon;
    this.tvInsuranceNotSelectedInfo = tvInsuranceNotSelectedInfo;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.wideningMessage = wideningMessage;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use
   * coordinator-specific APIs on the root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params for that
    // parent without adding it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.insurance_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceViewV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // Checks run in the same order as the constructor parameters. If both premiumTaxes and
      // widening_message are missing, the block exits at premiumTaxes, the eighth check, so only
      // that ID is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The message prints the resource name, bottom_bar_widget_insurance, not the field name
      // bottomBarWidgetInsurance, so use the underscore form when searching the layout.
      id = R.id.bottom_bar_widget_insurance;
      BottomBarWidget bottomBarWidgetInsurance = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarWidgetInsurance == null) {
        break missingId;
      }

      id = R.id.leftTicketsFunnelWidget;
      // The generic result is cast to LeftTicketsFunnelWidget on assignment; a view of another
      // class under this ID throws ClassCastException here instead of producing the missing-view
      // error.
      LeftTicketsFunnelWidget leftTicketsFunnelWidget = ViewBindings.findChildViewById(rootView, id);
      if (leftTicketsFunnelWidget == null) {
        break missingId;
      }

      id = R.id.llContainerInsurance;
      LinearLayout llContainerInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llContainerInsurance == null) {
        break missingId;
      }

      id = R.id.llContainerInsuranceIncluded;
      LinearLayout llContainerInsuranceIncluded = ViewBindings.findChildViewById(rootView, id);
      if (llContainerInsuranceIncluded == null) {
        break missingId;
      }

      id = R.id.llInsuranceNotSelectedContainer;
      LinearLayout llInsuranceNotSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceNotSelectedContainer == null) {
        break missingId;
      }

      id = R.id.llPrincipalContainerInsurance;
      LinearLayout llPrincipalContainerInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llPrincipalContainerInsurance == null) {
        break missingId;
      }

      id = R.id.premiumTaxes;
      TextView premiumTaxes = ViewBindings.findChildViewById(rootView, id);
      if (premiumTaxes == null) {
        break missingId;
      }

      id = R.id.svInsurances;
      // Must be a ScrollView or a subclass of it for the assignment's cast to succeed.
      ScrollView svInsurances = ViewBindings.findChildViewById(rootView, id);
      if (svInsurances == null) {
        break missingId;
      }

      id = R.id.timeoutCounterWidget;
      TimeoutCounterWidget timeoutCounterWidget = ViewBindings.findChildViewById(rootView, id);
      if (timeoutCounterWidget == null) {
        break missingId;
      }

      id = R.id.toolbarInsuranceV2;
      // Cast to TripSummaryToolbar on assignment, so the layout must place that class, or a
      // subclass, under this ID.
      TripSummaryToolbar toolbarInsuranceV2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInsuranceV2 == null) {
        break missingId;
      }

      id = R.id.topbrief_insurances;
      // As with the bottom bar, the resource name topbrief_insurances differs from the field name
      // topbriefInsurances that callers use.
      TopBriefWidget topbriefInsurances = ViewBindings.findChildViewById(rootView, id);
      if (topbriefInsurances == null) {
        break missingId;
      }

      id = R.id.tvConditionsAcceptanceOnContinue;
      TextView tvConditionsAcceptanceOnContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsAcceptanceOnContinue == null) {
        break missingId;
      }

      id = R.id.tvInsuranceInfoHeaderSubtititle;
      TextView tvInsuranceInfoHeaderSubtititle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceInfoHeaderSubtititle == null) {
        break missingId;
      }

      id = R.id.tvInsuranceInfoHeaderTitle;
      TextView tvInsuranceInfoHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceInfoHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvInsuranceNotSelectedIcon;
      // Declared as ImageView, so the view under this ID must be an ImageView or a subclass for
      // the cast to succeed.
      ImageView tvInsuranceNotSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceNotSelectedIcon == null) {
        break missingId;
      }

      id = R.id.tvInsuranceNotSelectedInfo;
      TextView tvInsuranceNotSelectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceNotSelectedInfo == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.widening_message;
      // The nineteenth and last check; passing it means every field is non-null, which the
      // @NonNull annotations rely on.
      WideningMessageView wideningMessage = ViewBindings.findChildViewById(rootView, id);
      if (wideningMessage == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException, even when all
      // nineteen children were found.
      return new InsuranceViewV2Binding((CoordinatorLayout) rootView, appBarLayout,
          bottomBarWidgetInsurance, leftTicketsFunnelWidget, llContainerInsurance,
          llContainerInsuranceIncluded, llInsuranceNotSelectedContainer,
          llPrincipalContainerInsurance, premiumTaxes, svInsurances, timeoutCounterWidget,
          toolbarInsuranceV2, topbriefInsurances, tvConditionsAcceptanceOnContinue,
          tvInsuranceInfoHeaderSubtititle, tvInsuranceInfoHeaderTitle, tvInsuranceNotSelectedIcon,
          tvInsuranceNotSelectedInfo, tvTermsAndConditions, wideningMessage);
    }
    // For a missing svInsurances the message ends with the name getResourceName returns, ending in
    // id/svInsurances; an ID with no resource name makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
