/*
 * Binds the apprate_mytrips_card layout, a CardView holding an icon, two buttons, two guidelines
 * and a title and subtitle. The inflate overloads feed the inflated root to bind, which checks
 * seven children in a fixed order and constructs the binding only when every one is found.
 * Guidelines are required like visible views, so removing either from the layout makes binding
 * fail. The first absent child's resource name is put into a NullPointerException, and no later
 * lookups run.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ApprateMytripsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView apprateMytripsIcon;

  @NonNull
  public final Button btnLike;

  @NonNull
  public final Button btnNotLike;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView tvApprateMytripsSubtitle;

  @NonNull
  public final TextView tvApprateMytripsTitle;

  private ApprateMytripsCardBinding(@NonNull CardView rootView,
      @NonNull ImageView apprateMytripsIcon, @NonNull Button btnLike, @NonNull Button btnNotLike,
      @NonNull Guideline guideline2, @NonNull Guideline guideline4,
      @NonNull TextView tvApprateMytripsSubtitle, @NonNull TextView tvApprateMytripsTitle) {
    this.rootView = rootView;
    this.apprateMytripsIcon = apprateMytripsIcon;
    this.btnLike = btnLike;
    this.btnNotLike = btnNotLike;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.tvApprateMytripsSubtitle = tvApprateMytripsSubtitle;
    this.tvApprateMytripsTitle = tvApprateMytripsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprateMytripsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the card root keeps only the layout params
    // set in its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprateMytripsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent produce matching layout params
    // without inflate returning the parent; the later addView does the attaching and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.apprate_mytrips_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprateMytripsCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookup order is icon, btn_like, btn_not_like, guideline2, guideline4, subtitle, title; with
    // the icon and both buttons found but guideline2 absent, the message names guideline2 and the
    // text views are never searched.
    missingId: {
      id = R.id.apprate_mytrips_icon;
      ImageView apprateMytripsIcon = ViewBindings.findChildViewById(rootView, id);
      if (apprateMytripsIcon == null) {
        break missingId;
      }

      id = R.id.btn_like;
      Button btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_not_like;
      Button btnNotLike = ViewBindings.findChildViewById(rootView, id);
      if (btnNotLike == null) {
        break missingId;
      }

      // Guidelines are resolved and required like any other child, so a layout without this id
      // cannot be bound.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.tv_apprate_mytrips_subtitle;
      TextView tvApprateMytripsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprateMytripsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_apprate_mytrips_title;
      TextView tvApprateMytripsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprateMytripsTitle == null) {
        break missingId;
      }

      // All seven children are non-null here; the root must be a CardView for this cast to
      // succeed.
      return new ApprateMytripsCardBinding((CardView) rootView, apprateMytripsIcon, btnLike,
          btnNotLike, guideline2, guideline4, tvApprateMytripsSubtitle, tvApprateMytripsTitle);
    }
    // Runs only after a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
