/*
 * Binds one layout whose LinearLayout root doubles as lnlHeader and exposes it with an image child
 * and a text child. inflate creates the tree and passes it to bind. bind checks both children
 * before constructing, so neither field is ever null.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class WidgetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBrand;

  @NonNull
  public final TextView lblBrand;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout lnlHeader;

  private WidgetHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBrand,
      @NonNull TextView lblBrand, @NonNull LinearLayout lnlHeader) {
    this.rootView = rootView;
    this.imgBrand = imgBrand;
    this.lblBrand = lblBrand;
    this.lnlHeader = lnlHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.widget_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // If imgBrand is missing, lblBrand is never looked up and the message names imgBrand.
    missingId: {
      id = R.id.imgBrand;
      ImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.lblBrand;
      TextView lblBrand = ViewBindings.findChildViewById(rootView, id);
      if (lblBrand == null) {
        break missingId;
      }

      // The root is this view itself, so it is cast rather than searched for among the children. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout lnlHeader = (LinearLayout) rootView;

      return new WidgetHeaderBinding((LinearLayout) rootView, imgBrand, lblBrand, lnlHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
