/*
 * View binding for an option widget layout with an icon, a button and three text views, inflated
 * directly into a caller's parent. The parent serves as the binding's root, and bind() resolves
 * the five children in order, throwing with the first missing id.
 */
package com.caltarix.supportpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.supportpack.R;

import java.util.Objects;

public final class SupportPackOptionWidgetBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate(), or whatever view was given to bind(); it is not itself
   * looked up.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView perPassenger;

  @NonNull
  public final TextView price;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView title;

  private SupportPackOptionWidgetBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView perPassenger, @NonNull TextView price, @NonNull Button selectButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.perPassenger = perPassenger;
    this.price = price;
    this.selectButton = selectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportPackOptionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflate call attaches immediately, so a null parent is rejected up front with a
    // NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.support_pack_option_widget, parent);
    // bind() receives parent because the two-argument inflate attaches the layout under it and
    // returns parent rather than the new view.
    return bind(parent);
  }

  @NonNull
  public static SupportPackOptionWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to that view's id and breaks out; for example, with icon
    // present but price missing, the message names price.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.perPassenger;
      TextView perPassenger = ViewBindings.findChildViewById(rootView, id);
      if (perPassenger == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SupportPackOptionWidgetBinding(rootView, icon, perPassenger, price, selectButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
