/*
 * Wraps the empty_trips layout, whose root is a ScrollView. The layout holds two buttons, an image
 * and a title and description text. inflate builds the tree and passes it to bind. bind looks up
 * each of the five children in turn and stops at the first one it cannot find. getRoot returns the
 * ScrollView, so callers that add this layout to a parent get the scrolling container rather than
 * the inner views.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class EmptyTripsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnImportTrip;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivImgWorld;

  @NonNull
  public final TextView myTripsEmptyDescription;

  @NonNull
  public final TextView myTripsEmptyTitle;

  private EmptyTripsBinding(@NonNull ScrollView rootView, @NonNull Button btnImportTrip,
      @NonNull Button btnLogin, @NonNull ImageView ivImgWorld,
      @NonNull TextView myTripsEmptyDescription, @NonNull TextView myTripsEmptyTitle) {
    this.rootView = rootView;
    this.btnImportTrip = btnImportTrip;
    this.btnLogin = btnLogin;
    this.ivImgWorld = ivImgWorld;
    this.myTripsEmptyDescription = myTripsEmptyDescription;
    this.myTripsEmptyTitle = myTripsEmptyTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the explicit addView below decides attachment. This avoids inflate
    // returning the parent instead of the layout root.
    View root = inflater.inflate(R.layout.empty_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTripsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups: btnImportTrip, btnLogin, ivImgWorld, myTripsEmptyDescription,
      // myTripsEmptyTitle. For example, if btnLogin and the title are both absent, id still holds
      // R.id.btnLogin when the block is left, so the exception names btnLogin only.
      id = R.id.btnImportTrip;
      Button btnImportTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnImportTrip == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivImgWorld;
      ImageView ivImgWorld = ViewBindings.findChildViewById(rootView, id);
      if (ivImgWorld == null) {
        break missingId;
      }

      id = R.id.myTripsEmptyDescription;
      TextView myTripsEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (myTripsEmptyDescription == null) {
        break missingId;
      }

      id = R.id.myTripsEmptyTitle;
      TextView myTripsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTripsEmptyTitle == null) {
        break missingId;
      }

      // The ScrollView cast is reached only after all five views are found. A wrong root type then
      // throws ClassCastException instead of the missing-view exception.
      return new EmptyTripsBinding((ScrollView) rootView, btnImportTrip, btnLogin, ivImgWorld,
          myTripsEmptyDescription, myTripsEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
