/*
 * Binds the guarantees_view layout, a CoordinatorLayout screen, to typed fields for its app bar,
 * toolbar, scroll view, containers, text views and several app-specific widgets. inflate builds
 * the tree and delegates to bind. bind checks thirteen required children in declaration order and
 * throws on the first one that is absent. The private constructor runs only after all are found,
 * so callers can read every public field without null checks. The binding only holds references;
 * it adds no listeners and does not change the views.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class GuaranteesViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the app's own widget class. The generic lookup result is assigned to this type, so a
   * view of another class carrying this id fails at that assignment with ClassCastException.
   */
  @NonNull
  public final BottomBarWidget bottomBarWidgetInsurance;

  @NonNull
  public final LeftTicketsFunnelWidget leftTicketsFunnelWidget;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llContainerInsurance;

  @NonNull
  public final LinearLayout llPrincipalContainerInsurance;

  @NonNull
  public final TextView premiumTaxes;

  @NonNull
  public final ScrollView svInsurances;

  @NonNull
  public final TimeoutCounterWidget timeoutCounterWidget;

  @NonNull
  public final TripSummaryToolbar toolbarGuarantees;

  @NonNull
  public final TopBriefWidget topbriefInsurances;

  @NonNull
  public final TextView tvConditionsAcceptanceOnContinue;

  @NonNull
  public final WideningMessageView wideningMessage;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The arguments
   * follow the field order.
   */
  private GuaranteesViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomBarWidget bottomBarWidgetInsurance,
      @NonNull LeftTicketsFunnelWidget leftTicketsFunnelWidget,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llContainerInsurance,
      @NonNull LinearLayout llPrincipalContainerInsurance, @NonNull TextView premiumTaxes,
      @NonNull ScrollView svInsurances, @NonNull TimeoutCounterWidget timeoutCounterWidget,
      @NonNull TripSummaryToolbar toolbarGuarantees, @NonNull TopBriefWidget topbriefInsurances,
      @NonNull TextView tvConditionsAcceptanceOnContinue,
      @NonNull WideningMessageView wideningMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBarWidgetInsurance = bottomBarWidgetInsurance;
    this.leftTicketsFunnelWidget = leftTicketsFunnelWidget;
    this.linearLayout2 = linearLayout2;
    this.llContainerInsurance = llContainerInsurance;
    this.llPrincipalContainerInsurance = llPrincipalContainerInsurance;
    this.premiumTaxes = premiumTaxes;
    this.svInsurances = svInsurances;
    this.timeoutCounterWidget = timeoutCounterWidget;
    this.toolbarGuarantees = toolbarGuarantees;
    this.topbriefInsurances = topbriefInsurances;
    this.tvConditionsAcceptanceOnContinue = tvConditionsAcceptanceOnContinue;
    this.wideningMessage = wideningMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuaranteesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuaranteesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attachment happens
    // through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.guarantees_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuaranteesViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left on the missing resource. The return
    // inside is reached only when all thirteen views were found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below the root, so each of these ids must sit on a descendant.
      // An id placed on the root itself would not be found and would make bind throw.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar_widget_insurance;
      BottomBarWidget bottomBarWidgetInsurance = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarWidgetInsurance == null) {
        break missingId;
      }

      id = R.id.leftTicketsFunnelWidget;
      LeftTicketsFunnelWidget leftTicketsFunnelWidget = ViewBindings.findChildViewById(rootView, id);
      if (leftTicketsFunnelWidget == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llContainerInsurance;
      LinearLayout llContainerInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llContainerInsurance == null) {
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
      ScrollView svInsurances = ViewBindings.findChildViewById(rootView, id);
      if (svInsurances == null) {
        break missingId;
      }

      id = R.id.timeoutCounterWidget;
      TimeoutCounterWidget timeoutCounterWidget = ViewBindings.findChildViewById(rootView, id);
      if (timeoutCounterWidget == null) {
        break missingId;
      }

      id = R.id.toolbarGuarantees;
      TripSummaryToolbar toolbarGuarantees = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGuarantees == null) {
        break missingId;
      }

      id = R.id.topbrief_insurances;
      TopBriefWidget topbriefInsurances = ViewBindings.findChildViewById(rootView, id);
      if (topbriefInsurances == null) {
        break missingId;
      }

      id = R.id.tvConditionsAcceptanceOnContinue;
      TextView tvConditionsAcceptanceOnContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsAcceptanceOnContinue == null) {
        break missingId;
      }

      id = R.id.widening_message;
      WideningMessageView wideningMessage = ViewBindings.findChildViewById(rootView, id);
      if (wideningMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout, even when every
      // child was found.
      return new GuaranteesViewBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomBarWidgetInsurance, leftTicketsFunnelWidget, linearLayout2, llContainerInsurance,
          llPrincipalContainerInsurance, premiumTaxes, svInsurances, timeoutCounterWidget,
          toolbarGuarantees, topbriefInsurances, tvConditionsAcceptanceOnContinue, wideningMessage);
    }
    // Example: if toolbarGuarantees is absent, the nine lookups before it have passed and id holds
    // R.id.toolbarGuarantees. getResourceName then turns it into the full name that appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract declared on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
