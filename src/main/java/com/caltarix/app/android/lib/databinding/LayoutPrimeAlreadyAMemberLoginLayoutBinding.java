/*
 * Binds the small layout offering existing members a way to log in, which consists of one text
 * view with the message and one text view used as the login button. Both inflate methods end in
 * bind, which looks up the two views by id in order and either returns an instance or throws,
 * naming the first view that is missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutPrimeAlreadyAMemberLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyPrimeTextView;

  /**
   * Typed as TextView, so any click handling is whatever the caller sets on it; no button-specific
   * API is available through this field.
   */
  @NonNull
  public final TextView loginButton;

  private LayoutPrimeAlreadyAMemberLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyPrimeTextView, @NonNull TextView loginButton) {
    this.rootView = rootView;
    this.alreadyPrimeTextView = alreadyPrimeTextView;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrimeAlreadyAMemberLoginLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrimeAlreadyAMemberLoginLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prime_already_a_member_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrimeAlreadyAMemberLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alreadyPrimeTextView;
      TextView alreadyPrimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyPrimeTextView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPrimeAlreadyAMemberLoginLayoutBinding((ConstraintLayout) rootView,
          alreadyPrimeTextView, loginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
