/*
 * Binds the views that prime_auto_apply_widget_view inflates directly into a caller-supplied
 * parent, so the parent itself becomes the binding's root. The only inflate overload requires that
 * parent, inflates into it and then runs bind on it. bind finds the description, logo and title
 * views among the parent's children.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

public final class PrimeAutoApplyWidgetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final TextView titleTextView;

  private PrimeAutoApplyWidgetViewBinding(@NonNull View rootView,
      @NonNull TextView descriptionTextView, @NonNull AppCompatImageView logoImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.logoImageView = logoImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeAutoApplyWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's views are attached straight to parent; without a
    // parent there is nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent because parent is non-null. bind is
    // then called on parent rather than on the return value.
    inflater.inflate(R.layout.prime_auto_apply_widget_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PrimeAutoApplyWidgetViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups cover every child of the root, including views it held before this inflation. The
    // first null ends the block.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new PrimeAutoApplyWidgetViewBinding(rootView, descriptionTextView, logoImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
