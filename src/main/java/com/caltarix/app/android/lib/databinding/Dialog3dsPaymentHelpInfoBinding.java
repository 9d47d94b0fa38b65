/*
 * Binds the dialog_3ds_payment_help_info layout, a LinearLayout with a close Button and three
 * TextViews, to final typed fields. inflate creates the view and hands it to bind, which finds
 * each child by id and either builds the holder or throws naming the first missing view. Callers
 * reach the dialog's widgets through these fields and the root through getRoot().
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class Dialog3dsPaymentHelpInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  private Dialog3dsPaymentHelpInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton, @NonNull TextView header, @NonNull TextView info,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog3dsPaymentHelpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog3dsPaymentHelpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params without adding the view;
    // it is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_3ds_payment_help_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog3dsPaymentHelpInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching the root's descendants, so when a check breaks out, id
    // still identifies the view that was absent.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four children were found; the root is cast to LinearLayout, which fails with
      // ClassCastException if the layout's root is another type.
      return new Dialog3dsPaymentHelpInfoBinding((LinearLayout) rootView, closeButton, header,
          info, title);
    }
    // For example, if header is absent, id is R.id.header and the message names that resource;
    // later children such as info and title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
