/*
 * Collects typed references to a row layout's button, images, text views, container and a nested
 * binding, after inflating the layout straight into a caller-supplied parent that then serves as
 * root. bind resolves twelve children one by one in a fixed order, stopping at the first absent ID
 * and throwing with its resource name. One child is not kept as a plain view: it is handed to
 * BagSelectedBinding.bind, so the row exposes that nested layout's binding. Callers use inflate
 * when they have a parent to fill, and bind when the row's views already exist.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.caltarix.baggageInFunnel.R;

public final class SectionRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton addCta;

  @NonNull
  public final ImageView airlineLogo;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Holds the binding built from the included child view, not the view itself; that layout's own
   * fields are reached through this object.
   */
  @NonNull
  public final BagSelectedBinding bagSelectedBinding;

  @NonNull
  public final TextView included;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final LinearLayout sameAsOriginContainer;

  @NonNull
  public final TextView sameAsOriginLabel;

  @NonNull
  public final TextView sameAsOrignBtn;

  @NonNull
  public final TextView tripFrom;

  @NonNull
  public final TextView tripTo;

  @NonNull
  public final TextView tripTypeLabel;

  private SectionRowBinding(@NonNull View rootView, @NonNull MaterialButton addCta,
      @NonNull ImageView airlineLogo, @NonNull ImageView arrowIcon,
      @NonNull BagSelectedBinding bagSelectedBinding, @NonNull TextView included,
      @NonNull TextView notAvailable, @NonNull LinearLayout sameAsOriginContainer,
      @NonNull TextView sameAsOriginLabel, @NonNull TextView sameAsOrignBtn,
      @NonNull TextView tripFrom, @NonNull TextView tripTo, @NonNull TextView tripTypeLabel) {
    this.rootView = rootView;
    this.addCta = addCta;
    this.airlineLogo = airlineLogo;
    this.arrowIcon = arrowIcon;
    this.bagSelectedBinding = bagSelectedBinding;
    this.included = included;
    this.notAvailable = notAvailable;
    this.sameAsOriginContainer = sameAsOriginContainer;
    this.sameAsOriginLabel = sameAsOriginLabel;
    this.sameAsOrignBtn = sameAsOrignBtn;
    this.tripFrom = tripFrom;
    this.tripTo = tripTo;
    this.tripTypeLabel = tripTypeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard for the non-null annotation, failing with the parameter name before any
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content becomes children of parent, so parent is what bind searches and what getRoot
    // later returns.
    inflater.inflate(R.layout.section_row, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionRowBinding bind(@NonNull View rootView) {
    // id always holds the last lookup attempted, so the shared error path after the block names
    // exactly the ID that failed.
    int id;
    missingId: {
      id = R.id.add_cta;
      MaterialButton addCta = ViewBindings.findChildViewById(rootView, id);
      if (addCta == null) {
        break missingId;
      }

      id = R.id.airlineLogo;
      ImageView airlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (airlineLogo == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.bagSelectedBinding;
      // The child is found as a plain View first, so the null check runs before the nested binding
      // is created.
      View bagSelectedBinding = ViewBindings.findChildViewById(rootView, id);
      if (bagSelectedBinding == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups run, so it is built even when a
      // later ID turns out to be missing and the method then throws.
      BagSelectedBinding binding_bagSelectedBinding = BagSelectedBinding.bind(bagSelectedBinding);

      id = R.id.included;
      TextView included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }

      id = R.id.notAvailable;
      TextView notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.sameAsOriginContainer;
      LinearLayout sameAsOriginContainer = ViewBindings.findChildViewById(rootView, id);
      if (sameAsOriginContainer == null) {
        break missingId;
      }

      id = R.id.sameAsOriginLabel;
      TextView sameAsOriginLabel = ViewBindings.findChildViewById(rootView, id);
      if (sameAsOriginLabel == null) {
        break missingId;
      }

      id = R.id.sameAsOrignBtn;
      TextView sameAsOrignBtn = ViewBindings.findChildViewById(rootView, id);
      if (sameAsOrignBtn == null) {
        break missingId;
      }

      id = R.id.tripFrom;
      TextView tripFrom = ViewBindings.findChildViewById(rootView, id);
      if (tripFrom == null) {
        break missingId;
      }

      id = R.id.tripTo;
      TextView tripTo = ViewBindings.findChildViewById(rootView, id);
      if (tripTo == null) {
        break missingId;
      }

      id = R.id.tripTypeLabel;
      TextView tripTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the nested binding is passed in place of the
      // raw included view.
      return new SectionRowBinding(rootView, addCta, airlineLogo, arrowIcon, binding_bagSelectedBinding,
          included, notAvailable, sameAsOriginContainer, sameAsOriginLabel, sameAsOrignBtn, tripFrom,
          tripTo, tripTypeLabel);
    }
    // For example, if tripTo is absent, every earlier lookup has succeeded, id equals R.id.tripTo,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
