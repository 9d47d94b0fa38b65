/*
 * Binds the activity_payment_methods layout: a ConstraintLayout root holding six required views.
 * They are an add Button, empty-state description and title TextViews, an empty-state ImageView, a
 * Group, and a RecyclerView. Both inflate overloads pass the unattached root to bind. bind looks
 * the six children up one by one and builds the binding only when all are present. Otherwise it
 * throws at the first gap, naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ActivityPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activityPaymentMethodsAdd;

  @NonNull
  public final TextView activityPaymentMethodsEmptyDescription;

  @NonNull
  public final ImageView activityPaymentMethodsEmptyImage;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references rather than
   * containing them as children.
   */
  @NonNull
  public final Group activityPaymentMethodsEmptyLayout;

  @NonNull
  public final TextView activityPaymentMethodsEmptyTitle;

  /**
   * The list view; its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView activityPaymentMethodsRecycler;

  private ActivityPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activityPaymentMethodsAdd,
      @NonNull TextView activityPaymentMethodsEmptyDescription,
      @NonNull ImageView activityPaymentMethodsEmptyImage,
      @NonNull Group activityPaymentMethodsEmptyLayout,
      @NonNull TextView activityPaymentMethodsEmptyTitle,
      @NonNull RecyclerView activityPaymentMethodsRecycler) {
    this.rootView = rootView;
    this.activityPaymentMethodsAdd = activityPaymentMethodsAdd;
    this.activityPaymentMethodsEmptyDescription = activityPaymentMethodsEmptyDescription;
    this.activityPaymentMethodsEmptyImage = activityPaymentMethodsEmptyImage;
    this.activityPaymentMethodsEmptyLayout = activityPaymentMethodsEmptyLayout;
    this.activityPaymentMethodsEmptyTitle = activityPaymentMethodsEmptyTitle;
    this.activityPaymentMethodsRecycler = activityPaymentMethodsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind searches.
    View root = inflater.inflate(R.layout.activity_payment_methods, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order: add, description, image, group, title, recycler. id is reset
      // before each one so a break identifies the failed child.
      id = R.id.activityPaymentMethodsAdd;
      Button activityPaymentMethodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodsAdd == null) {
        break missingId;
      }

      id = R.id.activityPaymentMethodsEmptyDescription;
      TextView activityPaymentMethodsEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodsEmptyDescription == null) {
        break missingId;
      }

      id = R.id.activityPaymentMethodsEmptyImage;
      ImageView activityPaymentMethodsEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodsEmptyImage == null) {
        break missingId;
      }

      id = R.id.activityPaymentMethodsEmptyLayout;
      // The Group is found like any child view, so its id must be present in the hierarchy too, or
      // binding fails here.
      Group activityPaymentMethodsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodsEmptyLayout == null) {
        break missingId;
      }

      id = R.id.activityPaymentMethodsEmptyTitle;
      TextView activityPaymentMethodsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodsEmptyTitle == null) {
        break missingId;
      }

      // For example, if the first five views are found but the recycler is absent, id is
      // activityPaymentMethodsRecycler at the break. The message then names it.
      id = R.id.activityPaymentMethodsRecycler;
      RecyclerView activityPaymentMethodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodsRecycler == null) {
        break missingId;
      }

      // All six children exist; the cast requires the root to be a ConstraintLayout.
      return new ActivityPaymentMethodsBinding((ConstraintLayout) rootView,
          activityPaymentMethodsAdd, activityPaymentMethodsEmptyDescription,
          activityPaymentMethodsEmptyImage, activityPaymentMethodsEmptyLayout,
          activityPaymentMethodsEmptyTitle, activityPaymentMethodsRecycler);
    }
    // getResourceName turns the id left by the failed lookup into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
