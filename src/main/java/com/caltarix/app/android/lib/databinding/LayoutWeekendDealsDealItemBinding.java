/*
 * Binds a deal-item layout whose views are inflated directly into a caller-supplied parent, and
 * holds typed references to eight of its child views. inflate adds the layout's views under the
 * parent and then passes that same parent to bind. As a result, getRoot returns the parent rather
 * than a separate root view. bind either finds every listed ID somewhere under the view it is
 * given or throws, so a successfully built binding never holds a null field.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class LayoutWeekendDealsDealItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView primeLabel;

  @NonNull
  public final ImageView star;

  private LayoutWeekendDealsDealItemBinding(@NonNull View rootView, @NonNull TextView dates,
      @NonNull TextView description, @NonNull FrameLayout frame, @NonNull ImageView image,
      @NonNull TextView label, @NonNull TextView price, @NonNull TextView primeLabel,
      @NonNull ImageView star) {
    this.rootView = rootView;
    this.dates = dates;
    this.description = description;
    this.frame = frame;
    this.image = image;
    this.label = label;
    this.price = price;
    this.primeLabel = primeLabel;
    this.star = star;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekendDealsDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflating because the new views are added under parent and parent is
    // what bind searches; a null parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this form of LayoutInflater.inflate attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.layout_weekend_deals_deal_item, parent);
    // bind searches all of parent, so a view already inside parent that carries one of these IDs
    // may be found in place of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static LayoutWeekendDealsDealItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null the break leaves id
    // naming that view. For example, if dates and description are found but frame is not, id
    // equals R.id.frame when control reaches the throw.
    missingId: {
      id = R.id.dates;
      TextView dates = rootView.findViewById(R.id.dates);
      if (dates == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.primeLabel;
      TextView primeLabel = rootView.findViewById(R.id.primeLabel);
      if (primeLabel == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(R.id.star);
      if (star == null) {
        break missingId;
      }

      return new LayoutWeekendDealsDealItemBinding(rootView, dates, description, frame, image,
          label, price, primeLabel, star);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
