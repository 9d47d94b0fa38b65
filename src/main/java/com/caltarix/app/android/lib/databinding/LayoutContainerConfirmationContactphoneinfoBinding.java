/*
 * Binds the contact-phone info confirmation block, a LinearLayout with a button image, a main row,
 * an unfolding OldContactUsWidget, a header text and a separator, to typed fields. inflate builds
 * the tree and passes it to bind, which checks five ids in order. The separator is not kept as a
 * raw view; it is wrapped by LayoutFormFieldSeparatorBinding.bind, so this binding holds a nested
 * binding for it. Any absent id ends in a NullPointerException naming that id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;
import com.caltarix.app.android.lib.ui.widgets.contactus.OldContactUsWidget;

public final class LayoutContainerConfirmationContactphoneinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  /**
   * Holds the separator's own binding rather than its view, so the separator is reached through
   * that binding's members.
   */
  @NonNull
  public final LayoutFormFieldSeparatorBinding contactPhoneInfoLineSeparator;

  @NonNull
  public final LinearLayout panelMainRow;

  @NonNull
  public final OldContactUsWidget panelUnfolding;

  @NonNull
  public final CustomTextView txtHaveDoubtsContactUsHeader;

  private LayoutContainerConfirmationContactphoneinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView button,
      @NonNull LayoutFormFieldSeparatorBinding contactPhoneInfoLineSeparator,
      @NonNull LinearLayout panelMainRow, @NonNull OldContactUsWidget panelUnfolding,
      @NonNull CustomTextView txtHaveDoubtsContactUsHeader) {
    this.rootView = rootView;
    this.button = button;
    this.contactPhoneInfoLineSeparator = contactPhoneInfoLineSeparator;
    this.panelMainRow = panelMainRow;
    this.panelUnfolding = panelUnfolding;
    this.txtHaveDoubtsContactUsHeader = txtHaveDoubtsContactUsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerConfirmationContactphoneinfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerConfirmationContactphoneinfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view; attaching, if requested, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_container_confirmation_contactphoneinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerConfirmationContactphoneinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      // Looked up as a plain View since it is only handed on to the nested binding's bind, which
      // takes a View.
      View contactPhoneInfoLineSeparator = ViewBindings.findChildViewById(rootView, R.id.contact_phone_info_line_separator);
      if (contactPhoneInfoLineSeparator == null) {
        id = R.id.contact_phone_info_line_separator;
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null; any exception it
      // throws propagates out of this bind.
      LayoutFormFieldSeparatorBinding binding_contactPhoneInfoLineSeparator = LayoutFormFieldSeparatorBinding.bind(contactPhoneInfoLineSeparator);

      // Lookups after the separator still run in order, so an absent panelMainRow is reported only
      // when button and the separator were both found.
      LinearLayout panelMainRow = ViewBindings.findChildViewById(rootView, R.id.panelMainRow);
      if (panelMainRow == null) {
        id = R.id.panelMainRow;
        break missingId;
      }

      OldContactUsWidget panelUnfolding = ViewBindings.findChildViewById(rootView, R.id.panelUnfolding);
      if (panelUnfolding == null) {
        id = R.id.panelUnfolding;
        break missingId;
      }

      CustomTextView txtHaveDoubtsContactUsHeader = ViewBindings.findChildViewById(rootView, R.id.txtHaveDoubtsContactUsHeader);
      if (txtHaveDoubtsContactUsHeader == null) {
        id = R.id.txtHaveDoubtsContactUsHeader;
        break missingId;
      }

      // The nested binding, not the separator view, is passed to the constructor; the cast needs a
      // LinearLayout root.
      return new LayoutContainerConfirmationContactphoneinfoBinding((LinearLayout) rootView, button,
          binding_contactPhoneInfoLineSeparator, panelMainRow, panelUnfolding,
          txtHaveDoubtsContactUsHeader);
    }
    // id always holds the value set just before a break, because the block is left without
    // returning only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
