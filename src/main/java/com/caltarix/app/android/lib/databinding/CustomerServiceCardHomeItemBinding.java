/*
 * Gives typed access to the icon, title and subtitle views of the customer_service_card_home_item
 * layout. Its views go straight into a caller's container rather than under a root of their own.
 * The only inflate overload therefore requires a parent, adds the layout's content to it and binds
 * against that parent. bind then finds the three children below the given view, failing with the
 * first missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class CustomerServiceCardHomeItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  private CustomerServiceCardHomeItemBinding(@NonNull View rootView, @NonNull ImageView cardIcon,
      @NonNull TextView cardSubtitle, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceCardHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null from a caller, so this explicit check fails fast with
    // the parameter name rather than failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. The layout's views
    // become children of parent, so no separate root is returned for binding.
    inflater.inflate(R.layout.customer_service_card_home_item, parent);
    // Binding against parent works because the inflated views now live directly under it; parent
    // becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static CustomerServiceCardHomeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type is accepted as root.
      return new CustomerServiceCardHomeItemBinding(rootView, cardIcon, cardSubtitle, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
