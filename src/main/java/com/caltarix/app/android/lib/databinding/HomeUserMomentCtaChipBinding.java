/*
 * Binds the home_user_moment_cta_chip layout: a ConstraintLayout root holding an icon ImageView
 * and a text TextView, found under the same ids used by the CTA binding. Unlike that binding, this
 * layout has its own root and can be inflated with or without a parent. Both inflate overloads end
 * in bind, which needs both children present.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class HomeUserMomentCtaChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView catIcon;

  @NonNull
  public final TextView ctaText;

  private HomeUserMomentCtaChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView catIcon, @NonNull TextView ctaText) {
    this.rootView = rootView;
    this.catIcon = catIcon;
    this.ctaText = ctaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserMomentCtaChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserMomentCtaChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_user_moment_cta_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserMomentCtaChipBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is catIcon, then ctaText. Whichever is missing first is the id left in id
    // when the block is exited.
    missingId: {
      id = R.id.catIcon;
      ImageView catIcon = ViewBindings.findChildViewById(rootView, id);
      if (catIcon == null) {
        break missingId;
      }

      id = R.id.ctaText;
      TextView ctaText = ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when both children are found.
      return new HomeUserMomentCtaChipBinding((ConstraintLayout) rootView, catIcon, ctaText);
    }
    // For example, with catIcon present but ctaText absent, id holds R.id.ctaText, and the message
    // ends with a resource name of the form package:id/ctaText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
