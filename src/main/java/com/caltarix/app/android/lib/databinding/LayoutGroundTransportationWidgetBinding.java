/*
 * Binds layout_ground_transportation_widget to a holder of a RelativeLayout root, an ImageView,
 * two TextViews and a Button. inflate hands the inflated root to bind. bind looks up the four
 * children and throws NullPointerException naming the first missing one.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutGroundTransportationWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActionButton;

  @NonNull
  public final ImageView IvGroundTransportation;

  @NonNull
  public final TextView TvDescription;

  @NonNull
  public final TextView TvTitle;

  /**
   * Parameters run image, description, title, button, the order in which bind looks them up, while
   * the button field is declared first. bind, the only caller, passes the views in this parameter
   * order.
   */
  private LayoutGroundTransportationWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView IvGroundTransportation, @NonNull TextView TvDescription,
      @NonNull TextView TvTitle, @NonNull Button btnActionButton) {
    this.rootView = rootView;
    this.btnActionButton = btnActionButton;
    this.IvGroundTransportation = IvGroundTransportation;
    this.TvDescription = TvDescription;
    this.TvTitle = TvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroundTransportationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroundTransportationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params, and the addView below attaches the view;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_ground_transportation_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroundTransportationWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.IvGroundTransportation;
      ImageView IvGroundTransportation = ViewBindings.findChildViewById(rootView, id);
      if (IvGroundTransportation == null) {
        break missingId;
      }

      id = R.id.TvDescription;
      TextView TvDescription = ViewBindings.findChildViewById(rootView, id);
      if (TvDescription == null) {
        break missingId;
      }

      id = R.id.TvTitle;
      TextView TvTitle = ViewBindings.findChildViewById(rootView, id);
      if (TvTitle == null) {
        break missingId;
      }

      // The button is looked up last, so with it and TvTitle both missing, the message names
      // TvTitle.
      id = R.id.btnActionButton;
      Button btnActionButton = ViewBindings.findChildViewById(rootView, id);
      if (btnActionButton == null) {
        break missingId;
      }

      // The root is cast only here, after all four children were found; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new LayoutGroundTransportationWidgetBinding((RelativeLayout) rootView,
          IvGroundTransportation, TvDescription, TvTitle, btnActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
