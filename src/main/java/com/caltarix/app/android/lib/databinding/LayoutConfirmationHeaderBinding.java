/*
 * Binds the layout_confirmation_header layout, whose RelativeLayout root holds one ImageView and
 * two CustomTextView children. inflate inflates the layout and hands its root to bind. bind looks
 * up the three views by id in a fixed order. It either returns a binding with all of them set or
 * throws a NullPointerException that names the first missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutConfirmationHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconHeaderConfirmation;

  @NonNull
  public final CustomTextView textHeaderConfirmation;

  @NonNull
  public final CustomTextView titleHeaderConfirmation;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LayoutConfirmationHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconHeaderConfirmation,
      @NonNull CustomTextView textHeaderConfirmation,
      @NonNull CustomTextView titleHeaderConfirmation) {
    this.rootView = rootView;
    this.iconHeaderConfirmation = iconHeaderConfirmation;
    this.textHeaderConfirmation = textHeaderConfirmation;
    this.titleHeaderConfirmation = titleHeaderConfirmation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, while false keeps the returned view as
    // the layout root that bind expects. Attaching is done by hand afterwards, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_confirmation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks the icon first, then the text, then the title. If both the text and the title views
    // are absent, the message names only text_header_confirmation.
    missingId: {
      id = R.id.icon_header_confirmation;
      ImageView iconHeaderConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (iconHeaderConfirmation == null) {
        break missingId;
      }

      id = R.id.text_header_confirmation;
      CustomTextView textHeaderConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderConfirmation == null) {
        break missingId;
      }

      id = R.id.title_header_confirmation;
      CustomTextView titleHeaderConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderConfirmation == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new LayoutConfirmationHeaderBinding((RelativeLayout) rootView, iconHeaderConfirmation,
          textHeaderConfirmation, titleHeaderConfirmation);
    }
    // Only reached after a break, so id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
