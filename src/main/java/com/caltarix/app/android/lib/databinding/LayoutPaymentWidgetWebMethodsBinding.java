/*
 * Binds one payment method row, made up of an image, a radio button, header and container texts, a
 * separator and an inner LinearLayout. A row can be inflated on its own, or, as
 * LayoutPaymentWidgetFormBinding does, bound through bind to a row view that is already part of a
 * larger layout. bind finds each of the six required children in order and either returns a
 * complete instance or throws, naming the first child that is missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

/**
 * Instances never change after construction: every field is final and is set only by the private
 * constructor, which bind calls.
 */
public final class LayoutPaymentWidgetWebMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentMethod;

  /**
   * Unlike the aliased root fields in the other bindings, this LinearLayout is looked up by id
   * beneath the root rather than taken from the root.
   */
  @NonNull
  public final LinearLayout llPaymentMethodWidget;

  @NonNull
  public final RadioButton rbPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodContainer;

  @NonNull
  public final TextView tvPaymentMethodHeader;

  @NonNull
  public final View vPaymentMethodSeparator;

  private LayoutPaymentWidgetWebMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymentMethod, @NonNull LinearLayout llPaymentMethodWidget,
      @NonNull RadioButton rbPaymentMethod, @NonNull TextView tvPaymentMethodContainer,
      @NonNull TextView tvPaymentMethodHeader, @NonNull View vPaymentMethodSeparator) {
    this.rootView = rootView;
    this.ivPaymentMethod = ivPaymentMethod;
    this.llPaymentMethodWidget = llPaymentMethodWidget;
    this.rbPaymentMethod = rbPaymentMethod;
    this.tvPaymentMethodContainer = tvPaymentMethodContainer;
    this.tvPaymentMethodHeader = tvPaymentMethodHeader;
    this.vPaymentMethodSeparator = vPaymentMethodSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the layout params; the addView
    // below does the attaching, and only on request.
    View root = inflater.inflate(R.layout.layout_payment_widget_web_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llPaymentMethodWidget;
      LinearLayout llPaymentMethodWidget = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethodWidget == null) {
        break missingId;
      }

      id = R.id.rbPaymentMethod;
      RadioButton rbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodContainer;
      TextView tvPaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodHeader;
      TextView tvPaymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.vPaymentMethodSeparator;
      View vPaymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentMethodSeparator == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast throws ClassCastException if
      // the row root is not a LinearLayout.
      return new LayoutPaymentWidgetWebMethodsBinding((LinearLayout) rootView, ivPaymentMethod,
          llPaymentMethodWidget, rbPaymentMethod, tvPaymentMethodContainer, tvPaymentMethodHeader,
          vPaymentMethodSeparator);
    }
    // Reached only through a break. getResourceName gives the package:id/entry name, which the
    // form binding's callers also see when a row fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
