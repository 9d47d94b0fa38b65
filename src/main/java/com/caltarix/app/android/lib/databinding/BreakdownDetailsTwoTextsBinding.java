/*
 * Binds the two text views of the breakdown_details_two_texts layout, whose root is a
 * RelativeLayout. Both inflate overloads create a detached root, optionally add it to a parent,
 * and pass it to bind. bind finds the description and price texts or throws, naming the first one
 * missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class BreakdownDetailsTwoTextsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textDescriptionDetailsTwoTexts;

  @NonNull
  public final TextView textPriceDetailsTwoTexts;

  private BreakdownDetailsTwoTextsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textDescriptionDetailsTwoTexts, @NonNull TextView textPriceDetailsTwoTexts) {
    this.rootView = rootView;
    this.textDescriptionDetailsTwoTexts = textDescriptionDetailsTwoTexts;
    this.textPriceDetailsTwoTexts = textPriceDetailsTwoTexts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakdownDetailsTwoTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakdownDetailsTwoTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent supply
    // layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.breakdown_details_two_texts, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakdownDetailsTwoTextsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_description_detailsTwoTexts;
      TextView textDescriptionDetailsTwoTexts = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionDetailsTwoTexts == null) {
        break missingId;
      }

      id = R.id.text_price_detailsTwoTexts;
      TextView textPriceDetailsTwoTexts = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDetailsTwoTexts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new BreakdownDetailsTwoTextsBinding((RelativeLayout) rootView,
          textDescriptionDetailsTwoTexts, textPriceDetailsTwoTexts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
