/*
 * Binds a folding panel layout to typed fields: an image view, two LinearLayout panels, a header
 * text view, and an included separator layout wrapped in its own binding. Callers inflate through
 * either overload or pass a ready root to bind. bind looks up the children in field order and
 * stops at the first missing one, throwing with that id's resource name. The included separator
 * view is found first and then handed to LayoutFormFieldSeparatorBinding.bind. The resulting
 * nested binding, not the view, is what gets stored.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutBanktransferFoldingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView button;

  /**
   * Holds the nested binding built from the included view, so the separator's own children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final LayoutFormFieldSeparatorBinding contactPhoneInfoLineSeparator;

  @NonNull
  public final LinearLayout panelMainRow;

  @NonNull
  public final LinearLayout panelUnfolding;

  @NonNull
  public final CustomTextView txtTypeBookingHeader;

  private LayoutBanktransferFoldingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView button,
      @NonNull LayoutFormFieldSeparatorBinding contactPhoneInfoLineSeparator,
      @NonNull LinearLayout panelMainRow, @NonNull LinearLayout panelUnfolding,
      @NonNull CustomTextView txtTypeBookingHeader) {
    this.rootView = rootView;
    this.button = button;
    this.contactPhoneInfoLineSeparator = contactPhoneInfoLineSeparator;
    this.panelMainRow = panelMainRow;
    this.panelUnfolding = panelUnfolding;
    this.txtTypeBookingHeader = txtTypeBookingHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBanktransferFoldingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBanktransferFoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and, when asked, attaches with addView afterwards; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_banktransfer_folding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBanktransferFoldingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order; with several ids absent, the one reported is the first
      // absent id in this sequence.
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contact_phone_info_line_separator;
      // Kept as a plain View because it is only passed on to the nested bind just below.
      View contactPhoneInfoLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneInfoLineSeparator == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so whatever it does with the included
      // view happens even if a later id turns out to be missing.
      LayoutFormFieldSeparatorBinding binding_contactPhoneInfoLineSeparator = LayoutFormFieldSeparatorBinding.bind(contactPhoneInfoLineSeparator);

      id = R.id.panelMainRow;
      LinearLayout panelMainRow = ViewBindings.findChildViewById(rootView, id);
      if (panelMainRow == null) {
        break missingId;
      }

      id = R.id.panelUnfolding;
      LinearLayout panelUnfolding = ViewBindings.findChildViewById(rootView, id);
      if (panelUnfolding == null) {
        break missingId;
      }

      id = R.id.txt_type_booking_Header;
      CustomTextView txtTypeBookingHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeBookingHeader == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all five lookups, so a root of another type surfaces
      // as ClassCastException rather than as the missing-view message.
      return new LayoutBanktransferFoldingBinding((RelativeLayout) rootView, button,
          binding_contactPhoneInfoLineSeparator, panelMainRow, panelUnfolding, txtTypeBookingHeader);
    }
    // Resolves the last id assigned, the one whose lookup returned null, to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
