/*
 * Binds a debug screen whose ScrollView root contains nine Buttons, so callers get typed fields
 * instead of repeating id lookups. The inflate methods build the tree from its layout resource and
 * pass it to bind, and bind can also be called on an existing tree. bind looks up all nine buttons
 * before it constructs anything, so a returned binding never holds a null field, and a button that
 * is not found ends in a NullPointerException instead.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ActivityBookingbustersDebugBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, typed by the ScrollView cast there. A root of
   * any other class fails that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bookingBustersCreditcardView;

  @NonNull
  public final Button bookingBustersDialog;

  @NonNull
  public final Button bookingBustersExternalPayment;

  @NonNull
  public final Button bookingBustersFullCard;

  @NonNull
  public final Button bookingBustersQualtrics;

  @NonNull
  public final Button bookingBustersTripSummaryCard;

  @NonNull
  public final Button bookingBustersVoucherCard;

  @NonNull
  public final Button bookingBustersVoucherList;

  @NonNull
  public final Button bookingBustersVoucherWidget;

  /**
   * Called only from bind, once all nine lookups have succeeded.
   */
  private ActivityBookingbustersDebugBinding(@NonNull ScrollView rootView,
      @NonNull Button bookingBustersCreditcardView, @NonNull Button bookingBustersDialog,
      @NonNull Button bookingBustersExternalPayment, @NonNull Button bookingBustersFullCard,
      @NonNull Button bookingBustersQualtrics, @NonNull Button bookingBustersTripSummaryCard,
      @NonNull Button bookingBustersVoucherCard, @NonNull Button bookingBustersVoucherList,
      @NonNull Button bookingBustersVoucherWidget) {
    this.rootView = rootView;
    this.bookingBustersCreditcardView = bookingBustersCreditcardView;
    this.bookingBustersDialog = bookingBustersDialog;
    this.bookingBustersExternalPayment = bookingBustersExternalPayment;
    this.bookingBustersFullCard = bookingBustersFullCard;
    this.bookingBustersQualtrics = bookingBustersQualtrics;
    this.bookingBustersTripSummaryCard = bookingBustersTripSummaryCard;
    this.bookingBustersVoucherCard = bookingBustersVoucherCard;
    this.bookingBustersVoucherList = bookingBustersVoucherList;
    this.bookingBustersVoucherWidget = bookingBustersVoucherWidget;
  }

  /**
   * Returns the root typed as ScrollView, where the ViewBinding interface declares only View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingbustersDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: with no parent, nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingbustersDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachment is asked for, addView below does
    // it, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_bookingbusters_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingbustersDebugBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the exception below.
    int id;
    // All nine lookups share one id variable, and after a break it names the first missing button
    // in this order. For example, if both bookingBustersDialog and bookingBustersVoucherList are
    // absent, the message names bookingBustersDialog.
    missingId: {
      id = R.id.bookingBustersCreditcardView;
      Button bookingBustersCreditcardView = ViewBindings.findChildViewById(rootView, id);
      if (bookingBustersCreditcardView == null) {
        break missingId;
      }

      id = R.id.bookingBustersDialog;
      Button bookingBustersDialog = ViewBindings.findChildViewById(rootView, id);
      if (bookingBustersDialog == null) {
        break missingId;
      }

      id = R.id.bookingBustersExternalPayment;
      Button bookingBustersExternalPayment = ViewBindings.findChildViewById(rootView, id);
      if (bookingBustersExternalPayment == null) {
        break missingId;
      }

      id = R.id.bookingBustersFullCard;
      Button bookingBustersFullCard = ViewBindings.findChildViewById(rootView, id);
      if (bookingBustersFullCard == null) {
        break missingId;
      }

      id = R.id.bookingBustersQualtrics;
      Button bookingBustersQualtrics = ViewBindings.findChildViewById(rootView, id);
      if (bookingBustersQualtrics == null) {
        break missingId;
      }

      id = R.id.bookingBustersTripSummaryCard;
      Button bookingBustersTripSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (bookingBustersTripSummaryCard == null) {
        break missingId;
      }

      id = R.id.bookingBustersVoucherCard;
      Button bookingBustersVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (bookingBustersVoucherCard == null) {
        break missingId;
      }

      id = R.id.bookingBustersVoucherList;
      Button bookingBustersVoucherList = ViewBindings.findChildViewById(rootView, id);
      if (bookingBustersVoucherList == null) {
        break missingId;
      }

      id = R.id.bookingBustersVoucherWidget;
      Button bookingBustersVoucherWidget = ViewBindings.findChildViewById(rootView, id);
      if (bookingBustersVoucherWidget == null) {
        break missingId;
      }

      // All nine arguments share the Button type, so their order must match the constructor's
      // parameter order exactly. A swap here would still compile but would wire the wrong button
      // to a field.
      return new ActivityBookingbustersDebugBinding((ScrollView) rootView,
          bookingBustersCreditcardView, bookingBustersDialog, bookingBustersExternalPayment,
          bookingBustersFullCard, bookingBustersQualtrics, bookingBustersTripSummaryCard,
          bookingBustersVoucherCard, bookingBustersVoucherList, bookingBustersVoucherWidget);
    }
    // Runs only when a break has left the block. The full resource name of the id that was not
    // found goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
