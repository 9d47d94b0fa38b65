/*
 * Binds the dynamic legend layout: a ConstraintLayout root with two guidelines, a title area, an
 * info icon and legend containers, plus an included content layout that gets its own binding. bind
 * looks up eight children in turn and wraps the included one with
 * SeatsLayoutsDynamicLegendContentBinding. It throws naming the first id it cannot find. The root
 * appears twice, as rootView and as merge.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

public final class SeatsLayoutDynamicLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final LinearLayout legendContainer;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View legendViewContainer;

  /**
   * Same object as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout merge;

  /**
   * Binding for the included layout, built from the child found under
   * seatsLayoutDynamicLegendContent. Its own fields reach the views inside that include.
   */
  @NonNull
  public final SeatsLayoutsDynamicLegendContentBinding seatsLayoutDynamicLegendContent;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View titleContainer;

  private SeatsLayoutDynamicLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull AppCompatImageView infoIcon, @NonNull LinearLayout legendContainer,
      @NonNull View legendViewContainer, @NonNull ConstraintLayout merge,
      @NonNull SeatsLayoutsDynamicLegendContentBinding seatsLayoutDynamicLegendContent,
      @NonNull AppCompatTextView title, @NonNull View titleContainer) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.infoIcon = infoIcon;
    this.legendContainer = legendContainer;
    this.legendViewContainer = legendViewContainer;
    this.merge = merge;
    this.seatsLayoutDynamicLegendContent = seatsLayoutDynamicLegendContent;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsLayoutDynamicLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsLayoutDynamicLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root that bind casts. With true,
    // the parent would come back instead.
    View root = inflater.inflate(R.layout.seats_layout_dynamic_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsLayoutDynamicLegendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.legendContainer;
      LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.legendViewContainer;
      View legendViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendViewContainer == null) {
        break missingId;
      }

      // id is not updated here because no lookup takes place. A root of another type fails with a
      // cast error instead of the missing-view message.
      ConstraintLayout mergeView = (ConstraintLayout) rootView;

      id = R.id.seatsLayoutDynamicLegendContent;
      View seatsLayoutDynamicLegendContent = ViewBindings.findChildViewById(rootView, id);
      if (seatsLayoutDynamicLegendContent == null) {
        break missingId;
      }
      // The nested bind runs its own checks. A view missing inside the included layout throws from
      // there, with that layout's id, before title and titleContainer are looked up.
      SeatsLayoutsDynamicLegendContentBinding binding_seatsLayoutDynamicLegendContent = SeatsLayoutsDynamicLegendContentBinding.bind(seatsLayoutDynamicLegendContent);

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // mergeView and the cast rootView are the same ConstraintLayout, so the binding's root and
      // merge fields point at one view.
      return new SeatsLayoutDynamicLegendBinding((ConstraintLayout) rootView, guideLeft, guideRight,
          infoIcon, legendContainer, legendViewContainer, mergeView,
          binding_seatsLayoutDynamicLegendContent, title, titleContainer);
    }
    // For example, if infoIcon is absent, id still holds infoIcon's value here. The message names
    // it, and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
