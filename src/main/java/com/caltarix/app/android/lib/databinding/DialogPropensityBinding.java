/*
 * Binds the dialog_propensity layout, whose root is a CoordinatorLayout, to final typed fields for
 * three Buttons, a FrameLayout, an ImageView and two TextViews. inflate creates the view and hands
 * it to bind, which searches for each child by id in declaration order. bind returns a fully
 * populated holder or throws an exception naming the first child it could not find, so the fields
 * are never null on a returned instance.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class DialogPropensityBinding implements ViewBinding {
  /**
   * Unlike most layouts in this package, this one has a CoordinatorLayout root, and getRoot()
   * returns that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAddAncillaries;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final FrameLayout extraView;

  @NonNull
  public final ImageView ivIconPropensity;

  @NonNull
  public final TextView tvSubTitlePropensity;

  @NonNull
  public final TextView tvTitlePropensity;

  private DialogPropensityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnAddAncillaries, @NonNull Button btnContinue, @NonNull Button btnGotIt,
      @NonNull FrameLayout extraView, @NonNull ImageView ivIconPropensity,
      @NonNull TextView tvSubTitlePropensity, @NonNull TextView tvTitlePropensity) {
    this.rootView = rootView;
    this.btnAddAncillaries = btnAddAncillaries;
    this.btnContinue = btnContinue;
    this.btnGotIt = btnGotIt;
    this.extraView = extraView;
    this.ivIconPropensity = ivIconPropensity;
    this.tvSubTitlePropensity = tvSubTitlePropensity;
    this.tvTitlePropensity = tvTitlePropensity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropensityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that a given parent only supplies layout params; addView
    // below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_propensity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropensityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it identifies the absent child; the
    // labeled block gives all seven checks one exit to the error path.
    missingId: {
      id = R.id.btnAddAncillaries;
      Button btnAddAncillaries = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAncillaries == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // extraView is only looked up and typed as a FrameLayout; nothing in bind adds content to
      // it.
      id = R.id.extraView;
      FrameLayout extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.ivIconPropensity;
      ImageView ivIconPropensity = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPropensity == null) {
        break missingId;
      }

      id = R.id.tvSubTitlePropensity;
      TextView tvSubTitlePropensity = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitlePropensity == null) {
        break missingId;
      }

      id = R.id.tvTitlePropensity;
      TextView tvTitlePropensity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePropensity == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new DialogPropensityBinding((CoordinatorLayout) rootView, btnAddAncillaries,
          btnContinue, btnGotIt, extraView, ivIconPropensity, tvSubTitlePropensity,
          tvTitlePropensity);
    }
    // If btnGotIt is absent, id is R.id.btnGotIt and the message names that resource; extraView
    // and every later child go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
