/*
 * Binds the baggage_collection layout: a LinearLayout root that also serves as the collection
 * container, plus a header container, header icon, selector-title container, inner container and
 * two header text views. Inflation passes the root to bind, which takes the container field from
 * the root and checks the other six children by id in a fixed order. The first missing one aborts
 * binding with a NullPointerException naming it. Callers thus get one object whose fields reach
 * every part of the header and body without further lookups.
 */
package com.caltarix.app.android.lib.databinding;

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

import com.caltarix.app.android.lib.R;

public final class BaggageCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baggageCollectionContainer;

  @NonNull
  public final LinearLayout baggageHeaderContainer;

  @NonNull
  public final ImageView baggageHeaderIcon;

  @NonNull
  public final LinearLayout llBaggageSelectorTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBaggageHeaderSubtitle;

  @NonNull
  public final TextView tvBaggageHeaderTitle;

  private BaggageCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baggageCollectionContainer,
      @NonNull LinearLayout baggageHeaderContainer, @NonNull ImageView baggageHeaderIcon,
      @NonNull LinearLayout llBaggageSelectorTitle, @NonNull LinearLayout llContainer,
      @NonNull TextView tvBaggageHeaderSubtitle, @NonNull TextView tvBaggageHeaderTitle) {
    this.rootView = rootView;
    this.baggageCollectionContainer = baggageCollectionContainer;
    this.baggageHeaderContainer = baggageHeaderContainer;
    this.baggageHeaderIcon = baggageHeaderIcon;
    this.llBaggageSelectorTitle = llBaggageSelectorTitle;
    this.llContainer = llContainer;
    this.tvBaggageHeaderSubtitle = tvBaggageHeaderSubtitle;
    this.tvBaggageHeaderTitle = tvBaggageHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root even when a parent is given;
    // attachToParent true adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.baggage_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // No break can happen before the first id assignment, so id is always set when the code after
    // the block reads it.
    missingId: {
      // The collection container is the root itself, taken by cast with no lookup, so it can never
      // be reported missing; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout baggageCollectionContainer = (LinearLayout) rootView;

      // From here each lookup sets id first, so a break carries the id of the view that was not
      // found.
      id = R.id.baggageHeaderContainer;
      LinearLayout baggageHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (baggageHeaderContainer == null) {
        break missingId;
      }

      id = R.id.baggageHeaderIcon;
      ImageView baggageHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (baggageHeaderIcon == null) {
        break missingId;
      }

      id = R.id.llBaggageSelectorTitle;
      LinearLayout llBaggageSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBaggageSelectorTitle == null) {
        break missingId;
      }

      // Reached only if the header container, icon and selector title were all found; if
      // llContainer is absent, the header text views are never searched.
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvBaggageHeaderSubtitle;
      TextView tvBaggageHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaggageHeaderSubtitle == null) {
        break missingId;
      }

      // Last check; a missing title after a found subtitle leaves id at R.id.tvBaggageHeaderTitle.
      id = R.id.tvBaggageHeaderTitle;
      TextView tvBaggageHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaggageHeaderTitle == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as baggageCollectionContainer, so both
      // fields reference the same LinearLayout.
      return new BaggageCollectionBinding((LinearLayout) rootView, baggageCollectionContainer,
          baggageHeaderContainer, baggageHeaderIcon, llBaggageSelectorTitle, llContainer,
          tvBaggageHeaderSubtitle, tvBaggageHeaderTitle);
    }
    // The id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
