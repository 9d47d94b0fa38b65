/*
 * Binds the about_view layout to typed fields. inflate loads the layout and hands the root to
 * bind, which looks up four text views by id in a fixed order and builds the binding only when all
 * four are found. A missing id ends in a NullPointerException naming the resource, and the root
 * must be a ConstraintLayout for the final cast to succeed.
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

public final class AboutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnjoyingTheApp;

  @NonNull
  public final TextView tvShareTheApp;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTitle;

  private AboutViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEnjoyingTheApp,
      @NonNull TextView tvShareTheApp, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvEnjoyingTheApp = tvEnjoyingTheApp;
    this.tvShareTheApp = tvShareTheApp;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters and
    // returns the layout root itself; attaching is then done by hand, so a true flag with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.about_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvEnjoyingTheApp;
      TextView tvEnjoyingTheApp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyingTheApp == null) {
        break missingId;
      }

      id = R.id.tvShareTheApp;
      TextView tvShareTheApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTheApp == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the root becomes rootView as a ConstraintLayout, and
      // any other root type throws ClassCastException here.
      return new AboutViewBinding((ConstraintLayout) rootView, tvEnjoyingTheApp, tvShareTheApp,
          tvTermsAndConditions, tvTitle);
    }
    // getResourceName turns the failing numeric id into its resource name for the message; an id
    // with no resource entry would throw from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
