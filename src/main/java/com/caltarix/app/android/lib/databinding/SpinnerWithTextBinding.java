/*
 * Binds the spinner_with_text layout, a LinearLayout root with a Spinner and a title TextView.
 * inflate builds the views, attaches them to a parent if asked, and binds the new root. bind finds
 * both children by id and casts the root.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class SpinnerWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spOptions;

  @NonNull
  public final TextView tvTitle;

  private SpinnerWithTextBinding(@NonNull LinearLayout rootView, @NonNull Spinner spOptions,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.spOptions = spOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means parent only provides layout params here, and the attach step is the
    // addView below. Calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.spinner_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerWithTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Spinner is looked up first, so if both views are missing the exception names
      // spOptions, not tvTitle.
      id = R.id.spOptions;
      Spinner spOptions = ViewBindings.findChildViewById(rootView, id);
      if (spOptions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SpinnerWithTextBinding((LinearLayout) rootView, spOptions, tvTitle);
    }
    // id holds whichever lookup failed. getResourceName maps it to a package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
