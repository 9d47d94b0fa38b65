/*
 * Gives typed access to the layout shown when there are no certificates: a LinearLayout root
 * holding an add-certificate text, an image and instructions. bind checks the three children by id
 * and reuses the root as emptyCertsView. The certificates screen binding calls it for its included
 * emptyCerts view.
 */
package com.caltarix.travelpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.travelpass.R;

public final class IncludeEmptyCertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCertificateTv;

  /**
   * The same object as the root, taken by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout emptyCertsView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView instructionsTv;

  private IncludeEmptyCertsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCertificateTv, @NonNull LinearLayout emptyCertsView,
      @NonNull ImageView imageView, @NonNull TextView instructionsTv) {
    this.rootView = rootView;
    this.addCertificateTv = addCertificateTv;
    this.emptyCertsView = emptyCertsView;
    this.imageView = imageView;
    this.instructionsTv = instructionsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyCertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyCertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_empty_certs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyCertsBinding bind(@NonNull View rootView) {
    // id is assigned before each search, so a break leaves the missing view's id for the message
    // below.
    int id;
    missingId: {
      id = R.id.addCertificateTv;
      TextView addCertificateTv = ViewBindings.findChildViewById(rootView, id);
      if (addCertificateTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after
      // addCertificateTv has been found.
      LinearLayout emptyCertsView = (LinearLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.instructionsTv;
      TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      return new IncludeEmptyCertsBinding((LinearLayout) rootView, addCertificateTv, emptyCertsView,
          imageView, instructionsTv);
    }
    // Example: without instructionsTv, the first two lookups pass and the message names the
    // instructionsTv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
