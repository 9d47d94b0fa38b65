/*
 * Binds the payment_view screen layout, whose CoordinatorLayout root holds the bottom bar, top
 * brief, timeout counter, scroll container and other widgets. inflate builds the tree and passes
 * its root to bind, which looks up nine descendants by id in a fixed order and reports the first
 * missing one by resource name. Two fields are filled differently: mockButtons holds a nested
 * PaymentMockButtonsBinding built from the included view, and paymentToolBarContainer is the root
 * itself, so it and getRoot return the same object.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.bookingflow.view.LeftTicketsFunnelWidget;
import com.caltarix.app.android.bookingflow.view.TimeoutCounterWidget;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.BottomBarWidget;
import com.caltarix.app.android.lib.ui.widgets.TopBriefWidget;
import com.caltarix.app.android.view.WideningMessageView;

public final class PaymentViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomBarWidget bottomBarWidgetPayment;

  @NonNull
  public final LeftTicketsFunnelWidget leftTicketsFunnelWidget;

  @NonNull
  public final LinearLayout llContainerPayment;

  /**
   * Holds the nested binding made from the view with id mockButtons, not the view itself.
   */
  @NonNull
  public final PaymentMockButtonsBinding mockButtons;

  @NonNull
  public final NestedScrollView nsPayment;

  @NonNull
  public final CoordinatorLayout paymentToolBarContainer;

  /**
   * A ViewStub leaves the hierarchy when it is inflated, so this field keeps pointing at the stub,
   * not at the layout that replaces it.
   */
  @NonNull
  public final ViewStub secureReservation;

  @NonNull
  public final TopBriefWidget tbPayment;

  @NonNull
  public final TimeoutCounterWidget timeoutCounterWidget;

  @NonNull
  public final WideningMessageView wideningMessage;

  private PaymentViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomBarWidget bottomBarWidgetPayment,
      @NonNull LeftTicketsFunnelWidget leftTicketsFunnelWidget,
      @NonNull LinearLayout llContainerPayment, @NonNull PaymentMockButtonsBinding mockButtons,
      @NonNull NestedScrollView nsPayment, @NonNull CoordinatorLayout paymentToolBarContainer,
      @NonNull ViewStub secureReservation, @NonNull TopBriefWidget tbPayment,
      @NonNull TimeoutCounterWidget timeoutCounterWidget,
      @NonNull WideningMessageView wideningMessage) {
    this.rootView = rootView;
    this.bottomBarWidgetPayment = bottomBarWidgetPayment;
    this.leftTicketsFunnelWidget = leftTicketsFunnelWidget;
    this.llContainerPayment = llContainerPayment;
    this.mockButtons = mockButtons;
    this.nsPayment = nsPayment;
    this.paymentToolBarContainer = paymentToolBarContainer;
    this.secureReservation = secureReservation;
    this.tbPayment = tbPayment;
    this.timeoutCounterWidget = timeoutCounterWidget;
    this.wideningMessage = wideningMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its layout_ attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for the root's layout params. Attaching, if asked for, happens
    // at addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is updated before every search, so whichever check breaks out leaves the id of the view
    // that was not found.
    missingId: {
      id = R.id.bottom_bar_widget_payment;
      BottomBarWidget bottomBarWidgetPayment = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarWidgetPayment == null) {
        break missingId;
      }

      id = R.id.leftTicketsFunnelWidget;
      LeftTicketsFunnelWidget leftTicketsFunnelWidget = ViewBindings.findChildViewById(rootView, id);
      if (leftTicketsFunnelWidget == null) {
        break missingId;
      }

      id = R.id.llContainerPayment;
      LinearLayout llContainerPayment = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPayment == null) {
        break missingId;
      }

      id = R.id.mockButtons;
      // Looked up as a plain View, since only its presence is checked here; its children are
      // resolved by PaymentMockButtonsBinding.bind.
      View mockButtons = ViewBindings.findChildViewById(rootView, id);
      if (mockButtons == null) {
        break missingId;
      }
      // This runs before nsPayment is looked up, so any failure inside this nested bind surfaces
      // ahead of the checks for the views that follow.
      PaymentMockButtonsBinding binding_mockButtons = PaymentMockButtonsBinding.bind(mockButtons);

      id = R.id.nsPayment;
      NestedScrollView nsPayment = ViewBindings.findChildViewById(rootView, id);
      if (nsPayment == null) {
        break missingId;
      }

      // The root itself is used here rather than a child lookup, so no null check is needed. A
      // root that is not a CoordinatorLayout throws ClassCastException at this cast.
      CoordinatorLayout paymentToolBarContainer = (CoordinatorLayout) rootView;

      id = R.id.secureReservation;
      ViewStub secureReservation = ViewBindings.findChildViewById(rootView, id);
      if (secureReservation == null) {
        break missingId;
      }

      id = R.id.tbPayment;
      TopBriefWidget tbPayment = ViewBindings.findChildViewById(rootView, id);
      if (tbPayment == null) {
        break missingId;
      }

      id = R.id.timeoutCounterWidget;
      TimeoutCounterWidget timeoutCounterWidget = ViewBindings.findChildViewById(rootView, id);
      if (timeoutCounterWidget == null) {
        break missingId;
      }

      id = R.id.widening_message;
      WideningMessageView wideningMessage = ViewBindings.findChildViewById(rootView, id);
      if (wideningMessage == null) {
        break missingId;
      }

      // paymentToolBarContainer and the first argument are the same object, both cast from
      // rootView.
      return new PaymentViewBinding((CoordinatorLayout) rootView, bottomBarWidgetPayment,
          leftTicketsFunnelWidget, llContainerPayment, binding_mockButtons, nsPayment,
          paymentToolBarContainer, secureReservation, tbPayment, timeoutCounterWidget,
          wideningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
