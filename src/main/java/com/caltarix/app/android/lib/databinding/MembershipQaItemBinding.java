/*
 * Gives typed access to the two TextViews of the membership_qa_item layout, whose root is a
 * Material Components MaterialCardView. inflate creates the tree, and bind finds both children by
 * ID. bind returns a new instance or throws a NullPointerException that names the first missing
 * ID.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltarix.app.android.lib.R;

public final class MembershipQaItemBinding implements ViewBinding {
  /**
   * Returned by getRoot() as a MaterialCardView, so callers get card APIs without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView membershipQAItemIdMarket;

  @NonNull
  public final TextView membershipQAItemName;

  private MembershipQaItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView membershipQAItemIdMarket, @NonNull TextView membershipQAItemName) {
    this.rootView = rootView;
    this.membershipQAItemIdMarket = membershipQAItemIdMarket;
    this.membershipQAItemName = membershipQAItemName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.membership_qa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipQaItemBinding bind(@NonNull View rootView) {
    int id;
    // If membershipQAItemIdMarket is missing, id is left at its ID and membershipQAItemName is
    // never searched.
    missingId: {
      id = R.id.membershipQAItemIdMarket;
      TextView membershipQAItemIdMarket = ViewBindings.findChildViewById(rootView, id);
      if (membershipQAItemIdMarket == null) {
        break missingId;
      }

      id = R.id.membershipQAItemName;
      TextView membershipQAItemName = ViewBindings.findChildViewById(rootView, id);
      if (membershipQAItemName == null) {
        break missingId;
      }

      // Any root not of type MaterialCardView makes this cast throw a ClassCastException.
      return new MembershipQaItemBinding((MaterialCardView) rootView, membershipQAItemIdMarket,
          membershipQAItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
