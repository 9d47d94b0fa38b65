/*
 * Binds the my_trip_arrival_guide_screen layout: a LinearLayout root containing one TouchImageView
 * with the ID pdfImage. inflate builds the tree, attaches it on request, and calls bind. bind
 * resolves that single child and also exposes the root as pdfLayout, so pdfLayout and getRoot
 * return the same LinearLayout.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.TouchImageView;

public final class MyTripArrivalGuideScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView pdfImage;

  @NonNull
  public final LinearLayout pdfLayout;

  private MyTripArrivalGuideScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TouchImageView pdfImage, @NonNull LinearLayout pdfLayout) {
    this.rootView = rootView;
    this.pdfImage = pdfImage;
    this.pdfLayout = pdfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripArrivalGuideScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripArrivalGuideScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned; attaching, if requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_trip_arrival_guide_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripArrivalGuideScreenBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only ID that can reach the exception below is pdfImage, and the message
    // then ends in id/pdfImage.
    missingId: {
      id = R.id.pdfImage;
      TouchImageView pdfImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfImage == null) {
        break missingId;
      }

      // The root serves as pdfLayout without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-ID error.
      LinearLayout pdfLayout = (LinearLayout) rootView;

      return new MyTripArrivalGuideScreenBinding((LinearLayout) rootView, pdfImage, pdfLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
