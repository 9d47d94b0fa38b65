/*
 * Binds a title, a subtitle and a material switch that are inflated straight into a caller's
 * container. There is no parentless inflate: the layout content is added to the given parent, and
 * that parent becomes the bound root. bind accepts any View and does not cast it.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltarix.app.android.lib.R;

public final class ResidentDiscountWidgetBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever root it receives. After inflate, this is the
   * caller's parent, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView residentDiscountSubtitle;

  @NonNull
  public final SwitchMaterial residentDiscountSwitch;

  @NonNull
  public final TextView residentDiscountTitle;

  private ResidentDiscountWidgetBinding(@NonNull View rootView,
      @NonNull TextView residentDiscountSubtitle,
      @NonNull SwitchMaterial residentDiscountSwitch, @NonNull TextView residentDiscountTitle) {
    this.rootView = rootView;
    this.residentDiscountSubtitle = residentDiscountSubtitle;
    this.residentDiscountSwitch = residentDiscountSwitch;
    this.residentDiscountTitle = residentDiscountTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException with the message parent before any inflation. The layout content
   * is attached to parent, and bind then searches parent for the three ids, so getRoot returns the
   * parent passed in.
   */
  @NonNull
  public static ResidentDiscountWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.resident_discount_widget, parent);
    return bind(parent);
  }

  /**
   * Checks subtitle, then switch, then title. The switch result is assigned as a SwitchMaterial,
   * so a view of another class under that id raises a ClassCastException rather than the
   * missing-id exception.
   */
  @NonNull
  public static ResidentDiscountWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.residentDiscountSubtitle;
      TextView residentDiscountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (residentDiscountSubtitle == null) {
        break missingId;
      }

      id = R.id.residentDiscountSwitch;
      SwitchMaterial residentDiscountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (residentDiscountSwitch == null) {
        break missingId;
      }

      id = R.id.residentDiscountTitle;
      TextView residentDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (residentDiscountTitle == null) {
        break missingId;
      }

      return new ResidentDiscountWidgetBinding(rootView, residentDiscountSubtitle,
          residentDiscountSwitch, residentDiscountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
