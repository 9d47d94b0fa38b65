/*
 * Wraps the bank transfer payment layout: a LinearLayout root holding a RelativeLayout header, an
 * image, a nested LinearLayout, a radio button, three text views and a separator bound as a plain
 * View. inflate creates the tree and passes it to bind. bind fetches the eight children by ID in
 * field order and throws on the first missing one. A returned binding therefore has every field
 * set to a live view of that tree.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

/**
 * {@link ViewBinding} for {@code layout_payment_widget_banktransfer.xml}.
 */
public final class LayoutPaymentWidgetBanktransferBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bankTransferHeader;

  @NonNull
  public final ImageView ivBankTransfer;

  @NonNull
  public final LinearLayout llBanktransferWidget;

  @NonNull
  public final RadioButton rbtnBanktransfer;

  @NonNull
  public final TextView tvBankTransferFirstContainer;

  @NonNull
  public final TextView tvBankTransferSecondContainer;

  @NonNull
  public final TextView tvBankTransferThirdContainer;

  @NonNull
  public final View vBankTransferSeparator;

  /**
   * Private, so instances exist only through bind and always carry eight non-null children.
   */
  private LayoutPaymentWidgetBanktransferBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bankTransferHeader, @NonNull ImageView ivBankTransfer,
      @NonNull LinearLayout llBanktransferWidget, @NonNull RadioButton rbtnBanktransfer,
      @NonNull TextView tvBankTransferFirstContainer,
      @NonNull TextView tvBankTransferSecondContainer,
      @NonNull TextView tvBankTransferThirdContainer, @NonNull View vBankTransferSeparator) {
    this.rootView = rootView;
    this.bankTransferHeader = bankTransferHeader;
    this.ivBankTransfer = ivBankTransfer;
    this.llBanktransferWidget = llBanktransferWidget;
    this.rbtnBanktransfer = rbtnBanktransfer;
    this.tvBankTransferFirstContainer = tvBankTransferFirstContainer;
    this.tvBankTransferSecondContainer = tvBankTransferSecondContainer;
    this.tvBankTransferThirdContainer = tvBankTransferThirdContainer;
    this.vBankTransferSeparator = vBankTransferSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentWidgetBanktransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWidgetBanktransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed for layout params while attachToRoot stays false, so root is
    // the layout's own top view and bind receives it.
    View root = inflater.inflate(R.layout.layout_payment_widget_banktransfer, parent, false);
    if (attachToParent) {
      // parent is read only on this branch, so a null parent is fine while attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWidgetBanktransferBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      // The header is checked first, so if the layout lacks all these IDs the error names
      // bankTransferHeader.
      id = R.id.bankTransferHeader;
      RelativeLayout bankTransferHeader = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferHeader == null) {
        break missingId;
      }

      id = R.id.ivBankTransfer;
      ImageView ivBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivBankTransfer == null) {
        break missingId;
      }

      id = R.id.llBanktransferWidget;
      LinearLayout llBanktransferWidget = ViewBindings.findChildViewById(rootView, id);
      if (llBanktransferWidget == null) {
        break missingId;
      }

      id = R.id.rbtnBanktransfer;
      RadioButton rbtnBanktransfer = ViewBindings.findChildViewById(rootView, id);
      if (rbtnBanktransfer == null) {
        break missingId;
      }

      id = R.id.tvBankTransferFirstContainer;
      TextView tvBankTransferFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTransferFirstContainer == null) {
        break missingId;
      }

      id = R.id.tvBankTransferSecondContainer;
      TextView tvBankTransferSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTransferSecondContainer == null) {
        break missingId;
      }

      // Example: a layout with only the first and second text containers fails here, and the
      // message ends in id/tvBankTransferThirdContainer.
      id = R.id.tvBankTransferThirdContainer;
      TextView tvBankTransferThirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTransferThirdContainer == null) {
        break missingId;
      }

      id = R.id.vBankTransferSeparator;
      // Any view type is accepted for this ID, as the target is plain View.
      View vBankTransferSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBankTransferSeparator == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a different root type fails only after all
      // children are found.
      return new LayoutPaymentWidgetBanktransferBinding((LinearLayout) rootView, bankTransferHeader,
          ivBankTransfer, llBanktransferWidget, rbtnBanktransfer, tvBankTransferFirstContainer,
          tvBankTransferSecondContainer, tvBankTransferThirdContainer, vBankTransferSeparator);
    }
    // Resolves the numeric id to its resource name so the message is readable; the block label and
    // this local share a name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
