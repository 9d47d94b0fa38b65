/*
 * View binding for the guided_login_activity layout, exposing its root LinearLayout, a Toolbar and
 * a FragmentContainerView. The inflate methods build the view tree and pass it to bind. bind looks
 * up both children and builds the binding, or throws a NullPointerException naming the first child
 * it could not find.
 */
package com.caltarix.guidedlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.guidedlogin.R;

public final class GuidedLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar GuidedLoginToolbar;

  @NonNull
  public final FragmentContainerView guidedLoginNavHostFragment;

  private GuidedLoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar GuidedLoginToolbar,
      @NonNull FragmentContainerView guidedLoginNavHostFragment) {
    this.rootView = rootView;
    this.GuidedLoginToolbar = GuidedLoginToolbar;
    this.guidedLoginNavHostFragment = guidedLoginNavHostFragment;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view; the add is done below only when asked, so a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.guided_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedLoginActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.GuidedLoginToolbar;
      Toolbar GuidedLoginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (GuidedLoginToolbar == null) {
        break missingId;
      }

      id = R.id.guidedLoginNavHostFragment;
      FragmentContainerView guidedLoginNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginNavHostFragment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new GuidedLoginActivityBinding((LinearLayout) rootView, GuidedLoginToolbar,
          guidedLoginNavHostFragment);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
