/*
 * Binds a LinearLayout root and its two required children, an add-leg button and an inner
 * LinearLayout that serves as a container. inflate builds a fresh tree from the layout and passes
 * it to bind, which confirms both ids before constructing the binding. Only references are kept,
 * so the binding exposes segmentContainer but does not track what is later added to it.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class WidgetSegmentMultidestContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAnotherLeg;

  @NonNull
  public final LinearLayout segmentContainer;

  private WidgetSegmentMultidestContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddAnotherLeg, @NonNull LinearLayout segmentContainer) {
    this.rootView = rootView;
    this.btnAddAnotherLeg = btnAddAnotherLeg;
    this.segmentContainer = segmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSegmentMultidestContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the returned root is not attached anywhere until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSegmentMultidestContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; it is attached below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_segment_multidest_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSegmentMultidestContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnAddAnotherLeg is absent the block breaks with id still set to it, so segmentContainer
    // is never searched and the message names the button.
    missingId: {
      id = R.id.btnAddAnotherLeg;
      Button btnAddAnotherLeg = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnotherLeg == null) {
        break missingId;
      }

      id = R.id.segmentContainer;
      LinearLayout segmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WidgetSegmentMultidestContainerBinding((LinearLayout) rootView, btnAddAnotherLeg,
          segmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
