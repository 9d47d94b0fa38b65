/*
 * Gives typed access to the manage-my-booking screen layout: a ConstraintLayout root with a header
 * text, a toolbar, and two linear layouts for a sheet and its container. inflate creates the tree
 * unattached, adds it to the parent only on request, and hands it to bind. bind looks up the four
 * children in a fixed order and builds the binding only if all are present, so each public field
 * is non-null.
 */
package com.caltarix.managemybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.managemybooking.R;

public final class LayoutManageMyBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout sheet;

  @NonNull
  public final LinearLayout sheetContainer;

  @NonNull
  public final Toolbar toolbar;

  private LayoutManageMyBookingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull LinearLayout sheet, @NonNull LinearLayout sheetContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.sheet = sheet;
    this.sheetContainer = sheetContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManageMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back without container layout params,
    // and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManageMyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so one path serves both cases; passing true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.layout_manage_my_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManageMyBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sheet;
      LinearLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sheet_container;
      LinearLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; otherwise this cast throws ClassCastException.
      return new LayoutManageMyBookingBinding((ConstraintLayout) rootView, header, sheet,
          sheetContainer, toolbar);
    }
    // Names the first id not found; for example, a missing sheet stops the search before
    // sheet_container and toolbar are looked for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
